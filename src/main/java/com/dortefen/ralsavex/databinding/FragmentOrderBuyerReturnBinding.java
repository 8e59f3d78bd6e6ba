/*
 * Wraps an inflated layout whose root is a ZZEasyEditLinearLayout and holds typed references to
 * its child views plus one nested divider binding. The one-argument inflate forwards to the
 * three-argument inflate with no parent. That method inflates the layout, optionally attaches it,
 * and hands the root to bind. bind looks up every required child by id and builds the instance, or
 * throws naming the first id it could not find. getRoot and every static entry point first call
 * PatchProxy.proxy with the shared changeQuickRedirect, and when the result reports isSupported,
 * its value is returned in place of the normal body.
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
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.ZZEasyEditLinearLayout;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one knows
 * every lookup in bind succeeded.
 */
public final class FragmentOrderBuyerReturnBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is typed as ZZEasyEditLinearLayout because bind casts the
     * root view to that type before construction.
     */
    @NonNull
    private final ZZEasyEditLinearLayout rootView;

    /**
     * Unlike the other fields this holds a nested binding rather than a view, built in bind by
     * ItemDivideLineBinding.bind on the view found for the divider id.
     */
    @NonNull
    public final ItemDivideLineBinding bottomLine;

    @NonNull
    public final ZZTextView companyName;

    @NonNull
    public final ZZTextView errorTips;

    @NonNull
    public final ZZEditText logisticsCompanyNameEditView;

    @NonNull
    public final ZZTextView logisticsCompanySelectIcon;

    @NonNull
    public final ZZTextView logisticsCompanyTipView;

    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;

    @NonNull
    public final ZZImageView logisticsNumberBackBtn;

    @NonNull
    public final ZZImageView logisticsNumberCaptureView;

    @NonNull
    public final ZZEditText logisticsNumberEditView;

    @NonNull
    public final ZZTextView logisticsNumberSubmitBtn;

    @NonNull
    public final ZZRelativeLayout rlExpressReturnCash;

    @NonNull
    public final ZZSimpleDraweeView sdCompanyLogo;

    @NonNull
    public final ZZRelativeLayout selectCompany;

    @NonNull
    public final ZZView selectCompanyDividerLine;

    @NonNull
    public final ImageSelectView selectPictureView;

    @NonNull
    public final ZZTextView tvExpressReturnCashHint;

    @NonNull
    public final ZZTextView tvExpressReturnCashNumber;

    @NonNull
    public final ZZTextView tvReturnCash;

    @NonNull
    public final ZZTextView tvReturnWechatAccountInfo;

    @NonNull
    public final ZZTextView tvScanShipmentTip;

    @NonNull
    public final ZZTextView tvVoucherName;

    @NonNull
    public final ZZTextView tvWarningTips;

    private FragmentOrderBuyerReturnBinding(@NonNull ZZEasyEditLinearLayout rootView,
            @NonNull ItemDivideLineBinding bottomLine, @NonNull ZZTextView companyName,
            @NonNull ZZTextView errorTips, @NonNull ZZEditText logisticsCompanyNameEditView,
            @NonNull ZZTextView logisticsCompanySelectIcon,
            @NonNull ZZTextView logisticsCompanyTipView,
            @NonNull ZZTextView logisticsNumberActivityTitle,
            @NonNull ZZImageView logisticsNumberBackBtn,
            @NonNull ZZImageView logisticsNumberCaptureView,
            @NonNull ZZEditText logisticsNumberEditView,
            @NonNull ZZTextView logisticsNumberSubmitBtn,
            @NonNull ZZRelativeLayout rlExpressReturnCash,
            @NonNull ZZSimpleDraweeView sdCompanyLogo, @NonNull ZZRelativeLayout selectCompany,
            @NonNull ZZView selectCompanyDividerLine, @NonNull ImageSelectView selectPictureView,
            @NonNull ZZTextView tvExpressReturnCashHint,
            @NonNull ZZTextView tvExpressReturnCashNumber, @NonNull ZZTextView tvReturnCash,
            @NonNull ZZTextView tvReturnWechatAccountInfo,
            @NonNull ZZTextView tvScanShipmentTip, @NonNull ZZTextView tvVoucherName,
            @NonNull ZZTextView tvWarningTips) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.companyName = companyName;
        this.errorTips = errorTips;
        this.logisticsCompanyNameEditView = logisticsCompanyNameEditView;
        this.logisticsCompanySelectIcon = logisticsCompanySelectIcon;
        this.logisticsCompanyTipView = logisticsCompanyTipView;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.logisticsNumberBackBtn = logisticsNumberBackBtn;
        this.logisticsNumberCaptureView = logisticsNumberCaptureView;
        this.logisticsNumberEditView = logisticsNumberEditView;
        this.logisticsNumberSubmitBtn = logisticsNumberSubmitBtn;
        this.rlExpressReturnCash = rlExpressReturnCash;
        this.sdCompanyLogo = sdCompanyLogo;
        this.selectCompany = selectCompany;
        this.selectCompanyDividerLine = selectCompanyDividerLine;
        this.selectPictureView = selectPictureView;
        this.tvExpressReturnCashHint = tvExpressReturnCashHint;
        this.tvExpressReturnCashNumber = tvExpressReturnCashNumber;
        this.tvReturnCash = tvReturnCash;
        this.tvReturnWechatAccountInfo = tvReturnWechatAccountInfo;
        this.tvScanShipmentTip = tvScanShipmentTip;
        this.tvVoucherName = tvVoucherName;
        this.tvWarningTips = tvWarningTips;
    }

    @Override
    @NonNull
    public ZZEasyEditLinearLayout getRoot() {
        // The proxy call receives an empty argument array and this as the receiver, with the flag
        // false, unlike the static methods which pass null and true; a supported result is cast to
        // the root type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
            this,
            changeQuickRedirect,
            false,
            7798,
            new Class[0],
            View.class);
        if (result.isSupported) {
            return (ZZEasyEditLinearLayout) result.result;
        }
        return rootView;
    }

    /**
     * Static and non-final with no initializer, so it is null until assigned elsewhere; every
     * proxy call in this class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static FragmentOrderBuyerReturnBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean argument is boxed as a Byte holding 1 or 0 in the argument array, while the
        // type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            7796,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            FragmentOrderBuyerReturnBinding.class);
        if (result.isSupported) {
            return (FragmentOrderBuyerReturnBinding) result.result;
        }
        // attachToRoot is always false here so the returned view is the inflated root itself,
        // which is what bind needs; a non-null parent is still used by LayoutInflater to build
        // layout params for that root.
        View root = inflater.inflate(R.layout.a1v, parent, false);
        // Attaching needs a non-null parent: passing true with a null parent makes the addView
        // call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBuyerReturnBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            7795,
            new Class[]{LayoutInflater.class},
            FragmentOrderBuyerReturnBinding.class);
        if (result.isSupported) {
            return (FragmentOrderBuyerReturnBinding) result.result;
        }
        // Null parent and false mean the returned root has no parent and default layout params, so
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBuyerReturnBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},
            null,
            changeQuickRedirect,
            true,
            7797,
            new Class[]{View.class},
            FragmentOrderBuyerReturnBinding.class);
        if (result.isSupported) {
            return (FragmentOrderBuyerReturnBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below uses.
        int id;
        // Each of the 23 lookups breaks out of this block on null, so the return at its end is
        // reached only when all of them succeed; any failure falls through to the throw.
        missingId: {
            id = R.id.np;
            // findViewById searches the root and all its descendants, so a view nested at any
            // depth in the layout is found.
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }
            // The divider view is wrapped in its own binding before the next lookup, so the field
            // stores that binding and not the raw view.
            ItemDivideLineBinding bottomLineBinding = ItemDivideLineBinding.bind(bottomLine);
            id = R.id.a5o;
            // The null check only covers an absent id; if a view with this id exists but is
            // another type, the cast throws ClassCastException instead of reaching the missing-id
            // path.
            ZZTextView companyName = (ZZTextView) rootView.findViewById(id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.aiv;
            ZZTextView errorTips = (ZZTextView) rootView.findViewById(id);
            if (errorTips == null) {
                break missingId;
            }
            id = R.id.cc0;
            ZZEditText logisticsCompanyNameEditView = (ZZEditText) rootView.findViewById(id);
            if (logisticsCompanyNameEditView == null) {
                break missingId;
            }
            id = R.id.cc2;
            ZZTextView logisticsCompanySelectIcon = (ZZTextView) rootView.findViewById(id);
            if (logisticsCompanySelectIcon == null) {
                break missingId;
            }
            id = R.id.cc3;
            ZZTextView logisticsCompanyTipView = (ZZTextView) rootView.findViewById(id);
            if (logisticsCompanyTipView == null) {
                break missingId;
            }
            id = R.id.cc_;
            ZZTextView logisticsNumberActivityTitle = (ZZTextView) rootView.findViewById(id);
            if (logisticsNumberActivityTitle == null) {
                break missingId;
            }
            id = R.id.cca;
            ZZImageView logisticsNumberBackBtn = (ZZImageView) rootView.findViewById(id);
            if (logisticsNumberBackBtn == null) {
                break missingId;
            }
            id = R.id.ccb;
            ZZImageView logisticsNumberCaptureView = (ZZImageView) rootView.findViewById(id);
            if (logisticsNumberCaptureView == null) {
                break missingId;
            }
            id = R.id.ccd;
            ZZEditText logisticsNumberEditView = (ZZEditText) rootView.findViewById(id);
            if (logisticsNumberEditView == null) {
                break missingId;
            }
            id = R.id.cce;
            ZZTextView logisticsNumberSubmitBtn = (ZZTextView) rootView.findViewById(id);
            if (logisticsNumberSubmitBtn == null) {
                break missingId;
            }
            id = R.id.ddd;
            ZZRelativeLayout rlExpressReturnCash = (ZZRelativeLayout) rootView.findViewById(id);
            if (rlExpressReturnCash == null) {
                break missingId;
            }
            id = R.id.dkp;
            ZZSimpleDraweeView sdCompanyLogo = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdCompanyLogo == null) {
                break missingId;
            }
            id = R.id.dxs;
            ZZRelativeLayout selectCompany = (ZZRelativeLayout) rootView.findViewById(id);
            if (selectCompany == null) {
                break missingId;
            }
            id = R.id.dxt;
            ZZView selectCompanyDividerLine = (ZZView) rootView.findViewById(id);
            if (selectCompanyDividerLine == null) {
                break missingId;
            }
            id = R.id.dyl;
            ImageSelectView selectPictureView = (ImageSelectView) rootView.findViewById(id);
            if (selectPictureView == null) {
                break missingId;
            }
            id = R.id.ews;
            ZZTextView tvExpressReturnCashHint = (ZZTextView) rootView.findViewById(id);
            if (tvExpressReturnCashHint == null) {
                break missingId;
            }
            id = R.id.ewt;
            ZZTextView tvExpressReturnCashNumber = (ZZTextView) rootView.findViewById(id);
            if (tvExpressReturnCashNumber == null) {
                break missingId;
            }
            id = R.id.fej;
            ZZTextView tvReturnCash = (ZZTextView) rootView.findViewById(id);
            if (tvReturnCash == null) {
                break missingId;
            }
            id = R.id.fel;
            ZZTextView tvReturnWechatAccountInfo = (ZZTextView) rootView.findViewById(id);
            if (tvReturnWechatAccountInfo == null) {
                break missingId;
            }
            id = R.id.ff5;
            ZZTextView tvScanShipmentTip = (ZZTextView) rootView.findViewById(id);
            if (tvScanShipmentTip == null) {
                break missingId;
            }
            id = R.id.fn7;
            ZZTextView tvVoucherName = (ZZTextView) rootView.findViewById(id);
            if (tvVoucherName == null) {
                break missingId;
            }
            id = R.id.fnd;
            ZZTextView tvWarningTips = (ZZTextView) rootView.findViewById(id);
            if (tvWarningTips == null) {
                break missingId;
            }

            // The root is cast only after every child is found; calling bind on a view whose root
            // is not a ZZEasyEditLinearLayout throws ClassCastException here.
            return new FragmentOrderBuyerReturnBinding((ZZEasyEditLinearLayout) rootView,
                bottomLineBinding, companyName, errorTips, logisticsCompanyNameEditView,
                logisticsCompanySelectIcon, logisticsCompanyTipView, logisticsNumberActivityTitle,
                logisticsNumberBackBtn, logisticsNumberCaptureView, logisticsNumberEditView,
                logisticsNumberSubmitBtn, rlExpressReturnCash, sdCompanyLogo, selectCompany,
                selectCompanyDividerLine, selectPictureView, tvExpressReturnCashHint,
                tvExpressReturnCashNumber, tvReturnCash, tvReturnWechatAccountInfo, tvScanShipmentTip,
                tvVoucherName, tvWarningTips);
        }
        // If, say, the fifth lookup fails, id still holds R.id.cc2, and getResourceName turns it
        // into the full package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives an instance with
        // missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
