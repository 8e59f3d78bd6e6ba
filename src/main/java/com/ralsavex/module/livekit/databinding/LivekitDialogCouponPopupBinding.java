/*
 * Binds the coupon popup dialog layout: a ConstraintLayout root holding a card container, four
 * guidelines, a close icon, a Fresco background image, subtitle and content texts, and a button.
 * inflate() creates the layout and gives its root to bind(). bind() resolves ten children by id in
 * a fixed order and stops with an exception at the first one missing. The root is exposed twice,
 * as the private rootView and the public clRoot. Each public method first offers the call to
 * PatchProxy and returns the redirected result when the call is supported.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.ui.ids.ViewIds;
import app.ui.ids.LivekitResIds;

/**
 * 优惠券弹窗布局
 */
public final class LivekitDialogCouponPopupBinding implements ViewBinding {

    /**
     * Shared redirect consulted by all four methods; the numeric key passed beside it differs from
     * method to method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExcludeFontPaddingTextView btnView;

    /**
     * Same object as rootView; bind() assigns it from the root without any lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout flCardContainer;

    /**
     * The four guidelines are required just like the visible views: if any of them is absent,
     * bind() fails.
     */
    @NonNull
    public final Guideline guidelineBtnBottom;

    @NonNull
    public final Guideline guidelineCloseTop;

    @NonNull
    public final Guideline guidelineContentTop;

    @NonNull
    public final Guideline guidelineSubtitleTop;

    @NonNull
    public final ImageView ivCouponPopupClose;

    /**
     * SimpleDraweeView is Fresco's image view, which loads its picture through Fresco's pipeline.
     */
    @NonNull
    public final SimpleDraweeView sdvBackground;

    @NonNull
    public final ExcludeFontPaddingTextView tvContent;

    @NonNull
    public final ExcludeFontPaddingTextView tvSubtitle;

    /**
     * Private; only bind() constructs the binding, once every required view has been found.
     */
    private LivekitDialogCouponPopupBinding(@NonNull final ConstraintLayout rootView, @NonNull final ExcludeFontPaddingTextView btnView, @NonNull final ConstraintLayout clRoot, @NonNull final ConstraintLayout flCardContainer, @NonNull final Guideline guidelineBtnBottom, @NonNull final Guideline guidelineCloseTop, @NonNull final Guideline guidelineContentTop, @NonNull final Guideline guidelineSubtitleTop, @NonNull final ImageView ivCouponPopupClose, @NonNull final SimpleDraweeView sdvBackground, @NonNull final ExcludeFontPaddingTextView tvContent, @NonNull final ExcludeFontPaddingTextView tvSubtitle) {
        this.rootView = rootView;
        this.btnView = btnView;
        this.clRoot = clRoot;
        this.flCardContainer = flCardContainer;
        this.guidelineBtnBottom = guidelineBtnBottom;
        this.guidelineCloseTop = guidelineCloseTop;
        this.guidelineContentTop = guidelineContentTop;
        this.guidelineSubtitleTop = guidelineSubtitleTop;
        this.ivCouponPopupClose = ivCouponPopupClose;
        this.sdvBackground = sdvBackground;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64145, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }


    @NonNull
    public static LivekitDialogCouponPopupBinding inflate(@NonNull final LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64142, new Class[]{LayoutInflater.class}, LivekitDialogCouponPopupBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitDialogCouponPopupBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivekitDialogCouponPopupBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the declared type
        // stays boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 64143, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitDialogCouponPopupBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitDialogCouponPopupBinding) proxyResult.result;
        }
        // Inflated unattached and added afterwards, so the binding always wraps the layout root;
        // attachToParent true needs a non-null parent.
        final View root = inflater.inflate(LivekitResIds.livekit_dialog_coupon_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivekitDialogCouponPopupBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64144, new Class[]{View.class}, LivekitDialogCouponPopupBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitDialogCouponPopupBinding) proxyResult.result;
        }
        // Records the id of each lookup, so the failure message names the first missing view.
        int id;
        missingId:
        {
            // The button is checked first; everything else is looked up only once the button is
            // found.
            id = ViewIds.btn_view;
            final ExcludeFontPaddingTextView btnView = rootView.findViewById(id);
            if (btnView != null) {
                // Takes the root itself rather than searching for it, so id still holds the
                // button's id here and no failure can name the root; the cast throws
                // ClassCastException if the top element is not a ConstraintLayout.
                final ConstraintLayout clRoot = (ConstraintLayout) rootView;

                // Looked up by id and assigned as a ConstraintLayout; a view of another type under
                // this id causes a ClassCastException.
                id = ViewIds.fl_card_container;
                final ConstraintLayout flCardContainer = rootView.findViewById(id);
                if (flCardContainer != null) {
                    id = ViewIds.guideline_btn_bottom;
                    final Guideline guidelineBtnBottom = rootView.findViewById(id);
                    if (guidelineBtnBottom != null) {
                        id = ViewIds.guideline_close_top;
                        final Guideline guidelineCloseTop = rootView.findViewById(id);
                        if (guidelineCloseTop != null) {
                            id = ViewIds.guideline_content_top;
                            final Guideline guidelineContentTop = rootView.findViewById(id);
                            if (guidelineContentTop != null) {
                                id = ViewIds.guideline_subtitle_top;
                                final Guideline guidelineSubtitleTop = rootView.findViewById(id);
                                if (guidelineSubtitleTop != null) {
                                    // The close icon is looked up only after all four guidelines
                                    // have been found.
                                    id = ViewIds.iv_coupon_popup_close;
                                    final ImageView ivCouponPopupClose = rootView.findViewById(id);
                                    if (ivCouponPopupClose != null) {
                                        id = ViewIds.sdv_background;
                                        final SimpleDraweeView sdvBackground = rootView.findViewById(id);
                                        if (sdvBackground != null) {
                                            id = ViewIds.tv_content;
                                            final ExcludeFontPaddingTextView tvContent = rootView.findViewById(id);
                                            if (tvContent != null) {
                                                id = ViewIds.tv_subtitle;
                                                final ExcludeFontPaddingTextView tvSubtitle = rootView.findViewById(id);
                                                if (tvSubtitle != null) {
                                                    // rootView is passed twice, once for the private
                                                    // root and once for clRoot.
                                                    return new LivekitDialogCouponPopupBinding((ConstraintLayout) rootView, btnView, clRoot, flCardContainer, guidelineBtnBottom, guidelineCloseTop, guidelineContentTop, guidelineSubtitleTop, ivCouponPopupClose, sdvBackground, tvContent, tvSubtitle);
                                                }

                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Resolves the recorded id to its full resource name for the NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
