/*
 * Wraps the service-info layout in a typed holder whose one exposed view is the layout root
 * itself. The inflate overloads inflate the layout and pass the root to bind. Bind does no child
 * lookups: it checks the view for null and casts it. Both the private root and layoutPublishServe
 * therefore refer to the same ZZLinearLayout. As elsewhere, each public method first lets the
 * Robust PatchProxy answer when a patch supports the call.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.res5.LayoutRes2;

public final class PanguPublishServiceInfoLayoutBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is loaded, proxied methods return its result.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * The same object as rootView, exposed under this public name; there is no separate child
     * view.
     */
    @NonNull
    public final ZZLinearLayout layoutPublishServe;

    private PanguPublishServiceInfoLayoutBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout layoutPublishServe) {
        this.rootView = rootView;
        this.layoutPublishServe = layoutPublishServe;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68680, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguPublishServiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68677,
                new Class[]{LayoutInflater.class}, PanguPublishServiceInfoLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishServiceInfoLayoutBinding) result.result;
        }
        // Null parent and no attaching, so the root's layout attributes get no LayoutParams until
        // the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguPublishServiceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68678,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PanguPublishServiceInfoLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishServiceInfoLayoutBinding) result.result;
        }
        // Parent is used only to build LayoutParams; attaching is done by hand below, so bind
        // receives the inflated root and not the parent.
        View root = inflater.inflate(LayoutRes2.pangu_publish_service_info_layout, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguPublishServiceInfoLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68679,
                new Class[]{View.class}, PanguPublishServiceInfoLayoutBinding.class);
        if (result.isSupported) {
            return (PanguPublishServiceInfoLayoutBinding) result.result;
        }
        // There is no findViewById whose failure could name a missing id, so a null view is
        // reported here by the argument name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the root to be a ZZLinearLayout; any other type throws ClassCastException
        // before the constructor runs.
        ZZLinearLayout layoutPublishServe = (ZZLinearLayout) rootView;

        return new PanguPublishServiceInfoLayoutBinding((ZZLinearLayout) rootView,
                layoutPublishServe);
    }
}
