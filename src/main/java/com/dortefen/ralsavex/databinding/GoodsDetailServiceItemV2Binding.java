/*
 * Binds an item layout rooted at a ZZLinearLayout that holds a divider view, an image view, an
 * inner linear layout, three drawee image views and a title text view. The three-argument inflate
 * inflates the layout without attaching it, adds it to the parent when asked and passes the root
 * to bind; the one-argument form calls it with no parent. bind finds all seven children in a fixed
 * sequence and throws a NullPointerException naming the first id it cannot find. Each public
 * method except getRootView first offers its call to PatchProxy and returns the proxy's result
 * when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsDetailServiceItemV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZImageView ivMore;

    /**
     * A ZZLinearLayout found by id inside the root, distinct from rootView itself.
     */
    @NonNull
    public final ZZLinearLayout llServiceItem;

    @NonNull
    public final ZZSimpleDraweeView sdIcon;

    @NonNull
    public final ZZSimpleDraweeView sdProviderIcon;

    @NonNull
    public final ZZSimpleDraweeView sdServiceDetailImage;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Called only by bind, with seven views that were all found, so every public field is
     * non-null.
     */
    private GoodsDetailServiceItemV2Binding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZView divider, @NonNull ZZImageView ivMore,
            @NonNull ZZLinearLayout llServiceItem, @NonNull ZZSimpleDraweeView sdIcon,
            @NonNull ZZSimpleDraweeView sdProviderIcon,
            @NonNull ZZSimpleDraweeView sdServiceDetailImage, @NonNull ZZTextView tvTitle) {
      this.rootView = rootView;
      this.divider = divider;
      this.ivMore = ivMore;
      this.llServiceItem = llServiceItem;
      this.sdIcon = sdIcon;
      this.sdProviderIcon = sdProviderIcon;
      this.sdServiceDetailImage = sdServiceDetailImage;
      this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailServiceItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result reports isSupported, its value replaces the delegation to the
        // three-argument inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8355, new Class[]{LayoutInflater.class}, GoodsDetailServiceItemV2Binding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemV2Binding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Falls back to getRootView, which skips the proxy, so a patch applied to getRoot has no
        // effect on callers of getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8358, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static GoodsDetailServiceItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8356, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailServiceItemV2Binding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemV2Binding) result.result;
        }
        // false stops the inflater from attaching the root, while a non-null parent still supplies
        // layout parameters for it.
        View root = inflater.inflate(R.layout.a6n, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailServiceItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8357, new Class[]{View.class}, GoodsDetailServiceItemV2Binding.class);
        if (result.isSupported) {
            return (GoodsDetailServiceItemV2Binding) result.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the field names, which decides which id is
            // reported when several views are missing.
            id = R.id.afe;
            ZZView divider = (ZZView) rootView.findViewById(R.id.afe);
            if (divider == null) {
                break missingId;
            }

            id = R.id.bph;
            ZZImageView ivMore = (ZZImageView) rootView.findViewById(R.id.bph);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.c_2;
            ZZLinearLayout llServiceItem = (ZZLinearLayout) rootView.findViewById(R.id.c_2);
            if (llServiceItem == null) {
                break missingId;
            }

            // Uses the same id resource as sdIcon in GoodsDetailServiceItemBinding, so both
            // layouts name their icon view with one shared id.
            id = R.id.dkv;
            ZZSimpleDraweeView sdIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dkv);
            if (sdIcon == null) {
                break missingId;
            }

            id = R.id.dl1;
            ZZSimpleDraweeView sdProviderIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.dl1);
            if (sdProviderIcon == null) {
                break missingId;
            }

            id = R.id.dl3;
            ZZSimpleDraweeView sdServiceDetailImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.dl3);
            if (sdServiceDetailImage == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ZZLinearLayout only here, after all seven lookups; a root of
            // another type throws ClassCastException instead of the missing-view error.
            return new GoodsDetailServiceItemV2Binding((ZZLinearLayout) rootView, divider, ivMore,
                    llServiceItem, sdIcon, sdProviderIcon, sdServiceDetailImage, tvTitle);
        }
        // Builds the exception message from the resource name of the id whose lookup broke out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
