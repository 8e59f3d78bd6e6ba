/*
 * Header contract: a PtrUIHandler that also listens for attach and detach events and supplies its
 * own view to the frame.
 */
package com.ralsavex.uilib.ptrlayout.header;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.uilib.ptrlayout.PtrUIHandler;


public interface IHeader extends PtrUIHandler, View.OnAttachStateChangeListener {

    /**
     * 获取一个View(将会插入到PtrLayout的最顶部)
     *
     * @param parentView 即上层的RootLayout
     */
    View getView(ViewGroup parentView);
}
