/*
 * Holds direct references to the views of layout R.layout.b3b, so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and hand its root to bind. bind
 * finds 23 views by id, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor. Every public method first offers its call to the Robust PatchProxy
 * through the shared static changeQuickRedirect. When the proxy result reports isSupported, the
 * method returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class SearchResultItemListV7Binding implements ViewBinding {
    /**
     * Static hook shared by every instance and passed to each PatchProxy.proxy call in this class;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final ConstraintLayout clSearchResultItemBottom;
    @NonNull
    public final ConstraintLayout clSearchResultItemGuide;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemAppearance;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemDescLabel;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemFunction;
    @NonNull
    public final MelteVioElementPriceV2 elementSearchResultItemPrice;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemServiceLabel;
    @NonNull
    public final MelteVioElementStore elementSearchResultItemStore;
    @NonNull
    public final MelteVioElementTitle elementSearchResultItemTitle;
    @NonNull
    public final MelteVioElementLabel flSearchResultItemPriceRight;
    @NonNull
    public final ImageView ivGuideArrow;
    @NonNull
    public final ConstraintLayout keepClSearchResultItemRight;
    @NonNull
    public final ZZImageView keepIvSearchResultItemChoose;
    @NonNull
    public final ZZScaleSimpleDraweeView keepSdvSearchResultItemGoods;
    @NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;
    @NonNull
    public final GoodsLiveLabel searchResultLiveLabel;
    @NonNull
    public final ExcludeFontPaddingTextView tvGuideEnd;
    @NonNull
    public final ExcludeFontPaddingTextView tvGuideText;
    @NonNull
    public final ExcludeFontPaddingTextView tvGuideTitle;
    @NonNull
    public final View viewGuideSplit;
    @NonNull
    public final ImageView viewSearchResultBorder;
    @NonNull
    public final MelteVioElementActV2 viewSearchResultGoodsAct;

    /**
     * Private, so instances come only from bind; it stores the views it is given without checking
     * them and relies on bind's null checks.
     */
    private SearchResultItemListV7Binding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clSearchResultItemBottom,
            @NonNull ConstraintLayout clSearchResultItemGuide,
            @NonNull MelteVioElementLabel elementSearchResultItemAppearance,
            @NonNull MelteVioElementLabel elementSearchResultItemDescLabel,
            @NonNull MelteVioElementLabel elementSearchResultItemFunction,
            @NonNull MelteVioElementPriceV2 elementSearchResultItemPrice,
            @NonNull MelteVioElementLabel elementSearchResultItemServiceLabel,
            @NonNull MelteVioElementStore elementSearchResultItemStore,
            @NonNull MelteVioElementTitle elementSearchResultItemTitle,
            @NonNull MelteVioElementLabel flSearchResultItemPriceRight,
            @NonNull ImageView ivGuideArrow, @NonNull ConstraintLayout keepClSearchResultItemRight,
            @NonNull ZZImageView keepIvSearchResultItemChoose,
            @NonNull ZZScaleSimpleDraweeView keepSdvSearchResultItemGoods,
            @NonNull ZZLabelsNormalLayout labelSearchResultItemAd,
            @NonNull GoodsLiveLabel searchResultLiveLabel,
            @NonNull ExcludeFontPaddingTextView tvGuideEnd,
            @NonNull ExcludeFontPaddingTextView tvGuideText,
            @NonNull ExcludeFontPaddingTextView tvGuideTitle, @NonNull View viewGuideSplit,
            @NonNull ImageView viewSearchResultBorder,
            @NonNull MelteVioElementActV2 viewSearchResultGoodsAct) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.clSearchResultItemBottom = clSearchResultItemBottom;
        this.clSearchResultItemGuide = clSearchResultItemGuide;
        this.elementSearchResultItemAppearance = elementSearchResultItemAppearance;
        this.elementSearchResultItemDescLabel = elementSearchResultItemDescLabel;
        this.elementSearchResultItemFunction = elementSearchResultItemFunction;
        this.elementSearchResultItemPrice = elementSearchResultItemPrice;
        this.elementSearchResultItemServiceLabel = elementSearchResultItemServiceLabel;
        this.elementSearchResultItemStore = elementSearchResultItemStore;
        this.elementSearchResultItemTitle = elementSearchResultItemTitle;
        this.flSearchResultItemPriceRight = flSearchResultItemPriceRight;
        this.ivGuideArrow = ivGuideArrow;
        this.keepClSearchResultItemRight = keepClSearchResultItemRight;
        this.keepIvSearchResultItemChoose = keepIvSearchResultItemChoose;
        this.keepSdvSearchResultItemGoods = keepSdvSearchResultItemGoods;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.searchResultLiveLabel = searchResultLiveLabel;
        this.tvGuideEnd = tvGuideEnd;
        this.tvGuideText = tvGuideText;
        this.tvGuideTitle = tvGuideTitle;
        this.viewGuideSplit = viewGuideSplit;
        this.viewSearchResultBorder = viewSearchResultBorder;
        this.viewSearchResultGoodsAct = viewSearchResultGoodsAct;
    }

    /**
     * Returns the view that was passed to bind. The patch path declares View as its return type,
     * so a patched result is cast to ConstraintLayout and must be one.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11096, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater ignores the
     * layout parameters declared on the root in the XML.
     */
    @NonNull
    public static SearchResultItemListV7Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11093, new Class[]{LayoutInflater.class}, SearchResultItemListV7Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemListV7Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.b3b and binds it; attachToParent set to true requires a non-null parent,
     * since parent.addView is called directly on it.
     */
    @NonNull
    public static SearchResultItemListV7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) to fit the Object[] that
        // PatchProxy takes, while the Class[] still declares the parameter as boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11094, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemListV7Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemListV7Binding) proxyResult.result;
        }
        // Passing false lets the inflater use parent only to build layout params for the root.
        // With true, inflate would return parent instead of the inflated view, and bind would
        // search the wrong tree. Attaching is done explicitly below instead.
        View root = inflater.inflate(R.layout.b3b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view on rootView in a fixed order and builds the binding. rootView must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static SearchResultItemListV7Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11095, new Class[]{View.class}, SearchResultItemListV7Binding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemListV7Binding) proxyResult.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks past the return, so the throw below runs only when
        // a view is missing. The first absent view in this order decides the message. If both
        // R.id.a1q and R.id.bo7 are absent, the break happens with id equal to R.id.a1q, and bo7
        // is never checked.
        missingId: {
            id = R.id.ku;
            // findViewById searches rootView itself and all its descendants, so a view with this
            // id anywhere in the tree satisfies the check.
            Barrier barrierBottom = rootView.findViewById(R.id.ku);
            if (barrierBottom == null) {
                break missingId;
            }
            id = R.id.a1q;
            ConstraintLayout clSearchResultItemBottom = rootView.findViewById(R.id.a1q);
            if (clSearchResultItemBottom == null) {
                break missingId;
            }
            id = R.id.a1v;
            ConstraintLayout clSearchResultItemGuide = rootView.findViewById(R.id.a1v);
            if (clSearchResultItemGuide == null) {
                break missingId;
            }
            id = R.id.ahl;
            MelteVioElementLabel elementSearchResultItemAppearance = rootView.findViewById(R.id.ahl);
            if (elementSearchResultItemAppearance == null) {
                break missingId;
            }
            id = R.id.ahn;
            MelteVioElementLabel elementSearchResultItemDescLabel = rootView.findViewById(R.id.ahn);
            if (elementSearchResultItemDescLabel == null) {
                break missingId;
            }
            id = R.id.aho;
            MelteVioElementLabel elementSearchResultItemFunction = rootView.findViewById(R.id.aho);
            if (elementSearchResultItemFunction == null) {
                break missingId;
            }
            id = R.id.ahr;
            MelteVioElementPriceV2 elementSearchResultItemPrice = rootView.findViewById(R.id.ahr);
            if (elementSearchResultItemPrice == null) {
                break missingId;
            }
            id = R.id.ahv;
            MelteVioElementLabel elementSearchResultItemServiceLabel = rootView.findViewById(R.id.ahv);
            if (elementSearchResultItemServiceLabel == null) {
                break missingId;
            }
            id = R.id.ahw;
            MelteVioElementStore elementSearchResultItemStore = rootView.findViewById(R.id.ahw);
            if (elementSearchResultItemStore == null) {
                break missingId;
            }
            id = R.id.ahx;
            MelteVioElementTitle elementSearchResultItemTitle = rootView.findViewById(R.id.ahx);
            if (elementSearchResultItemTitle == null) {
                break missingId;
            }
            id = R.id.apg;
            MelteVioElementLabel flSearchResultItemPriceRight = rootView.findViewById(R.id.apg);
            if (flSearchResultItemPriceRight == null) {
                break missingId;
            }
            id = R.id.bo7;
            ImageView ivGuideArrow = rootView.findViewById(R.id.bo7);
            if (ivGuideArrow == null) {
                break missingId;
            }
            id = R.id.keep_cl_search_result_item_right;
            ConstraintLayout keepClSearchResultItemRight = rootView.findViewById(R.id.keep_cl_search_result_item_right);
            if (keepClSearchResultItemRight == null) {
                break missingId;
            }
            id = R.id.keep_iv_search_result_item_choose;
            ZZImageView keepIvSearchResultItemChoose = rootView.findViewById(R.id.keep_iv_search_result_item_choose);
            if (keepIvSearchResultItemChoose == null) {
                break missingId;
            }
            id = R.id.keep_sdv_search_result_item_goods;
            ZZScaleSimpleDraweeView keepSdvSearchResultItemGoods = rootView.findViewById(R.id.keep_sdv_search_result_item_goods);
            if (keepSdvSearchResultItemGoods == null) {
                break missingId;
            }
            id = R.id.bv0;
            ZZLabelsNormalLayout labelSearchResultItemAd = rootView.findViewById(R.id.bv0);
            if (labelSearchResultItemAd == null) {
                break missingId;
            }
            id = R.id.dw3;
            GoodsLiveLabel searchResultLiveLabel = rootView.findViewById(R.id.dw3);
            if (searchResultLiveLabel == null) {
                break missingId;
            }
            id = R.id.ez7;
            ExcludeFontPaddingTextView tvGuideEnd = rootView.findViewById(R.id.ez7);
            if (tvGuideEnd == null) {
                break missingId;
            }
            id = R.id.ez9;
            ExcludeFontPaddingTextView tvGuideText = rootView.findViewById(R.id.ez9);
            if (tvGuideText == null) {
                break missingId;
            }
            id = R.id.ez_;
            ExcludeFontPaddingTextView tvGuideTitle = rootView.findViewById(R.id.ez_);
            if (tvGuideTitle == null) {
                break missingId;
            }
            id = R.id.fub;
            View viewGuideSplit = rootView.findViewById(R.id.fub);
            if (viewGuideSplit == null) {
                break missingId;
            }
            id = R.id.fw0;
            ImageView viewSearchResultBorder = rootView.findViewById(R.id.fw0);
            if (viewSearchResultBorder == null) {
                break missingId;
            }
            id = R.id.fw1;
            MelteVioElementActV2 viewSearchResultGoodsAct = rootView.findViewById(R.id.fw1);
            if (viewSearchResultGoodsAct == null) {
                break missingId;
            }
            // Reached only when all 23 lookups returned a view; the arguments must stay in the
            // constructor's parameter order, because several share a type and a swap would still
            // compile.
            return new SearchResultItemListV7Binding((ConstraintLayout) rootView, barrierBottom,
                    clSearchResultItemBottom, clSearchResultItemGuide,
                    elementSearchResultItemAppearance, elementSearchResultItemDescLabel,
                    elementSearchResultItemFunction, elementSearchResultItemPrice,
                    elementSearchResultItemServiceLabel, elementSearchResultItemStore,
                    elementSearchResultItemTitle, flSearchResultItemPriceRight, ivGuideArrow,
                    keepClSearchResultItemRight, keepIvSearchResultItemChoose,
                    keepSdvSearchResultItemGoods, labelSearchResultItemAd, searchResultLiveLabel,
                    tvGuideEnd, tvGuideText, tvGuideTitle, viewGuideSplit, viewSearchResultBorder,
                    viewSearchResultGoodsAct);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For a missing
        // R.id.ku the message ends in id/ku.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, and bind returns no partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
