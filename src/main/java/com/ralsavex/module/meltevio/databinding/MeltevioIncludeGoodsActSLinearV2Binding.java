/*
 * Binds the views of a goods-activity item layout whose root is a ConstraintLayout to typed final
 * fields. Both inflate overloads end in bind, which looks up eight required children by ID and
 * throws if any is absent; the root itself fills clSearchResultItemGoodsActS. Every public static
 * method and getRoot first asks the Robust PatchProxy whether a loaded patch handles the call, and
 * returns the patch's result when it does. Instances are built only through bind, so every field
 * is non-null once set.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

public final class MeltevioIncludeGoodsActSLinearV2Binding implements ViewBinding {
    // Set by the Robust hotfix runtime; lets a loaded patch replace the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root handed to bind, kept as a ConstraintLayout because bind casts it; it is the same
     * object as clSearchResultItemGoodsActS.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearchResultItemGoodsActBottomS;

    /**
     * Not found by ID: bind assigns the root view itself here, so this field, rootView and
     * getRootLayout all refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clSearchResultItemGoodsActS;

    @NonNull
    public final Guideline glSearchResultItemGoodsActBottomHorizontalS;

    @NonNull
    public final Guideline glSearchResultItemGoodsActBottomVerticalS;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvSearchResultItemGoodsActS;

    @NonNull
    public final ExcludeFontPaddingTextView tvSearchResultItemActPriceLeftS;

    @NonNull
    public final ExcludeFontPaddingTextView tvSearchResultItemActPriceS;

    @NonNull
    public final ExcludeFontPaddingTextView tvSearchResultItemActPriceSymbolS;

    @NonNull
    public final ExcludeFontPaddingTextView tvSearchResultItemActPriceTopS;

    /**
     * Private so bind is the only caller, and bind passes only views it has already checked for
     * null.
     */
    private MeltevioIncludeGoodsActSLinearV2Binding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout clSearchResultItemGoodsActBottomS,
                                                     @NonNull ConstraintLayout clSearchResultItemGoodsActS,
                                                     @NonNull Guideline glSearchResultItemGoodsActBottomHorizontalS,
                                                     @NonNull Guideline glSearchResultItemGoodsActBottomVerticalS,
                                                     @NonNull ZZListPicSimpleDraweeView sdvSearchResultItemGoodsActS,
                                                     @NonNull ExcludeFontPaddingTextView tvSearchResultItemActPriceLeftS,
                                                     @NonNull ExcludeFontPaddingTextView tvSearchResultItemActPriceS,
                                                     @NonNull ExcludeFontPaddingTextView tvSearchResultItemActPriceSymbolS,
                                                     @NonNull ExcludeFontPaddingTextView tvSearchResultItemActPriceTopS) {
        this.rootView = rootView;
        this.clSearchResultItemGoodsActBottomS = clSearchResultItemGoodsActBottomS;
        this.clSearchResultItemGoodsActS = clSearchResultItemGoodsActS;
        this.glSearchResultItemGoodsActBottomHorizontalS = glSearchResultItemGoodsActBottomHorizontalS;
        this.glSearchResultItemGoodsActBottomVerticalS = glSearchResultItemGoodsActBottomVerticalS;
        this.sdvSearchResultItemGoodsActS = sdvSearchResultItemGoodsActS;
        this.tvSearchResultItemActPriceLeftS = tvSearchResultItemActPriceLeftS;
        this.tvSearchResultItemActPriceS = tvSearchResultItemActPriceS;
        this.tvSearchResultItemActPriceSymbolS = tvSearchResultItemActPriceSymbolS;
        this.tvSearchResultItemActPriceTopS = tvSearchResultItemActPriceTopS;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a loaded patch reports isSupported, its result is returned in place of the normal
        // path; the empty Object and Class arrays describe a call with no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56217, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Normal path: delegates to getRootLayout, which returns the same root without a patch
        // check.
        return getRootLayout();
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout, and is never routed through
     * PatchProxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MeltevioIncludeGoodsActSLinearV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view: delegates to the three-argument inflate with a null parent
        // and attachToParent false, so addView is never reached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 56214,
                new Class[]{LayoutInflater.class}, MeltevioIncludeGoodsActSLinearV2Binding.class);
        if (result.isSupported) {
            return (MeltevioIncludeGoodsActSLinearV2Binding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeltevioIncludeGoodsActSLinearV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true or 0 for false, while the parameter
        // type list still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 56215,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MeltevioIncludeGoodsActSLinearV2Binding.class);
        if (result.isSupported) {
            return (MeltevioIncludeGoodsActSLinearV2Binding) result.result;
        }
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent; a non-null parent still supplies layout params for it.
        View root = inflater.inflate(GoodsActLayouts.meltevio_include_goods_act_s_linear_v2, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException;
        // the view is added before bind runs, so a bind failure leaves it inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeltevioIncludeGoodsActSLinearV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56216,
                new Class[]{View.class}, MeltevioIncludeGoodsActSLinearV2Binding.class);
        if (result.isSupported) {
            return (MeltevioIncludeGoodsActSLinearV2Binding) result.result;
        }
        // Assigned before each lookup so that, when a lookup fails and breaks out of the block, id
        // still holds the ID that was not found.
        int id;
        // Labeled block: the success path returns from inside it, and any break skips to the error
        // code after it. Lookups run in the order shown and only the first missing view is
        // reported; if the horizontal guideline is absent, checking stops there and the exception
        // names that guideline's resource even when later views are also missing.
        missingId: {
            id = GoodsActIds.cl_search_result_item_goods_act_bottom_s;
            // findViewById searches rootView and its descendants; generic inference casts the
            // result to the declared type, so a view of another class under this ID throws
            // ClassCastException.
            ConstraintLayout clSearchResultItemGoodsActBottomS = rootView.findViewById(id);
            if (clSearchResultItemGoodsActBottomS == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here, before the remaining checks run.
            ConstraintLayout clSearchResultItemGoodsActS = (ConstraintLayout) rootView;

            id = GoodsActIds.gl_search_result_item_goods_act_bottom_horizontal_s;
            Guideline glSearchResultItemGoodsActBottomHorizontalS = rootView.findViewById(id);
            if (glSearchResultItemGoodsActBottomHorizontalS == null) {
                break missingId;
            }

            id = GoodsActIds.gl_search_result_item_goods_act_bottom_vertical_s;
            Guideline glSearchResultItemGoodsActBottomVerticalS = rootView.findViewById(id);
            if (glSearchResultItemGoodsActBottomVerticalS == null) {
                break missingId;
            }

            id = GoodsActIds.sdv_search_result_item_goods_act_s;
            ZZListPicSimpleDraweeView sdvSearchResultItemGoodsActS = rootView.findViewById(id);
            if (sdvSearchResultItemGoodsActS == null) {
                break missingId;
            }

            id = GoodsActIds.tv_search_result_item_act_price_left_s;
            ExcludeFontPaddingTextView tvSearchResultItemActPriceLeftS = rootView.findViewById(id);
            if (tvSearchResultItemActPriceLeftS == null) {
                break missingId;
            }

            id = GoodsActIds.tv_search_result_item_act_price_s;
            ExcludeFontPaddingTextView tvSearchResultItemActPriceS = rootView.findViewById(id);
            if (tvSearchResultItemActPriceS == null) {
                break missingId;
            }

            id = GoodsActIds.tv_search_result_item_act_price_symbol_s;
            ExcludeFontPaddingTextView tvSearchResultItemActPriceSymbolS = rootView.findViewById(id);
            if (tvSearchResultItemActPriceSymbolS == null) {
                break missingId;
            }

            id = GoodsActIds.tv_search_result_item_act_price_top_s;
            ExcludeFontPaddingTextView tvSearchResultItemActPriceTopS = rootView.findViewById(id);
            if (tvSearchResultItemActPriceTopS == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast cannot fail here because
            // the same cast already passed above.
            return new MeltevioIncludeGoodsActSLinearV2Binding((ConstraintLayout) rootView, clSearchResultItemGoodsActBottomS,
                    clSearchResultItemGoodsActS, glSearchResultItemGoodsActBottomHorizontalS,
                    glSearchResultItemGoodsActBottomVerticalS, sdvSearchResultItemGoodsActS,
                    tvSearchResultItemActPriceLeftS, tvSearchResultItemActPriceS, tvSearchResultItemActPriceSymbolS,
                    tvSearchResultItemActPriceTopS);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException whose message carries that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
