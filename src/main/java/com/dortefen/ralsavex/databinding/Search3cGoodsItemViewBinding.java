/*
 * Provides typed access to an item view whose root is a constraint layout containing a drawee
 * image and two text views, named for price and title. Callers inflate through either inflate
 * overload, both ending in bind, or call bind directly on an existing view. bind looks up the
 * image, price and title by ID in that order and fails on the first one absent. All public entry
 * points apart from getRootLayout consult the patch proxy and return its result in place of the
 * normal body when it is marked supported.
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

public final class Search3cGoodsItemViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    
    
    @NonNull
    public final ZZSimpleDraweeView goodsImg;
    
    
    @NonNull
    public final ZZTextView goodsPrice;
    
    
    @NonNull
    public final ZZTextView goodsTitle;
    
    private Search3cGoodsItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView goodsImg,
            @NonNull ZZTextView goodsPrice,
            @NonNull ZZTextView goodsTitle) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsPrice = goodsPrice;
        this.goodsTitle = goodsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10980, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object getRoot returns when unpatched, with the narrower constraint layout type and
        // no proxy check.
        return rootView;
    }

    @NonNull
    public static Search3cGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10977, new Class[]{LayoutInflater.class}, Search3cGoodsItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (Search3cGoodsItemViewBinding) patchProxyResult.result;
        }
        // With a null parent and attach set to false, the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static Search3cGoodsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10978, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, Search3cGoodsItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (Search3cGoodsItemViewBinding) patchProxyResult.result;
        }
        // Inflating with false keeps parent layout params without attaching; the explicit addView
        // then attaches only on request, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.b2j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static Search3cGoodsItemViewBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10979, new Class[]{View.class}, Search3cGoodsItemViewBinding.class);
        if (patchProxyResult.isSupported) {
            return (Search3cGoodsItemViewBinding) patchProxyResult.result;
        }
        
        int id;
        // The label gives all three lookups one exit to the error path; id is updated before each
        // findViewById, so it names the lookup that just failed, for example axk when the image
        // and price are found but the title is not.
        missingId: {
            id = R.id.awh;
            ZZSimpleDraweeView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }
            id = R.id.ax7;
            ZZTextView goodsPrice = rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }
            id = R.id.axk;
            ZZTextView goodsTitle = rootView.findViewById(id);
            if (goodsTitle == null) {
                break missingId;
            }

            // Passing a view whose root is not a constraint layout fails here with
            // ClassCastException.
            return new Search3cGoodsItemViewBinding((ConstraintLayout) rootView, goodsImg, goodsPrice,
                    goodsTitle);
        }
        // getResourceName turns the int ID into the full resource name shown in the exception
        // text.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
