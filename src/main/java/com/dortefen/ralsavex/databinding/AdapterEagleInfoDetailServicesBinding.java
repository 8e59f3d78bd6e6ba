/*
 * Declares the services-section binding for layout g2. It exposes the service title, description,
 * single-service row, tag flexbox and arrow views, plus two bindable variables: an InfoDetailVo
 * and an EagleServiceViewModel. Factories without a component pick DataBindingUtil's default
 * component and defer to the deprecated overloads, which bind or inflate layout g2 through
 * ViewDataBinding and cast the framework's result to this type. The variables are read through
 * plain getters, while their setters are abstract, so a concrete subclass decides how setting them
 * updates the views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleServiceViewModel;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public abstract class AdapterEagleInfoDetailServicesBinding extends ViewDataBinding {

    /**
     * Static handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clServiceLayout;
    @NonNull
    public final ConstraintLayout clSingleServiceLayout;
    /**
     * Flexbox meant to hold service tags; nothing in this class adds children to it.
     */
    @NonNull
    public final FlexboxLayout flServiceTags;
    // 右箭头
    @NonNull
    public final ImageView ivRightArrow;
    // 右箭头
    @NonNull
    public final ImageView ivRightSingleArrow;
    // 服务信息
    @NonNull
    public final TextView tvServiceDesc;
    // 单个的服务
    @NonNull
    public final TextView tvServiceSingleTitle;
    // 服务标题
    @NonNull
    public final TextView tvServiceTitle;
    /**
     * Public and non-final, so it can be assigned directly as well as through setInfoDetail; null
     * by default.
     */
    @Bindable
    public InfoDetailVo mInfoDetail;
    /**
     * Likewise public and null by default; read back through getViewModel.
     */
    @Bindable
    public EagleServiceViewModel mViewModel;

    /**
     * Views are stored exactly in parameter order, so callers must pass them in that order; both
     * variables are left null.
     */
    public AdapterEagleInfoDetailServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clServiceLayout, ConstraintLayout clSingleServiceLayout, FlexboxLayout flServiceTags, ImageView ivRightArrow, ImageView ivRightSingleArrow, TextView tvServiceDesc, TextView tvServiceSingleTitle, TextView tvServiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clServiceLayout = clServiceLayout;
        this.clSingleServiceLayout = clSingleServiceLayout;
        this.flServiceTags = flServiceTags;
        this.ivRightArrow = ivRightArrow;
        this.ivRightSingleArrow = ivRightSingleArrow;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceSingleTitle = tvServiceSingleTitle;
        this.tvServiceTitle = tvServiceTitle;
    }

    /**
     * Binds an existing view of layout g2, using the default component.
     */
    public static AdapterEagleInfoDetailServicesBinding bind(@NonNull View view) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5690, new Class[]{View.class}, AdapterEagleInfoDetailServicesBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailServicesBinding) proxy.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 返回Binding
     *
     * @return {@link AdapterEagleInfoDetailServicesBinding}
     */
    @NonNull
    public static AdapterEagleInfoDetailServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5688, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailServicesBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailServicesBinding) proxy.result;
        }

        // The parent and attach flag pass through unchanged; only the component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored reference as is, with no rebind.
     */
    @Nullable
    public InfoDetailVo getInfoDetail() {
        return mInfoDetail;
    }

    @Nullable
    public EagleServiceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 返回对象
     *
     * @param view             View
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailServicesBinding}
     */
    @Deprecated
    public static AdapterEagleInfoDetailServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding.bind for the binding of layout g2 on this view and casts the
        // result.
        return (AdapterEagleInfoDetailServicesBinding) bind(bindingComponent, view, R.layout.g2);
    }

    /**
     * 返回对象
     *
     * @param inflater         {@link LayoutInflater}
     * @param root             {@link ViewGroup}
     * @param attachToRoot     Boolean
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailServicesBinding}
     */
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates g2 into root, attaching only when attachToRoot is true.
        return (AdapterEagleInfoDetailServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g2, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attachment, using the default component.
     */
    @NonNull
    public static AdapterEagleInfoDetailServicesBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5689, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailServicesBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailServicesBinding) proxy.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 返回对象
     *
     * @param inflater         {@link LayoutInflater}
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailServicesBinding}
     */
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root gets no parent layout params, and the caller must add it to
        // a container.
        return (AdapterEagleInfoDetailServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g2, null, false, bindingComponent);
    }

    /**
     * Abstract, so the effect on mInfoDetail and on the views is defined by a concrete subclass.
     */
    public abstract void setInfoDetail(@Nullable InfoDetailVo infoDetail);

    /**
     * Abstract for the same reason, covering the view model variable.
     */
    public abstract void setViewModel(@Nullable EagleServiceViewModel viewModel);
}
