/*
 * Binds one grid goods card: inflate builds LayoutIds.pricelookup_item_gird_goods and passes the
 * tree to bind, which fetches twenty-four child views by id, in the same order as the constructor
 * parameters, and hands them with the ConstraintLayout root to the private constructor. Every
 * public method first asks PatchProxy.proxy with the shared static changeQuickRedirect and, when
 * the result is marked supported, returns it and skips its own body. bind stops at the first id
 * that yields null and reports that id's resource name in a NullPointerException, so a binding
 * exists only when all twenty-four views are present.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupItemGirdGoodsBinding implements ViewBinding {

    /**
     * Shared by all instances and by the static methods; it is read on every call as the redirect
     * argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so callers reach the root only through getRoot, whose answer the proxy result can
     * replace.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RoundConstraintLayout, so bind's assignment requires the view under cl_live to be
     * that class or a subclass; any other class throws ClassCastException.
     */
    @NonNull
    public final RoundConstraintLayout clLive;

    /**
     * This field, the next three, elementSearchResultItemPriceRight1 and
     * flSearchResultItemPriceBottom all share the MelteVioElementLabel type. bind therefore tells
     * them apart by id alone, and a layout that swaps two of these ids still binds without error.
     */
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemAppearanceLabel;

    @NonNull
    public final MelteVioElementLabel elementSearchResultItemDescLabel;

    @NonNull
    public final MelteVioElementLabel elementSearchResultItemFunctionLabel;

    @NonNull
    public final MelteVioElementLabel elementSearchResultItemLabel;

    /**
     * This is the only MelteVioElementPriceV2 field, so a view of another class under
     * element_search_result_item_price makes bind throw ClassCastException.
     */
    @NonNull
    public final MelteVioElementPriceV2 elementSearchResultItemPrice;

    @NonNull
    public final MelteVioElementLabel elementSearchResultItemPriceRight1;

    @NonNull
    public final MelteVioElementTitle elementSearchResultItemTitle;

    /**
     * The layout view with this id must be a MelteVioElementLabel, because bind assigns it to
     * this type.
     */
    @NonNull
    public final MelteVioElementLabel flSearchResultItemPriceBottom;

    /**
     * Typed as SimpleDraweeView, whereas sdvSearchResultItemGoods and
     * sdvSearchResultItemLeftTopLabel are declared with the ZZ image view types.
     */
    @NonNull
    public final SimpleDraweeView imgLive;

    /**
     * bind requires a ZZLabelsNormalLayout under label_search_result_item_ad.
     */
    @NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;

    /**
     * Declared as ConstraintLayout, so the view under ll_live_shot_container must be a
     * ConstraintLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout llLiveShotContainer;

    @NonNull
    public final RoundFrameLayout rflVideoSearchResultItemGoods;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvSearchResultItemGoods;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel;

    /**
     * A Space is bound like any other child, so removing it from the layout makes bind throw,
     * whether or not anything reads this field.
     */
    @NonNull
    public final Space spaceSearchResultBg;

    /**
     * Typed as ExcludeFontPaddingTextView rather than TextView, so a plain TextView under tv_live
     * throws ClassCastException in bind.
     */
    @NonNull
    public final ExcludeFontPaddingTextView tvLive;

    /**
     * This field and tvSearchResultItemLeftBottomLabel are plain TextView, so any TextView
     * subclass under their ids binds.
     */
    @NonNull
    public final TextView tvSearchResultBottomRight;

    @NonNull
    public final TextView tvSearchResultItemLeftBottomLabel;

    /**
     * Typed as plain View, like viewSearchResultItemGoodsVideoIcon, so any view class under this
     * id binds without a cast failure.
     */
    @NonNull
    public final View videoLiveShotIcon;

    @NonNull
    public final VideoTextureView videoSearchResultItemGoods;

    /**
     * Declared as ImageView, so an ImageView or a subclass under view_search_result_border binds
     * and any other view class does not.
     */
    @NonNull
    public final ImageView viewSearchResultBorder;

    @NonNull
    public final MelteVioElementActV2 viewSearchResultGoodsActV2;

    @NonNull
    public final View viewSearchResultItemGoodsVideoIcon;

    /**
     * Private; within this class only bind calls it, passing each view in the order of this
     * parameter list. Six parameters share MelteVioElementLabel and two share TextView, so a
     * mismatch among them still compiles and silently crosses the fields.
     */
    private PricelookupItemGirdGoodsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RoundConstraintLayout clLive, @NonNull MelteVioElementLabel elementSearchResultItemAppearanceLabel, @NonNull MelteVioElementLabel elementSearchResultItemDescLabel, @NonNull MelteVioElementLabel elementSearchResultItemFunctionLabel, @NonNull MelteVioElementLabel elementSearchResultItemLabel, @NonNull MelteVioElementPriceV2 elementSearchResultItemPrice, @NonNull MelteVioElementLabel elementSearchResultItemPriceRight1, @NonNull MelteVioElementTitle elementSearchResultItemTitle, @NonNull MelteVioElementLabel flSearchResultItemPriceBottom, @NonNull SimpleDraweeView imgLive, @NonNull ZZLabelsNormalLayout labelSearchResultItemAd, @NonNull ConstraintLayout llLiveShotContainer, @NonNull RoundFrameLayout rflVideoSearchResultItemGoods, @NonNull ZZListPicSimpleDraweeView sdvSearchResultItemGoods, @NonNull ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel, @NonNull Space spaceSearchResultBg, @NonNull ExcludeFontPaddingTextView tvLive, @NonNull TextView tvSearchResultBottomRight, @NonNull TextView tvSearchResultItemLeftBottomLabel, @NonNull View videoLiveShotIcon, @NonNull VideoTextureView videoSearchResultItemGoods, @NonNull ImageView viewSearchResultBorder, @NonNull MelteVioElementActV2 viewSearchResultGoodsActV2, @NonNull View viewSearchResultItemGoodsVideoIcon) {
        this.rootView = rootView;
        this.clLive = clLive;
        this.elementSearchResultItemAppearanceLabel = elementSearchResultItemAppearanceLabel;
        this.elementSearchResultItemDescLabel = elementSearchResultItemDescLabel;
        this.elementSearchResultItemFunctionLabel = elementSearchResultItemFunctionLabel;
        this.elementSearchResultItemLabel = elementSearchResultItemLabel;
        this.elementSearchResultItemPrice = elementSearchResultItemPrice;
        this.elementSearchResultItemPriceRight1 = elementSearchResultItemPriceRight1;
        this.elementSearchResultItemTitle = elementSearchResultItemTitle;
        this.flSearchResultItemPriceBottom = flSearchResultItemPriceBottom;
        this.imgLive = imgLive;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.llLiveShotContainer = llLiveShotContainer;
        this.rflVideoSearchResultItemGoods = rflVideoSearchResultItemGoods;
        this.sdvSearchResultItemGoods = sdvSearchResultItemGoods;
        this.sdvSearchResultItemLeftTopLabel = sdvSearchResultItemLeftTopLabel;
        this.spaceSearchResultBg = spaceSearchResultBg;
        this.tvLive = tvLive;
        this.tvSearchResultBottomRight = tvSearchResultBottomRight;
        this.tvSearchResultItemLeftBottomLabel = tvSearchResultItemLeftBottomLabel;
        this.videoLiveShotIcon = videoLiveShotIcon;
        this.videoSearchResultItemGoods = videoSearchResultItemGoods;
        this.viewSearchResultBorder = viewSearchResultBorder;
        this.viewSearchResultGoodsActV2 = viewSearchResultGoodsActV2;
        this.viewSearchResultItemGoodsVideoIcon = viewSearchResultItemGoodsVideoIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy is asked for a View result, which is cast to ConstraintLayout before it is
        // returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49281, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static PricelookupItemGirdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49278, new Class[]{LayoutInflater.class}, PricelookupItemGirdGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemGirdGoodsBinding) proxyResult.result;
        }
        // With a null parent and false, the root gets no layout params generated from a parent and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricelookupItemGirdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0, while the declared type
        // passed alongside it is Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49279, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PricelookupItemGirdGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemGirdGoodsBinding) proxyResult.result;
        }
        // parent is used only to build layout params for the inflated root. Attaching happens
        // below, and with attachToParent true a null parent makes addView throw
        // NullPointerException.
        View view = inflater.inflate(LayoutIds.pricelookup_item_gird_goods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the new tree before this method returns, so a layout missing any required
        // id makes inflate itself fail with the same NullPointerException.
        return bind(view);
    }

    @NonNull
    public static PricelookupItemGirdGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49280, new Class[]{View.class}, PricelookupItemGirdGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemGirdGoodsBinding) proxyResult.result;
        }
        // id holds the last looked-up id, reported when a view is missing
        int id;
        missingId:
        {
            // This is the first lookup. Because each step stores its id before searching, a
            // failure here reports cl_live even though nothing else has been checked.
            id = ViewIds.cl_live;
            // findViewById checks the root itself and then its descendants; the assignment casts
            // the match to RoundConstraintLayout.
            RoundConstraintLayout clLive = rootView.findViewById(id);
            if (clLive == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_appearance_label;
            MelteVioElementLabel elementSearchResultItemAppearanceLabel =
                    rootView.findViewById(id);
            if (elementSearchResultItemAppearanceLabel == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_desc_label;
            MelteVioElementLabel elementSearchResultItemDescLabel = rootView.findViewById(id);
            if (elementSearchResultItemDescLabel == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_function_label;
            MelteVioElementLabel elementSearchResultItemFunctionLabel =
                    rootView.findViewById(id);
            if (elementSearchResultItemFunctionLabel == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_label;
            MelteVioElementLabel elementSearchResultItemLabel = rootView.findViewById(id);
            if (elementSearchResultItemLabel == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_price;
            MelteVioElementPriceV2 elementSearchResultItemPrice = rootView.findViewById(id);
            if (elementSearchResultItemPrice == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_price_right_1;
            MelteVioElementLabel elementSearchResultItemPriceRight1 =
                    rootView.findViewById(id);
            if (elementSearchResultItemPriceRight1 == null) {
                break missingId;
            }

            id = ViewIds.element_search_result_item_title;
            MelteVioElementTitle elementSearchResultItemTitle = rootView.findViewById(id);
            if (elementSearchResultItemTitle == null) {
                break missingId;
            }

            // A view of the wrong type under this id throws ClassCastException at this assignment,
            // not the missing-view NullPointerException.
            id = ViewIds.fl_search_result_item_price_bottom;
            MelteVioElementLabel flSearchResultItemPriceBottom = rootView.findViewById(id);
            if (flSearchResultItemPriceBottom == null) {
                break missingId;
            }

            id = ViewIds.img_live;
            SimpleDraweeView imgLive = rootView.findViewById(id);
            if (imgLive == null) {
                break missingId;
            }

            id = ViewIds.label_search_result_item_ad;
            ZZLabelsNormalLayout labelSearchResultItemAd = rootView.findViewById(id);
            if (labelSearchResultItemAd == null) {
                break missingId;
            }

            id = ViewIds.ll_live_shot_container;
            ConstraintLayout llLiveShotContainer = rootView.findViewById(id);
            if (llLiveShotContainer == null) {
                break missingId;
            }

            id = ViewIds.rfl_video_search_result_item_goods;
            RoundFrameLayout rflVideoSearchResultItemGoods = rootView.findViewById(id);
            if (rflVideoSearchResultItemGoods == null) {
                break missingId;
            }

            id = ViewIds.sdv_search_result_item_goods;
            ZZListPicSimpleDraweeView sdvSearchResultItemGoods = rootView.findViewById(id);
            if (sdvSearchResultItemGoods == null) {
                break missingId;
            }

            id = ViewIds.sdv_search_result_item_left_top_label;
            ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel = rootView.findViewById(id);
            if (sdvSearchResultItemLeftTopLabel == null) {
                break missingId;
            }

            id = ViewIds.space_search_result_bg;
            Space spaceSearchResultBg = rootView.findViewById(id);
            if (spaceSearchResultBg == null) {
                break missingId;
            }

            id = ViewIds.tv_live;
            ExcludeFontPaddingTextView tvLive = rootView.findViewById(id);
            if (tvLive == null) {
                break missingId;
            }

            id = ViewIds.tv_search_result_bottom_right;
            // tv_search_result_bottom_right and the next id both bind as TextView, so their order
            // here must match the constructor's two TextView parameters, which the compiler cannot
            // tell apart.
            TextView tvSearchResultBottomRight = rootView.findViewById(id);
            if (tvSearchResultBottomRight == null) {
                break missingId;
            }

            id = ViewIds.tv_search_result_item_left_bottom_label;
            TextView tvSearchResultItemLeftBottomLabel = rootView.findViewById(id);
            if (tvSearchResultItemLeftBottomLabel == null) {
                break missingId;
            }

            // Kept as plain View, so this lookup can fail only by returning null, never by a cast.
            id = ViewIds.video_live_shot_icon;
            View videoLiveShotIcon = rootView.findViewById(id);
            if (videoLiveShotIcon == null) {
                break missingId;
            }

            id = ViewIds.video_search_result_item_goods;
            VideoTextureView videoSearchResultItemGoods = rootView.findViewById(id);
            if (videoSearchResultItemGoods == null) {
                break missingId;
            }

            id = ViewIds.view_search_result_border;
            ImageView viewSearchResultBorder = rootView.findViewById(id);
            if (viewSearchResultBorder == null) {
                break missingId;
            }

            id = ViewIds.view_search_result_goods_act_v2;
            MelteVioElementActV2 viewSearchResultGoodsActV2 = rootView.findViewById(id);
            if (viewSearchResultGoodsActV2 == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, every local above is non-null and the
            // constructor can be called.
            id = ViewIds.view_search_result_item_goods_video_icon;
            View viewSearchResultItemGoodsVideoIcon = rootView.findViewById(id);
            if (viewSearchResultItemGoodsVideoIcon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. This cast checks it only after all twenty-four
            // lookups have succeeded, and a root of another type throws ClassCastException.
            return new PricelookupItemGirdGoodsBinding((ConstraintLayout) rootView, clLive,
                    elementSearchResultItemAppearanceLabel, elementSearchResultItemDescLabel,
                    elementSearchResultItemFunctionLabel, elementSearchResultItemLabel,
                    elementSearchResultItemPrice, elementSearchResultItemPriceRight1,
                    elementSearchResultItemTitle, flSearchResultItemPriceBottom, imgLive,
                    labelSearchResultItemAd, llLiveShotContainer, rflVideoSearchResultItemGoods,
                    sdvSearchResultItemGoods, sdvSearchResultItemLeftTopLabel, spaceSearchResultBg,
                    tvLive, tvSearchResultBottomRight, tvSearchResultItemLeftBottomLabel,
                    videoLiveShotIcon, videoSearchResultItemGoods, viewSearchResultBorder,
                    viewSearchResultGoodsActV2, viewSearchResultItemGoodsVideoIcon);
        }
        // Reached only by a break. Example: if the first eight lookups succeed and
        // fl_search_result_item_price_bottom returns null, id still holds
        // ViewIds.fl_search_result_item_price_bottom, getResourceName turns it into its
        // package:type/entry name, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
