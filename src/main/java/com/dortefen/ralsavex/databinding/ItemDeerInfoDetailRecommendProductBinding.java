/*
 * Gives typed access to a recommended-product item: a ConstraintLayout root holding an image view
 * and three text views. inflate builds the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up each child by id and builds the binding only if all four views
 * are found. The first missing view stops the lookups, and its resource name goes into the
 * exception. Each public method first lets PatchProxy answer and returns its result when the call
 * is handled.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemDeerInfoDetailRecommendProductBinding implements ViewBinding {
    /**
     * Static hook for PatchProxy. The static methods pass null as the target and true as the
     * static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvItemRecommendProduct;

    @NonNull
    public final ZZTextView tvItemRecommendProductContent;

    @NonNull
    public final ZZTextView tvItemRecommendProductGreyPrice;

    @NonNull
    public final ZZTextView tvItemRecommendProductPrice;

    private ItemDeerInfoDetailRecommendProductBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvItemRecommendProduct, @NonNull ZZTextView tvItemRecommendProductContent, @NonNull ZZTextView tvItemRecommendProductGreyPrice, @NonNull ZZTextView tvItemRecommendProductPrice) {
        this.rootView = rootView;
        this.sdvItemRecommendProduct = sdvItemRecommendProduct;
        this.tvItemRecommendProductContent = tvItemRecommendProductContent;
        this.tvItemRecommendProductGreyPrice = tvItemRecommendProductGreyPrice;
        this.tvItemRecommendProductPrice = tvItemRecommendProductPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9029, new Class[0], View.class);
        // Returns the patch's view when the call is handled, and otherwise the stored root.
        return proxy.isSupported ? (ConstraintLayout) proxy.result : rootView;
    }

    @NonNull
    public static ItemDeerInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9026, new Class[]{LayoutInflater.class}, ItemDeerInfoDetailRecommendProductBinding.class);
        // Behaves like the three-argument form with no parent and no attaching.
        return proxy.isSupported ? (ItemDeerInfoDetailRecommendProductBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeerInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9027, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemDeerInfoDetailRecommendProductBinding.class);
        if (proxy.isSupported) {
            return (ItemDeerInfoDetailRecommendProductBinding) proxy.result;
        }
        // The parent only supplies layout params here. The view is added to the parent in the next
        // step, and only when asked.
        View root = inflater.inflate(R.layout.abw, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeerInfoDetailRecommendProductBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9028, new Class[]{View.class}, ItemDeerInfoDetailRecommendProductBinding.class);
        if (proxy.isSupported) {
            return (ItemDeerInfoDetailRecommendProductBinding) proxy.result;
        }
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each null lookup breaks out of this block. Reaching the return inside the block means
        // all four views exist.
        missingId: {
            id = R.id.dq0;
            // findViewById searches the root and all of its descendants.
            ZZSimpleDraweeView sdvItemRecommendProduct = rootView.findViewById(id);
            if (sdvItemRecommendProduct == null) {
                break missingId;
            }

            // For example, if dq0 is found but f3g is not, id stays R.id.f3g and the exception
            // names that resource.
            id = R.id.f3g;
            ZZTextView tvItemRecommendProductContent = rootView.findViewById(id);
            if (tvItemRecommendProductContent == null) {
                break missingId;
            }

            id = R.id.f3h;
            ZZTextView tvItemRecommendProductGreyPrice = rootView.findViewById(id);
            if (tvItemRecommendProductGreyPrice == null) {
                break missingId;
            }

            id = R.id.f3i;
            ZZTextView tvItemRecommendProductPrice = rootView.findViewById(id);
            if (tvItemRecommendProductPrice == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails with
            // ClassCastException.
            return new ItemDeerInfoDetailRecommendProductBinding((ConstraintLayout) rootView, sdvItemRecommendProduct,
                    tvItemRecommendProductContent, tvItemRecommendProductGreyPrice, tvItemRecommendProductPrice);
        }
        // Reached only after a break. getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never gets a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
