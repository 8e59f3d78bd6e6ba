/*
 * Wraps the gift row layout of an order: a ConstraintLayout root with a divider view and four text
 * views. The inflate overloads create the layout, optionally add it to a parent, and always finish
 * in bind. bind looks up the five children in a fixed order, throws naming the first one missing,
 * and casts the root to ConstraintLayout only when all are present. Every public method first
 * offers the call to the Robust PatchProxy and uses its result when isSupported is true.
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

/**
 * 订单赠品礼 ViewBinding 封装类
 */
public final class OrderGiftLvItemBinding implements ViewBinding {
    /**
     * Static redirect shared by all instances and handed to every PatchProxy.proxy call; assigning
     * it lets a patch replace these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this id; only its presence is
     * checked.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ZZTextView giftNumber;

    @NonNull
    public final ZZTextView tvOrderGiftDescription;

    @NonNull
    public final ZZTextView tvOrderGiftPrice;

    @NonNull
    public final ZZTextView tvOrderGiftRmb;

    /**
     * Private; only bind builds instances, after every child has been found.
     */
    private OrderGiftLvItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
                                   @NonNull ZZTextView giftNumber,
                                   @NonNull ZZTextView tvOrderGiftDescription,
                                   @NonNull ZZTextView tvOrderGiftPrice,
                                   @NonNull ZZTextView tvOrderGiftRmb) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.giftNumber = giftNumber;
        this.tvOrderGiftDescription = tvOrderGiftDescription;
        this.tvOrderGiftPrice = tvOrderGiftPrice;
        this.tvOrderGiftRmb = tvOrderGiftRmb;
    }

    /**
     * 传入的view是 xxItemView对应的layout文件， 在与之对应的xxItemView bind方法持有该对象可以简化view的获取
     * @param rootView xxItemView对应的layout文件根布局
     * @return 返回xxItemView viewbinding的封装类，可以简化view的获取
     */
    @NonNull
    public static OrderGiftLvItemBinding bind(@NonNull View rootView) {
        // When the proxy reports isSupported, its result is cast and returned and no lookup runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10801,
            new Class[]{View.class},
                OrderGiftLvItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderGiftLvItemBinding) proxyResult.result;
        } else {
            // Tracks the id of the current lookup so the thrown message names the first missing
            // child.
            int id;
            // Groups the nested lookups; a null at any level exits the block and reaches the throw
            // below.
            missingId:
            {
                id = R.id.np;
                View bottomLine = rootView.findViewById(R.id.np);
                // Lookups go np, ati, f8q, f8r, f8s; for example, with np and ati found and f8q
                // missing, id is f8q when the throw runs, and f8r and f8s are never searched.
                if (bottomLine != null) {
                    id = R.id.ati;
                    ZZTextView giftNumber = rootView.findViewById(R.id.ati);
                    if (giftNumber != null) {
                        id = R.id.f8q;
                        ZZTextView tvOrderGiftDescription = rootView.findViewById(R.id.f8q);
                        if (tvOrderGiftDescription != null) {
                            id = R.id.f8r;
                            ZZTextView tvOrderGiftPrice = rootView.findViewById(R.id.f8r);
                            if (tvOrderGiftPrice != null) {
                                id = R.id.f8s;
                                ZZTextView tvOrderGiftRmb = rootView.findViewById(R.id.f8s);
                                if (tvOrderGiftRmb != null) {
                                    // The root is cast only here, after all five children exist; a
                                    // root that is not a ConstraintLayout gives
                                    // ClassCastException.
                                    return new OrderGiftLvItemBinding((ConstraintLayout) rootView,
                                            bottomLine, giftNumber, tvOrderGiftDescription,
                                            tvOrderGiftPrice, tvOrderGiftRmb);
                                }
                            }
                        }
                    }
                }
            }

            // Turns the int id into its resource name for the message; the exception type is
            // NullPointerException even though no null was dereferenced.
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }

    @NonNull
    public static OrderGiftLvItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10799,
            new Class[]{LayoutInflater.class},
                OrderGiftLvItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderGiftLvItemBinding) proxyResult.result;
        } else {
            // Passes a null parent and false, so the returned root has no parent and no layout
            // params derived from one.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static OrderGiftLvItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean needAddRoot) {
        // needAddRoot is boxed as a Byte, 1 or 0, to fit the Object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(needAddRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10800,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, OrderGiftLvItemBinding.class);
        if (proxyResult.isSupported) {
            return (OrderGiftLvItemBinding) proxyResult.result;
        } else {
            // attachToRoot is false; a non-null parent only supplies layout params for the root.
            View root = inflater.inflate(R.layout.ay1, parent, false);
            // parent must be non-null when needAddRoot is true, or addView throws
            // NullPointerException; the add happens before bind, so a failed bind leaves the root
            // attached.
            if (needAddRoot) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this is passed as the receiver with an empty argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10802,
            new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            // Returns the stored ConstraintLayout through getRootView, widened to View for
            // ViewBinding.
            return this.getRootView();
        }
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
