/*
 * Binds the activity_quick_reply layout to typed fields for its twelve required child views plus
 * the ConstraintLayout root. inflate inflates without attaching, adds the result to parent only on
 * request, and then calls bind. bind looks up each child by id and either builds the binding or
 * throws naming the first id it could not find. Each static method first lets PatchProxy return a
 * result instead.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class ActivityQuickReplyBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private and exposed only through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannedTipView2 bannedTipView;

    @NonNull
    public final ZZImageView ivError;

    @NonNull
    public final ZZImageView ivHeadBarBackBtn;

    @NonNull
    public final RecyclerView quickReplyContent;

    @NonNull
    public final ZZLinearLayout quickReplyErrorView;

    @NonNull
    public final ButtonsBar quickReplyInfoButtonsBar;

    @NonNull
    public final ZZSimpleDraweeView quickReplyInfoPic;

    @NonNull
    public final ZZTextView quickReplyInfoPrice;

    @NonNull
    public final ZZTextView quickReplyInfoTitle;

    @NonNull
    public final ZZTextView tvError;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    @NonNull
    public final ZZView view4;

    private ActivityQuickReplyBinding(@NonNull ConstraintLayout rootView, @NonNull BannedTipView2 bannedTipView, @NonNull ZZImageView ivError, @NonNull ZZImageView ivHeadBarBackBtn, @NonNull RecyclerView quickReplyContent, @NonNull ZZLinearLayout quickReplyErrorView, @NonNull ButtonsBar quickReplyInfoButtonsBar, @NonNull ZZSimpleDraweeView quickReplyInfoPic, @NonNull ZZTextView quickReplyInfoPrice, @NonNull ZZTextView quickReplyInfoTitle, @NonNull ZZTextView tvError, @NonNull ZZTextView tvHeadBarTitle, @NonNull ZZView view4) {
        this.rootView = rootView;
        this.bannedTipView = bannedTipView;
        this.ivError = ivError;
        this.ivHeadBarBackBtn = ivHeadBarBackBtn;
        this.quickReplyContent = quickReplyContent;
        this.quickReplyErrorView = quickReplyErrorView;
        this.quickReplyInfoButtonsBar = quickReplyInfoButtonsBar;
        this.quickReplyInfoPic = quickReplyInfoPic;
        this.quickReplyInfoPrice = quickReplyInfoPrice;
        this.quickReplyInfoTitle = quickReplyInfoTitle;
        this.tvError = tvError;
        this.tvHeadBarTitle = tvHeadBarTitle;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61244, new Class[]{LayoutInflater.class}, ActivityQuickReplyBinding.class);
        if (result.isSupported) {
            return (ActivityQuickReplyBinding) result.result;
        }
        // Single-argument form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 61245, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuickReplyBinding.class);
        if (result.isSupported) {
            return (ActivityQuickReplyBinding) result.result;
        }
        // Inflating with attach false returns the layout root rather than parent, which bind
        // needs; with attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(LayoutRes2.activity_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61246, new Class[]{View.class}, ActivityQuickReplyBinding.class);
        if (result.isSupported) {
            return (ActivityQuickReplyBinding) result.result;
        }

        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, skipping the
        // constructor; at that point id holds the id of the lookup that just failed.
        missingId:
        {
            // Each id is stored before its lookup so the throw reports the right view; assigning
            // it after findViewById would name the previous view instead. For example, if iv_error
            // is absent, id holds ViewIds.iv_error and the later views are never searched.
            id = ViewIds.banned_tip_view;
            // findViewById searches the root and its descendants; a view that has the id but is of
            // another class fails the cast with ClassCastException, not with the missing-view
            // error.
            BannedTipView2 bannedTipView = (BannedTipView2) rootView.findViewById(id);
            if (bannedTipView == null) {
                break missingId;
            }

            id = ViewIds.iv_error;
            ZZImageView ivError = (ZZImageView) rootView.findViewById(id);
            if (ivError == null) {
                break missingId;
            }

            id = ViewIds.iv_head_bar_back_btn;
            ZZImageView ivHeadBarBackBtn = (ZZImageView) rootView.findViewById(id);
            if (ivHeadBarBackBtn == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_content;
            RecyclerView quickReplyContent = (RecyclerView) rootView.findViewById(id);
            if (quickReplyContent == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_error_view;
            ZZLinearLayout quickReplyErrorView = (ZZLinearLayout) rootView.findViewById(id);
            if (quickReplyErrorView == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_info_buttons_bar;
            ButtonsBar quickReplyInfoButtonsBar = (ButtonsBar) rootView.findViewById(id);
            if (quickReplyInfoButtonsBar == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_info_pic;
            ZZSimpleDraweeView quickReplyInfoPic = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (quickReplyInfoPic == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_info_price;
            ZZTextView quickReplyInfoPrice = (ZZTextView) rootView.findViewById(id);
            if (quickReplyInfoPrice == null) {
                break missingId;
            }

            id = ViewIds.quick_reply_info_title;
            ZZTextView quickReplyInfoTitle = (ZZTextView) rootView.findViewById(id);
            if (quickReplyInfoTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_error;
            ZZTextView tvError = (ZZTextView) rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = ViewIds.tv_head_bar_title;
            ZZTextView tvHeadBarTitle = (ZZTextView) rootView.findViewById(id);
            if (tvHeadBarTitle == null) {
                break missingId;
            }

            // Last required child; once past it, every field handed to the constructor is
            // non-null.
            id = ViewIds.view4;
            ZZView view4 = (ZZView) rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here after all lookups succeeded.
            return new ActivityQuickReplyBinding((ConstraintLayout) rootView, bannedTipView, ivError, ivHeadBarBackBtn, quickReplyContent, quickReplyErrorView, quickReplyInfoButtonsBar, quickReplyInfoPic, quickReplyInfoPrice, quickReplyInfoTitle, tvError, tvHeadBarTitle, view4);
        }
        // getResourceName gives the full package:type/entry form of the id, which makes the
        // message point at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a caller that does not catch it crashes whenever the layout and these
        // lookups disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
