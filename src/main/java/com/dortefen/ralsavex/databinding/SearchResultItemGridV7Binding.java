/*
 * Binds a search-result grid item layout to typed fields. inflate builds the view tree from
 * R.layout.b38, optionally adds it to a parent, and passes it to bind. bind looks up twenty-six
 * child views by ID and hands them, with the root, to the private constructor. Every public method
 * first offers its call to PatchProxy.proxy through the shared static changeQuickRedirect, and
 * returns the proxy's result instead of doing its own work when that result reports isSupported. A
 * missing child makes bind throw rather than return a partial binding, so every field of a
 * returned instance refers to a view in one inflated tree.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Instances hold only final view references set once in the constructor, so a binding stays tied
 * to the single tree it was built from and cannot be pointed at another one.
 */
public final class SearchResultItemGridV7Binding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call in the class. The static methods pass null as the
     * target and true as the static flag. getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and read through getRoot, so every read of the root passes the patch check
     * first. bind stores here the very view it was given, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The fields are declared in the same order that bind looks up their IDs and passes them to
     * the constructor. This one comes from R.id.ahm, the next from R.id.ahn, and so on down to
     * viewSearchResultItemGoodsVideoIcon from R.id.fw3.
     */
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemAppearanceLabel;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemDescLabel;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemFunctionLabel;
    @NonNull
    public final MelteVioElementPriceV2 elementSearchResultItemPrice;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemPriceRight1;
    @NonNull
    public final MelteVioElementLabel elementSearchResultItemService;
    @NonNull
    public final MelteVioElementStore elementSearchResultItemStore;
    @NonNull
    public final MelteVioElementTitle elementSearchResultItemTitle;
    /**
     * This field is a MelteVioElementLabel despite its fl prefix. bind casts R.id.apf to that
     * class.
     */
    @NonNull
    public final MelteVioElementLabel flSearchResultItemPriceBottom;
    @NonNull
    public final ZZSimpleDraweeView ivSearchResultItemLeftBottomIcon;
    @NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;
    /**
     * Typed ConstraintLayout despite its ll prefix, because bind casts R.id.c7b to that class.
     */
    @NonNull
    public final ConstraintLayout llLiveShotContainer;
    @NonNull
    public final LinearLayout llSearchResultItemLeftBottomLabel;
    @NonNull
    public final RoundFrameLayout rflVideoSearchResultItemGoods;
    @NonNull
    public final ZZListPicSimpleDraweeView sdvSearchResultItemGoods;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel;

    @NonNull
    public final GoodsLiveLabel searchResultLiveLabel;
    @NonNull
    public final Space spaceSearchResultBg;
    @NonNull
    public final TextView tvSearchResultBottomRight;
    @NonNull
    public final TextView tvSearchResultItemLeftBottomLabel;
    @NonNull
    public final TextView tvSearchResultItemLeftBottomLabelText;
    /**
     * Held as a plain View because bind stores the findViewById result for R.id.fsa without a
     * cast, so any view class at that ID is accepted.
     */
    @NonNull
    public final View videoLiveShotIcon;
    @NonNull
    public final VideoTextureView videoSearchResultItemGoods;
    @NonNull
    public final ImageView viewSearchResultBorder;

    @NonNull
    public final MelteVioElementActV2 viewSearchResultGoodsActV2;

    /**
     * Also a plain View: R.id.fw3 is the last lookup in bind and is stored uncast.
     */
    @NonNull
    public final View viewSearchResultItemGoodsVideoIcon;

    /**
     * Private, so only bind creates instances, and only after every lookup succeeded. Six
     * parameters share the type MelteVioElementLabel. Swapping arguments among them or among the
     * View and TextView ones still compiles, so bind's final call must keep this order.
     */
    private SearchResultItemGridV7Binding(@NonNull ConstraintLayout rootView, @NonNull MelteVioElementLabel elementSearchResultItemAppearanceLabel, @NonNull MelteVioElementLabel elementSearchResultItemDescLabel, @NonNull MelteVioElementLabel elementSearchResultItemFunctionLabel, @NonNull MelteVioElementPriceV2 elementSearchResultItemPrice, @NonNull MelteVioElementLabel elementSearchResultItemPriceRight1, @NonNull MelteVioElementLabel elementSearchResultItemService, @NonNull MelteVioElementStore elementSearchResultItemStore, @NonNull MelteVioElementTitle elementSearchResultItemTitle, @NonNull MelteVioElementLabel flSearchResultItemPriceBottom, @NonNull ZZSimpleDraweeView ivSearchResultItemLeftBottomIcon, @NonNull ZZLabelsNormalLayout labelSearchResultItemAd, @NonNull ConstraintLayout llLiveShotContainer, @NonNull LinearLayout llSearchResultItemLeftBottomLabel, @NonNull RoundFrameLayout rflVideoSearchResultItemGoods, @NonNull ZZListPicSimpleDraweeView sdvSearchResultItemGoods, @NonNull ZZSimpleDraweeView sdvSearchResultItemLeftTopLabel, @NonNull GoodsLiveLabel searchResultLiveLabel, @NonNull Space spaceSearchResultBg, @NonNull TextView tvSearchResultBottomRight, @NonNull TextView tvSearchResultItemLeftBottomLabel, @NonNull TextView tvSearchResultItemLeftBottomLabelText, @NonNull View videoLiveShotIcon, @NonNull VideoTextureView videoSearchResultItemGoods, @NonNull ImageView viewSearchResultBorder, @NonNull MelteVioElementActV2 viewSearchResultGoodsActV2, @NonNull View viewSearchResultItemGoodsVideoIcon) {
        // Each argument goes to the field of the same name, so the fields are the very view
        // objects bind found in the tree.
        this.rootView = rootView;
        this.elementSearchResultItemAppearanceLabel = elementSearchResultItemAppearanceLabel;
        this.elementSearchResultItemDescLabel = elementSearchResultItemDescLabel;
        this.elementSearchResultItemFunctionLabel = elementSearchResultItemFunctionLabel;
        this.elementSearchResultItemPrice = elementSearchResultItemPrice;
        this.elementSearchResultItemPriceRight1 = elementSearchResultItemPriceRight1;
        this.elementSearchResultItemService = elementSearchResultItemService;
        this.elementSearchResultItemStore = elementSearchResultItemStore;
        this.elementSearchResultItemTitle = elementSearchResultItemTitle;
        this.flSearchResultItemPriceBottom = flSearchResultItemPriceBottom;
        this.ivSearchResultItemLeftBottomIcon = ivSearchResultItemLeftBottomIcon;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.llLiveShotContainer = llLiveShotContainer;
        this.llSearchResultItemLeftBottomLabel = llSearchResultItemLeftBottomLabel;
        this.rflVideoSearchResultItemGoods = rflVideoSearchResultItemGoods;
        this.sdvSearchResultItemGoods = sdvSearchResultItemGoods;
        this.sdvSearchResultItemLeftTopLabel = sdvSearchResultItemLeftTopLabel;
        this.searchResultLiveLabel = searchResultLiveLabel;
        this.spaceSearchResultBg = spaceSearchResultBg;
        this.tvSearchResultBottomRight = tvSearchResultBottomRight;
        this.tvSearchResultItemLeftBottomLabel = tvSearchResultItemLeftBottomLabel;
        this.tvSearchResultItemLeftBottomLabelText = tvSearchResultItemLeftBottomLabelText;
        this.videoLiveShotIcon = videoLiveShotIcon;
        this.videoSearchResultItemGoods = videoSearchResultItemGoods;
        this.viewSearchResultBorder = viewSearchResultBorder;
        this.viewSearchResultGoodsActV2 = viewSearchResultGoodsActV2;
        this.viewSearchResultItemGoodsVideoIcon = viewSearchResultItemGoodsVideoIcon;
    }

    /**
     * With a supported proxy result, that result is cast to ConstraintLayout even though the call
     * declares View.class as its return type, so a replacement root must still be a
     * ConstraintLayout or the cast throws ClassCastException. Otherwise the root given to bind is
     * returned.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11080, new Class[0], View.class);
        return proxy.isSupported ? (ConstraintLayout) proxy.result : this.rootView;
    }

    /**
     * Delegates to the three-argument inflate with a null parent and no attaching. With no parent,
     * the inflater applies no layout parameters from the XML root, and the caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static SearchResultItemGridV7Binding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 11077, new Class[]{LayoutInflater.class}, SearchResultItemGridV7Binding.class);
        return proxy.isSupported ? (SearchResultItemGridV7Binding) proxy.result : inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup to the inflater even when z is false lets it build layout parameters for
     * the root from that parent. If z is true, viewGroup must not be null, because addView is then
     * called on it and a null parent throws NullPointerException there.
     */
    @NonNull
    public static SearchResultItemGridV7Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11078, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGridV7Binding.class);
        if (proxy.isSupported) {
            return (SearchResultItemGridV7Binding) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.b38, viewGroup, false);
        // The root is added by hand instead of inflating with attachToRoot true. With true,
        // LayoutInflater would return the parent rather than the item root, and bind needs the
        // item root.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the fresh tree whether or not it was attached. A layout lacking one of the
        // required IDs surfaces here as bind's NullPointerException.
        return bind(inflate);
    }

    /**
     * findViewById searches view and its descendants. The lookups form a fixed chain in which each
     * one runs only if the previous returned non-null, so the first missing ID stops the chain.
     * Each cast is applied before its null test, so an ID bound to a view of another class throws
     * ClassCastException instead of reaching the throw at the end.
     */
    @NonNull
    public static SearchResultItemGridV7Binding bind(@NonNull View view) {
        // As a static entry, bind gives the proxy null as the target. On a supported result, no
        // lookups happen at all and the proxy's object is returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11079, new Class[]{View.class}, SearchResultItemGridV7Binding.class);
        if (proxy.isSupported) {
            return (SearchResultItemGridV7Binding) proxy.result;
        }
        // i always holds the ID currently being tried, set just before each lookup, so when a null
        // test fails and control falls to the throw, i names the missing view. For example, if
        // R.id.ahm and R.id.ahn resolve but R.id.ahp does not, i is R.id.ahp at the throw.
        int i = R.id.ahm;
        MelteVioElementLabel melteVioElementLabel = (MelteVioElementLabel) view.findViewById(R.id.ahm);
        if (melteVioElementLabel != null) {
            i = R.id.ahn;
            MelteVioElementLabel melteVioElementLabel2 = (MelteVioElementLabel) view.findViewById(R.id.ahn);
            if (melteVioElementLabel2 != null) {
                i = R.id.ahp;
                MelteVioElementLabel melteVioElementLabel3 = (MelteVioElementLabel) view.findViewById(R.id.ahp);
                if (melteVioElementLabel3 != null) {
                    i = R.id.ahr;
                    MelteVioElementPriceV2 melteVioElementPriceV2 = (MelteVioElementPriceV2) view.findViewById(R.id.ahr);
                    if (melteVioElementPriceV2 != null) {
                        i = R.id.aht;
                        MelteVioElementLabel melteVioElementLabel4 = (MelteVioElementLabel) view.findViewById(R.id.aht);
                        if (melteVioElementLabel4 != null) {
                            i = R.id.ahu;
                            MelteVioElementLabel melteVioElementLabel5 = (MelteVioElementLabel) view.findViewById(R.id.ahu);
                            if (melteVioElementLabel5 != null) {
                                i = R.id.ahw;
                                MelteVioElementStore melteVioElementStore = (MelteVioElementStore) view.findViewById(R.id.ahw);
                                if (melteVioElementStore != null) {
                                    i = R.id.ahx;
                                    MelteVioElementTitle melteVioElementTitle = (MelteVioElementTitle) view.findViewById(R.id.ahx);
                                    if (melteVioElementTitle != null) {
                                        i = R.id.apf;
                                        MelteVioElementLabel melteVioElementLabel6 = (MelteVioElementLabel) view.findViewById(R.id.apf);
                                        if (melteVioElementLabel6 != null) {
                                            i = R.id.bsa;
                                            ZZSimpleDraweeView zZSimpleDraweeView = (ZZSimpleDraweeView) view.findViewById(R.id.bsa);
                                            if (zZSimpleDraweeView != null) {
                                                i = R.id.bv0;
                                                ZZLabelsNormalLayout zZLabelsNormalLayout = (ZZLabelsNormalLayout) view.findViewById(R.id.bv0);
                                                if (zZLabelsNormalLayout != null) {
                                                    i = R.id.c7b;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.c7b);
                                                    if (constraintLayout != null) {
                                                        i = R.id.c9r;
                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.c9r);
                                                        if (linearLayout != null) {
                                                            i = R.id.dbw;
                                                            RoundFrameLayout roundFrameLayout = (RoundFrameLayout) view.findViewById(R.id.dbw);
                                                            if (roundFrameLayout != null) {
                                                                i = R.id.dt2;
                                                                ZZListPicSimpleDraweeView zZListPicSimpleDraweeView = (ZZListPicSimpleDraweeView) view.findViewById(R.id.dt2);
                                                                if (zZListPicSimpleDraweeView != null) {
                                                                    i = R.id.dt7;
                                                                    ZZSimpleDraweeView zZSimpleDraweeView2 = (ZZSimpleDraweeView) view.findViewById(R.id.dt7);
                                                                    if (zZSimpleDraweeView2 != null) {
                                                                        i = R.id.dw3;
                                                                        GoodsLiveLabel goodsLiveLabel = (GoodsLiveLabel) view.findViewById(R.id.dw3);
                                                                        if (goodsLiveLabel != null) {
                                                                            i = R.id.e65;
                                                                            Space space = (Space) view.findViewById(R.id.e65);
                                                                            if (space != null) {
                                                                                i = R.id.ffy;
                                                                                TextView textView = (TextView) view.findViewById(R.id.ffy);
                                                                                if (textView != null) {
                                                                                    i = R.id.fg9;
                                                                                    TextView textView2 = (TextView) view.findViewById(R.id.fg9);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.fg_;
                                                                                        TextView textView3 = (TextView) view.findViewById(R.id.fg_);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.fsa;
                                                                                            // No cast here: the plain View result is kept,
                                                                                            // matching the View-typed videoLiveShotIcon field.
                                                                                            View findViewById = view.findViewById(R.id.fsa);
                                                                                            if (findViewById != null) {
                                                                                                i = R.id.fsn;
                                                                                                VideoTextureView videoTextureView = (VideoTextureView) view.findViewById(R.id.fsn);
                                                                                                if (videoTextureView != null) {
                                                                                                    i = R.id.fw0;
                                                                                                    ImageView imageView = (ImageView) view.findViewById(R.id.fw0);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.fw2;
                                                                                                        MelteVioElementActV2 melteVioElementActV2 = (MelteVioElementActV2) view.findViewById(R.id.fw2);
                                                                                                        if (melteVioElementActV2 != null) {
                                                                                                            i = R.id.fw3;
                                                                                                            View findViewById2 = view.findViewById(R.id.fw3);
                                                                                                            if (findViewById2 != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // views. The arguments run in lookup order after the
                                                                                                                // root, and view is cast to ConstraintLayout here,
                                                                                                                // which throws ClassCastException if the item's root
                                                                                                                // is another class.
                                                                                                                return new SearchResultItemGridV7Binding((ConstraintLayout) view, melteVioElementLabel, melteVioElementLabel2, melteVioElementLabel3, melteVioElementPriceV2, melteVioElementLabel4, melteVioElementLabel5, melteVioElementStore, melteVioElementTitle, melteVioElementLabel6, zZSimpleDraweeView, zZLabelsNormalLayout, constraintLayout, linearLayout, roundFrameLayout, zZListPicSimpleDraweeView, zZSimpleDraweeView2, goodsLiveLabel, space, textView, textView2, textView3, findViewById, videoTextureView, imageView, melteVioElementActV2, findViewById2);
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
        // Every failed null test falls through the nested ifs to this line, since only the
        // innermost branch returns. getResourceName turns the int in i into its full resource name
        // for the message, and throws Resources.NotFoundException if i is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
