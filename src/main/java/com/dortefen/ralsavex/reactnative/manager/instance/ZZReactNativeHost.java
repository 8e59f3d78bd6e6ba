/*
 * Builds and caches one ReactInstanceManager per bundle name. A request first triggers a bundle
 * refresh event, then returns the cached manager or picks the highest-version local bundle of that
 * name and builds a manager loading it from a file path or, when the path is empty, from an asset.
 * A BundleFileInvalidEvent drops the whole cache, so later requests build new managers.
 */
package com.dortefen.ralsavex.reactnative.manager.instance;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.dortefen.ralsavex.event.BundleFileInvalidEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileManager;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * ReactNativeHost 的封装类
 */
public class ZZReactNativeHost {

    /**
     * Bundle name to manager; null until the first build and again after an invalidation event.
     */
    private volatile HashMap<String, ReactInstanceManager> mReactInstanceManager;

    public static ZZReactNativeHost getInstance() {
        if (Wormhole.check(1305469180)) {
            Wormhole.hook("7fab36feaa25bd31fe11172b8753d229");
        }
        return ZZReactNativeHostHolder.instance;
    }

    static class ZZReactNativeHostHolder {
        private static ZZReactNativeHost instance = new ZZReactNativeHost();
    }

    /**
     * Shares the lock with the invalidation handler, so the map is not cleared in the middle of a
     * lookup and build.
     */
    synchronized ReactInstanceManager getReactInstanceManager(String bundleName) {
        if (Wormhole.check(-2126937757)) {
            Wormhole.hook("8c1a707ff064428d64a1ada0713a4615");
        }
        if (StringUtils.isNullOrEmpty(bundleName)) {
            return null;
        }
        //刷新一次 bundle 文件
        ZZReactNative.refreshBundleFile();
        if (mReactInstanceManager != null && mReactInstanceManager.get(bundleName) != null) {
            return mReactInstanceManager.get(bundleName);
        } else {
            ArrayList<BundleVersionVo> mBundleFiles = IBundleFileManager.Impl.getDefault().getLocalBundleFiles();
            if (mBundleFiles == null || mBundleFiles.size() < 1) {
                return null;
            }
            BundleVersionVo vo = null;
            String maxVersion = null;
            for (BundleVersionVo bundleVersionVo : mBundleFiles) {
                if (bundleVersionVo != null && bundleVersionVo.getBundleName() != null) {
                    if (bundleVersionVo.getBundleName().equals(bundleName)) {
                        // "<= 0" lets a later entry with an equal version replace an earlier one;
                        // for versions "1.9" then "1.10", "1.10" is chosen.
                        if (maxVersion == null || compareVersion(maxVersion, bundleVersionVo.getBundleVersion()) <= 0) {
                            maxVersion = bundleVersionVo.getBundleVersion();
                            vo = bundleVersionVo;
                        }
                    }
                }
            }
            if (vo == null) {
                return null;
            }
            String mFilePath = vo.getFilePath();
            String mSaveFileName = vo.getSaveFileName();
            boolean useDeveloperSupport = false;
            // An empty or null path means the bundle ships in the app's assets, found by its save
            // name plus the bundle file format suffix.
            boolean useAssetFile = StringUtils.isNullOrEmpty(mFilePath);
            ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                    .setApplication((Application) AppUtils.context)
                    .setJSMainModulePath("index.android")
                    .addPackage(new MainReactPackage())
                    .addPackage(new DefaultReactPackage())
                    .setUseDeveloperSupport(useDeveloperSupport)
                    .setInitialLifecycleState(LifecycleState.BEFORE_CREATE);
            if (useAssetFile) { //使用 assets 中的 bundle 文件
                builder.setBundleAssetName(mSaveFileName + ZZReactNativeConfig.BUNDLE_FILE_FORMAT);
            } else { //使用 SDCard 储存的 bundle 文件
                builder.setJSBundleFile(mFilePath);
            }
            if (mReactInstanceManager == null) {
                mReactInstanceManager = new HashMap<>();
            }
            mReactInstanceManager.put(bundleName, builder.build());
            // Lets the host receive BundleFileInvalidEvent; it runs each time a manager is built.
            EventProxy.register(this);
            return mReactInstanceManager.get(bundleName);
        }
    }

    public synchronized void onEventBackgroundThread(BundleFileInvalidEvent event) {
        if (Wormhole.check(-373419174)) {
            Wormhole.hook("044a8a08ef99d8286c8795f487605dfe");
        }
        mReactInstanceManager = null;
    }

    /**
     * Compares dot-separated versions part by part: two all-digit parts compare as BigInteger, so
     * "10" beats "9" with no overflow, other parts compare as strings, so "1.b" is above "1.a". If
     * all shared parts match, more parts wins: compareVersion("1.2", "1.2.0") is -1.
     */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < x.length && i < y.length; i++) {
            int c = x[i].matches("\\d+") && y[i].matches("\\d+")
                    ? new BigInteger(x[i]).compareTo(new BigInteger(y[i]))
                    : x[i].compareTo(y[i]);
            if (c != 0) {
                return c;
            }
        }
        return x.length - y.length;
    }

}
