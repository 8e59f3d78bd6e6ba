/*
 * Holds typed references to the views of the meltevio_element_price_v2 layout. Callers either use
 * one of the two inflate overloads, which both end in bind, or call bind directly on a view
 * already inflated from this layout. Each public method first offers its call to the Robust
 * PatchProxy, passing its arguments and a fixed method number. When the proxy reports the result
 * as supported, that result is returned in place of the normal path. bind looks up the child views
 * in a fixed order and builds the instance only when every lookup succeeds.
 */
package com.ralsavex.module.meltevio.databinding;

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
import com.ralsavex.module.meltevio.view.element.inner.PentagonView;
import com.ralsavex.uilib.common.ZZTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

/**
 * Binding for meltevio_element_price_v2. The root is a ConstraintLayout and every field is
 * required, so bind throws rather than leave a field null.
 */
public final class MeltevioElementPriceV2Binding implements ViewBinding {
    /**
     * Static patch hook handed to every PatchProxy.proxy call in this class; it is public and
     * non-final so it can be assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clPrice;
    @NonNull
    public final ZZTextView tvPentagon;
    @NonNull
    public final ZZTextView tvPrice;
    @NonNull
    public final ZZTextView tvPriceRight1;
    @NonNull
    public final ZZTextView tvPriceRight2;
    @NonNull
    public final ZZTextView tvPriceRight3;
    @NonNull
    public final ZZTextView tvPriceSymbol;
    @NonNull
    public final PentagonView viewPentagon;

    private MeltevioElementPriceV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull ZZTextView tvPentagon,
            @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvPriceRight1,
            @NonNull ZZTextView tvPriceRight2, @NonNull ZZTextView tvPriceRight3,
            @NonNull ZZTextView tvPriceSymbol, @NonNull PentagonView viewPentagon) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.tvPentagon = tvPentagon;
        this.tvPrice = tvPrice;
        this.tvPriceRight1 = tvPriceRight1;
        this.tvPriceRight2 = tvPriceRight2;
        this.tvPriceRight3 = tvPriceRight3;
        this.tvPriceSymbol = tvPriceSymbol;
        this.viewPentagon = viewPentagon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is an instance method, so this is passed as the target and the static flag is
        // false; the declared return type is View, and a patched result is cast to
        // ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56163, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MeltevioElementPriceV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 56160,
                new Class[]{LayoutInflater.class}, MeltevioElementPriceV2Binding.class);
        if (result.isSupported) {
            return (MeltevioElementPriceV2Binding) result.result;
        }
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes do not take effect until something else adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeltevioElementPriceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, inside the argument array,
        // while its entry in the type array stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 56161,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MeltevioElementPriceV2Binding.class);
        if (result.isSupported) {
            return (MeltevioElementPriceV2Binding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it, so bind below always receives the layout root and not the
        // parent.
        View root = inflater.inflate(GoodsActLayouts.meltevio_element_price_v2, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeltevioElementPriceV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56162,
                new Class[]{View.class}, MeltevioElementPriceV2Binding.class);
        if (result.isSupported) {
            return (MeltevioElementPriceV2Binding) result.result;
        }
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was not found.
        int id;
        missingId:
        {
            // clPrice is the root itself, cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any lookup runs.
            ConstraintLayout clPrice = (ConstraintLayout) rootView;
            id = GoodsActIds.tv_pentagon;
            ZZTextView tvPentagon = rootView.findViewById(id);
            if (tvPentagon == null) {
                break missingId;
            }
            id = GoodsActIds.tv_price;
            ZZTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            id = GoodsActIds.tv_price_right_1;
            ZZTextView tvPriceRight1 = rootView.findViewById(id);
            if (tvPriceRight1 == null) {
                break missingId;
            }
            id = GoodsActIds.tv_price_right_2;
            ZZTextView tvPriceRight2 = rootView.findViewById(id);
            if (tvPriceRight2 == null) {
                break missingId;
            }
            id = GoodsActIds.tv_price_right_3;
            ZZTextView tvPriceRight3 = rootView.findViewById(id);
            if (tvPriceRight3 == null) {
                break missingId;
            }
            id = GoodsActIds.tv_price_symbol;
            ZZTextView tvPriceSymbol = rootView.findViewById(id);
            if (tvPriceSymbol == null) {
                break missingId;
            }
            id = GoodsActIds.view_pentagon;
            PentagonView viewPentagon = rootView.findViewById(id);
            if (viewPentagon == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null; the root is passed twice, once
            // as rootView and once as clPrice.
            return new MeltevioElementPriceV2Binding((ConstraintLayout) rootView, clPrice, tvPentagon, tvPrice, tvPriceRight1, tvPriceRight2, tvPriceRight3, tvPriceSymbol, viewPentagon);
        }
        // Example: if tv_pentagon is found but tv_price is absent, the second lookup breaks out
        // with id equal to GoodsActIds.tv_price, and the message ends with that ID's resource name
        // in package:type/entry form, ending in id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
