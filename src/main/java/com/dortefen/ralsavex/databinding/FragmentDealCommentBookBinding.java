/*
 * Binds one screen layout's views to final fields so callers can use them without their own
 * lookups. The views are a RelativeLayout root, a scroll container, a scrolling edit box, score
 * and media containers, a title bar with image and text controls, an image view and several text
 * views. Both inflate overloads end in bind. bind looks up each child by ID under the root and
 * either builds the binding or throws, naming the first missing ID. Every method first hands its
 * call to Robust's PatchProxy with the shared static changeQuickRedirect; a result marked
 * isSupported is returned instead of running the method's own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentDealCommentBookBinding implements ViewBinding {
    /**
     * Public static hook read by every method here: each passes it to PatchProxy.proxy and only
     * runs its own body when the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Layout root; bind fills it by casting the view it was given, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 评价输入框
     */
    @NonNull
    public final ZZScrollEditText etComment;

    @NonNull
    public final ZZFrameLayout layoutAddMedia;

    @NonNull
    public final ZZLinearLayout layoutScoreContainer;

    @NonNull
    public final ZZRelativeLayout lineAfterCommentFlowLayout;

    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;

    @NonNull
    public final ZZImageView logisticsNumberBackBtn;

    @NonNull
    public final ZZRelativeLayout rlUserInfoLayout;

    @NonNull
    public final ScrollView scrollViewContainer;

    @NonNull
    public final ZZSimpleDraweeView sdvBook;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView tvBook;

    @NonNull
    public final ZZTextView tvHeadBarRightSubmit;

    @NonNull
    public final ZZTextView tvScoreTitle;

    @NonNull
    public final BannedTipView tvViolationTip;

    @NonNull
    public final ZZTextView tvWordsCount;

    /**
     * Private, so instances only come from bind, which passes views it has already checked for
     * null; the constructor just stores them.
     */
    private FragmentDealCommentBookBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZScrollEditText etComment, @NonNull ZZFrameLayout layoutAddMedia,
            @NonNull ZZLinearLayout layoutScoreContainer,
            @NonNull ZZRelativeLayout lineAfterCommentFlowLayout,
            @NonNull ZZTextView logisticsNumberActivityTitle,
            @NonNull ZZImageView logisticsNumberBackBtn, @NonNull ZZRelativeLayout rlUserInfoLayout,
            @NonNull ScrollView scrollViewContainer, @NonNull ZZSimpleDraweeView sdvBook,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZTextView tvBook,
            @NonNull ZZTextView tvHeadBarRightSubmit, @NonNull ZZTextView tvScoreTitle,
            @NonNull BannedTipView tvViolationTip, @NonNull ZZTextView tvWordsCount) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.layoutAddMedia = layoutAddMedia;
        this.layoutScoreContainer = layoutScoreContainer;
        this.lineAfterCommentFlowLayout = lineAfterCommentFlowLayout;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.logisticsNumberBackBtn = logisticsNumberBackBtn;
        this.rlUserInfoLayout = rlUserInfoLayout;
        this.scrollViewContainer = scrollViewContainer;
        this.sdvBook = sdvBook;
        this.titleLayout = titleLayout;
        this.tvBook = tvBook;
        this.tvHeadBarRightSubmit = tvHeadBarRightSubmit;
        this.tvScoreTitle = tvScoreTitle;
        this.tvViolationTip = tvViolationTip;
        this.tvWordsCount = tvWordsCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Offers the call to PatchProxy with this instance and no arguments; a supported result is
        // cast to RelativeLayout and returned in place of rootView, even though View.class is the
        // declared return type passed in.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 7280, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentDealCommentBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the no-parent case: it delegates with a null parent and false, so the root
        // is neither attached nor given parent-derived layout params.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7277, new Class[]{LayoutInflater.class}, FragmentDealCommentBookBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDealCommentBookBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealCommentBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to PatchProxy as byte 1 or 0, while the type array lists
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7278, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDealCommentBookBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDealCommentBookBinding) proxyResult.result;
        }

        // attachToRoot is always false here, so inflate returns the layout root itself; a non-null
        // parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.y3, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        // All view lookups live in bind, so a freshly inflated tree and an already existing view
        // go through the same checks.
        return bind(root);
    }

    @NonNull
    public static FragmentDealCommentBookBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7279, new Class[]{View.class}, FragmentDealCommentBookBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDealCommentBookBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        int id;
// id is set before each lookup, so when a lookup returns null the break leaves id holding that
// view's ID. Lookups run in field order, so if both the edit box and the title layout are missing,
// only the edit box's ID is reported.
missingId: {
            id = R.id.ajb;
            // findViewById searches rootView and its descendants. The result is assigned to the
            // declared widget type, so a view with this ID but a different class fails with
            // ClassCastException rather than breaking out.
            ZZScrollEditText etComment = rootView.findViewById(R.id.ajb);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.bvu;
            ZZFrameLayout layoutAddMedia = rootView.findViewById(R.id.bvu);
            if (layoutAddMedia == null) {
                break missingId;
            }

            id = R.id.c0d;
            ZZLinearLayout layoutScoreContainer = rootView.findViewById(R.id.c0d);
            if (layoutScoreContainer == null) {
                break missingId;
            }

            id = R.id.c32;
            ZZRelativeLayout lineAfterCommentFlowLayout = rootView.findViewById(R.id.c32);
            if (lineAfterCommentFlowLayout == null) {
                break missingId;
            }

            id = R.id.cc_;
            ZZTextView logisticsNumberActivityTitle = rootView.findViewById(R.id.cc_);
            if (logisticsNumberActivityTitle == null) {
                break missingId;
            }

            id = R.id.cca;
            ZZImageView logisticsNumberBackBtn = rootView.findViewById(R.id.cca);
            if (logisticsNumberBackBtn == null) {
                break missingId;
            }

            id = R.id.dee;
            ZZRelativeLayout rlUserInfoLayout = rootView.findViewById(R.id.dee);
            if (rlUserInfoLayout == null) {
                break missingId;
            }

            id = R.id.dkk;
            ScrollView scrollViewContainer = rootView.findViewById(R.id.dkk);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.dmm;
            ZZSimpleDraweeView sdvBook = rootView.findViewById(R.id.dmm);
            if (sdvBook == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ep8;
            ZZTextView tvBook = rootView.findViewById(R.id.ep8);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.ezh;
            ZZTextView tvHeadBarRightSubmit = rootView.findViewById(R.id.ezh);
            if (tvHeadBarRightSubmit == null) {
                break missingId;
            }

            id = R.id.ff9;
            ZZTextView tvScoreTitle = rootView.findViewById(R.id.ff9);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.fmx;
            BannedTipView tvViolationTip = rootView.findViewById(R.id.fmx);
            if (tvViolationTip == null) {
                break missingId;
            }

            id = R.id.fnr;
            ZZTextView tvWordsCount = rootView.findViewById(R.id.fnr);
            if (tvWordsCount == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast requires the layout root to
            // be a RelativeLayout; any other root type throws ClassCastException here.
            return new FragmentDealCommentBookBinding((RelativeLayout) rootView, etComment,
                    layoutAddMedia, layoutScoreContainer, lineAfterCommentFlowLayout,
                    logisticsNumberActivityTitle, logisticsNumberBackBtn, rlUserInfoLayout,
                    scrollViewContainer, sdvBook, titleLayout, tvBook,
                    tvHeadBarRightSubmit, tvScoreTitle, tvViolationTip,
                    tvWordsCount);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form for the message, and throws Resources.NotFoundException if the
        // ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with a NullPointerException instead of a partial object, so
        // every field of a binding built by this body is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
