/*
 * Gathers the views of one pickup order item: an image plus seven text views for model name, order
 * address and its label, order number and its label, status and price. Both inflate overloads
 * build LayoutRes2.layout_chat_home_pickup_order_info_item and pass its root to bind. bind
 * resolves the eight children in a fixed order and throws, naming the first one missing. Each
 * public method may instead return a result supplied by PatchProxy when that result is marked
 * supported.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatHomePickupOrderInfoItemBinding implements ViewBinding {
    /**
     * Static and passed to every PatchProxy.proxy call in this class; it is the only static state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView img;

    @NonNull
    public final ExcludeFontPaddingTextView modelName;

    @NonNull
    public final ExcludeFontPaddingTextView orderAddress;

    @NonNull
    public final ExcludeFontPaddingTextView orderAddressLable;

    @NonNull
    public final ExcludeFontPaddingTextView orderNum;

    @NonNull
    public final ExcludeFontPaddingTextView orderNumLable;

    @NonNull
    public final ExcludeFontPaddingTextView orderStatus;

    @NonNull
    public final ExcludeFontPaddingTextView price;

    /**
     * Called only from bind, after all eight lookups succeed, so every field is non-null from
     * construction on.
     */
    private LayoutChatHomePickupOrderInfoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView img, @NonNull ExcludeFontPaddingTextView modelName,
            @NonNull ExcludeFontPaddingTextView orderAddress, @NonNull ExcludeFontPaddingTextView orderAddressLable,
            @NonNull ExcludeFontPaddingTextView orderNum, @NonNull ExcludeFontPaddingTextView orderNumLable,
            @NonNull ExcludeFontPaddingTextView orderStatus, @NonNull ExcludeFontPaddingTextView price) {
        this.rootView = rootView;
        this.img = img;
        this.modelName = modelName;
        this.orderAddress = orderAddress;
        this.orderAddressLable = orderAddressLable;
        this.orderNum = orderNum;
        this.orderNumLable = orderNumLable;
        this.orderStatus = orderStatus;
        this.price = price;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported PatchProxy result is returned in place of the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61633, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static LayoutChatHomePickupOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61630, new Class[]{LayoutInflater.class}, LayoutChatHomePickupOrderInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHomePickupOrderInfoItemBinding) proxyResult.result;
        }

        // Delegates with a null parent and no attaching, so the item root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatHomePickupOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61631, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutChatHomePickupOrderInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHomePickupOrderInfoItemBinding) proxyResult.result;
        }

        // parent is used only to build layout params here; the view is added to it below, and only
        // when attachToParent is set.
        View root = inflater.inflate(LayoutRes2.layout_chat_home_pickup_order_info_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would fail here, since addView is called on
            // it.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutChatHomePickupOrderInfoItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61632, new Class[]{View.class}, LayoutChatHomePickupOrderInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatHomePickupOrderInfoItemBinding) proxyResult.result;
        }

        // id is overwritten before each lookup, so it always names the view that the latest check
        // is waiting for.
        int id;
        // The checks nest one per view; the innermost level returns the binding, and any null
        // result drops out of the block to the exception.
        missingId:
        {
            id = ViewIds.img;
            // Each cast assumes the layout declares this view class at this ID; a different class
            // throws ClassCastException here rather than the missing-view error.
            ZZSimpleDraweeView img = (ZZSimpleDraweeView) view.findViewById(id);
            if (img != null) {
                id = ViewIds.model_name;
                ExcludeFontPaddingTextView modelName = (ExcludeFontPaddingTextView) view.findViewById(id);
                if (modelName != null) {
                    id = ViewIds.order_address;
                    ExcludeFontPaddingTextView orderAddress = (ExcludeFontPaddingTextView) view.findViewById(id);
                    if (orderAddress != null) {
                        id = ViewIds.order_address_lable;
                        ExcludeFontPaddingTextView orderAddressLable = (ExcludeFontPaddingTextView) view.findViewById(id);
                        if (orderAddressLable != null) {
                            id = ViewIds.order_num;
                            ExcludeFontPaddingTextView orderNum = (ExcludeFontPaddingTextView) view.findViewById(id);
                            if (orderNum != null) {
                                id = ViewIds.order_num_lable;
                                ExcludeFontPaddingTextView orderNumLable = (ExcludeFontPaddingTextView) view.findViewById(id);
                                if (orderNumLable != null) {
                                    id = ViewIds.order_status;
                                    ExcludeFontPaddingTextView orderStatus = (ExcludeFontPaddingTextView) view.findViewById(id);
                                    if (orderStatus != null) {
                                        // price is checked last; if only it is missing, seven
                                        // lookups succeed and the message names the resource
                                        // behind ViewIds.price.
                                        id = ViewIds.price;
                                        ExcludeFontPaddingTextView price = (ExcludeFontPaddingTextView) view.findViewById(id);
                                        if (price != null) {

                                            // The root cast runs after every child lookup, so a
                                            // missing child is reported before a wrong root type
                                            // could be.
                                            return new LayoutChatHomePickupOrderInfoItemBinding((ConstraintLayout) view, img, modelName, orderAddress, orderAddressLable, orderNum, orderNumLable, orderStatus, price);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left from the failed check into its full resource
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
