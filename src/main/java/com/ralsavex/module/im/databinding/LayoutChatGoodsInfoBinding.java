/*
 * Gathers the child views of the chat goods info layout into typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from
 * LayoutRes2.layout_chat_goods_info and pass its root to bind. bind resolves each child by its
 * ViewIds constant in a fixed order and throws, naming the first child it cannot find. Every
 * public method first asks PatchProxy whether a replacement result is available and returns that
 * result when it is. Instances come only from bind, and their fields never change after
 * construction.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatGoodsInfoBinding implements ViewBinding {
    /**
     * The only static state here; every PatchProxy.proxy call in this class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the view passed to bind and is returned by getRoot; it is the same object as
     * layoutGoods.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMoreBtn;

    /**
     * bind never looks this up by ID; it is the root view itself, so it and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutGoods;

    @NonNull
    public final LinearLayout llBtnContainer;

    @NonNull
    public final ConstraintLayout llPrice;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZSimpleDraweeView sdvOrderStateIcon;

    @NonNull
    public final ZZTextView tvDeposit;

    @NonNull
    public final ZZTextView tvFreight;

    @NonNull
    public final ZZTextView tvOrderStatusOrAddress;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvService;

    /**
     * Private, so instances are built only through bind, after every argument has been found
     * non-null.
     */
    private LayoutChatGoodsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoreBtn,
            @NonNull ConstraintLayout layoutGoods, @NonNull LinearLayout llBtnContainer,
            @NonNull ConstraintLayout llPrice, @NonNull ZZSimpleDraweeView sdvGoodsImage,
            @NonNull ZZSimpleDraweeView sdvOrderStateIcon, @NonNull ZZTextView tvDeposit,
            @NonNull ZZTextView tvFreight, @NonNull ZZTextView tvOrderStatusOrAddress, @NonNull ZZTextView tvPrice,
            @NonNull ZZTextView tvService) {
        this.rootView = rootView;
        this.ivMoreBtn = ivMoreBtn;
        this.layoutGoods = layoutGoods;
        this.llBtnContainer = llBtnContainer;
        this.llPrice = llPrice;
        this.sdvGoodsImage = sdvGoodsImage;
        this.sdvOrderStateIcon = sdvOrderStateIcon;
        this.tvDeposit = tvDeposit;
        this.tvFreight = tvFreight;
        this.tvOrderStatusOrAddress = tvOrderStatusOrAddress;
        this.tvPrice = tvPrice;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When PatchProxy reports isSupported, its result replaces the normal return and the
        // stored root is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61627, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static LayoutChatGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61624, new Class[]{LayoutInflater.class}, LayoutChatGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatGoodsInfoBinding) proxyResult.result;
        }

        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // its layout_ attributes get no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61625, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutChatGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatGoodsInfoBinding) proxyResult.result;
        }

        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view; adding happens below only on request.
        View root = inflater.inflate(LayoutRes2.layout_chat_goods_info, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutChatGoodsInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61626, new Class[]{View.class}, LayoutChatGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatGoodsInfoBinding) proxyResult.result;
        }

        // id is updated just before each lookup, so when a lookup returns null, id still holds the
        // ID of the view that was missing.
        int id;
        // Each check nests inside the previous one; success returns from the innermost level, and
        // any null lookup falls out of the block to the exception below.
        missingId:
        {
            id = ViewIds.iv_more_btn;
            ImageView ivMoreBtn = (ImageView) view.findViewById(id);
            if (ivMoreBtn != null) {
                // This cast runs only after iv_more_btn is found; a root of another class then
                // fails with ClassCastException instead of the missing-view error.
                ConstraintLayout layoutGoods = (ConstraintLayout) view;

                id = ViewIds.ll_btn_container;
                LinearLayout llBtnContainer = (LinearLayout) view.findViewById(id);
                if (llBtnContainer != null) {
                    id = ViewIds.ll_price;
                    ConstraintLayout llPrice = (ConstraintLayout) view.findViewById(id);
                    if (llPrice != null) {
                        id = ViewIds.sdv_goods_image;
                        ZZSimpleDraweeView sdvGoodsImage = (ZZSimpleDraweeView) view.findViewById(id);
                        if (sdvGoodsImage != null) {
                            id = ViewIds.sdv_order_state_icon;
                            ZZSimpleDraweeView sdvOrderStateIcon = (ZZSimpleDraweeView) view.findViewById(id);
                            if (sdvOrderStateIcon != null) {
                                id = ViewIds.tv_deposit;
                                ZZTextView tvDeposit = (ZZTextView) view.findViewById(id);
                                if (tvDeposit != null) {
                                    id = ViewIds.tv_freight;
                                    ZZTextView tvFreight = (ZZTextView) view.findViewById(id);
                                    if (tvFreight != null) {
                                        id = ViewIds.tv_order_status_or_address;
                                        ZZTextView tvOrderStatusOrAddress = (ZZTextView) view.findViewById(id);
                                        if (tvOrderStatusOrAddress != null) {
                                            id = ViewIds.tv_price;
                                            ZZTextView tvPrice = (ZZTextView) view.findViewById(id);
                                            if (tvPrice != null) {
                                                id = ViewIds.tv_service;
                                                ZZTextView tvService = (ZZTextView) view.findViewById(id);
                                                if (tvService != null) {

                                                    return new LayoutChatGoodsInfoBinding((ConstraintLayout) view, ivMoreBtn, layoutGoods, llBtnContainer, llPrice, sdvGoodsImage, sdvOrderStateIcon, tvDeposit, tvFreight, tvOrderStatusOrAddress, tvPrice, tvService);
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
        // Example: if tv_deposit is absent, the chain stops after id is set to ViewIds.tv_deposit,
        // so getResourceName returns that entry's full resource name and the message ends with it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
