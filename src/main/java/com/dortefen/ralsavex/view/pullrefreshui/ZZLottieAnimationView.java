/*
 * Lottie animation view that, whichever of its three constructors is used, installs a
 * SafeFontAssetDelegate built from the same Context as its font asset delegate. Each constructor
 * calls the superclass first and then init, so the delegate is in place before the view is used.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.lottie.SafeFontAssetDelegate;

/**
 * 使用SafeFontAssetDelegate作为字体代理的LottieAnimationView
 */
public class ZZLottieAnimationView extends LottieAnimationView {

    public static ChangeQuickRedirect changeQuickRedirect;


    public ZZLottieAnimationView(Context context) {
        super(context);
        init(context);
    }

    public ZZLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZZLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs once per instance, from the constructor. If PatchProxy reports the call as supported,
     * the body is skipped and no font delegate is set.
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32302, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        //设置自定义字体代理
        setFontAssetDelegate(new SafeFontAssetDelegate(context));
    }

}
