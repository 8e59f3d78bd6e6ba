/*
 * Binds the item_pangu_publish_tinct_dialog_recommend layout to public final fields: a
 * ConstraintLayout whose eight required children are six ZZTextViews, one ZZSimpleDraweeView and
 * one ZZView. Creation runs from inflate(inflater) to the three-argument inflate and then to bind,
 * or starts at bind for an existing view. bind checks the children in a fixed order and throws,
 * naming the first absent ID. Every static method asks the Robust PatchProxy first and returns the
 * patch's result when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.publish.module.res.LayoutIds;
import app.res5.ViewIds;

public final class ItemPanguPublishTinctDialogRecommendBinding implements ViewBinding {

    /**
     * Class-wide patch redirect consulted by each PatchProxy.proxy call. Because it is static, one
     * assignment affects every static factory here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Top-level layout view, kept only for getRoot. bind obtains it by casting the view it was
     * handed, not by looking it up by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field below, this one is final and set only from a non-null result of
     * bind's lookups.
     */
    @NonNull
    public final ZZTextView itemChangePhoneModel;

    @NonNull
    public final ZZTextView itemRecommendLocalPhoneLabel;

    @NonNull
    public final ZZTextView itemRecommendPhoneEvaluate;

    @NonNull
    public final ZZTextView itemRecommendPhoneName;

    @NonNull
    public final ZZSimpleDraweeView itemRecommendPhonePic;

    @NonNull
    public final ZZTextView itemRecommendPhonePrice;

    @NonNull
    public final ZZTextView itemRecommendPricePrefix;

    /**
     * The one plain ZZView among the children. It is looked up and null-checked exactly like the
     * text and image views.
     */
    @NonNull
    public final ZZView recommendPhoneDivider;

    /**
     * Private constructor, so bind's lookups are the only path that supplies these references.
     */
    private ItemPanguPublishTinctDialogRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView itemChangePhoneModel, @NonNull ZZTextView itemRecommendLocalPhoneLabel,
            @NonNull ZZTextView itemRecommendPhoneEvaluate, @NonNull ZZTextView itemRecommendPhoneName,
            @NonNull ZZSimpleDraweeView itemRecommendPhonePic, @NonNull ZZTextView itemRecommendPhonePrice,
            @NonNull ZZTextView itemRecommendPricePrefix, @NonNull ZZView recommendPhoneDivider) {
        this.rootView = rootView;
        this.itemChangePhoneModel = itemChangePhoneModel;
        this.itemRecommendLocalPhoneLabel = itemRecommendLocalPhoneLabel;
        this.itemRecommendPhoneEvaluate = itemRecommendPhoneEvaluate;
        this.itemRecommendPhoneName = itemRecommendPhoneName;
        this.itemRecommendPhonePic = itemRecommendPhonePic;
        this.itemRecommendPhonePrice = itemRecommendPhonePrice;
        this.itemRecommendPricePrefix = itemRecommendPricePrefix;
        this.recommendPhoneDivider = recommendPhoneDivider;
    }

    @Override

    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;
    }

    /**
     * Delegates with a null parent and false, producing a detached root with no container layout
     * params.
     */
    @NonNull
    public static ItemPanguPublishTinctDialogRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68309, new Class[]{LayoutInflater.class}, ItemPanguPublishTinctDialogRecommendBinding.class);
        return result.isSupported ?
                (ItemPanguPublishTinctDialogRecommendBinding) result.result :
                inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPanguPublishTinctDialogRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed to a Byte of 1 or 0 for the proxy's Object array. The body below
        // runs only if the patch does not handle the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68310, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemPanguPublishTinctDialogRecommendBinding.class);
        if (result.isSupported) {
            return (ItemPanguPublishTinctDialogRecommendBinding) result.result;
        }

        // Inflates detached and then attaches manually. Passing parent still lets the inflater
        // create fitting layout params. A true flag with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.item_pangu_publish_tinct_dialog_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPanguPublishTinctDialogRecommendBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68311, new Class[]{View.class}, ItemPanguPublishTinctDialogRecommendBinding.class);
        if (result.isSupported) {
            return (ItemPanguPublishTinctDialogRecommendBinding) result.result;
        }

        // The labeled block is a single exit for every failed lookup. Each step stores its ID in
        // id before searching, so after a break id names the missing view. For example, if
        // item_recommend_phone_pic is absent, the message reports item_recommend_phone_pic, and
        // the lookups for price, prefix and divider never run.
        int id;
        missingId:
        {
            id = ViewIds.item_change_phone_model;
            ZZTextView itemChangePhoneModel = rootView.findViewById(id);
            if (itemChangePhoneModel == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_local_phone_label;
            ZZTextView itemRecommendLocalPhoneLabel = rootView.findViewById(id);
            if (itemRecommendLocalPhoneLabel == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_phone_evaluate;
            ZZTextView itemRecommendPhoneEvaluate = rootView.findViewById(id);
            if (itemRecommendPhoneEvaluate == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_phone_name;
            ZZTextView itemRecommendPhoneName = rootView.findViewById(id);
            if (itemRecommendPhoneName == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_phone_pic;
            ZZSimpleDraweeView itemRecommendPhonePic = rootView.findViewById(id);
            if (itemRecommendPhonePic == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_phone_price;
            ZZTextView itemRecommendPhonePrice = rootView.findViewById(id);
            if (itemRecommendPhonePrice == null) {
                break missingId;
            }

            id = ViewIds.item_recommend_price_prefix;
            ZZTextView itemRecommendPricePrefix = rootView.findViewById(id);
            if (itemRecommendPricePrefix == null) {
                break missingId;
            }

            id = ViewIds.recommend_phone_divider;
            ZZView recommendPhoneDivider = rootView.findViewById(id);
            if (recommendPhoneDivider == null) {
                break missingId;
            }

            // Reached only after all eight views are found. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new ItemPanguPublishTinctDialogRecommendBinding((ConstraintLayout) rootView, itemChangePhoneModel,
                    itemRecommendLocalPhoneLabel, itemRecommendPhoneEvaluate, itemRecommendPhoneName,
                    itemRecommendPhonePic, itemRecommendPhonePrice, itemRecommendPricePrefix, recommendPhoneDivider);
        }
        // Converts the stored ID to its full resource name so the NullPointerException message
        // identifies the layout entry. An unknown ID would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
