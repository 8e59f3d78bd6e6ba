/*
 * Looks up the views of a sell-way item layout once and holds them as typed, non-null fields. The
 * root must be a ConstraintLayout that contains thirteen child views with the expected ids. bind
 * looks them up in a fixed order, and the first one that is absent ends the search with an
 * exception naming its id. Both inflate overloads build the layout from its resource and then pass
 * the root to bind, so every instance goes through the same checks. Each method except getRootView
 * first calls the Robust PatchProxy, and when the returned result reports isSupported, that result
 * is returned in place of the normal body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res.module.resources.LayoutIds;

public final class PanguSellWayItemLayoutBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class. Because it is static, one value serves
     * the static factory methods and every instance alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clSellWayActivityInfo;

    @NonNull
    public final ZZLinearLayout featureLayout;

    @NonNull
    public final ZZView featureLine;

    @NonNull
    public final SimpleDraweeView sdvSellWayActivityInfoIcon;

    @NonNull
    public final ZZImageView selectSign;

    @NonNull
    public final ZZLinearLayout sellWayDesc;

    @NonNull
    public final ZZSimpleDraweeView sellWaySdvSubTitle;

    @NonNull
    public final ZZTextView sellWaySubTitle;

    @NonNull
    public final ZZLinearLayout sellWaySubTitleLayout;

    @NonNull
    public final TextView sellWayTitle;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvSellWayActivityInfoCountdown;

    @NonNull
    public final TextView tvSellWayActivityInfoDesc;

    /**
     * This is the same view that was given to bind, cast to ConstraintLayout. It is exposed
     * through both getRoot and getRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private PanguSellWayItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSellWayActivityInfo, @NonNull ZZLinearLayout featureLayout, @NonNull ZZView featureLine, @NonNull SimpleDraweeView sdvSellWayActivityInfoIcon, @NonNull ZZImageView selectSign, @NonNull ZZLinearLayout sellWayDesc, @NonNull ZZSimpleDraweeView sellWaySdvSubTitle, @NonNull ZZTextView sellWaySubTitle, @NonNull ZZLinearLayout sellWaySubTitleLayout, @NonNull TextView sellWayTitle, @NonNull ConstraintLayout titleLayout, @NonNull TextView tvSellWayActivityInfoCountdown, @NonNull TextView tvSellWayActivityInfoDesc) {
        this.rootView = rootView;
        this.clSellWayActivityInfo = clSellWayActivityInfo;
        this.featureLayout = featureLayout;
        this.featureLine = featureLine;
        this.sdvSellWayActivityInfoIcon = sdvSellWayActivityInfoIcon;
        this.selectSign = selectSign;
        this.sellWayDesc = sellWayDesc;
        this.sellWaySdvSubTitle = sellWaySdvSubTitle;
        this.sellWaySubTitle = sellWaySubTitle;
        this.sellWaySubTitleLayout = sellWaySubTitleLayout;
        this.sellWayTitle = sellWayTitle;
        this.titleLayout = titleLayout;
        this.tvSellWayActivityInfoCountdown = tvSellWayActivityInfoCountdown;
        this.tvSellWayActivityInfoDesc = tvSellWayActivityInfoDesc;
    }

    @NonNull
    public static PanguSellWayItemLayoutBinding bind(@NonNull View view) {
        // The method is static, so the target argument is null and the static flag is true. The
        // Object array and the Class array must list the parameters in the same order.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68695, new Class[]{View.class}, PanguSellWayItemLayoutBinding.class);
        if (!proxy.isSupported) {
            // holds the id of the view looked up last, so a failure reports the missing one
            int id = ViewIds.cl_sell_way_activity_info;
            // findViewById searches this view and all its descendants. If a view with this id has
            // a different type, the cast fails with ClassCastException instead of reaching the
            // null check.
            ConstraintLayout clSellWayActivityInfo = (ConstraintLayout) view.findViewById(id);
            if (clSellWayActivityInfo != null) {
                id = ViewIds.feature_layout;
                ZZLinearLayout featureLayout = (ZZLinearLayout) view.findViewById(id);
                if (featureLayout != null) {
                    id = ViewIds.feature_line;
                    ZZView featureLine = (ZZView) view.findViewById(id);
                    if (featureLine != null) {
                        id = ViewIds.sdv_sell_way_activity_info_icon;
                        SimpleDraweeView sdvSellWayActivityInfoIcon = (SimpleDraweeView) view.findViewById(id);
                        if (sdvSellWayActivityInfoIcon != null) {
                            id = ViewIds.select_sign;
                            ZZImageView selectSign = (ZZImageView) view.findViewById(id);
                            if (selectSign != null) {
                                id = ViewIds.sell_way_desc;
                                ZZLinearLayout sellWayDesc = (ZZLinearLayout) view.findViewById(id);
                                if (sellWayDesc != null) {
                                    id = ViewIds.sell_way_sdv_sub_title;
                                    ZZSimpleDraweeView sellWaySdvSubTitle = (ZZSimpleDraweeView) view.findViewById(id);
                                    if (sellWaySdvSubTitle != null) {
                                        id = ViewIds.sell_way_sub_title;
                                        ZZTextView sellWaySubTitle = (ZZTextView) view.findViewById(id);
                                        if (sellWaySubTitle != null) {
                                            id = ViewIds.sell_way_sub_title_layout;
                                            ZZLinearLayout sellWaySubTitleLayout = (ZZLinearLayout) view.findViewById(id);
                                            if (sellWaySubTitleLayout != null) {
                                                id = ViewIds.sell_way_title;
                                                TextView sellWayTitle = (TextView) view.findViewById(id);
                                                if (sellWayTitle != null) {
                                                    id = ViewIds.title_layout;
                                                    ConstraintLayout titleLayout = (ConstraintLayout) view.findViewById(id);
                                                    if (titleLayout != null) {
                                                        id = ViewIds.tv_sell_way_activity_info_countdown;
                                                        TextView tvSellWayActivityInfoCountdown = (TextView) view.findViewById(id);
                                                        if (tvSellWayActivityInfoCountdown != null) {
                                                            id = ViewIds.tv_sell_way_activity_info_desc;
                                                            TextView tvSellWayActivityInfoDesc = (TextView) view.findViewById(id);
                                                            if (tvSellWayActivityInfoDesc != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all thirteen children have been found. A root of
                                                                // any other type fails here with ClassCastException.
                                                                return new PanguSellWayItemLayoutBinding((ConstraintLayout) view, clSellWayActivityInfo, featureLayout, featureLine, sdvSellWayActivityInfoIcon, selectSign, sellWayDesc, sellWaySdvSubTitle, sellWaySubTitle, sellWaySubTitleLayout, sellWayTitle, titleLayout, tvSellWayActivityInfoCountdown, tvSellWayActivityInfoDesc);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this line only when one of the lookups returned null. At that point
            // id still holds the id of that lookup. For example, if feature_line is absent, id was
            // set to ViewIds.feature_line just before the search, so the message names
            // feature_line.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This line runs only when the patch proxy reported a supported result.
        return (PanguSellWayItemLayoutBinding) proxy.result;
    }

    @NonNull
    public static PanguSellWayItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68693, new Class[]{LayoutInflater.class}, PanguSellWayItemLayoutBinding.class);
        // Delegates to the three-argument overload with a null parent and attachToParent set to
        // false. The inflated root therefore gets no layout params from a parent.
        return proxy.isSupported ? (PanguSellWayItemLayoutBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // As an instance method, this call passes this as the target and false as the static flag.
        // No arguments are involved, so both arrays are empty.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68696, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static PanguSellWayItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0, while the Class array lists Boolean.TYPE.
        // Keep the two in step if the parameters change.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 68694, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PanguSellWayItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (PanguSellWayItemLayoutBinding) proxy.result;
        }
        // The layout is inflated with attachToRoot set to false even when it should be attached.
        // That way the returned view is the layout's own root rather than the parent, and bind
        // receives the correct root.
        View root = layoutInflater.inflate(LayoutIds.pangu_sell_way_item_layout, viewGroup, false);
        if (attachToParent) {
            // Attaches the root by hand. When attachToParent is true, viewGroup must not be null.
            viewGroup.addView(root);
        }
        // Runs the same lookups and the same missing-view check that a direct call to bind would.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the stored root without consulting PatchProxy. getRoot returns this same value
        // unless a patch supplies a result.
        return this.rootView;
    }
}
