/*
 * Declares a home fragment type that takes part in view clicks, scroll position, event bus results
 * and share-window closing, yet every callback body here is empty. Reaching the bottom, scrolling,
 * request results on either thread, window close and clicks all return without effect.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.MyScrollView;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.HomePageShareModule;

/**
 * A simple {@link Fragment} subclass.
 */
@Deprecated
public class DeprecatedHomeFragment extends BaseFragment implements View.OnClickListener, MyScrollView.IAbsListViewListener, EventCallback, HomePageShareModule.OnWindowCloseListener {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public DeprecatedHomeFragment() {
        // Required empty public constructor
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void atBottom() {

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {

    }

    @Override
    public void onWindowClose() {

    }

    @Override
    public void onClick(View v) {

    }
}
