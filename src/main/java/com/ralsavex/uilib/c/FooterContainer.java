/*
 * Abstraction over a ViewGroup that accepts footer views and exposes its Context.
 */
package com.ralsavex.uilib.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface FooterContainer {

    ViewGroup getView();

    void addFooterView(View view);

    Context getContext();
}
