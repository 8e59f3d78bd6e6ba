/*
 * Pull-to-refresh frame layout that installs a NestedLottieAnimationHeader as its header. Each
 * constructor calls initViews, which creates the header on first use, sets the header's cached
 * view as the header view and registers the header for UI callbacks. getDefault exposes the header
 * so callers can, for example, give it an image.
 */
package com.ralsavex.home.noni.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.ptr.header.NestedLottieAnimationHeader;

public class PtrNestedLottieAnimationFrameLayout extends PtrNestedFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private NestedLottieAnimationHeader mPtrClassicHeader;

    public PtrNestedLottieAnimationFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public NestedLottieAnimationHeader getDefault() {
        return mPtrClassicHeader;
    }

    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPtrClassicHeader == null) {
            mPtrClassicHeader = new NestedLottieAnimationHeader();
        }

        // getView returns the same cached view on every call, so a repeated initViews stops here
        // instead of registering the handler twice.
        if (getHeaderView() == mPtrClassicHeader.getView(this)) return;
        setHeaderView(mPtrClassicHeader.getView(this));
        addPtrNestedUIHandler(mPtrClassicHeader);
    }

    public PtrNestedLottieAnimationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrNestedLottieAnimationFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
}
