/*
 * Ties a React Native page to the lifecycle of the FragmentActivity that hosts it. onCreate
 * fetches the ReactInstanceManager for the bundle name given at construction, caches it in a field
 * and hands it to the IViewShower to display. The later lifecycle, result, back and new-intent
 * calls forward to that cached manager and do nothing while it is null. Every method first runs
 * its own Wormhole.check and may call Wormhole.hook before its own logic.
 */
package com.dortefen.ralsavex.reactnative.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.reactnative.inter.IViewShower;
import com.dortefen.ralsavex.reactnative.manager.instance.ZZReactNative;

public class ShowRNActivityPresenter implements BasePresenter {
    /**
     * Key passed to ZZReactNative.fetchRNManager; it is fixed for the presenter's life, so one
     * presenter serves one bundle.
     */
    private final String mBundleName;
    private IViewShower mViewShower;
    private final FragmentActivity mFragmentActivity;
    /**
     * Stays null until getReactInstanceManager runs, and only onCreate calls that; until then, or
     * if the fetch returned null, every forwarding method skips the manager.
     */
    private ReactInstanceManager manager;

    public ShowRNActivityPresenter(FragmentActivity activity, String bundleName, IViewShower activityShower) {
        mFragmentActivity = activity;
        mViewShower = activityShower;
        mBundleName = bundleName;
    }

    private Activity getPlainActivity() {
        if (Wormhole.check(1449394490)) {
            Wormhole.hook("5bc3e39fb9d8ca3c9469976e149fcaa1");
        }
        return mFragmentActivity;
    }

    /**
     * Fetches the manager lazily and caches it; a null result is not cached, so a later call
     * fetches again.
     */
    private ReactInstanceManager getReactInstanceManager() {
        if (Wormhole.check(-1021369230)) {
            Wormhole.hook("45e055b723b3e06ccc1c5688307481ef");
        }
        if (manager == null) {
            manager = ZZReactNative.fetchRNManager(mBundleName);
        }
        return manager;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Wormhole.check(1910408040)) {
            Wormhole.hook("d7e277f1b5236c128e06f0e42ac6ab6b");
        }
        if (manager != null) {
            manager.onActivityResult(getPlainActivity(),
                    requestCode,
                    resultCode,
                    data);
        }
    }

    public boolean onBackPressed() {
        if (Wormhole.check(889076666)) {
            Wormhole.hook("2a3e656e3494db2ef934a57c2b9a3b58");
        }
        // Returns true only when a manager took the press; with none, false leaves the press to
        // the caller.
        if (manager != null) {
            manager.onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-170027889)) {
            Wormhole.hook("ed712dbdf2edbc3b6b949e33d94a6f02");
        }
        ReactInstanceManager RNManager = getReactInstanceManager();
        // Either the manager or the shower may be null; if either is, no page is shown and the
        // method simply returns.
        if (RNManager != null && mViewShower != null) {
            mViewShower.showRNPage(RNManager);
        }
    }

    @Override
    public void onDestroy() {//在Activity的生命周期中去销毁这个view
        if (Wormhole.check(-885519933)) {
            Wormhole.hook("2d8ae0154f5166c45224d43846c2196c");
        }
        if (manager != null) {
            manager.onHostDestroy(getPlainActivity());
        }
    }

    public boolean onNewIntent(Intent intent) {
        if (Wormhole.check(980993957)) {
            Wormhole.hook("7bcea8f5e78e5e9bfeffa1ec1b8b1d76");
        }
        if (manager != null) {
            manager.onNewIntent(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {//在Activity的生命周期中去暂停这个view
        if (Wormhole.check(1100993777)) {
            Wormhole.hook("ad097aae80c5ef6cb761f585e3eebea3");
        }
        if (manager != null) {
            manager.onHostResume(getPlainActivity(), (DefaultHardwareBackBtnHandler) getPlainActivity());
            manager.onHostPause(getPlainActivity());
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-1585011191)) {
            Wormhole.hook("e1af08a3308edcd91edb2c4c06209c33");
        }
        if (manager != null) {
            // The cast requires the host activity to implement DefaultHardwareBackBtnHandler;
            // otherwise this line throws ClassCastException once a manager exists.
            manager.onHostResume(getPlainActivity(), (DefaultHardwareBackBtnHandler) getPlainActivity());
        }
    }

    /**
     * Nothing reaches the manager on start or stop; only the Wormhole check runs.
     */
    @Override
    public void onStart() {
        if (Wormhole.check(303366516)) {
            Wormhole.hook("546160bb2f61de7c41675ed2c543fc93");
        }
    }

    @Override
    public void onStop() {
        if (Wormhole.check(-1754626556)) {
            Wormhole.hook("dcd1b50c75b777253a712cdb5398629e");
        }
    }
}
