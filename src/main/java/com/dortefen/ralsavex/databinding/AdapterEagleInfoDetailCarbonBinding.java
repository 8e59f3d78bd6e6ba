/*
 * Abstract ViewDataBinding for layout fq that exposes an icon, a layout and a text view, plus a
 * @Bindable EagleCarbonViewModel variable. The static inflate and bind overloads without a
 * component go through the Robust PatchProxy first. They then add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which let ViewDataBinding build the concrete
 * binding. Setting the model is left abstract, while reading it returns the stored field.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleCarbonViewModel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class AdapterEagleInfoDetailCarbonBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView carbonScoreIcon;

    @NonNull
    public final ZZLinearLayout carbonScoreLayout;

    @NonNull
    public final ZZTextView carbonScoreText;

    @Bindable
    public EagleCarbonViewModel mViewModel;

    /**
     * Stores the three views resolved by the subclass; _localFieldCount is how many observable
     * fields the base class tracks for this binding.
     */
    public AdapterEagleInfoDetailCarbonBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView carbonScoreIcon, ZZLinearLayout carbonScoreLayout, ZZTextView carbonScoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carbonScoreIcon = carbonScoreIcon;
        this.carbonScoreLayout = carbonScoreLayout;
        this.carbonScoreText = carbonScoreText;
    }

    @NonNull
    public static AdapterEagleInfoDetailCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte so the patch receives it inside the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5636, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailCarbonBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailCarbonBinding) result.result;
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoDetailCarbonBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5637, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailCarbonBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailCarbonBinding) result.result;
        // Inflates with no root and no attach, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from layout fq.
     */
    public static AdapterEagleInfoDetailCarbonBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5638, new Class[]{View.class}, AdapterEagleInfoDetailCarbonBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailCarbonBinding) result.result;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout fq and returns the binding that data binding associates
        // with it.
        return ViewDataBinding.<AdapterEagleInfoDetailCarbonBinding>inflateInternal(inflater, R.layout.fq, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailCarbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterEagleInfoDetailCarbonBinding>inflateInternal(inflater, R.layout.fq, null, false, component);
    }

    @Deprecated
    public static AdapterEagleInfoDetailCarbonBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind, whose base-type result is cast here.
        return (AdapterEagleInfoDetailCarbonBinding) bind(component, view, R.layout.fq);
    }

    @Nullable
    public EagleCarbonViewModel getViewModel() {
        // Returns the field as is, so it shows a new model only after the implementation of
        // setViewModel has written mViewModel.
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding that inflate and bind return; null is an allowed
     * argument.
     */
    public abstract void setViewModel(@Nullable EagleCarbonViewModel viewModel);
}
