/*
 * Declares what a list view that can show a footer exposes, so callers can add or remove footer
 * views and reach its container and context.
 */
package com.ralsavex.uilib.interfacedef;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 该接口由一些特定showheader与showfooter的ListView来实现，showheader与showfooter带来了不确定性，需要一个词对象来描述
 */
public interface IFooterCreator {

    void addFooterView(View view);

    boolean removeFooterView(View view);

    ViewGroup getView();

    Context getContext();

}
