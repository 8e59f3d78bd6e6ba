/*
 * Inflates R.layout.t1 and binds eleven of its children to final fields beside the
 * RoundConstraintLayout root. These are a plain View, a ZZTextView, a ConstraintLayout, a
 * ZZImageView, two RecyclerViews, a NestedScrollView, an ImageView and three
 * ExcludeFontPaddingTextViews. inflate(inflater) forwards to inflate(inflater, null, false), which
 * inflates and then calls bind. bind calls the private constructor only after every lookup has
 * returned a view. getRoot, both inflate methods and bind first offer their call to
 * PatchProxy.proxy with the static changeQuickRedirect and return its result when isSupported is
 * true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class DialogConfirmOrderStagingPayBinding implements ViewBinding {
    /**
     * Static and shared across all instances; every PatchProxy.proxy call in this class receives
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private; exposed as a View by getRoot and with its concrete type by getRootLayout.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final ZZTextView btnConfirm;

    @NonNull
    public final ConstraintLayout clDescUnuseable;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ExcludeFontPaddingTextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView rvUnuseable;

    @NonNull
    public final RecyclerView rvUseable;

    @NonNull
    public final NestedScrollView slContent;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView unuseableTitle;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private DialogConfirmOrderStagingPayBinding(@NonNull RoundConstraintLayout rootView, @NonNull View bgView,
        @NonNull ZZTextView btnConfirm, @NonNull ConstraintLayout clDescUnuseable, @NonNull ZZImageView close,
        @NonNull ExcludeFontPaddingTextView desc, @NonNull ImageView icon, @NonNull RecyclerView rvUnuseable,
        @NonNull RecyclerView rvUseable, @NonNull NestedScrollView slContent,
        @NonNull ExcludeFontPaddingTextView title, @NonNull ExcludeFontPaddingTextView unuseableTitle) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.btnConfirm = btnConfirm;
        this.clDescUnuseable = clDescUnuseable;
        this.close = close;
        this.desc = desc;
        this.icon = icon;
        this.rvUnuseable = rvUnuseable;
        this.rvUseable = rvUseable;
        this.slContent = slContent;
        this.title = title;
        this.unuseableTitle = unuseableTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6724, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Falls through to the stored root when the proxy does not handle the call.
        return getRootLayout();
    }

    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmOrderStagingPayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6721, new Class[]{LayoutInflater.class}, DialogConfirmOrderStagingPayBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderStagingPayBinding) result.result;
        }
        // No parent: the root is inflated without a parent's layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmOrderStagingPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent becomes a Byte of 1 or 0 in the argument array, with Boolean.TYPE naming
        // the declared primitive type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6722, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogConfirmOrderStagingPayBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderStagingPayBinding) result.result;
        }
        // attachToRoot is false, so the returned view is the layout's root; parent, if given, only
        // provides layout params.
        View root = inflater.inflate(R.layout.t1, parent, false);
        // A true flag requires a non-null parent, since the root is added to it by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmOrderStagingPayBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6723, new Class[]{View.class}, DialogConfirmOrderStagingPayBinding.class);
        if (result.isSupported) {
            return (DialogConfirmOrderStagingPayBinding) result.result;
        }
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // The eleven lookups run in field order and stop at the first miss. For example, if
        // everything through rvUnuseable is found but R.id.dj3 is absent, id holds R.id.dj3 at the
        // break. slContent, title and unuseableTitle are then never searched, and the exception
        // names R.id.dj3.
        missingId: {
            id = R.id.m_;
            View bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.q8;
            ZZTextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.z8;
            ConstraintLayout clDescUnuseable = rootView.findViewById(id);
            if (clDescUnuseable == null) {
                break missingId;
            }

            id = R.id.a3r;
            ZZImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.aba;
            ExcludeFontPaddingTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.b8e;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.dj1;
            RecyclerView rvUnuseable = rootView.findViewById(id);
            if (rvUnuseable == null) {
                break missingId;
            }

            id = R.id.dj3;
            RecyclerView rvUseable = rootView.findViewById(id);
            if (rvUseable == null) {
                break missingId;
            }

            // findViewById is generic, so the NestedScrollView type is only enforced by the cast
            // at this assignment; a view of another class under this ID throws ClassCastException
            // here.
            id = R.id.e5_;
            NestedScrollView slContent = rootView.findViewById(id);
            if (slContent == null) {
                break missingId;
            }

            id = R.id.title;
            ExcludeFontPaddingTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.fp2;
            ExcludeFontPaddingTextView unuseableTitle = rootView.findViewById(id);
            if (unuseableTitle == null) {
                break missingId;
            }

            // Reached only when all eleven views exist; rootView must be a RoundConstraintLayout
            // or the cast throws ClassCastException.
            return new DialogConfirmOrderStagingPayBinding((RoundConstraintLayout) rootView, bgView, btnConfirm,
                    clDescUnuseable, close, desc, icon, rvUnuseable, rvUseable, slContent, title, unuseableTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the resource name, so it identifies which ID the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
