/*
 * Binds a layout whose root view is itself the fragment container, so no child lookups are made.
 * inflate inflates the layout detached, optionally adds it to the parent and hands the root to
 * bind, which only null-checks and casts it. Each public method except getRootLayout first lets
 * the Robust PatchProxy answer in its place.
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

public final class ActivityCommonWithHeadBarBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Refers to the same ZZLinearLayout object as rootView, as set up in bind.
     */
    @NonNull
    public final ZZLinearLayout fragmentContainer;

    private ActivityCommonWithHeadBarBinding(@NonNull ZZLinearLayout rootView,
                                             @NonNull ZZLinearLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless a patch handles the call, returns the root typed as View through getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5133, new Class[0], View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWithHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5130, new Class[]{LayoutInflater.class}, ActivityCommonWithHeadBarBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonWithHeadBarBinding) proxyResult.result;
        // Passes a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWithHeadBarBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5131, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCommonWithHeadBarBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonWithHeadBarBinding) proxyResult.result;
        // Inflated with attachToRoot false so that bind receives the layout root itself. addView
        // attaches it afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWithHeadBarBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5132, new Class[]{View.class}, ActivityCommonWithHeadBarBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonWithHeadBarBinding) proxyResult.result;
        // The root is the only required view here; a null root throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException(
                    "rootView"
            );
        }
        // the root view is itself the fragment container
        ZZLinearLayout fragmentContainer = (ZZLinearLayout) rootView;

        // Both arguments are the same root object. A root of any type other than ZZLinearLayout
        // has already failed at the cast above with a ClassCastException.
        return new ActivityCommonWithHeadBarBinding((ZZLinearLayout) rootView,
                fragmentContainer);
    }
}
