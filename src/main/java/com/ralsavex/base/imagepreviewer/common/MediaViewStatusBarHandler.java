/*
 * Saves a window's appearance when its Fragment or Activity is created, switches the window to a
 * translucent, immersive status bar with a black navigation bar for media viewing, and puts the
 * saved appearance back when the owner is destroyed. It must be registered as an observer on the
 * owner's lifecycle, so that onCreate runs before onDestroy; the four public fields carry the
 * saved values from one to the other. After restoring, it removes itself from the lifecycle.
 */
package com.ralsavex.base.imagepreviewer.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;

/**
 * 状态栏控制器
 */
public class MediaViewStatusBarHandler implements DefaultLifecycleObserver {
    // 原布局视窗的状态与Window Flag
    public int systemUiVisibility;
    /**
     * These fields hold real values only after onCreate has reached an Activity; until then they
     * are 0.
     */
    public int flags;
    public int statusBarColor;
    public int navigationBarColor;
    public static ChangeQuickRedirect changeQuickRedirect;


    private Activity getActivity(@NonNull LifecycleOwner owner) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 36298, new Class[]{LifecycleOwner.class}, Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        // Resolves the owner to an Activity: a Fragment's host, which Fragment.getActivity returns
        // as null when the Fragment is not attached, the owner itself if it is an Activity, or
        // null for any other owner.
        Activity activity = null;
        if (owner instanceof Fragment) {
            activity = ((Fragment) owner).getActivity();
        } else if (owner instanceof Activity) {
            activity = (Activity) owner;
        }
        return activity;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 36296, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity(owner);
        // With no Activity there is no window to change, so nothing is saved or altered.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();

        // 1、保留原生状态、flag与状态栏、导航栏颜色
        systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        // These values are saved before steps 2 to 4 because those steps change the same window
        // state.
        flags = window.getAttributes().flags;
        statusBarColor = window.getStatusBarColor();
        navigationBarColor = window.getNavigationBarColor();

        // 2、透明状态栏
        StatusBarUtil statusBarUtil = UtilExport.STATUS_BAR;
        statusBarUtil.setStatusBarTranslucent(window);

        // 3、设置沉浸式状态栏
        statusBarUtil.setImmersionStatusBar(activity, 0, false);

        // 4、黑色底部导航栏
        window.setNavigationBarColor(Color.BLACK);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 36297, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity(owner);
        // If the owner no longer resolves to an Activity, nothing is restored and the observer
        // stays registered.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Restores what onCreate saved. setFlags replaces the current window flags with the saved bits.
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.setFlags(flags, ~0);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        // After unregistering, later lifecycle events from this owner no longer reach the handler.
        owner.getLifecycle().removeObserver(this);
    }
}
