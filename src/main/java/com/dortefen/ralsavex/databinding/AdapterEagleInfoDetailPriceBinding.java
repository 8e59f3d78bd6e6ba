/*
 * Declares the binding for layout R.layout.fx. It holds fourteen final view references and two
 * bindable variables, an InfoDetailVo and an EaglePriceViewModel, and leaves their setters
 * abstract for a subclass. Callers either wrap an existing root view through bind or create a new
 * view tree through one of the inflate overloads. The one- and three-argument forms first offer
 * the call to PatchProxy.proxy and return its result when isSupported is set. Otherwise they pass
 * the default DataBindingComponent to the deprecated overloads, which delegate to
 * ViewDataBinding.bind or inflateInternal with the same layout id.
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
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 价格区域的DataBinding类，对应布局R.layout.fx.
 */
public abstract class AdapterEagleInfoDetailPriceBinding extends ViewDataBinding {

    /**
     * Robust热修复使用的ChangeQuickRedirect
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZLinearLayout actionButton;

    @NonNull
    public final ZZSimpleDraweeView actionButtonIcon;

    @NonNull
    public final ZZTextView actionButtonText;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ZZLinearLayout llCollect;

    @NonNull
    public final ConstraintLayout llGoodsPrice;

    @NonNull
    public final ZZSimpleDraweeView sdvPayDeposit;

    @NonNull
    public final ZZTextView tvCollectDesc;

    @NonNull
    public final ZZTextView tvPayDeposit;

    /**
     * Wraps a ViewStub rather than a plain view. The binding inflated from the stub, if any, is
     * reached through getBinding and refreshed by the implementation's executeBindings.
     */
    @NonNull
    public final ViewStubProxy viewstubSecKill;

    /**
     * The only view here that the implementation fills from data, using the view model's freight
     * text.
     */
    @NonNull
    public final ZZTextView zzCarriage;

    @NonNull
    public final ZZTextView zzOriginalPrice;

    @NonNull
    public final ZZTextView zzPrice;

    @NonNull
    public final ZZTextView zzPriceTag;

    /**
     * Bindable variable read back by getInfoDetail. It stays null until setInfoDetail stores a
     * value.
     */
    @Bindable
    public InfoDetailVo mInfoDetail;

    /**
     * Bindable variable whose freight text drives zzCarriage. It is null until setViewModel is
     * called, and while null that text is set to null.
     */
    @Bindable
    public EaglePriceViewModel mViewModel;

    /**
     * Takes views that the subclass has already located and stores each one in its final field.
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields, and the
     * shown implementation passes zero.
     */
    public AdapterEagleInfoDetailPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZZLinearLayout actionButton, ZZSimpleDraweeView actionButtonIcon, ZZTextView actionButtonText,
        ImageView ivCollect, ZZLinearLayout llCollect, ConstraintLayout llGoodsPrice,
        ZZSimpleDraweeView sdvPayDeposit, ZZTextView tvCollectDesc, ZZTextView tvPayDeposit,
        ViewStubProxy viewstubSecKill, ZZTextView zzCarriage, ZZTextView zzOriginalPrice, ZZTextView zzPrice,
        ZZTextView zzPriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionButtonIcon = actionButtonIcon;
        this.actionButtonText = actionButtonText;
        this.ivCollect = ivCollect;
        this.llCollect = llCollect;
        this.llGoodsPrice = llGoodsPrice;
        this.sdvPayDeposit = sdvPayDeposit;
        this.tvCollectDesc = tvCollectDesc;
        this.tvPayDeposit = tvPayDeposit;
        this.viewstubSecKill = viewstubSecKill;
        this.zzCarriage = zzCarriage;
        this.zzOriginalPrice = zzOriginalPrice;
        this.zzPrice = zzPrice;
        this.zzPriceTag = zzPriceTag;
    }

    /**
     * 根据View绑定Binding，使用默认的DataBindingComponent
     *
     * @param view
     *            The root view of the layout.
     * @return The binding for the given view.
     */
    public static AdapterEagleInfoDetailPriceBinding bind(@NonNull View view) {
        // PatchProxy.proxy receives the arguments, their types and the return type. When it
        // reports isSupported, its result is returned and the default-component path below is
        // skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 5667,
            new Class[] {View.class}, AdapterEagleInfoDetailPriceBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailPriceBinding) proxy.result;
        }
        // Falls through to the deprecated two-argument bind with the process-wide default
        // component, which is null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的LayoutInflater创建Binding
     *
     * @param inflater
     *            LayoutInflater to used to inflate the binding.
     * @return A new binding instance.
     */
    @NonNull
    public static AdapterEagleInfoDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same redirect check as bind; a supported result replaces the inflated binding.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 5666,
            new Class[] {LayoutInflater.class}, AdapterEagleInfoDetailPriceBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailPriceBinding) proxy.result;
        }
        // Goes through the two-argument inflate, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 类似inflate，另外允许指定root view（ViewGroup）
     *
     * @param inflater
     *            LayoutInflater to used to inflate the binding.
     * @param root
     *            Optional root view to attach the binding to.
     * @return A new binding instance.
     */
    @NonNull
    public static AdapterEagleInfoDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while boolean.class
        // is listed as its type.
        PatchProxyResult proxy = PatchProxy.proxy(
            new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
            true, 5665, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterEagleInfoDetailPriceBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailPriceBinding) proxy.result;
        }
        // Non-redirected path: uses the default component with the caller's root and attach flag
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InfoDetailVo getInfoDetail() {
        return mInfoDetail;
    }

    @Nullable
    public EaglePriceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 根据View和bindingComponent绑定Binding
     *
     * @param view
     *            The root view of the layout.
     * @param component
     *            Explicit DataBindingComponent to be passed to binding adapters
     *            and into two-way expressions.
     * @return The binding for the given view.
     */
    @Deprecated
    public static AdapterEagleInfoDetailPriceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks data binding for the binding of R.layout.fx on this view and casts the result to
        // this class.
        return (AdapterEagleInfoDetailPriceBinding)bind(component, view, R.layout.fx);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fx through inflateInternal. The new view is added to root only when
        // attachToRoot is true.
        return (AdapterEagleInfoDetailPriceBinding)inflateInternal(inflater, R.layout.fx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Shortcut with no parent and attachToRoot false, so the new view gets no layout params
        // from a parent.
        return (AdapterEagleInfoDetailPriceBinding)inflateInternal(inflater, R.layout.fx, null, false, component);
    }

    /**
     * In the shown implementation this only stores the value.
     */
    public abstract void setInfoDetail(@Nullable InfoDetailVo infoDetail);

    /**
     * In the shown implementation this marks the view model dirty, notifies property 46 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable EaglePriceViewModel viewModel);
}
