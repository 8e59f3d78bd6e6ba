package com.ralsavex.util.interf;

import android.view.View;

/**
 * This is a callback for a clicked link. It receives the link's content, position and view.
 */
@Deprecated
public interface LinkClickDealer {

    /**
     * 处理点击事件
     *
     * @param content  内容
     * @param position 位置
     * @param view     view
     */
    void deal(String content, int position, View view);
}
