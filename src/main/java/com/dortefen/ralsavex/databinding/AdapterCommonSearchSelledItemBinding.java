/*
 * Binds one inflated list-item layout to typed references for its views. The one-argument inflate
 * delegates to the three-argument inflate, which inflates R.layout.ek and passes the root to bind.
 * bind looks up each required child by ID in a fixed order and builds an instance only when all of
 * them are found; otherwise it throws. Every public method except getRootLayout first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect, and returns that result instead
 * when it reports isSupported. Fields are set once in the private constructor, so holders of an
 * instance read them without null checks.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterCommonSearchSelledItemBinding implements ViewBinding {
    /**
     * The inflated root; layoutItem holds the same object, because bind passes the root, cast to
     * ZZLinearLayout, for both.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageButton batchGoodsBtn;

    @NonNull
    public final ZZTextView btnContact;

    @NonNull
    public final ZZImageView btnMore;

    @NonNull
    public final ZZTextView btnRight0;

    @NonNull
    public final ZZTextView btnRight1;

    @NonNull
    public final CountDownWithBgView cdOrderItemCountdownView;

    @NonNull
    public final ConstraintLayout clOrderItemCountdown;

    @NonNull
    public final ZZView deviderLine;

    @NonNull
    public final View dividerAboveBottomMenu;

    @NonNull
    public final ZZView gapView;

    @NonNull
    public final ImageView ivOrderItemCountdownIcon;

    @NonNull
    public final ZZLinearLayout layoutBottomMenu;

    /**
     * Not found by ID: this is the root view itself, so it is the same object that getRootLayout
     * returns.
     */
    @NonNull
    public final ZZLinearLayout layoutItem;

    @NonNull
    public final FullHeightRecyclerView multiGoodsList;

    @NonNull
    public final ZZLinearLayout orderLayout;

    @NonNull
    public final ZZTextView orderPayTitle;

    @NonNull
    public final ZZTextView orderTelTipTimeTv;

    @NonNull
    public final ZZTextView orderTelTipTv;

    @NonNull
    public final ZZTextView plusOperation;

    @NonNull
    public final ZZRelativeLayout selectedLayout;

    @NonNull
    public final AutoResizeTextView tvGoodsPrice;

    @NonNull
    public final ZZTextView tvInfoCount;

    @NonNull
    public final ZZTextView tvLeftOrderStatus;

    @NonNull
    public final TextView tvOrderItemCountdownDesc;

    @NonNull
    public final ZZTextView tvRightOrderStatusTv;

    @NonNull
    public final ZZHeaderSimpleDraweeView userIcon;

    @NonNull
    public final TextView userName;

    private AdapterCommonSearchSelledItemBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageButton batchGoodsBtn, @NonNull ZZTextView btnContact,
            @NonNull ZZImageView btnMore, @NonNull ZZTextView btnRight0,
            @NonNull ZZTextView btnRight1, @NonNull CountDownWithBgView cdOrderItemCountdownView,
            @NonNull ConstraintLayout clOrderItemCountdown, @NonNull ZZView deviderLine,
            @NonNull View dividerAboveBottomMenu, @NonNull ZZView gapView,
            @NonNull ImageView ivOrderItemCountdownIcon, @NonNull ZZLinearLayout layoutBottomMenu,
            @NonNull ZZLinearLayout layoutItem, @NonNull FullHeightRecyclerView multiGoodsList,
            @NonNull ZZLinearLayout orderLayout, @NonNull ZZTextView orderPayTitle,
            @NonNull ZZTextView orderTelTipTimeTv, @NonNull ZZTextView orderTelTipTv,
            @NonNull ZZTextView plusOperation, @NonNull ZZRelativeLayout selectedLayout,
            @NonNull AutoResizeTextView tvGoodsPrice, @NonNull ZZTextView tvInfoCount,
            @NonNull ZZTextView tvLeftOrderStatus, @NonNull TextView tvOrderItemCountdownDesc,
            @NonNull ZZTextView tvRightOrderStatusTv,
            @NonNull ZZHeaderSimpleDraweeView userIcon, @NonNull TextView userName) {
        this.rootView = rootView;
        this.batchGoodsBtn = batchGoodsBtn;
        this.btnContact = btnContact;
        this.btnMore = btnMore;
        this.btnRight0 = btnRight0;
        this.btnRight1 = btnRight1;
        this.cdOrderItemCountdownView = cdOrderItemCountdownView;
        this.clOrderItemCountdown = clOrderItemCountdown;
        this.deviderLine = deviderLine;
        this.dividerAboveBottomMenu = dividerAboveBottomMenu;
        this.gapView = gapView;
        this.ivOrderItemCountdownIcon = ivOrderItemCountdownIcon;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutItem = layoutItem;
        this.multiGoodsList = multiGoodsList;
        this.orderLayout = orderLayout;
        this.orderPayTitle = orderPayTitle;
        this.orderTelTipTimeTv = orderTelTipTimeTv;
        this.orderTelTipTv = orderTelTipTv;
        this.plusOperation = plusOperation;
        this.selectedLayout = selectedLayout;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvInfoCount = tvInfoCount;
        this.tvLeftOrderStatus = tvLeftOrderStatus;
        this.tvOrderItemCountdownDesc = tvOrderItemCountdownDesc;
        this.tvRightOrderStatusTv = tvRightOrderStatusTv;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    /**
     * Satisfies ViewBinding with a plain View return type by delegating to getRootLayout; only
     * this method carries the patch check, so a patch can change what getRoot returns without
     * changing getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        // When the proxy result is marked supported, its value replaces the normal body; otherwise
        // execution falls through to the typed root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5475, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Static, so it is shared by every instance and by the static inflate and bind methods of this
     * class; every PatchProxy.proxy call here reads it, and each method runs its own body whenever
     * the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterCommonSearchSelledItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5472, new Class[]{LayoutInflater.class}, AdapterCommonSearchSelledItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonSearchSelledItemBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonSearchSelledItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while the Class array
        // still declares boolean.class for it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5473, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCommonSearchSelledItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonSearchSelledItemBinding) proxyResult.result;
        }
        // Always inflates with attachToRoot false, even when attaching is requested. A non-null
        // parent still supplies layout parameters for the root. Attaching is done separately by
        // addView, so bind receives the inflated layout rather than the parent that LayoutInflater
        // would return when attaching.
        View root = inflater.inflate(R.layout.ek, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonSearchSelledItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5474, new Class[]{View.class}, AdapterCommonSearchSelledItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonSearchSelledItemBinding) proxyResult.result;
        }
        // id is updated before each lookup, so after a lookup returns null and the labeled block
        // is left, id still holds the ID that failed. Example: if R.id.l7 and R.id.q9 are found
        // but R.id.rb is not, the break leaves id equal to R.id.rb, the message names that
        // resource, and no later lookup is attempted.
        int id;
        missingId: {
            id = R.id.l7;
            ZZImageButton batchGoodsBtn = rootView.findViewById(R.id.l7);
            if (batchGoodsBtn == null) {
                break missingId;
            }
            id = R.id.q9;
            ZZTextView btnContact = rootView.findViewById(R.id.q9);
            if (btnContact == null) {
                break missingId;
            }
            id = R.id.rb;
            ZZImageView btnMore = rootView.findViewById(R.id.rb);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.rr;
            ZZTextView btnRight0 = rootView.findViewById(R.id.rr);
            if (btnRight0 == null) {
                break missingId;
            }
            id = R.id.rs;
            ZZTextView btnRight1 = rootView.findViewById(R.id.rs);
            if (btnRight1 == null) {
                break missingId;
            }
            id = R.id.w_;
            CountDownWithBgView cdOrderItemCountdownView = rootView.findViewById(R.id.w_);
            if (cdOrderItemCountdownView == null) {
                break missingId;
            }
            id = R.id.a0w;
            ConstraintLayout clOrderItemCountdown = rootView.findViewById(R.id.a0w);
            if (clOrderItemCountdown == null) {
                break missingId;
            }
            id = R.id.acl;
            ZZView deviderLine = rootView.findViewById(R.id.acl);
            if (deviderLine == null) {
                break missingId;
            }
            id = R.id.afh;
            View dividerAboveBottomMenu = rootView.findViewById(R.id.afh);
            if (dividerAboveBottomMenu == null) {
                break missingId;
            }
            id = R.id.at2;
            ZZView gapView = rootView.findViewById(R.id.at2);
            if (gapView == null) {
                break missingId;
            }
            id = R.id.bpx;
            ImageView ivOrderItemCountdownIcon = rootView.findViewById(R.id.bpx);
            if (ivOrderItemCountdownIcon == null) {
                break missingId;
            }
            id = R.id.bwa;
            ZZLinearLayout layoutBottomMenu = rootView.findViewById(R.id.bwa);
            if (layoutBottomMenu == null) {
                break missingId;
            }
            // The root is cast rather than looked up; a root of another type throws
            // ClassCastException here, but only after the twelve lookups above have succeeded.
            ZZLinearLayout layoutItem = (ZZLinearLayout) rootView;
            id = R.id.ckd;
            FullHeightRecyclerView multiGoodsList = rootView.findViewById(R.id.ckd);
            if (multiGoodsList == null) {
                break missingId;
            }
            id = R.id.crt;
            ZZLinearLayout orderLayout = rootView.findViewById(R.id.crt);
            if (orderLayout == null) {
                break missingId;
            }
            id = R.id.csp;
            ZZTextView orderPayTitle = rootView.findViewById(R.id.csp);
            if (orderPayTitle == null) {
                break missingId;
            }
            id = R.id.ctp;
            ZZTextView orderTelTipTimeTv = rootView.findViewById(R.id.ctp);
            if (orderTelTipTimeTv == null) {
                break missingId;
            }
            id = R.id.ctq;
            ZZTextView orderTelTipTv = rootView.findViewById(R.id.ctq);
            if (orderTelTipTv == null) {
                break missingId;
            }
            id = R.id.cz5;
            ZZTextView plusOperation = rootView.findViewById(R.id.cz5);
            if (plusOperation == null) {
                break missingId;
            }
            id = R.id.dyy;
            ZZRelativeLayout selectedLayout = rootView.findViewById(R.id.dyy);
            if (selectedLayout == null) {
                break missingId;
            }
            id = R.id.eyt;
            AutoResizeTextView tvGoodsPrice = rootView.findViewById(R.id.eyt);
            if (tvGoodsPrice == null) {
                break missingId;
            }
            id = R.id.f1c;
            ZZTextView tvInfoCount = rootView.findViewById(R.id.f1c);
            if (tvInfoCount == null) {
                break missingId;
            }
            id = R.id.f4e;
            ZZTextView tvLeftOrderStatus = rootView.findViewById(R.id.f4e);
            if (tvLeftOrderStatus == null) {
                break missingId;
            }
            id = R.id.f8t;
            TextView tvOrderItemCountdownDesc = rootView.findViewById(R.id.f8t);
            if (tvOrderItemCountdownDesc == null) {
                break missingId;
            }
            id = R.id.feq;
            ZZTextView tvRightOrderStatusTv = rootView.findViewById(R.id.feq);
            if (tvRightOrderStatusTv == null) {
                break missingId;
            }
            id = R.id.fq1;
            ZZHeaderSimpleDraweeView userIcon = rootView.findViewById(R.id.fq1);
            if (userIcon == null) {
                break missingId;
            }
            id = R.id.fqb;
            TextView userName = rootView.findViewById(R.id.fqb);
            if (userName == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so all constructor arguments
            // are non-null.
            return new AdapterCommonSearchSelledItemBinding((ZZLinearLayout) rootView, batchGoodsBtn,
                    btnContact, btnMore, btnRight0, btnRight1, cdOrderItemCountdownView,
                    clOrderItemCountdown, deviderLine, dividerAboveBottomMenu, gapView,
                    ivOrderItemCountdownIcon, layoutBottomMenu, layoutItem, multiGoodsList,
                    orderLayout, orderPayTitle, orderTelTipTimeTv, orderTelTipTv, plusOperation,
                    selectedLayout, tvGoodsPrice, tvInfoCount, tvLeftOrderStatus,
                    tvOrderItemCountdownDesc, tvRightOrderStatusTv, userIcon, userName);
        }
        // getResourceName turns the failed ID into its full package:type/entry name, which makes
        // the exception message readable; an ID unknown to these resources makes it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
