/*
 * A pull-to-refresh frame layout that installs a HomePagePtrHeader as its header as soon as it is
 * built. Every constructor runs initViews after the parent constructor. initViews creates the
 * header once, puts the header's view in the header slot and registers the header to receive pull
 * and refresh state updates.
 */
package com.dortefen.ralsavex.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.pullrefreshui.header.HomePagePtrHeader;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;

public class PtrIntroduceUserFrameLayout extends PtrFrameLayout {
    /**
     * 动态替换标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private HomePagePtrHeader mPtrClassicHeader = null;

    public PtrIntroduceUserFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrIntroduceUserFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrIntroduceUserFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public HomePagePtrHeader getDefault() {
        return mPtrClassicHeader;
    }

    /**
     * When the changeQuickRedirect hook reports the call as handled, the body is skipped. A later
     * call reuses the existing header and stops at the view check.
     */
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPtrClassicHeader == null) {
            // The header gets the Activity only when this layout's context is one; otherwise it is
            // passed null.
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity =(Activity) getContext();
            }

            mPtrClassicHeader = new HomePagePtrHeader(activity);
        }

        // Returning here when the header view is already installed keeps the header from being
        // added as a UI handler a second time.
        if (getHeaderView() == mPtrClassicHeader.getView(this)) {
            return;
        }
        setHeaderView(mPtrClassicHeader.getView(this));
        addPtrUIHandler(mPtrClassicHeader);
    }
}
