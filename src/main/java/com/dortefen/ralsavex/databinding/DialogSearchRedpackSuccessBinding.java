/*
 * Binds the search red packet success popup layout R.layout.vh: a ConstraintLayout root with a
 * ZZImageView, two ZZSimpleDraweeView and a plain View. inflate(inflater) forwards to the
 * three-argument inflate with no parent, and that method inflates the layout, optionally adds it
 * to parent, and passes the root to bind. bind looks up the four IDs in order and builds the
 * binding only when all of them are found, otherwise it throws. Every method first consults the
 * static changeQuickRedirect hook, and a supported hook result is returned in place of the normal
 * body.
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
 * 搜索红包成功弹窗View Binding定义
 */
public final class DialogSearchRedpackSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView ivRedpackSuccessClose;

    /**
     * Both image views share the ZZSimpleDraweeView type, so their constructor arguments must stay
     * in the same order as the call in bind.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvRedpackFirework;

    @NonNull
    public final ZZSimpleDraweeView sdvRedpackSuccessImage;

    /**
     * Plain View type; any class of view with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewFakeButton;

    private DialogSearchRedpackSuccessBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ZZImageView ivRedpackSuccessClose,
                                              @NonNull ZZSimpleDraweeView sdvRedpackFirework,
                                              @NonNull ZZSimpleDraweeView sdvRedpackSuccessImage,
                                              @NonNull View viewFakeButton) {
        this.rootView = rootView;
        this.ivRedpackSuccessClose = ivRedpackSuccessClose;
        this.sdvRedpackFirework = sdvRedpackFirework;
        this.sdvRedpackSuccessImage = sdvRedpackSuccessImage;
        this.viewFakeButton = viewFakeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static DialogSearchRedpackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7021, new Class[]{LayoutInflater.class}, DialogSearchRedpackSuccessBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackSuccessBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchRedpackSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7022, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogSearchRedpackSuccessBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackSuccessBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout's own root, which bind requires,
        // rather than the parent.
        View root = inflater.inflate(R.layout.vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchRedpackSuccessBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7023, new Class[]{View.class}, DialogSearchRedpackSuccessBinding.class);
        if (proxy.isSupported) {
            return (DialogSearchRedpackSuccessBinding) proxy.result;
        }
        int id;
        {
            // Each ID is stored in id before its lookup, so a failure leaves id naming the first
            // missing view. For example, if R.id.bro and R.id.dsm are found but R.id.dso is not,
            // no later lookup runs and the message names R.id.dso.
            id = R.id.bro;
            ZZImageView ivRedpackSuccessClose = rootView.findViewById(R.id.bro);
            if (ivRedpackSuccessClose != null) {
                id = R.id.dsm;
                ZZSimpleDraweeView sdvRedpackFirework = rootView.findViewById(R.id.dsm);
                if (sdvRedpackFirework != null) {
                    id = R.id.dso;
                    ZZSimpleDraweeView sdvRedpackSuccessImage = rootView.findViewById(R.id.dso);
                    if (sdvRedpackSuccessImage != null) {
                        // The same ID is used in the red packet popup binding; findViewById
                        // searches only rootView's subtree, so the two layouts can each hold a
                        // view with it.
                        id = R.id.fu1;
                        View viewFakeButton = rootView.findViewById(R.id.fu1);
                        if (viewFakeButton != null) {
                            // Reached only when all four lookups are non-null; the root is cast to
                            // ConstraintLayout here.
                            return new DialogSearchRedpackSuccessBinding((ConstraintLayout) rootView,
                                    ivRedpackSuccessClose,
                                    sdvRedpackFirework,
                                    sdvRedpackSuccessImage,
                                    viewFakeButton);
                        }
                    }
                }
            }
        }
        // Converts the failed ID to its resource name for the message; an ID that is not in the
        // resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
