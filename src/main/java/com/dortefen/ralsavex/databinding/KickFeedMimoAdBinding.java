/*
 * Base for the feed ad card layout. It holds the ad and feed-item variables as @Bindable fields,
 * plus the views that KickFeedMimoAdBindingImpl fills. inflate builds the binding from
 * R.layout.kick_feed_mimo_ad with the default binding component. The setters are abstract, so the
 * Impl decides which of them mark the binding dirty and schedule a rebind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo;

/**
 * KickFeedMimoAdBinding
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedMimoAdBindingImpl
 */
public abstract class KickFeedMimoAdBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by the Impl's executeBindings. Change it through setMimoAd: a direct write sets no
     * dirty bit and schedules no rebind.
     */
    @Bindable
    public MimoAdVo mimoAdVo;

    /**
     * Stored by the Impl but not read when binding, so changing it does not redraw any view.
     */
    @Bindable
    public KickFeedItemVo feedItem;

    /**
     * blurView, iconView and descText come from slots 3, 1 and 2. These are the views the Impl's
     * executeBindings fills.
     */
    public KickFeedMimoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView blurView, com.facebook.drawee.view.SimpleDraweeView iconView, android.widget.TextView adLabelText, android.widget.TextView titleText, android.widget.TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.iconView = iconView;
        this.descText = descText;
    }

    @NonNull
    public static KickFeedMimoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when it is true and root is non-null,
        // the inflated view is added to root.
        return ViewDataBinding.<KickFeedMimoAdBinding>inflateInternal(inflater, R.layout.kick_feed_mimo_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMimoAd(@Nullable MimoAdVo mimoAd);

    public abstract void setFeedItem(@Nullable KickFeedItemVo kickFeedItemVo);

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView blurView;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;

    @NonNull
    public final android.widget.TextView descText;

}
