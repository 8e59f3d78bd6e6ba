package com.ralsavex.home.presenter;

// Presenter of HomeFragmentV3: binds to the page's root view and reports the page show and its first scroll with the page source.

import android.view.View;

import com.ralsavex.home.HomeFragmentV3;
import com.ralsavex.home.util.HomeTrackUtils;

public class HomePresenter {

    public interface PresenterCallback {
        void onScrollToBottom();
    }

    private final String source;
    private HomeFragmentV3 fragment;
    private View rootView;
    private PresenterCallback callback;

    public HomePresenter(String source) {
        this.source = source;
    }

    public void bind(HomeFragmentV3 fragment, View rootView, PresenterCallback callback) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.callback = callback;
        HomeTrackUtils.trace("homeTab", "homePageBind", "source", source == null ? "" : source);
    }

    public void onFirstScroll() {
        if (fragment == null || rootView == null) {
            return;
        }
        HomeTrackUtils.trace("homeTab", "homeFirstScroll", "source", source == null ? "" : source);
    }
}
