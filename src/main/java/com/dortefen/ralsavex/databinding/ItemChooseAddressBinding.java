/*
 * Holds the view fields and two binding variables, an AddressVo and a ChooseAddressViewModel, for
 * layout abu, along with the static factories that produce a binding for it. The setters for the
 * variables are abstract, so a concrete subclass decides how their values reach the views, while
 * the getters simply read the public fields. Each short factory asks PatchProxy first. Otherwise
 * it calls the deprecated overload with DataBindingUtil's default component, which reaches
 * ViewDataBinding.bind or inflateInternal with the abu id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class ItemChooseAddressBinding extends ViewDataBinding {
    /**
     * PatchProxy hook for the static factories; a result from a patch here replaces the normal
     * bind or inflate path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZTextView checkAddress;
    @NonNull
    public final ZZImageView chooseIcon;
    @NonNull
    public final ConstraintLayout clAddressItemRoot;
    @NonNull
    public final ZZImageView editIcon;
    @NonNull
    public final ZZTextView tvAddressDetail;
    @NonNull
    public final ZZTextView tvAddressMobile;
    @NonNull
    public final ZZTextView tvAddressName;

    @Bindable
    public AddressVo mAddress;

    /**
     * Same as mAddress: it is null until set, and a direct field write bypasses setViewModel.
     */
    @Bindable
    public ChooseAddressViewModel mViewModel;

    /**
     * The constructor assigns only the seven views, so both variables start as null.
     */
    public ItemChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZZTextView checkAddress, ZZImageView chooseIcon, ConstraintLayout clAddressItemRoot,
        ZZImageView editIcon, ZZTextView tvAddressDetail, ZZTextView tvAddressMobile,
        ZZTextView tvAddressName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAddress = checkAddress;
        this.chooseIcon = chooseIcon;
        this.clAddressItemRoot = clAddressItemRoot;
        this.editIcon = editIcon;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressMobile = tvAddressMobile;
        this.tvAddressName = tvAddressName;
    }

    /**
     * Null is allowed; the concrete subclass receives the value and decides how it reaches the
     * views.
     */
    public abstract void setAddress(@Nullable AddressVo address);

    public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

    @Nullable
    public AddressVo getAddress() {
        // Returns whatever was last stored in mAddress, which is null before any setter or direct
        // write.
        return mAddress;
    }

    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemChooseAddressBinding bind(@NonNull View view) {
        // Static call marker (null target, flag true); with no patch result, it binds using the
        // default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9015, new Class[]{View.class}, ItemChooseAddressBinding.class);
        return proxy.isSupported ? (ItemChooseAddressBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind receives the view and layout id abu, and the cast assumes a view
        // inflated from that layout.
        return (ItemChooseAddressBinding)bind(bindingComponent, view, R.layout.abu);
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9014, new Class[]{LayoutInflater.class}, ItemChooseAddressBinding.class);
        // Falls back to the default component when no patch supplies a binding.
        return proxy.isSupported ? (ItemChooseAddressBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ItemChooseAddressBinding)inflateInternal(inflater, R.layout.abu, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9013, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChooseAddressBinding.class);
        // attachToRoot is boxed as Byte 1 or 0 for PatchProxy while its declared type stays
        // boolean.class.
        return proxy.isSupported ? (ItemChooseAddressBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the view joins root; if false, root only supplies layout params.
        return (ItemChooseAddressBinding)inflateInternal(inflater, R.layout.abu, root, attachToRoot, bindingComponent);
    }

}
