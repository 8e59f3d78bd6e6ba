/*
 * Pull-to-refresh frame layout that uses a LottieAnimationHeader as its header. Each constructor
 * calls the superclass constructor and then initViews. initViews creates the header once, installs
 * its view as the header view and registers it as a UI handler, so the header receives the frame's
 * position and refresh callbacks.
 */
package com.ralsavex.uilib.ptrlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.ptrlayout.header.LottieAnimationHeader;

/**
 * ptrFrameLayout的lottieHeader实现
 */


public class PtrLottieAnimationFrameLayout extends PtrFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LottieAnimationHeader lottieHeader;

    public PtrLottieAnimationFrameLayout(Context context) {
        super(context);
        initViews();
    }


    public LottieAnimationHeader getDefault() {
        return lottieHeader;
    }

    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (lottieHeader == null) {
            lottieHeader = new LottieAnimationHeader();
        }

        // getView caches the inflated view, so both calls here return one instance; a repeat call
        // of initViews that finds it already in place skips setHeaderView and addPtrUIHandler.
        if (getHeaderView() != lottieHeader.getView(this)) {
            setHeaderView(lottieHeader.getView(this));
            addPtrUIHandler(lottieHeader);
        }
    }

    public PtrLottieAnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrLottieAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
}
