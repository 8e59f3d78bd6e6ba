/*
 * Holds typed references to the views of a layout whose root is a ZZRelativeLayout: nine children
 * found by ID, such as a toggle button, text and image views, a divider, a ParallaxListView and
 * two linear layouts, plus the root itself. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and builds the holder only when all nine are found; otherwise it
 * throws with the resource name of the first absent ID. Each public method except getRootLayout
 * first asks PatchProxy and returns the patch result instead whenever that result is marked
 * supported.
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
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.parallaxlistview.ParallaxListView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentCrowdfundingGoodsdetailBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZToggleButton buyLeftTb;

    @NonNull
    public final ZZLinearLayout buyMiddle;

    @NonNull
    public final ZZImageView buyMiddleImage;

    @NonNull
    public final ZZTextView buyMiddleText;

    @NonNull
    public final ZZTextView buyRightText;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ParallaxListView listView;

    @NonNull
    public final ZZLinearLayout llButtons;

    @NonNull
    public final ZZLinearLayout llBuy;

    /**
     * Same object as rootView, because bind assigns the root itself here instead of searching for
     * a child.
     */
    @NonNull
    public final ZZRelativeLayout rlContent;

    private FragmentCrowdfundingGoodsdetailBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZToggleButton buyLeftTb, @NonNull ZZLinearLayout buyMiddle,
            @NonNull ZZImageView buyMiddleImage, @NonNull ZZTextView buyMiddleText,
            @NonNull ZZTextView buyRightText, @NonNull ZZView divider,
            @NonNull ParallaxListView listView, @NonNull ZZLinearLayout llButtons,
            @NonNull ZZLinearLayout llBuy, @NonNull ZZRelativeLayout rlContent) {
        this.rootView = rootView;
        this.buyLeftTb = buyLeftTb;
        this.buyMiddle = buyMiddle;
        this.buyMiddleImage = buyMiddleImage;
        this.buyMiddleText = buyMiddleText;
        this.buyRightText = buyRightText;
        this.divider = divider;
        this.listView = listView;
        this.llButtons = llButtons;
        this.llBuy = llBuy;
        this.rlContent = rlContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the root; otherwise the ZZRelativeLayout captured at
        // construction is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentCrowdfundingGoodsdetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent-generated
        // layout params.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7269, new Class[]{LayoutInflater.class}, FragmentCrowdfundingGoodsdetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCrowdfundingGoodsdetailBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrowdfundingGoodsdetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to PatchProxy boxed as a Byte, 1 for true and 0 for false, because
        // the arguments go in an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7270, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCrowdfundingGoodsdetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCrowdfundingGoodsdetailBinding) proxyResult.result;
        }
        // Supplying parent with attachToRoot false gives the root layout params from parent
        // without adding it; attaching happens only below when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.xz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCrowdfundingGoodsdetailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7271, new Class[]{View.class}, FragmentCrowdfundingGoodsdetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCrowdfundingGoodsdetailBinding) proxyResult.result;
        }

        int id;
        // Lookups run in declaration order and stop at the first null; if R.id.tq and R.id.tr
        // resolve but R.id.ts does not, id still holds R.id.ts when control leaves the block, and
        // the message names that view.
        missingId: {
            id = R.id.tq;
            ZZToggleButton buyLeftTb = rootView.findViewById(R.id.tq);
            if (buyLeftTb == null) {
                break missingId;
            }

            id = R.id.tr;
            ZZLinearLayout buyMiddle = rootView.findViewById(R.id.tr);
            if (buyMiddle == null) {
                break missingId;
            }

            id = R.id.ts;
            ZZImageView buyMiddleImage = rootView.findViewById(R.id.ts);
            if (buyMiddleImage == null) {
                break missingId;
            }

            id = R.id.tt;
            ZZTextView buyMiddleText = rootView.findViewById(R.id.tt);
            if (buyMiddleText == null) {
                break missingId;
            }

            id = R.id.tv;
            ZZTextView buyRightText = rootView.findViewById(R.id.tv);
            if (buyRightText == null) {
                break missingId;
            }

            id = R.id.afe;
            ZZView divider = rootView.findViewById(R.id.afe);
            if (divider == null) {
                break missingId;
            }

            id = R.id.c3h;
            ParallaxListView listView = rootView.findViewById(R.id.c3h);
            if (listView == null) {
                break missingId;
            }

            id = R.id.c4w;
            ZZLinearLayout llButtons = rootView.findViewById(R.id.c4w);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.c4x;
            ZZLinearLayout llBuy = rootView.findViewById(R.id.c4x);
            if (llBuy == null) {
                break missingId;
            }

            // No lookup: the cast assumes the root is a ZZRelativeLayout and throws
            // ClassCastException otherwise, after all nine children have already been found.
            ZZRelativeLayout rlContent = (ZZRelativeLayout) rootView;

            return new FragmentCrowdfundingGoodsdetailBinding((ZZRelativeLayout) rootView, buyLeftTb,
                    buyMiddle, buyMiddleImage, buyMiddleText, buyRightText, divider, listView,
                    llButtons, llBuy, rlContent);
        }
        // Reached only after a break, so a binding with a null view field is never returned;
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
