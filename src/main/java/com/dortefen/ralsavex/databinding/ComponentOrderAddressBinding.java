/*
 * Declares the abstract data-binding class for the R.layout.oo order address component. It exposes
 * that layout's views as final fields, holds two bindable variables (an AddressVo and an
 * OrderConfirmViewModel) with getters, and offers static factories that either inflate the layout
 * or bind an already inflated view. Each non-deprecated factory first calls PatchProxy.proxy and
 * returns the proxy's result when it reports isSupported. Otherwise it forwards to a deprecated
 * overload with DataBindingUtil.getDefaultComponent(), and that overload lets ViewDataBinding
 * build the concrete subclass, which fills the view fields through the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ComponentOrderAddressBinding extends ViewDataBinding {
    /**
     * Static hook passed into each PatchProxy.proxy call in this class; a subclass that declares
     * its own field of the same name hides this one for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by the subclass setter, which also marks it dirty; assigning the public field
     * directly changes what getAddress returns but schedules no rebind.
     */
    @Bindable
    public AddressVo mAddress;
    /**
     * Likewise set through setOrderViewModel; it is read when a click arrives, so the value in
     * place at that moment is the one used.
     */
    @Bindable
    public OrderConfirmViewModel mOrderViewModel;
    @NonNull
    public final ConstraintLayout addressWarningLayout;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clAddressInfo;
    @NonNull
    public final ConstraintLayout clText;
    @NonNull
    public final ConstraintLayout clTransportType;
    @NonNull
    public final ExcludeFontPaddingTextView confirmAction;
    @NonNull
    public final ZZImageView confirmArrow;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconGray;
    @NonNull
    public final TextView tvAddAddress;
    @NonNull
    public final TextView tvAddressContent;
    @NonNull
    public final TextView tvAddressMobile;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTransportType;
    @NonNull
    public final TextView tvTransportType1;
    @NonNull
    public final TextView tvTransportType2;
    @NonNull
    public final ZZSimpleDraweeView warningIcon;
    @NonNull
    public final ExcludeFontPaddingTextView warningText;

    public abstract void setAddress(@Nullable AddressVo addressVo);

    public abstract void setOrderViewModel(@Nullable OrderConfirmViewModel orderConfirmViewModel);

    /**
     * The subclass passes views taken from its mapped bindings array, so the order of these
     * parameters must match the slots it picks; i is forwarded unchanged to ViewDataBinding.
     */
    public ComponentOrderAddressBinding(Object dataBindingComponent, View root, int i, ConstraintLayout addressWarningLayout, ConstraintLayout clAddress, ConstraintLayout clAddressInfo, ConstraintLayout clText, ConstraintLayout clTransportType, ExcludeFontPaddingTextView confirmAction, ZZImageView confirmArrow, ImageView ivArrow, ImageView ivIcon, ImageView ivIconGray, TextView tvAddAddress, TextView tvAddressContent, TextView tvAddressMobile, TextView tvAddressName, TextView tvSubTitle, TextView tvTitle, TextView tvTransportType, TextView tvTransportType1, TextView tvTransportType2, ZZSimpleDraweeView warningIcon, ExcludeFontPaddingTextView warningText) {
        super(dataBindingComponent, root, i);
        this.addressWarningLayout = addressWarningLayout;
        this.clAddress = clAddress;
        this.clAddressInfo = clAddressInfo;
        this.clText = clText;
        this.clTransportType = clTransportType;
        this.confirmAction = confirmAction;
        this.confirmArrow = confirmArrow;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivIconGray = ivIconGray;
        this.tvAddAddress = tvAddAddress;
        this.tvAddressContent = tvAddressContent;
        this.tvAddressMobile = tvAddressMobile;
        this.tvAddressName = tvAddressName;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTransportType = tvTransportType;
        this.tvTransportType1 = tvTransportType1;
        this.tvTransportType2 = tvTransportType2;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    @Nullable
    public OrderConfirmViewModel getOrderViewModel() {
        return this.mOrderViewModel;
    }

    @Nullable
    public AddressVo getAddress() {
        return this.mAddress;
    }

    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while the Class list
        // beside it declares the parameter as Boolean.TYPE.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 6564, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentOrderAddressBinding.class);
        // When the proxy reports isSupported, its result is cast and returned and the normal
        // inflation below is skipped.
        if (proxy.isSupported) {
            return (ComponentOrderAddressBinding) proxy.result;
        }
        // Falls through to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6565, new Class[]{LayoutInflater.class}, ComponentOrderAddressBinding.class);
        if (proxy.isSupported) {
            return (ComponentOrderAddressBinding) proxy.result;
        }
        // Same fallback as above, with no parent: the two-argument overload inflates with a null
        // root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because R.layout.oo is the layout whose binding class derives from
        // this one.
        return (ComponentOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and not attached, so the caller must add getRoot()
        // to a hierarchy itself.
        return (ComponentOrderAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.oo, null, false, component);
    }

    public static ComponentOrderAddressBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6566, new Class[]{View.class}, ComponentOrderAddressBinding.class);
        if (proxy.isSupported) {
            return (ComponentOrderAddressBinding) proxy.result;
        }
        // Binds a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from R.layout.oo, or the result cannot be cast to this
        // type.
        return (ComponentOrderAddressBinding) ViewDataBinding.bind(component, view, R.layout.oo);
    }
}
