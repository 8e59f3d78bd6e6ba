/*
 * Wraps the inflated RelativeLayout of layout R.layout.um and exposes its close button and top
 * image as typed fields. Both inflate overloads pass the new root to bind. bind looks up each
 * child by id, stops at the first one it cannot find, and throws NullPointerException naming that
 * id. Every public method first hands its arguments to PatchProxy.proxy with the shared
 * changeQuickRedirect hook, and returns that result instead whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 通用弹窗：（顶部图片样式）
 */
public final class DialogNormalImageBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    /**
     * 顶部图片
     */
    @NonNull
    public final ZZSimpleDraweeView commonDialogTopImage;

    /**
     * Private, so bind is the only place that builds an instance, and it does so only after both
     * children were found.
     */
    private DialogNormalImageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ZZImageView commonDialogCloseBtn,
                                     @NonNull ZZSimpleDraweeView commonDialogTopImage) {
        this.rootView = rootView;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogTopImage = commonDialogTopImage;
    }

    @NonNull
    public static DialogNormalImageBinding bind(@NonNull View rootView) {
        // When the proxy reports isSupported, its result replaces the whole lookup below and no
        // view is checked.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6927, new Class[]{View.class}, DialogNormalImageBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalImageBinding) proxyResult.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            // Lookups run in field order, and the first null ends the search. A missing top image,
            // for example, leaves id at R.id.a55 for the message.
            id = R.id.a4u;
            ZZImageView commonDialogCloseBtn = (ZZImageView) rootView.findViewById(R.id.a4u);
            if (commonDialogCloseBtn != null) {
                id = R.id.a55;
                ZZSimpleDraweeView commonDialogTopImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.a55);
                if (commonDialogTopImage != null) {
                    // The root is cast to RelativeLayout only here, so a root of another type
                    // throws ClassCastException, and only after both children were found.
                    return new DialogNormalImageBinding((RelativeLayout) rootView, commonDialogCloseBtn, commonDialogTopImage);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: any missing view ends bind with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogNormalImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6925, new Class[]{LayoutInflater.class}, DialogNormalImageBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalImageBinding) proxyResult.result;
        }
        // Same as inflate(inflater, null, false): there is no parent, so the root gets no
        // container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes the instance and false, where the static methods pass null and true, along with
        // an empty argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6928, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogNormalImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, with Boolean.TYPE in the
        // matching type slot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6926, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNormalImageBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNormalImageBinding) proxyResult.result;
        }
        // The inflater is never asked to attach; parent is passed only so that layout params are
        // generated from it.
        View root = inflater.inflate(R.layout.um, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        // The same object that getRoot returns, but typed as RelativeLayout.
        return rootView;
    }
}
