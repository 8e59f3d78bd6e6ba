/*
 * Wraps the inflated R.layout.a88 view tree, which has no data variables. inflate loads the layout
 * and passes it to bind, which looks up the single required child and builds the immutable holder.
 * Every public entry point except getRootLayout first consults PatchProxy. When the result reports
 * isSupported, the entry point returns the patch's result instead of running its own body.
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
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

public final class HomeAdapterDelegateOperateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvOperate;

    /**
     * Private, so bind is the only way to build an instance, and both references are set exactly
     * once.
     */
    private HomeAdapterDelegateOperateBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZSimpleCornerDraweeView sdvOperate) {
        this.rootView = rootView;
        this.sdvOperate = sdvOperate;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8469, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object as getRootLayout, only typed as a plain View.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterDelegateOperateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8466, new Class[]{LayoutInflater.class}, HomeAdapterDelegateOperateBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateOperateBinding) result.result;
        }
        // Defaults to no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterDelegateOperateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8467, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateOperateBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateOperateBinding) result.result;
        }
        // Always inflated unattached, so the parent only supplies layout parameters. Attaching
        // happens below by hand, and a true flag with a null parent fails on addView.
        View root = inflater.inflate(R.layout.a88, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterDelegateOperateBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8468, new Class[]{View.class}, HomeAdapterDelegateOperateBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateOperateBinding) result.result;
        }
        int id;
        // The labeled block lets a missing view jump straight to the error path below, with id
        // still holding the id that was searched for.
        missingId: {
            id = R.id.drg;
            ZZSimpleCornerDraweeView sdvOperate = rootView.findViewById(id);
            if (sdvOperate == null) {
                break missingId;
            }
            // The root itself must be a ZZRelativeLayout, otherwise this cast throws
            // ClassCastException.
            return new HomeAdapterDelegateOperateBinding((ZZRelativeLayout) rootView, sdvOperate);
        }
        // Converts the id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
