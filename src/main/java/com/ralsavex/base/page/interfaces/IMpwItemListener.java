package com.ralsavex.base.page.interfaces;

import android.view.View;

/**
 * type carries a LISTENER_TYPE_* constant; the head bar always passes selectIndex 0.
 */
public interface IMpwItemListener {

    /**
     * 点击事件监听
     *
     * @param view 点击的view
     * @param type 事件标识
     * @param selectIndex 位置
     */
    void onItemClick(View view, int type, int selectIndex);

}
