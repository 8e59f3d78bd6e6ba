package com.ralsavex.uilib.overscroll;

import android.view.View;

/**
 * 给一个可滚动控件加上的越界拉伸效果；不再需要时调用 {@link #detach()} 还原控件。
 */
public interface IOverScrollDecor {
    View getView();

    /**
     * 取消触摸监听并恢复控件原本的越界模式
     */
    void detach();
}
