/*
 * Declares the binding for a row of layout R.layout.ag9 that is bound to a RedPackItemVo and a
 * RedPackViewModel. It holds twelve view references, among them a selector ImageView, a
 * ConstraintLayout, an AutoResizeTextView, a RotateTextView and a label layout. A subclass
 * implements the two abstract setters, which decide how new values are tracked and pushed to the
 * views. The static bind and inflate methods first let PatchProxy return a patched result.
 * Otherwise they supply DataBindingUtil's default component and forward to a deprecated overload
 * that calls ViewDataBinding's bind or inflateInternal with the layout id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.RotateTextView;
import com.ralsavex.orderconfirm.viewmodel.RedPackViewModel;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public abstract class ItemRedPackBinding extends ViewDataBinding {

    /**
     * Shared by every static entry point of this class as the redirect argument to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRedPackItem; assign it through setRedPackItem so the subclass can mark it
     * changed.
     */
    @Bindable
    public RedPackItemVo mRedPackItem;
    /**
     * Returned by getViewModel; assign it through setViewModel so the subclass can record the
     * change.
     */
    @Bindable
    public RedPackViewModel mViewModel;
    @NonNull
    public final ZZTextView invalidDate;
    @NonNull
    public final ImageView ivRedPackSelector;
    @NonNull
    public final ZZImageView multiVoucherBg;
    @NonNull
    public final RotateTextView multiVoucherNum;
    @NonNull
    public final ZZLabelsNormalLayout redpackageLabel;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ZZView topMiddleImaginaryLine;
    @NonNull
    public final ZZImageView unusedIcon;
    @NonNull
    public final ZZTextView voucherLabelExpiring;
    @NonNull
    public final AutoResizeTextView voucherMoney;
    @NonNull
    public final ZZTextView voucherTitle;
    @NonNull
    public final ZZTextView voucherUseDescribe;

    /**
     * The subclass supplies each view after the layout is mapped; all twelve are final and marked
     * non-null, so they stay fixed for the binding's life.
     */
    public ItemRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZZTextView invalidDate,
            ImageView ivRedPackSelector, ZZImageView multiVoucherBg, RotateTextView multiVoucherNum,
            ZZLabelsNormalLayout redpackageLabel, ConstraintLayout topLayout,
            ZZView topMiddleImaginaryLine, ZZImageView unusedIcon, ZZTextView voucherLabelExpiring,
            AutoResizeTextView voucherMoney, ZZTextView voucherTitle, ZZTextView voucherUseDescribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invalidDate = invalidDate;
        this.ivRedPackSelector = ivRedPackSelector;
        this.multiVoucherBg = multiVoucherBg;
        this.multiVoucherNum = multiVoucherNum;
        this.redpackageLabel = redpackageLabel;
        this.topLayout = topLayout;
        this.topMiddleImaginaryLine = topMiddleImaginaryLine;
        this.unusedIcon = unusedIcon;
        this.voucherLabelExpiring = voucherLabelExpiring;
        this.voucherMoney = voucherMoney;
        this.voucherTitle = voucherTitle;
        this.voucherUseDescribe = voucherUseDescribe;
    }

    public abstract void setRedPackItem(@Nullable RedPackItemVo redPackItem);

    @Nullable
    public RedPackItemVo getRedPackItem() {
        return mRedPackItem;
    }

    public abstract void setViewModel(@Nullable RedPackViewModel viewModel);

    @Nullable
    public RedPackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that was already inflated from R.layout.ag9; when the proxy supports the call,
     * its patched result is returned unchanged.
     */
    public static ItemRedPackBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true,
                9541, new Class[]{View.class}, ItemRedPackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRedPackBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedPackBinding bind(@NonNull View view, @Nullable Object component) {
        // The library selects the binding for the given layout id, and the result is cast to this
        // type.
        return (ItemRedPackBinding) bind(component, view, R.layout.ag9);
    }

    @NonNull
    public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the Class array
        // declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot
                ?
                (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 9539, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, ItemRedPackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRedPackBinding) proxyResult.result;
        }
        // Fills in the default component so the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                9540, new Class[]{LayoutInflater.class}, ItemRedPackBinding.class);
        if (proxyResult.isSupported) {
            return (ItemRedPackBinding) proxyResult.result;
        }
        // Defaults to no parent and no attachment, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemRedPackBinding) inflateInternal(inflater, R.layout.ag9, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRedPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root view is returned unattached, and the caller must
        // add it.
        return (ItemRedPackBinding) inflateInternal(inflater, R.layout.ag9, null, false, component);
    }
}
