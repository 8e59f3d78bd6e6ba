/*
 * Binds the homepage loading layout (R.layout.h0): a ZZLinearLayout root holding a ZZProgressBar
 * and a title ZZTextView. Instances come only from bind, either called directly on an existing
 * view or through inflate. bind fails with a NullPointerException naming the first absent child.
 * Each public method first offers the call to PatchProxy and returns the proxy's result when it is
 * supported. The title lookup uses R.id.fjz, the same ID the load-fail binding uses for its title.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterHomepageLoadingBinding implements ViewBinding {
    /**
     * Static and shared; each method hands it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZProgressBar ptrLoadingLayout;

    @NonNull
    public final ZZTextView tvTitle;

    private AdapterHomepageLoadingBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZProgressBar ptrLoadingLayout, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.ptrLoadingLayout = ptrLoadingLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterHomepageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5826, new Class[]{LayoutInflater.class}, AdapterHomepageLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadingBinding) proxyResult.result;
        }
        // The one-argument form inflates detached from any parent by passing null and false.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5829, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterHomepageLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array passed
        // to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5827, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHomepageLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadingBinding) proxyResult.result;
        }
        // Inflated without attaching, so bind receives the layout root itself. When attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.h0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomepageLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5828, new Class[]{View.class}, AdapterHomepageLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomepageLoadingBinding) proxyResult.result;
        }
        int id;
        // Lookups run in order, progress bar first and then title; a missing progress bar stops
        // the search before the title is checked.
        missingId: {
            id = R.id.d2a;
            ZZProgressBar ptrLoadingLayout = (ZZProgressBar) rootView.findViewById(id);
            if (ptrLoadingLayout == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZLinearLayout.
            return new AdapterHomepageLoadingBinding((ZZLinearLayout) rootView, ptrLoadingLayout,
                    tvTitle);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
