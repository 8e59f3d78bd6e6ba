/*
 * Binds the second favorites item layout to typed fields: a FavoritesHorizontalMelteVio, three
 * ZZButtons and a ZZImageButton under a ConstraintLayout root. inflate builds the layout and
 * passes its root to bind, which finds five children in order, casts the root and builds the
 * holder; the root also serves as myWantBuyLayout. Each public method except getRootLayout first
 * offers the call to PatchProxy with the shared changeQuickRedirect and returns the proxy's result
 * when it is marked supported.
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
import com.dortefen.ralsavex.view.favorites.FavoritesHorizontalMelteVio;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;

/**
 * 收藏列表item
 */
public final class AdapterFavoritesV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as myWantBuyLayout, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 商品卡片
    @NonNull
    public final FavoritesHorizontalMelteVio melteVio;

    // 左按钮
    @NonNull
    public final ZZButton leftBtn;

    // 我想要布局
    @NonNull
    public final ConstraintLayout myWantBuyLayout;

    // 右1按钮
    @NonNull
    public final ZZButton rightBtn1;

    // 右2按钮
    @NonNull
    public final ZZButton rightBtn2;

    // 选中图片按钮
    @NonNull
    public final ZZImageButton selectGoodsImg;

    /**
     * Private, so instances come only from bind after every argument has been null-checked; it
     * only stores references.
     */
    private AdapterFavoritesV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FavoritesHorizontalMelteVio melteVio, @NonNull ZZButton leftBtn,
            @NonNull ConstraintLayout myWantBuyLayout, @NonNull ZZButton rightBtn1,
            @NonNull ZZButton rightBtn2, @NonNull ZZImageButton selectGoodsImg) {
        this.rootView = rootView;
        this.melteVio = melteVio;
        this.leftBtn = leftBtn;
        this.myWantBuyLayout = myWantBuyLayout;
        this.rightBtn1 = rightBtn1;
        this.rightBtn2 = rightBtn2;
        this.selectGoodsImg = selectGoodsImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5765, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Has no PatchProxy hook, so it always returns rootView typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterFavoritesV2Binding bind(@NonNull View view) {
        // Only five ids are looked up here. The root cast happens after melteVio and leftBtn are
        // found, so a root that is not a ConstraintLayout fails there with ClassCastException.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5764, new Class[]{View.class}, AdapterFavoritesV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesV2Binding) proxyResult.result;
        }
        // 商品卡片
        int id = R.id.aud;
        // id is reassigned before each lookup, so the exception at the end names the first child
        // not found. Example: if rightBtn2 is missing, id stays at R.id.dc_.
        FavoritesHorizontalMelteVio melteVio = view.findViewById(R.id.aud);
        if (melteVio != null) {
            // 左按钮
            id = R.id.c22;
            ZZButton leftBtn = view.findViewById(R.id.c22);
            if (leftBtn != null) {
                // 根布局，同时作为我想要布局
                ConstraintLayout rootView = (ConstraintLayout) view;
                // 右1按钮
                id = R.id.dc9;
                ZZButton rightBtn1 = view.findViewById(R.id.dc9);
                if (rightBtn1 != null) {
                    // 右2按钮
                    id = R.id.dc_;
                    ZZButton rightBtn2 = view.findViewById(R.id.dc_);
                    if (rightBtn2 != null) {
                        // 选中图片按钮
                        id = R.id.dy0;
                        ZZImageButton selectGoodsImg = view.findViewById(R.id.dy0);
                        if (selectGoodsImg != null) {
                            // Seven fields come from five lookups plus the root, which fills both
                            // rootView and myWantBuyLayout.
                            return new AdapterFavoritesV2Binding(rootView, melteVio, leftBtn, rootView,
                                    rightBtn1, rightBtn2, selectGoodsImg);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the thrown message carries the full resource
        // name of the id held at that point.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterFavoritesV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5762, new Class[]{LayoutInflater.class}, AdapterFavoritesV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesV2Binding) proxyResult.result;
        }
        // Null parent and attach false, so the root is created with no parent layout params and is
        // not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFavoritesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5763, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterFavoritesV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesV2Binding) proxyResult.result;
        }
        // With attach false, parent only supplies layout params for the root, and the call returns
        // that root rather than the parent.
        View root = inflater.inflate(R.layout.gj, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
