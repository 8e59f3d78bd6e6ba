/*
 * A refresh header: it gets UI callbacks and attach and detach events, and supplies its view
 * through getView(parent).
 */
package com.ralsavex.home.noni.ptr.header;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.home.noni.ptr.PtrNestedUIHandler;

public interface NestedIHeader extends PtrNestedUIHandler, View.OnAttachStateChangeListener {

    View getView(ViewGroup parent);
}
