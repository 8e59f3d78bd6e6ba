package com.dortefen.ralsavex.components.swipemenulistview;

import com.ralsavex.uilib.swipemenu.SwipeMenu;

/**
 * Implementations fill the given menu; the wrapper calls this for each holder it creates.
 */
public interface ISwipeMenuPresenter {

    /**
     * 在该回调中自己将具体的menu渲染到容器里
     * @param menu menu控制器
     * @param direction 方向
     * @param viewType view类型
     */
    void onCreateSwipeMenu(SwipeMenu menu, int direction, int viewType);
}
