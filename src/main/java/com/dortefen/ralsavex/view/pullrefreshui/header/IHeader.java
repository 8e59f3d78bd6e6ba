/*
 * Supplies a header view for a given parent and receives both attach/detach events and
 * pull-to-refresh UI callbacks.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;

public interface IHeader extends View.OnAttachStateChangeListener,PtrUIHandler {

    /**
     * 获取View
     */
    View getView(ViewGroup parentView);

}
