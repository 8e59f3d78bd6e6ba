/*
 * Binds the search red packet popup layout R.layout.vg: its ConstraintLayout root, a ZZImageView,
 * a ZZSimpleDraweeView and a plain View. inflate(inflater) calls the three-argument inflate with
 * no parent, and that method inflates the layout, attaches it to parent only when asked, and then
 * calls bind. bind looks up the three IDs in order and builds the binding only when all are found.
 * Each method first asks the shared changeQuickRedirect hook, whose supported result replaces the
 * normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 搜索红包弹窗View Binding定义
 */
public final class DialogSearchRedpackPopBinding implements ViewBinding {
    /**
     * Set from the view given to bind, so that view must be a ConstraintLayout or the cast in bind
     * throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ivRedpackPopClose;

    @NonNull
    public final ZZSimpleDraweeView sdvRedpackPopImage;

    /**
     * Typed as plain View, so this lookup accepts a view of any class with that ID.
     */
    @NonNull
    public final View viewFakeButton;

    private DialogSearchRedpackPopBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ZZImageView ivRedpackPopClose,
                                          @NonNull ZZSimpleDraweeView sdvRedpackPopImage,
                                          @NonNull View viewFakeButton) {
        this.rootView = rootView;
        this.ivRedpackPopClose = ivRedpackPopClose;
        this.sdvRedpackPopImage = sdvRedpackPopImage;
        this.viewFakeButton = viewFakeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7020, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static DialogSearchRedpackPopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7017, new Class[]{LayoutInflater.class}, DialogSearchRedpackPopBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackPopBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchRedpackPopBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7018, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSearchRedpackPopBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackPopBinding) proxy.result;
        }
        // Not attached during inflation, so the layout root is returned; attaching, when
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.vg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchRedpackPopBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7019, new Class[]{View.class}, DialogSearchRedpackPopBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackPopBinding) proxy.result;
        }
        int id;
        {
            // Lookups run in field order and stop at the first null; id keeps that ID for the
            // message below.
            id = R.id.brn;
            ZZImageView ivRedpackPopClose = rootView.findViewById(R.id.brn);
            if (ivRedpackPopClose != null) {
                id = R.id.dsn;
                ZZSimpleDraweeView sdvRedpackPopImage = rootView.findViewById(R.id.dsn);
                if (sdvRedpackPopImage != null) {
                    id = R.id.fu1;
                    View viewFakeButton = rootView.findViewById(R.id.fu1);
                    if (viewFakeButton != null) {
                        // Built only after all three lookups succeed, so every field is non-null.
                        return new DialogSearchRedpackPopBinding((ConstraintLayout) rootView,
                                ivRedpackPopClose, sdvRedpackPopImage, viewFakeButton);
                    }
                }
            }
        }
        // For a missing view, its resource name is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
