/*
 * Binds the favorites list item layout to typed view fields, so adapter code can reach each child
 * without repeating lookups. The two inflate methods create the layout and hand its root to bind.
 * bind finds every required child, casts the root and builds a holder whose fields are all final;
 * callers that already have an inflated view can call bind directly. Every public method except
 * getRootLayout first offers the call to PatchProxy with the shared changeQuickRedirect, and
 * returns the proxy's result when it is marked supported. A missing child stops binding with an
 * exception, so no field is ever left null.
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
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

/**
 * 收藏列表item
 */
public final class AdapterFavoritesBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; a method runs its own body
     * only when the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same object that bind also stores in myWantBuyLayout, so both fields act on one
     * view.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Like every view field here, this is set once in the constructor and is never null, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final ZZLinearLayout depreciateLayout;

    @NonNull
    public final ZZTextView goodsDepreciateTip;

    @NonNull
    public final ZZTextView infoExtra;

    @NonNull
    public final ZZTextView infoPrice;

    @NonNull
    public final ZZTextView invalidText;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final ZZTextView lastTime;

    // 左按钮
    @NonNull
    public final ZZButton leftBtn;

    // 价格布局
    @NonNull
    public final ZZLinearLayout llPriceLayout;

    // 我想要布局
    @NonNull
    public final ZZLinearLayout myWantBuyLayout;

    // 右1按钮
    @NonNull
    public final ZZButton rightBtn1;

    // 右2按钮
    @NonNull
    public final ZZButton rightBtn2;

    // 图片布局Layout
    @NonNull
    public final ZZRelativeLayout rlGoodsPicLayout;

    // 商品图片
    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;

    // 选中图片按钮
    @NonNull
    public final ZZImageButton selectGoodsImg;

    // 选中图片布局
    @NonNull
    public final ZZLinearLayout selectGoodsLayout;

    // 商品简介
    @NonNull
    public final ZZTextView tvGoodsDesc;

    // 用户布局
    @NonNull
    public final ZZRelativeLayout userLayout;

    @NonNull
    public final ZZLabelsWithNameLayout userName;

    @NonNull
    public final ZZHeaderSimpleDraweeView userPortrait;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor only stores references and does no checks of its own.
     */
    private AdapterFavoritesBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout depreciateLayout, @NonNull ZZTextView goodsDepreciateTip,
            @NonNull ZZTextView infoExtra, @NonNull ZZTextView infoPrice,
            @NonNull ZZTextView invalidText, @NonNull ZZLabelsNormalLayout labelsLayout,
            @NonNull ZZTextView lastTime, @NonNull ZZButton leftBtn,
            @NonNull ZZLinearLayout llPriceLayout, @NonNull ZZLinearLayout myWantBuyLayout,
            @NonNull ZZButton rightBtn1, @NonNull ZZButton rightBtn2,
            @NonNull ZZRelativeLayout rlGoodsPicLayout,
            @NonNull ZZListPicSimpleDraweeView sdvGoodsPic,
            @NonNull ZZImageButton selectGoodsImg, @NonNull ZZLinearLayout selectGoodsLayout,
            @NonNull ZZTextView tvGoodsDesc, @NonNull ZZRelativeLayout userLayout,
            @NonNull ZZLabelsWithNameLayout userName,
            @NonNull ZZHeaderSimpleDraweeView userPortrait, @NonNull View viewLine) {
        this.rootView = rootView;
        this.depreciateLayout = depreciateLayout;
        this.goodsDepreciateTip = goodsDepreciateTip;
        this.infoExtra = infoExtra;
        this.infoPrice = infoPrice;
        this.invalidText = invalidText;
        this.labelsLayout = labelsLayout;
        this.lastTime = lastTime;
        this.leftBtn = leftBtn;
        this.llPriceLayout = llPriceLayout;
        this.myWantBuyLayout = myWantBuyLayout;
        this.rightBtn1 = rightBtn1;
        this.rightBtn2 = rightBtn2;
        this.rlGoodsPicLayout = rlGoodsPicLayout;
        this.sdvGoodsPic = sdvGoodsPic;
        this.selectGoodsImg = selectGoodsImg;
        this.selectGoodsLayout = selectGoodsLayout;
        this.tvGoodsDesc = tvGoodsDesc;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userPortrait = userPortrait;
        this.viewLine = viewLine;
    }

    /**
     * Unless a patch replaces it, this returns the same rootView that getRootLayout gives, typed
     * as plain View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is cast to View and returned in place of the normal path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5761, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Has no PatchProxy hook, so it always returns rootView with its concrete ZZLinearLayout type,
     * for callers that need layout-specific methods.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Runs twenty findViewById lookups in a fixed order, nesting each inside the null check of the
     * one before, so the constructor is reached only when all of them succeed. myWantBuyLayout has
     * no lookup of its own.
     */
    @NonNull
    public static AdapterFavoritesBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5760, new Class[]{View.class}, AdapterFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesBinding) proxyResult.result;
        }
        // 降价布局
        int id = R.id.ab9;
        // id is set to each resource before its lookup, so when a lookup returns null, the value
        // left in id is the one the exception at the end reports. findViewById checks the view
        // itself and its descendants.
        ZZLinearLayout depreciateLayout = view.findViewById(R.id.ab9);
        if (depreciateLayout != null) {
            // 商品降价提示
            id = R.id.auo;
            ZZTextView goodsDepreciateTip = view.findViewById(R.id.auo);
            if (goodsDepreciateTip != null) {
                id = R.id.bgu;
                ZZTextView infoExtra = view.findViewById(R.id.bgu);
                if (infoExtra != null) {
                    // 商品卖价
                    id = R.id.bh3;
                    ZZTextView infoPrice = view.findViewById(R.id.bh3);
                    if (infoPrice != null) {
                        // 失效提示
                        id = R.id.bio;
                        ZZTextView invalidText = view.findViewById(R.id.bio);
                        if (invalidText != null) {
                            // 标签布局
                            id = R.id.bv5;
                            ZZLabelsNormalLayout labelsLayout = view.findViewById(R.id.bv5);
                            if (labelsLayout != null) {
                                id = R.id.bv7;
                                ZZTextView lastTime = view.findViewById(R.id.bv7);
                                if (lastTime != null) {
                                    // 左按钮
                                    id = R.id.c22;
                                    ZZButton leftBtn = view.findViewById(R.id.c22);
                                    if (leftBtn != null) {
                                        // 价格布局
                                        id = R.id.c94;
                                        ZZLinearLayout llPriceLayout = view.findViewById(R.id.c94);
                                        if (llPriceLayout != null) {
                                            // 根布局，同时作为我想要布局
                                            ZZLinearLayout rootView = (ZZLinearLayout) view;
                                            // 右1按钮
                                            id = R.id.dc9;
                                            // The root cast above runs only after nine children
                                            // are found, so a root of another class fails with
                                            // ClassCastException at that point; it does not change
                                            // id.
                                            ZZButton rightBtn1 = view.findViewById(R.id.dc9);
                                            if (rightBtn1 != null) {
                                                // 右2按钮
                                                id = R.id.dc_;
                                                ZZButton rightBtn2 = view.findViewById(R.id.dc_);
                                                if (rightBtn2 != null) {
                                                    // 图片布局
                                                    id = R.id.ddf;
                                                    ZZRelativeLayout rlGoodsPicLayout = view.findViewById(R.id.ddf);
                                                    if (rlGoodsPicLayout != null) {
                                                        // 图片
                                                        id = R.id.dop;
                                                        ZZListPicSimpleDraweeView sdvGoodsPic = view.findViewById(R.id.dop);
                                                        if (sdvGoodsPic != null) {
                                                            // 选中图片按钮
                                                            id = R.id.dy0;
                                                            ZZImageButton selectGoodsImg = view.findViewById(R.id.dy0);
                                                            if (selectGoodsImg != null) {
                                                                // 选中图片布局
                                                                id = R.id.dy1;
                                                                ZZLinearLayout selectGoodsLayout = view.findViewById(R.id.dy1);
                                                                if (selectGoodsLayout != null) {
                                                                    // 商品描述
                                                                    id = R.id.eye;
                                                                    ZZTextView tvGoodsDesc = view.findViewById(R.id.eye);
                                                                    if (tvGoodsDesc != null) {
                                                                        // 用户布局
                                                                        id = R.id.fq8;
                                                                        ZZRelativeLayout userLayout = view.findViewById(R.id.fq8);
                                                                        if (userLayout != null) {
                                                                            // 用户名字标签
                                                                            id = R.id.fqb;
                                                                            ZZLabelsWithNameLayout userName = view.findViewById(R.id.fqb);
                                                                            if (userName != null) {
                                                                                // 用户头像
                                                                                id = R.id.fqf;
                                                                                ZZHeaderSimpleDraweeView userPortrait = view.findViewById(R.id.fqf);
                                                                                if (userPortrait != null) {
                                                                                    // 分割线
                                                                                    id = R.id.fup;
                                                                                    View viewLine = view.findViewById(R.id.fup);
                                                                                    if (viewLine != null) {
                                                                                        // rootView is passed twice, once as the root and
                                                                                        // once as myWantBuyLayout, so the want-to-buy layout
                                                                                        // is the item root itself.
                                                                                        return new AdapterFavoritesBinding(rootView, depreciateLayout, goodsDepreciateTip, infoExtra, infoPrice, invalidText,
                                                                                                labelsLayout, lastTime, leftBtn, llPriceLayout, rootView,
                                                                                                rightBtn1, rightBtn2, rlGoodsPicLayout, sdvGoodsPic,
                                                                                                selectGoodsImg, selectGoodsLayout, tvGoodsDesc, userLayout,
                                                                                                userName, userPortrait, viewLine);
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
        // Reached only when some lookup returned null; getResourceName turns the last id tried
        // into its full resource name. Example: if leftBtn is absent, id still holds R.id.c22 and
        // the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and attach false, so the inflated root gets no layout params
     * from a parent and is not added anywhere.
     */
    @NonNull
    public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5758, new Class[]{LayoutInflater.class}, AdapterFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the proxy's argument
        // array, while the type array lists Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5759, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterFavoritesBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterFavoritesBinding) proxyResult.result;
        }
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent without adding it, and makes inflate return the item root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.gi, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so inflate never returns a partial binding.
        return bind(root);
    }
}
