/*
 * Holds the views of a feed goods card layout for data binding. The constructor receives each view
 * already located by KickFeedCommonGoodBindingImpl and keeps it in a final public field, so
 * callers can reach the views without looking them up again. The binding component, the root and
 * the observed-field count go straight to ViewDataBinding. The two ViewStubProxy fields wrap stubs
 * that may not be inflated yet. The Impl's executeBindings rebinds their inflated bindings. All
 * fields are set here, before the subclass constructor runs its own setup.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.searchresult.view.SearchResultGoodsActView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * 公共feed流商品卡片Binding类
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedCommonGoodBindingImpl
 */
public abstract class KickFeedCommonGoodBinding extends ViewDataBinding {
    /**
     * Static hook for PatchProxy. KickFeedCommonGoodBindingImpl declares its own field of the same
     * name, and its PatchProxy calls read that field, not this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Arguments arrive in the order in which the Impl casts them from its bindings array. For
     * example, constraintLayout comes from slot 18 and videoTextureView from slot 2. Swapping two
     * arguments of the same type would still compile but would store the wrong view.
     */
    public KickFeedCommonGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, CardView cardLayout, DraweeTextView draweeTextView, ZZImageView primaryImageView, ZZImageView secondaryImageView, ZZLabelsNormalLayout labelsLayout, ZZLabelsNormalLayout secondaryLabelsLayout, LinearLayout plainLayout, ZZListPicSimpleDraweeView listPicView, ZZListPicSimpleDraweeView secondListPicView, ZZSimpleDraweeView simpleDraweeView, SimpleDraweeView avatarView, SimpleDraweeView badgeView, ZZSimpleDraweeView thumbnailView, ZZTextView priceText, ZZTextView originalPriceText, TextView plainText, ZZTextView titleText, ZZTextView tagText, ZZTextView locationText, ZZTextView timeText, ZZTextView countText, VideoTextureView videoTextureView, View dividerView, SearchResultGoodsActView goodsActView, View bottomDividerView, ViewStubProxy firstStubProxy, ViewStubProxy secondStubProxy) {
        // The Impl passes 0 as _localFieldCount, so no observable fields are tracked for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.draweeTextView = draweeTextView;
        this.primaryImageView = primaryImageView;
        this.secondaryImageView = secondaryImageView;
        this.labelsLayout = labelsLayout;
        this.secondaryLabelsLayout = secondaryLabelsLayout;
        this.listPicView = listPicView;
        this.secondListPicView = secondListPicView;
        this.simpleDraweeView = simpleDraweeView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.plainText = plainText;
        this.titleText = titleText;
        this.tagText = tagText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.countText = countText;
        this.videoTextureView = videoTextureView;
        this.dividerView = dividerView;
        this.goodsActView = goodsActView;
        this.bottomDividerView = bottomDividerView;
        this.firstStubProxy = firstStubProxy;
        this.secondStubProxy = secondStubProxy;
    }


    /**
     * This is slot 18, an inner ConstraintLayout, not the card's root. The Impl keeps the root
     * separately as rootLayout, from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;


    @NonNull
    public final com.dortefen.ralsavex.view.home.VideoTextureView videoTextureView;


    @NonNull
    public final android.view.View dividerView;


    @NonNull
    public final com.ralsavex.searchresult.view.SearchResultGoodsActView goodsActView;


    @NonNull
    public final android.view.View bottomDividerView;


    /**
     * Wraps the ViewStub in slot 28. Until that stub inflates, getBinding() returns null and the
     * Impl's executeBindings skips it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy firstStubProxy;

    /**
     * Wraps the ViewStub in slot 27. It follows the same rule as firstStubProxy: it is rebound
     * only after the stub has produced a binding.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy secondStubProxy;

    /**
     * The fields are declared in constructor order, not slot order. draweeTextView comes from slot
     * 10, the two ZZImageViews from slots 26 and 20, and the label layouts from slots 8 and 12.
     */
    @NonNull
    public final com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView draweeTextView;


    @NonNull
    public final com.ralsavex.uilib.image.ZZImageView primaryImageView;

    @NonNull
    public final com.ralsavex.uilib.image.ZZImageView secondaryImageView;

    @NonNull
    public final com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout secondaryLabelsLayout;

    @NonNull
    public final com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView listPicView;

    @NonNull
    public final com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView secondListPicView;

    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView simpleDraweeView;


    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;


    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView badgeView;


    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView thumbnailView;


    /**
     * priceText is slot 9 and originalPriceText is slot 22. Both are ZZTextView, so a mix-up in
     * the constructor would not be caught by the compiler.
     */
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView priceText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView originalPriceText;


    @NonNull
    public final android.widget.TextView plainText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView titleText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tagText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView locationText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView timeText;


    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView countText;

}
