/*
 * Binds the activity_identity_verify layout, whose only required child is the left head-bar image,
 * to typed fields. inflate builds the view tree and passes it to bind, which checks the child and
 * builds the holder. Each method first asks PatchProxy with the static changeQuickRedirect hook
 * and returns its result instead when that result is supported.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.image.ZZImageView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
    /**
     * Shared static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootLayout;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZLinearLayout rootView;

    /**
     * Both root arguments receive the same cast root object from bind, so rootLayout and rootView
     * always refer to one view.
     */
    private ActivityIdentityVerifyBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZLinearLayout rootView2) {
        this.rootLayout = rootView;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50093, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50090, new Class[]{LayoutInflater.class}, ActivityIdentityVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIdentityVerifyBinding) proxyResult.result;
        }
        // With a null parent and no attachment, the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50091, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityIdentityVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIdentityVerifyBinding) proxyResult.result;
        }
        // The inflater never attaches, so it returns the layout root; attaching happens below only
        // on request and then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_identity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50092, new Class[]{View.class}, ActivityIdentityVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityIdentityVerifyBinding) proxyResult.result;
        }
        // id records which lookup is in progress so the error message can name it.
        int id = ResourceIds.img_head_bar_left;
        ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
        if (imgHeadBarLeft != null) {
            // Casting the root throws ClassCastException if the layout's top view is not a
            // ZZLinearLayout.
            ZZLinearLayout rootView2 = (ZZLinearLayout) rootView;
            return new ActivityIdentityVerifyBinding(rootView2, imgHeadBarLeft, rootView2);
        }
        // Only a missing img_head_bar_left reaches here, since it is the single lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootLayout;
    }
}
