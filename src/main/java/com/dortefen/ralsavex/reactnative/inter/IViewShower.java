/*
 * Callback that receives a ReactInstanceManager to render; ShowRNActivity implements it by
 * mounting a new ReactRootView.
 */
package com.dortefen.ralsavex.reactnative.inter;

import com.facebook.react.ReactInstanceManager;

public interface IViewShower {
    void showRNPage(ReactInstanceManager reactInstanceManager);
}
