package com.ralsavex.home.presenter;

// Data loader of HomeFragmentV3: made once per page in onCreate and tied to that page.

import com.ralsavex.home.HomeFragmentV3;

import java.lang.ref.WeakReference;

public class DataLoader {

    private final WeakReference<HomeFragmentV3> fragment;

    public DataLoader(HomeFragmentV3 fragment) {
        this.fragment = new WeakReference<>(fragment);
    }
}
