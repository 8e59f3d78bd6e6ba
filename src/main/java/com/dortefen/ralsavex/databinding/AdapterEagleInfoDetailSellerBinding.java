/*
 * Declares the data binding for the seller-info layout g1 and holds final references to its views,
 * from the evaluation block and star bar to the follow and online-status views. The one-argument
 * bind and the one- and three-argument inflate methods fetch DataBindingUtil's default component
 * and hand it to the deprecated overloads. Those overloads call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with layout g1 and cast the framework's result to this type. The
 * public methods without a component first consult PatchProxy.proxy and return its result when it
 * reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.StarBarView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

/**
 *  卖家信息视图binding
 *
 */
public abstract class AdapterEagleInfoDetailSellerBinding extends ViewDataBinding {

    /**
     * Static handle given to each PatchProxy.proxy call in this class; null until assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clEvaluate;
    @NonNull
    public final ZZLabelWithPhotoLayout infoDetailUserAvatar;
    @NonNull
    public final ZZTextView infoDetailUserDesc;
    @NonNull
    public final ConstraintLayout infoDetailUserDescCreditContainer;
    // flexbox 标签
    @NonNull
    public final FlexboxLayout infoDetailUserLabel;
    @NonNull
    public final FlexboxLayout infoDetailUserLossCreditInfo;
    // 昵称
    @NonNull
    public final ZZTextView infoDetailUserName;
    @NonNull
    public final ZZImageView ivUserOnline;
    /**
     * Root view of the layout: the Impl passes bindings[0] here, the slot that mapBindings gives
     * the root.
     */
    @NonNull
    public final ZZLinearLayout layoutRootSellerInfo;
    // 卖家信息布局
    @NonNull
    public final ConstraintLayout layoutSellerInfo;
    // 店铺列表
    @NonNull
    public final ZZLinearLayout llShopList;
    // 星星
    @NonNull
    public final StarBarView sbvEvaluateStar;
    // 评价描述
    @NonNull
    public final ZZTextView tvEvaluateDesc;
    // 评价数量
    @NonNull
    public final ZZTextView tvEvaluateNum;
    // 评价分数
    @NonNull
    public final ZZTextView tvEvaluateScore;
    // 关注
    @NonNull
    public final ZZTextView tvFollow;
    @NonNull
    public final ZZTextView tvUserOnline;

    /**
     * Stores the views in the order received, so every subclass call must list them exactly in
     * parameter order. _localFieldCount is the number of observable fields the base class tracks,
     * and the Impl passes 0.
     */
    public AdapterEagleInfoDetailSellerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEvaluate, ZZLabelWithPhotoLayout infoDetailUserAvatar, ZZTextView infoDetailUserDesc, ConstraintLayout infoDetailUserDescCreditContainer, FlexboxLayout infoDetailUserLabel, FlexboxLayout infoDetailUserLossCreditInfo, ZZTextView infoDetailUserName, ZZImageView ivUserOnline, ZZLinearLayout layoutRootSellerInfo, ConstraintLayout layoutSellerInfo, ZZLinearLayout llShopList, StarBarView sbvEvaluateStar, ZZTextView tvEvaluateDesc, ZZTextView tvEvaluateNum, ZZTextView tvEvaluateScore, ZZTextView tvFollow, ZZTextView tvUserOnline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEvaluate = clEvaluate;
        this.infoDetailUserAvatar = infoDetailUserAvatar;
        this.infoDetailUserDesc = infoDetailUserDesc;
        this.infoDetailUserDescCreditContainer = infoDetailUserDescCreditContainer;
        this.infoDetailUserLabel = infoDetailUserLabel;
        this.infoDetailUserLossCreditInfo = infoDetailUserLossCreditInfo;
        this.infoDetailUserName = infoDetailUserName;
        this.ivUserOnline = ivUserOnline;
        this.layoutRootSellerInfo = layoutRootSellerInfo;
        this.layoutSellerInfo = layoutSellerInfo;
        this.llShopList = llShopList;
        this.sbvEvaluateStar = sbvEvaluateStar;
        this.tvEvaluateDesc = tvEvaluateDesc;
        this.tvEvaluateNum = tvEvaluateNum;
        this.tvEvaluateScore = tvEvaluateScore;
        this.tvFollow = tvFollow;
        this.tvUserOnline = tvUserOnline;
    }

    /**
     * Binds a view already inflated from layout g1, using the default component.
     */
    public static AdapterEagleInfoDetailSellerBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5686, new Class[]{View.class}, AdapterEagleInfoDetailSellerBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailSellerBinding) proxy.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 返回对象
     *
     * @return {@link AdapterEagleInfoDetailSellerBinding}
     */
    @NonNull
    public static AdapterEagleInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5684, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailSellerBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailSellerBinding) proxy.result;
        }

        // Passes the caller's parent and attach flag through unchanged; only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 返回对象
     *
     * @param view             View
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailSellerBinding}
     */
    @Deprecated
    public static AdapterEagleInfoDetailSellerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding by the layout ID g1, so the result is the
        // framework's concrete class for that layout, cast here to the abstract type.
        return (AdapterEagleInfoDetailSellerBinding) bind(bindingComponent, view, R.layout.g1);
    }

    /**
     * 返回对象
     *
     * @param inflater         {@link LayoutInflater}
     * @param root             {@link ViewGroup}
     * @param attachToRoot     Boolean
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailSellerBinding}
     */
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates g1 into root, attaching only when attachToRoot is true, and
        // returns the binding created for it.
        return (AdapterEagleInfoDetailSellerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g1, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static AdapterEagleInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5685, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailSellerBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailSellerBinding) proxy.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 返回对象
     *
     * @param inflater         {@link LayoutInflater}
     * @param bindingComponent {@link DataBindingComponent}
     * @return {@link AdapterEagleInfoDetailSellerBinding}
     */
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the returned root gets no layout params from
        // a parent and must be added to a container by the caller.
        return (AdapterEagleInfoDetailSellerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.g1, null, false, bindingComponent);
    }
}
