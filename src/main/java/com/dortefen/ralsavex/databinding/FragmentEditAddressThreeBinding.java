/*
 * Holds one final reference per view of layout R.layout.yo and offers static factories that build
 * the binding either by inflating that layout or by binding a view that already exists. The
 * non-deprecated bind and inflate overloads first ask PatchProxy, through this class's static
 * changeQuickRedirect, whether a replacement result is available, and return it if so. Otherwise
 * each forwards to a deprecated overload with DataBindingUtil's default component. Those overloads
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result, while the
 * view fields are filled only through the constructor by a subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Being abstract, instances come only from a subclass, and the static factories get one through
 * ViewDataBinding rather than constructing it directly.
 */
public abstract class FragmentEditAddressThreeBinding extends ViewDataBinding {
    /**
     * Each public view field is final and set once in the constructor, so a binding keeps the same
     * view objects for its whole life.
     */
    @NonNull
    public final ZZTextView btnApplyLocation;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clEditAddressLocation;
    @NonNull
    public final ConstraintLayout clPaste;
    @NonNull
    public final View dividerName;
    @NonNull
    public final ZZEditText etAddressMobile;
    @NonNull
    public final ZZEditText etAddressName;
    @NonNull
    public final ZZScrollEditText etPaste;
    @NonNull
    public final Group groupAddressDetail;
    @NonNull
    public final Group groupPaste;
    @NonNull
    public final View guideBgBottom;
    @NonNull
    public final View guideTip;
    @NonNull
    public final ZZTextView ivAddressTip;
    @NonNull
    public final ZZImageView ivCleanDetail;
    @NonNull
    public final ZZImageView ivCleanMobile;
    @NonNull
    public final ZZImageView ivCleanName;
    @NonNull
    public final ZZImageView keepBackBtn;
    @NonNull
    public final CommonStyleButton keepBtnEditAddressSave;
    @NonNull
    public final View keepDividerRegion;
    @NonNull
    public final ZZEditText keepEtAddressDetail;
    @NonNull
    public final ZZImageView keepIvJumpLocation;
    @NonNull
    public final ZZImageView keepIvPasteIcon;
    @NonNull
    public final ZZTextView keepTvBtnDelete;
    @NonNull
    public final ZZTextView keepTvPageTitle;
    @NonNull
    public final ZZTextView keepTvPasteEntrance;
    @NonNull
    public final View layerAddressInfo;
    @NonNull
    public final RecyclerView rvSuggestAddress;
    @NonNull
    public final ZZTextView tvAddressCheckTip;
    @NonNull
    public final ZZTextView tvAddressInfoLabel;
    @NonNull
    public final ZZTextView tvAddressRegion;
    @NonNull
    public final ZZTextView tvEditAddressLocDesc;
    @NonNull
    public final ZZTextView tvEditAddressLocTitle;
    @NonNull
    public final ZZTextView tvWordNum;

    /**
     * Takes the binding component, the root view and the count of observed local fields, then one
     * view per field in declaration order. Callers must keep exactly this order, because many
     * arguments share a type such as ZZTextView or ZZImageView and a swap would still compile.
     */
    public FragmentEditAddressThreeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ZZTextView btnApplyLocation, ConstraintLayout clContent,
        ConstraintLayout clEditAddressLocation, ConstraintLayout clPaste, View dividerName,
        ZZEditText etAddressMobile, ZZEditText etAddressName, ZZScrollEditText etPaste,
        Group groupAddressDetail, Group groupPaste, View guideBgBottom, View guideTip,
        ZZTextView ivAddressTip, ZZImageView ivCleanDetail, ZZImageView ivCleanMobile,
        ZZImageView ivCleanName, ZZImageView keepBackBtn, CommonStyleButton keepBtnEditAddressSave,
        View keepDividerRegion, ZZEditText keepEtAddressDetail, ZZImageView keepIvJumpLocation,
        ZZImageView keepIvPasteIcon, ZZTextView keepTvBtnDelete, ZZTextView keepTvPageTitle,
        ZZTextView keepTvPasteEntrance, View layerAddressInfo, RecyclerView rvSuggestAddress,
        ZZTextView tvAddressCheckTip, ZZTextView tvAddressInfoLabel, ZZTextView tvAddressRegion,
        ZZTextView tvEditAddressLocDesc, ZZTextView tvEditAddressLocTitle, ZZTextView tvWordNum) {
        // The base constructor must run first with the component, root and local field count, and
        // only then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyLocation = btnApplyLocation;
        this.clContent = clContent;
        this.clEditAddressLocation = clEditAddressLocation;
        this.clPaste = clPaste;
        this.dividerName = dividerName;
        this.etAddressMobile = etAddressMobile;
        this.etAddressName = etAddressName;
        this.etPaste = etPaste;
        this.groupAddressDetail = groupAddressDetail;
        this.groupPaste = groupPaste;
        this.guideBgBottom = guideBgBottom;
        this.guideTip = guideTip;
        this.ivAddressTip = ivAddressTip;
        this.ivCleanDetail = ivCleanDetail;
        this.ivCleanMobile = ivCleanMobile;
        this.ivCleanName = ivCleanName;
        this.keepBackBtn = keepBackBtn;
        this.keepBtnEditAddressSave = keepBtnEditAddressSave;
        this.keepDividerRegion = keepDividerRegion;
        this.keepEtAddressDetail = keepEtAddressDetail;
        this.keepIvJumpLocation = keepIvJumpLocation;
        this.keepIvPasteIcon = keepIvPasteIcon;
        this.keepTvBtnDelete = keepTvBtnDelete;
        this.keepTvPageTitle = keepTvPageTitle;
        this.keepTvPasteEntrance = keepTvPasteEntrance;
        this.layerAddressInfo = layerAddressInfo;
        this.rvSuggestAddress = rvSuggestAddress;
        this.tvAddressCheckTip = tvAddressCheckTip;
        this.tvAddressInfoLabel = tvAddressInfoLabel;
        this.tvAddressRegion = tvAddressRegion;
        this.tvEditAddressLocDesc = tvEditAddressLocDesc;
        this.tvEditAddressLocTitle = tvEditAddressLocTitle;
        this.tvWordNum = tvWordNum;
    }

    //region bind

    public static FragmentEditAddressThreeBinding bind(@NonNull View view) {
        // The view goes into an Object array alongside a matching Class array so PatchProxy can
        // match the signature, and the instance is null because the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7368, new Class[]{View.class}, FragmentEditAddressThreeBinding.class);
        // When the proxy reports the call as supported, its result is returned unchanged and the
        // default path below is skipped.
        if (proxy.isSupported) {
            return (FragmentEditAddressThreeBinding) proxy.result;
        }
        // Default path: delegate to the two-argument overload with DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every unpatched call to the one-argument bind ends up here.
     */
    @Deprecated
    public static FragmentEditAddressThreeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Hands the component, the view and the layout id to ViewDataBinding.bind and casts the
        // returned binding to this type.
        return (FragmentEditAddressThreeBinding) ViewDataBinding.bind(component, view, R.layout.yo);
    }

    //endregion
    //region inflate

    @NonNull
    public static FragmentEditAddressThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels to PatchProxy as a Byte, 1 for true and 0 for false, while the Class
        // array lists Boolean.TYPE for that slot.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7366, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEditAddressThreeBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditAddressThreeBinding) proxy.result;
        }
        // Unpatched calls keep the caller's root and attachToRoot and add only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditAddressThreeBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same proxy check as the other factories, with just the inflater in the argument and type
        // arrays.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7367, new Class[]{LayoutInflater.class}, FragmentEditAddressThreeBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditAddressThreeBinding) proxy.result;
        }
        // Falls through to the two-argument overload, so the view is inflated with no parent and
        // left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentEditAddressThreeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates through ViewDataBinding.inflateInternal. Root may be null, and attachToRoot
        // decides whether the new view is added to it.
        return (FragmentEditAddressThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yo,
            root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEditAddressThreeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view gets no parent and the caller must
        // attach it.
        return (FragmentEditAddressThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yo,
                null, false, component);
    }

    //endregion
    //region static param

    public static ChangeQuickRedirect changeQuickRedirect;

    //endregion
}
