/*
 * Binds the view tree of the layout_publish_isnew layout to typed fields for its text view and
 * image button. Both inflate overloads end in bind, which looks up each required child by id,
 * casts the root and builds the instance. Each public method first asks the Robust patch proxy,
 * and returns a supported patch result instead of running its own body.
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
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutPublishIsnewBinding implements ViewBinding {
    /**
     * Shared by every proxy call in this class; while no patch supports a method, that method runs
     * its own body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView goodsIsnewSv;

    @NonNull
    public final ZZImageButton isnewStatus;

    private LayoutPublishIsnewBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView goodsIsnewSv,
            @NonNull ZZImageButton isnewStatus) {
        this.rootView = rootView;
        this.goodsIsnewSv = goodsIsnewSv;
        this.isnewStatus = isnewStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68466, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZLinearLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishIsnewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68463,
                new Class[]{LayoutInflater.class}, LayoutPublishIsnewBinding.class);
        if (result.isSupported) {
            return (LayoutPublishIsnewBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishIsnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent goes into the argument array as a Byte of 1 or 0, while the type list
        // still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68464,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishIsnewBinding.class);
        if (result.isSupported) {
            return (LayoutPublishIsnewBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // yet a non-null parent still supplies layout params. Attaching then happens by hand,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_publish_isnew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishIsnewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68465,
                new Class[]{View.class}, LayoutPublishIsnewBinding.class);
        if (result.isSupported) {
            return (LayoutPublishIsnewBinding) result.result;
        }
        int id;
        // Each id is stored before its lookup, so breaking out on the first null leaves id naming
        // the missing view. goods_isnew_sv is checked before isnew_status, so if both are absent
        // only the first is reported.
        missingId: {
            id = R.id.goods_isnew_sv;
            ZZTextView goodsIsnewSv = rootView.findViewById(id);
            if (goodsIsnewSv == null) {
                break missingId;
            }
            id = R.id.isnew_status;
            ZZImageButton isnewStatus = rootView.findViewById(id);
            if (isnewStatus == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a ZZLinearLayout.
            return new LayoutPublishIsnewBinding((ZZLinearLayout) rootView, goodsIsnewSv, isnewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
