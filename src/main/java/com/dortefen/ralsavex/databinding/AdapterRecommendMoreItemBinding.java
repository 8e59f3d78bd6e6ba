/*
 * Binds a small "more" item layout: a ZZRelativeLayout root holding one text view and one image
 * view, reached through typed fields. As in the other bindings, inflate creates the tree, and bind
 * looks up both children and throws naming the first missing one. Every public method first checks
 * PatchProxy with the shared changeQuickRedirect and returns a supported result directly.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterRecommendMoreItemBinding implements ViewBinding {
    /**
     * The static redirect hook passed to every PatchProxy.proxy call in this class. When it yields
     * no supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView findMoreGoods;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    private AdapterRecommendMoreItemBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZTextView findMoreGoods, @NonNull ZZSimpleDraweeView sdvGoodsImage) {
        this.rootView = rootView;
        this.findMoreGoods = findMoreGoods;
        this.sdvGoodsImage = sdvGoodsImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns a supported proxy result when there is one; otherwise it defers to
        // getRootLayout, which returns the stored root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6192, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    /** Root view with its concrete layout type. */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterRecommendMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6189, new Class[]{LayoutInflater.class}, AdapterRecommendMoreItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendMoreItemBinding) proxy.result;
        }
        // Delegates with a null parent and no attaching, so the item comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRecommendMoreItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean argument is passed to the proxy as a Byte of 1 or 0, with Boolean.TYPE as
        // its declared class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6190, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterRecommendMoreItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendMoreItemBinding) proxy.result;
        }
        // Attach is false here so only the branch below attaches the view; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.ji, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null one throws here and no
            // binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRecommendMoreItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6191, new Class[]{View.class}, AdapterRecommendMoreItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterRecommendMoreItemBinding) proxy.result;
        }
        // id holds the lookup in progress. After a break it is either R.id.amx or R.id.don,
        // whichever was missing first.
        int id = R.id.amx;
        missingId: {
            ZZTextView findMoreGoods = (ZZTextView) rootView.findViewById(id);
            if (findMoreGoods == null) {
                break missingId;
            }
            id = R.id.don;
            // This id name also appears in the goods item binding, but here the cast is to
            // ZZSimpleDraweeView. The view in this layout must be that class or a subclass.
            ZZSimpleDraweeView sdvGoodsImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout, so a root of any other type throws
            // ClassCastException even when both children exist.
            return new AdapterRecommendMoreItemBinding((ZZRelativeLayout) rootView, findMoreGoods, sdvGoodsImage);
        }
        // getResourceName turns the missing id into its package:type/name form for the exception
        // text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
