/*
 * Binds a single-row layout whose root is a ZZRelativeLayout and whose only required child is the
 * description text view. inflate builds the views and hands the root to bind. bind checks for that
 * one child before casting the root, and a failed lookup is reported by resource name. PatchProxy
 * is consulted at the start of each public method, and its supported result is returned instead of
 * running the body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemAboutRalsavexCommonOperateBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Also exposed through getRootLayout with its own type; getRoot returns it as a View.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView tvItemAboutRalsavexDesc;

    private ItemAboutRalsavexCommonOperateBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView tvItemAboutRalsavexDesc) {
        this.rootView = rootView;
        this.tvItemAboutRalsavexDesc = tvItemAboutRalsavexDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8944, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Runs only when PatchProxy reports no supported result.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemAboutRalsavexCommonOperateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8941, new Class[]{LayoutInflater.class}, ItemAboutRalsavexCommonOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexCommonOperateBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): the root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutRalsavexCommonOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8942, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAboutRalsavexCommonOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexCommonOperateBinding) proxyResult.result;
        }
        // Passing parent here only shapes the root's layout params. Attaching is left to the
        // branch below, so bind receives the root rather than parent.
        View root = inflater.inflate(R.layout.ab6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutRalsavexCommonOperateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8943, new Class[]{View.class}, ItemAboutRalsavexCommonOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexCommonOperateBinding) proxyResult.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // f27 is also looked up by ItemAboutRalsavexUpdateOperateBinding, so a view of
            // either layout passes this check. The root type still decides whether the cast below
            // succeeds.
            id = R.id.f27;
            // This is the only lookup, so the id reported on failure can only be f27.
            ZZTextView tvItemAboutRalsavexDesc = rootView.findViewById(id);
            if (tvItemAboutRalsavexDesc == null) {
                break missingId;
            }

            // Throws ClassCastException, not the NullPointerException below, when rootView is not
            // a ZZRelativeLayout, because the cast happens after the lookup succeeds.
            return new ItemAboutRalsavexCommonOperateBinding((ZZRelativeLayout) rootView, tvItemAboutRalsavexDesc);
        }
        // The message carries the id's full resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
