/*
 * Binds the R.layout.ae5 layout to typed fields for a goods image, a price text and a title text
 * under a ConstraintLayout root. bind checks the three children in that order and throws a
 * NullPointerException carrying the resource name of the first one missing. The inflate overloads
 * create the view tree and pass it to bind, and getRoot returns the root. Every public method
 * except getRootView asks PatchProxy first and uses its result whenever it reports support.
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

public final class ItemInfoOperationCardShopBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; until PatchProxy reports
     * support, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView goodsImg;
    @NonNull
    public final ZZTextView goodsPrice;
    @NonNull
    public final ZZTextView goodsTitle;

    /**
     * Only bind constructs instances, after all three lookups have returned non-null views.
     */
    private ItemInfoOperationCardShopBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView goodsImg, @NonNull ZZTextView goodsPrice, @NonNull ZZTextView goodsTitle) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsPrice = goodsPrice;
        this.goodsTitle = goodsTitle;
    }

    @NonNull
    public static ItemInfoOperationCardShopBinding bind(@NonNull View view) {
        PatchProxyResult p = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9255, new Class[]{View.class}, ItemInfoOperationCardShopBinding.class);
        if (p.isSupported) {
            return (ItemInfoOperationCardShopBinding) p.result;
        }

        // Left unassigned here; every failing branch below sets it, so it is always definitely
        // assigned before the throw.
        int id;
        ZZSimpleDraweeView goodsImg = (ZZSimpleDraweeView) view.findViewById(R.id.awh);
        if (goodsImg != null) {
            ZZTextView goodsPrice = (ZZTextView) view.findViewById(R.id.ax7);
            if (goodsPrice != null) {
                ZZTextView goodsTitle = (ZZTextView) view.findViewById(R.id.axk);
                if (goodsTitle != null) {
                    // Requires the layout root to be a ConstraintLayout; another root type throws
                    // ClassCastException here.
                    return new ItemInfoOperationCardShopBinding((ConstraintLayout) view, goodsImg, goodsPrice, goodsTitle);
                }
                // Reached only when the image and price exist but the title does not.
                id = R.id.axk;
            } else {
                id = R.id.ax7;
            }
        } else {
            // A missing image skips the other two lookups entirely, so the message names R.id.awh
            // even if the price and title are missing too.
            id = R.id.awh;
        }

        // One message for all three failure cases; which view it names depends only on the id set
        // by the branch taken above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    public static ItemInfoOperationCardShopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult p = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9253, new Class[]{LayoutInflater.class}, ItemInfoOperationCardShopBinding.class);

        // Unless patched, delegates to the three-argument overload with a null parent and no
        // attaching.
        return p.isSupported ? (ItemInfoOperationCardShopBinding) p.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public View getRoot() {
        PatchProxyResult p = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9256, new Class[0], View.class);

        // Unless patched, returns the ConstraintLayout root typed as a plain View.
        return p.isSupported ? (View) p.result : getRootView();

    }

    @NonNull
    public static ItemInfoOperationCardShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is passed to PatchProxy as a Byte of 1 or 0, with boolean.class as its declared
        // type.
        PatchProxyResult p = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9254, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemInfoOperationCardShopBinding.class);

        if (p.isSupported) {
            return (ItemInfoOperationCardShopBinding) p.result;
        }

        // Not attached during inflation, so the returned view is the layout root that bind
        // expects, while a non-null parent still provides layout params.
        View view = inflater.inflate(R.layout.ae5, parent, false);

        if (attachToParent) {
            // Dereferences parent, so attachToParent true with a null parent throws a
            // NullPointerException before bind is reached.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
