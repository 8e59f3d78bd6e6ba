package com.ralsavex.uilib.overscroll.adapters;

import android.view.View;

/**
 * 告诉越界效果：被装饰的控件是什么，以及它此刻是否已滚到开头/结尾。
 */
public interface IOverScrollDecoratorAdapter {
    View getView();

    /**
     * 已在开头，再往前拉就越界
     */
    boolean isInAbsoluteStart();

    /**
     * 已在结尾，再往后拉就越界
     */
    boolean isInAbsoluteEnd();
}
