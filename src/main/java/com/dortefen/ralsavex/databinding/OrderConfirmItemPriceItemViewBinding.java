/*
 * Wraps the price-detail row layout of the order confirmation page so callers get its ten child
 * views as typed, non-null fields instead of repeated lookups. The two inflate overloads create
 * the layout and may add it to a parent, then hand the root to bind. bind finds each child by id,
 * in a fixed order, and throws as soon as one is missing. Every public method first offers the
 * call to the Robust PatchProxy, so an installed patch can supply the result in place of the code
 * here. getRoot and getRootView both return the stored root, as View and as ConstraintLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 下单页价格明细ItemView viewBinding封装类
 */
public final class OrderConfirmItemPriceItemViewBinding implements ViewBinding {

    /**
     * Static and shared by all instances; every method below passes it to PatchProxy.proxy, so
     * assigning it is what lets a patch take over those calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout root, typed as ConstraintLayout; an instance exists only after bind has found
     * every child, so neither this nor any public view field is null.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below is a required child located by bind; bind throws instead of storing a
     * null, so callers can use these fields without null checks.
     */
    @NonNull
    public final ZZImageView itemOrderConfirmPriceArrow;

    @NonNull
    public final ZZImageView itemPriceTip;

    @NonNull
    public final ExcludeFontPaddingTextView memberDesc;

    @NonNull
    public final ExcludeFontPaddingTextView memberPointGuideAction;

    @NonNull
    public final LinearLayout memberPointGuideContainer;

    @NonNull
    public final ExcludeFontPaddingTextView memberPointGuideDesc;

    @NonNull
    public final SimpleDraweeView memberSdv;

    @NonNull
    public final ZZTextView priceDesc;

    @NonNull
    public final ZZTextView priceName;

    @NonNull
    public final ZZTextView priceNumber;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found in
     * the given root.
     */
    private OrderConfirmItemPriceItemViewBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ZZImageView itemOrderConfirmPriceArrow, @NonNull ZZImageView itemPriceTip,
                                                 @NonNull ExcludeFontPaddingTextView memberDesc,
                                                 @NonNull ExcludeFontPaddingTextView memberPointGuideAction,
                                                 @NonNull LinearLayout memberPointGuideContainer,
                                                 @NonNull ExcludeFontPaddingTextView memberPointGuideDesc,
                                                 @NonNull SimpleDraweeView memberSdv, @NonNull ZZTextView priceDesc,
                                                 @NonNull ZZTextView priceName, @NonNull ZZTextView priceNumber) {
        this.rootView = rootView;
        this.itemOrderConfirmPriceArrow = itemOrderConfirmPriceArrow;
        this.itemPriceTip = itemPriceTip;
        this.memberDesc = memberDesc;
        this.memberPointGuideAction = memberPointGuideAction;
        this.memberPointGuideContainer = memberPointGuideContainer;
        this.memberPointGuideDesc = memberPointGuideDesc;
        this.memberSdv = memberSdv;
        this.priceDesc = priceDesc;
        this.priceName = priceName;
        this.priceNumber = priceNumber;
    }

    /**
     * 传入的view是 xxItemView对应的layout文件， 在与之对应的xxItemView bind方法持有该对象可以简化view的获取
     * @param rootView xxItemView对应的layout文件根布局
     * @return 返回xxItemView viewbinding的封装类，可以简化view的获取
     */
    @NonNull
    public static OrderConfirmItemPriceItemViewBinding bind(@NonNull View rootView) {
        // Offers the call to the patch proxy first: the Object array carries the argument, the
        // Class array its declared type, and the proxied result is used only when isSupported is
        // true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10793,
            new Class[]{View.class},
                OrderConfirmItemPriceItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmItemPriceItemViewBinding) proxyResult.result;
        } else {
            // Holds the id of the lookup in progress, so that when control falls out of the block
            // the error names the first view that was not found.
            int id;
            // The labeled block only groups the nested lookups; any null result skips the
            // remaining ones and drops to the throw after the block.
            missingId:
            {
                id = com.dortefen.ralsavex.R.id.bk6;
                ZZImageView itemOrderConfirmPriceArrow = rootView
                    .findViewById(com.dortefen.ralsavex.R.id.bk6);
                // Lookups run in a fixed order and stop at the first null; for example, if bk6 and
                // bk7 are found but cfx is not, id still holds cfx when the throw below runs.
                if (itemOrderConfirmPriceArrow != null) {
                    id = com.dortefen.ralsavex.R.id.bk7;
                    ZZImageView itemPriceTip = rootView.findViewById(com.dortefen.ralsavex.R.id.bk7);
                    if (itemPriceTip != null) {
                        id = com.dortefen.ralsavex.R.id.cfx;
                        ExcludeFontPaddingTextView memberDesc = rootView
                            .findViewById(com.dortefen.ralsavex.R.id.cfx);
                        if (memberDesc != null) {
                            id = com.dortefen.ralsavex.R.id.cg4;
                            ExcludeFontPaddingTextView memberPointGuideAction = rootView
                                .findViewById(com.dortefen.ralsavex.R.id.cg4);
                            if (memberPointGuideAction != null) {
                                id = com.dortefen.ralsavex.R.id.cg5;
                                LinearLayout memberPointGuideContainer = rootView
                                    .findViewById(com.dortefen.ralsavex.R.id.cg5);
                                if (memberPointGuideContainer != null) {
                                    id = com.dortefen.ralsavex.R.id.cg6;
                                    ExcludeFontPaddingTextView memberPointGuideDesc = rootView
                                        .findViewById(com.dortefen.ralsavex.R.id.cg6);
                                    if (memberPointGuideDesc != null) {
                                        id = com.dortefen.ralsavex.R.id.cg7;
                                        SimpleDraweeView memberSdv = rootView
                                            .findViewById(com.dortefen.ralsavex.R.id.cg7);
                                        if (memberSdv != null) {
                                            id = com.dortefen.ralsavex.R.id.d0k;
                                            ZZTextView priceDesc = rootView
                                                .findViewById(com.dortefen.ralsavex.R.id.d0k);
                                            if (priceDesc != null) {
                                                id = com.dortefen.ralsavex.R.id.d0s;
                                                ZZTextView priceName = rootView
                                                    .findViewById(com.dortefen.ralsavex.R.id.d0s);
                                                if (priceName != null) {
                                                    id = com.dortefen.ralsavex.R.id.d0t;
                                                    ZZTextView priceNumber = rootView
                                                        .findViewById(com.dortefen.ralsavex.R.id.d0t);
                                                    if (priceNumber != null) {
                                                        // The cast runs only after all ten children are
                                                        // found, so a root that is not a ConstraintLayout
                                                        // fails here with ClassCastException rather than
                                                        // with the missing-view error.
                                                        return new OrderConfirmItemPriceItemViewBinding(
                                                            (ConstraintLayout) rootView,
                                                            itemOrderConfirmPriceArrow, itemPriceTip, memberDesc,
                                                            memberPointGuideAction,
                                                            memberPointGuideContainer,
                                                            memberPointGuideDesc, memberSdv,
                                                            priceDesc, priceName, priceNumber);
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
            // getResourceName turns the int id into its "package:type/name" form for the message;
            // a NullPointerException is thrown although nothing was dereferenced, which callers
            // may rely on when catching.
            String missingId1 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
    }

    @NonNull
    public static OrderConfirmItemPriceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root: it passes a null parent and false, so the root gets no layout
        // params from a parent and is added nowhere.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10791,
            new Class[]{LayoutInflater.class},
                OrderConfirmItemPriceItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmItemPriceItemViewBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static OrderConfirmItemPriceItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean needAddRoot) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) so that it fits the Object
        // argument array handed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(needAddRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10792,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                OrderConfirmItemPriceItemViewBinding.class);
        if (proxyResult.isSupported) {
            return (OrderConfirmItemPriceItemViewBinding) proxyResult.result;
        } else {
            // attachToRoot is always false; passing parent still lets the inflater build layout
            // params for the root from that parent, and attaching is left to the step below.
            View root = inflater
                .inflate(com.dortefen.ralsavex.R.layout.axz, parent, false);
            // When needAddRoot is true, parent must be non-null or addView throws
            // NullPointerException; the root is added before bind runs, so if bind throws, the
            // root stays in the parent.
            if (needAddRoot) {
                parent.addView(root);
            }

            // Every path that creates a binding goes through bind, which checks that all required
            // children exist.
            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is an instance method, so it passes this as the receiver and an empty argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10794,
            new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Returns the same object as getRootView, widened to View to meet the ViewBinding
            // contract.
            return this.getRootView();
        }
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the ConstraintLayout that bind received as its root, so callers get the exact
        // layout type without casting.
        return this.rootView;
    }
}
