/*
 * Binds a layout whose ZZRelativeLayout root holds a ZZImageView and a ZZTextView, and exposes the
 * root a second time as the layoutPrompt field. The inflate overloads create the view and pass it
 * to bind. bind checks both children in order and throws naming the first one that is absent, so a
 * returned binding always has every field set. As elsewhere in the class, each call is first
 * offered to PatchProxy.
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
import com.ralsavex.uilib.image.ZZImageView;

/**
 * MpwLayoutEmptyPrompt
 */
public final class MpwLayoutEmptyPromptBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgPromptImage;

    @NonNull
    public final ZZRelativeLayout layoutPrompt;

    @NonNull
    public final ZZTextView tvPromptText;

    /**
     * rootView and layoutPrompt receive the same object from bind.
     */
    private MpwLayoutEmptyPromptBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView imgPromptImage, @NonNull ZZRelativeLayout layoutPrompt, @NonNull ZZTextView tvPromptText) {
        this.rootView = rootView;
        this.imgPromptImage = imgPromptImage;
        this.layoutPrompt = layoutPrompt;
        this.tvPromptText = tvPromptText;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported proxy result is cast to ZZRelativeLayout, the same type as the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10623, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static MpwLayoutEmptyPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10620, new Class[] { LayoutInflater.class }, MpwLayoutEmptyPromptBinding.class);
        if (proxyResult.isSupported) {
            return (MpwLayoutEmptyPromptBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): the result is not attached, and its root
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MpwLayoutEmptyPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10621, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, MpwLayoutEmptyPromptBinding.class);
        if (proxyResult.isSupported) {
            return (MpwLayoutEmptyPromptBinding) proxyResult.result;
        }
        // attachToParent is never passed to the inflater; adding happens below, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.avc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MpwLayoutEmptyPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10622, new Class[] { View.class }, MpwLayoutEmptyPromptBinding.class);
        if (proxyResult.isSupported) {
            return (MpwLayoutEmptyPromptBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // Checked first. If the image is absent, the exception names R.id.bdk and the text
            // view is never looked up.
            id = R.id.bdk;
            ZZImageView imgPromptImage = (ZZImageView) rootView.findViewById(id);
            if (imgPromptImage == null) {
                break missingId;
            }
            // Needs no lookup or null check because it is the root itself. The cast throws
            // ClassCastException if the root is not a ZZRelativeLayout.
            ZZRelativeLayout layoutPrompt = (ZZRelativeLayout) rootView;

            id = R.id.fce;
            ZZTextView tvPromptText = (ZZTextView) rootView.findViewById(id);
            if (tvPromptText == null) {
                break missingId;
            }
            return new MpwLayoutEmptyPromptBinding((ZZRelativeLayout) rootView, imgPromptImage, layoutPrompt,
                    tvPromptText);
        }
        // Only reached by a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
