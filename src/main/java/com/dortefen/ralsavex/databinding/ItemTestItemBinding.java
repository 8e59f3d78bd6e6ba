/*
 * Wraps an inflated layout with a ConstraintLayout root and six children: a FlexboxLayout, an
 * image view, a label layout, a linear layout, an auto-resizing text view and a text view, each
 * held in a typed final field. The inflate methods build the tree and pass its root to bind. bind
 * finds each child by ID in field order and throws at the first one missing. Every public static
 * method and getRoot first calls PatchProxy.proxy with the shared static changeQuickRedirect, and
 * returns that call's result in place of its own body whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class ItemTestItemBinding implements ViewBinding {
    /**
     * Static, shared by all instances and passed into each proxy call; this class does not assign
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flParaStructure;

    @NonNull
    public final ZZSimpleDraweeView iconImage;

    @NonNull
    public final ZZLabelsNormalLayout infoLabel;

    @NonNull
    public final ZZLinearLayout paramLayout;

    @NonNull
    public final AutoResizeTextView priceTv;

    @NonNull
    public final ZZTextView titleTv;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned non-null.
     */
    private ItemTestItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FlexboxLayout flParaStructure,
                                @NonNull ZZSimpleDraweeView iconImage,
                                @NonNull ZZLabelsNormalLayout infoLabel,
                                @NonNull ZZLinearLayout paramLayout,
                                @NonNull AutoResizeTextView priceTv,
                                @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.flParaStructure = flParaStructure;
        this.iconImage = iconImage;
        this.infoLabel = infoLabel;
        this.paramLayout = paramLayout;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ItemTestItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly. Otherwise this inflates with no parent
        // and no attachment by delegating below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9690, new Class[]{LayoutInflater.class}, ItemTestItemBinding.class);
        return proxyResult.isSupported ? (ItemTestItemBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemTestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 9691, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemTestItemBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTestItemBinding)proxyResult.result;
        } else {
            // Inflated with attachToRoot false so that attaching happens only in the addView
            // below. attachToParent true with a null parent fails at that call.
            View root = inflater.inflate(R.layout.aha, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ItemTestItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 9692, new Class[]{View.class}, ItemTestItemBinding.class);
        if (proxyResult.isSupported) {
            return (ItemTestItemBinding)proxyResult.result;
        } else {
            // id is reassigned before each lookup. For example, if the first three views are found
            // and the fourth returns null, id is R.id.cv5 when the exception is built.
            int id = R.id.aow;
            FlexboxLayout flParaStructure = (FlexboxLayout)rootView.findViewById(R.id.aow);
            if (flParaStructure != null) {
                id = R.id.b8g;
                ZZSimpleDraweeView iconImage = (ZZSimpleDraweeView)rootView.findViewById(R.id.b8g);
                if (iconImage != null) {
                    id = R.id.bf_;
                    ZZLabelsNormalLayout infoLabel = (ZZLabelsNormalLayout)rootView.findViewById(R.id.bf_);
                    if (infoLabel != null) {
                        id = R.id.cv5;
                        ZZLinearLayout paramLayout = (ZZLinearLayout)rootView.findViewById(R.id.cv5);
                        if (paramLayout != null) {
                            // These last two IDs match those used for priceTv and titleTv in
                            // ItemTestBannerBinding. Lookups are searched only inside this root,
                            // so each binding resolves its own views.
                            id = R.id.d0i;
                            AutoResizeTextView priceTv = (AutoResizeTextView)rootView.findViewById(R.id.d0i);
                            if (priceTv != null) {
                                id = R.id.efh;
                                ZZTextView titleTv = (ZZTextView)rootView.findViewById(R.id.efh);
                                if (titleTv != null) {
                                    // All six children are non-null at this point. Casting the
                                    // root to ConstraintLayout throws ClassCastException if the
                                    // layout root is another type.
                                    return new ItemTestItemBinding((ConstraintLayout)rootView, flParaStructure, iconImage, infoLabel, paramLayout, priceTv, titleTv);
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null; the message carries the resource name of
            // the remembered ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9693, new Class[0], View.class);
        // Without a supported proxy result, this returns the root held since construction, as a
        // plain View.
        return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
