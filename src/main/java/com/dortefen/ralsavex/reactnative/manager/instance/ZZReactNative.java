/*
 * Starts React Native: init loads native libraries once, then for each local bundle gets its
 * instance manager and queues creation of its React context on the main thread. refreshBundleFile
 * posts the current bundle list inside a RefreshRNEvent. sendInvalidEvent posts
 * BundleFileInvalidEvent, which the handlers in DefaultBundleFileManager and ZZReactNativeHost
 * take to drop their caches.
 */
package com.dortefen.ralsavex.reactnative.manager.instance;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.ReactInstanceManager;
import com.facebook.soloader.SoLoader;
import com.dortefen.ralsavex.event.BundleFileInvalidEvent;
import com.dortefen.ralsavex.event.RefreshRNEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileManager;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;

public class ZZReactNative {

    /**
     * The flag is set before any work, so a call that fails partway is not repeated by later
     * calls.
     */
    private volatile static boolean hasInit = false;

    /**
     * 初始化
     */
    public static void init() {
        if (Wormhole.check(1218737150)) {
            Wormhole.hook("e229a1db6351f143f3bfac9ff462216f");
        }
        if (!hasInit) {
            hasInit = true;
        } else {
            return;
        }
        try {
            // A SoLoader failure is swallowed and startup still goes on to build managers.
            SoLoader.init(AppUtils.context, false);
        } catch (Throwable ignored) {
        }
        ArrayList<BundleVersionVo> files = IBundleFileManager.Impl.getDefault().getLocalBundleFiles();
        if (files == null) {
            return;
        }
        // Each bundle has its own try, so one failing entry, such as a null one, does not stop the
        // rest.
        for (final BundleVersionVo vo : files) {
            try {
                final ReactInstanceManager manager = fetchRNManager(vo.getBundleName());
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Wormhole.check(1195432405)) {
                            Wormhole.hook("9640856944fb627331f2c5c3c0ac94e7");
                        }
                        try {
                            // Skips a manager whose context creation has already begun, here or
                            // elsewhere, so it is not started twice.
                            if (manager != null && !manager.hasStartedCreatingInitialContext()) {
                                manager.createReactContextInBackground();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                });
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 获取ReactNativeManager
     *
     * 仅仅获取 RNManager ,不进行 react 环境初始化
     *
     * @return ReactInstanceManager实例
     */
    public static ReactInstanceManager fetchRNManager(String bundleName) {
        if (Wormhole.check(342253668)) {
            Wormhole.hook("755171a9f006cdc39f71d5ca3d2ffb77");
        }
        // Builds and caches a manager on first request for a name; returns null for an empty name
        // or a name with no local bundle.
        return ZZReactNativeHost.getInstance().getReactInstanceManager(bundleName);
    }

    /**
     * 刷新 bundle 文件
     */
    public static void refreshBundleFile() {
        if (Wormhole.check(691406788)) {
            Wormhole.hook("f17ebeb229335e0ca4b61044a864b104");
        }
        EventProxy.postEventToModule(new RefreshRNEvent().setmLocalBundleVersionVos(IBundleFileManager.Impl.getDefault().getLocalBundleFiles()));
    }

    public static void sendInvalidEvent() {
        if (Wormhole.check(295257889)) {
            Wormhole.hook("32abee6e9f3738737b442ceb333fb743");
        }
        EventProxy.post(new BundleFileInvalidEvent());
    }
}
