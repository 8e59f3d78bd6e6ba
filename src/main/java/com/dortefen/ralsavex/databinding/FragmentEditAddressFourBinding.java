/*
 * Holds typed references to the views of one address-editing screen layout and provides the static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * All four inflate overloads end in ViewDataBinding.inflateInternal with R.layout.yn, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id, so what comes back is the
 * binding built for that layout, cast to this type. The one-argument inflate, the three-argument
 * inflate and the one-argument bind first ask PatchProxy for a replacement result, and otherwise
 * fill in the default binding component from DataBindingUtil. The constructor only stores the
 * views it is handed; finding them in the view tree is the caller's job.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentEditAddressFourBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing here assigns it, so
     * it stays null unless it is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView btnApplyLocation;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clEditAddressLocation;
    @NonNull
    public final ConstraintLayout clPaste;
    @NonNull
    public final ExcludeFontPaddingTextView cleanPasteAddress;
    @NonNull
    public final ZZEditText etAddressMobile;
    @NonNull
    public final ZZEditText etAddressName;
    @NonNull
    public final ZZEditText etAddressStreetNumber;
    @NonNull
    public final ZZEditText etPasteAddress;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references at
     * once rather than a single widget.
     */
    @NonNull
    public final Group groupAddressDetail;
    @NonNull
    public final View guideBgBottom;
    @NonNull
    public final View guideTip;
    @NonNull
    public final ZZImageView icAddressRegion;
    @NonNull
    public final ZZTextView ivAddressTip;
    @NonNull
    public final ZZImageView ivCleanDetail;
    @NonNull
    public final ZZImageView ivCleanMobile;
    @NonNull
    public final ZZImageView ivCleanName;
    @NonNull
    public final ZZImageView ivCleanStreetNumber;
    @NonNull
    public final ZZImageView ivPaste;
    @NonNull
    public final ZZImageView keepBackBtn;
    @NonNull
    public final CommonStyleButton keepBtnEditAddressSave;
    @NonNull
    public final ZZEditText keepEtAddressDetail;
    @NonNull
    public final ZZImageView keepIvJumpLocation;
    @NonNull
    public final ZZTextView keepTvBtnDelete;
    @NonNull
    public final ZZTextView keepTvPageTitle;
    @NonNull
    public final View layerAddressInfo;
    @NonNull
    public final LinearLayout llPasteAddress;
    @NonNull
    public final ExcludeFontPaddingTextView pasteTip;
    @NonNull
    public final ExcludeFontPaddingTextView recognizePasteAddress;
    @NonNull
    public final RecyclerView rvSuggestAddress;
    @NonNull
    public final RecyclerView rvSuggestMobile;
    @NonNull
    public final RecyclerView rvSuggestName;
    @NonNull
    public final ExcludeFontPaddingTextView tvAddress;
    @NonNull
    public final ZZTextView tvAddressCheckTip;
    @NonNull
    public final ZZTextView tvAddressRegion;
    @NonNull
    public final ExcludeFontPaddingTextView tvArea;
    @NonNull
    public final ZZTextView tvEditAddressLocDesc;
    @NonNull
    public final ZZTextView tvEditAddressLocTitle;
    @NonNull
    public final ExcludeFontPaddingTextView tvName;
    @NonNull
    public final ExcludeFontPaddingTextView tvPhone;
    @NonNull
    public final ExcludeFontPaddingTextView tvStreetNumber;

    /**
     * Passes bindingComponent, the root view and localFieldCount up to ViewDataBinding, then
     * copies each view into the field of the same name; callers must supply views in exactly this
     * parameter order, because neighbouring parameters of the same type, such as the three
     * RecyclerViews or the many ZZImageViews, could be swapped without any compile error.
     */
    public FragmentEditAddressFourBinding(Object bindingComponent, View view, int localFieldCount, ZZTextView btnApplyLocation, ConstraintLayout clContent, ConstraintLayout clEditAddressLocation, ConstraintLayout clPaste, ExcludeFontPaddingTextView cleanPasteAddress, ZZEditText etAddressMobile, ZZEditText etAddressName, ZZEditText etAddressStreetNumber, ZZEditText etPasteAddress, Group groupAddressDetail, View guideBgBottom, View guideTip, ZZImageView icAddressRegion, ZZTextView ivAddressTip, ZZImageView ivCleanDetail, ZZImageView ivCleanMobile, ZZImageView ivCleanName, ZZImageView ivCleanStreetNumber, ZZImageView ivPaste, ZZImageView keepBackBtn, CommonStyleButton keepBtnEditAddressSave, ZZEditText keepEtAddressDetail, ZZImageView keepIvJumpLocation, ZZTextView keepTvBtnDelete, ZZTextView keepTvPageTitle, View layerAddressInfo, LinearLayout llPasteAddress, ExcludeFontPaddingTextView pasteTip, ExcludeFontPaddingTextView recognizePasteAddress, RecyclerView rvSuggestAddress, RecyclerView rvSuggestMobile, RecyclerView rvSuggestName, ExcludeFontPaddingTextView tvAddress, ZZTextView tvAddressCheckTip, ZZTextView tvAddressRegion, ExcludeFontPaddingTextView tvArea, ZZTextView tvEditAddressLocDesc, ZZTextView tvEditAddressLocTitle, ExcludeFontPaddingTextView tvName, ExcludeFontPaddingTextView tvPhone, ExcludeFontPaddingTextView tvStreetNumber) {
        // localFieldCount tells the base class how many observable fields this binding tracks.
        super(bindingComponent, view, localFieldCount);
        this.btnApplyLocation = btnApplyLocation;
        this.clContent = clContent;
        this.clEditAddressLocation = clEditAddressLocation;
        this.clPaste = clPaste;
        this.cleanPasteAddress = cleanPasteAddress;
        this.etAddressMobile = etAddressMobile;
        this.etAddressName = etAddressName;
        this.etAddressStreetNumber = etAddressStreetNumber;
        this.etPasteAddress = etPasteAddress;
        this.groupAddressDetail = groupAddressDetail;
        this.guideBgBottom = guideBgBottom;
        this.guideTip = guideTip;
        this.icAddressRegion = icAddressRegion;
        this.ivAddressTip = ivAddressTip;
        this.ivCleanDetail = ivCleanDetail;
        this.ivCleanMobile = ivCleanMobile;
        this.ivCleanName = ivCleanName;
        this.ivCleanStreetNumber = ivCleanStreetNumber;
        this.ivPaste = ivPaste;
        this.keepBackBtn = keepBackBtn;
        this.keepBtnEditAddressSave = keepBtnEditAddressSave;
        this.keepEtAddressDetail = keepEtAddressDetail;
        this.keepIvJumpLocation = keepIvJumpLocation;
        this.keepTvBtnDelete = keepTvBtnDelete;
        this.keepTvPageTitle = keepTvPageTitle;
        this.layerAddressInfo = layerAddressInfo;
        this.llPasteAddress = llPasteAddress;
        this.pasteTip = pasteTip;
        this.recognizePasteAddress = recognizePasteAddress;
        this.rvSuggestAddress = rvSuggestAddress;
        this.rvSuggestMobile = rvSuggestMobile;
        this.rvSuggestName = rvSuggestName;
        this.tvAddress = tvAddress;
        this.tvAddressCheckTip = tvAddressCheckTip;
        this.tvAddressRegion = tvAddressRegion;
        this.tvArea = tvArea;
        this.tvEditAddressLocDesc = tvEditAddressLocDesc;
        this.tvEditAddressLocTitle = tvEditAddressLocTitle;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStreetNumber = tvStreetNumber;
    }

    /**
     * Inflates the layout with no parent and the default binding component; when PatchProxy
     * reports a supported result, that object is returned instead and no inflation takes place.
     */
    @NonNull
    public static FragmentEditAddressFourBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The arguments go in an Object array with a matching Class array so PatchProxy can
        // describe the call; the null receiver together with the true flag marks a static call,
        // whereas invalidateAll in the implementation passes its instance with false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7363, new Class[]{LayoutInflater.class}, FragmentEditAddressFourBinding.class);
        // Falls through to the deprecated two-argument overload, which does the actual inflation.
        return proxy.isSupported ? (FragmentEditAddressFourBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller give the parent that supplies layout parameters and choose whether the new
     * view is added to it; viewGroup may be null, in which case there is nothing to attach to.
     */
    @NonNull
    public static FragmentEditAddressFourBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the class array
        // declares Boolean.TYPE for that position.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? 1 : (byte) 0)}, null, changeQuickRedirect, true, 7362, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEditAddressFourBinding.class);
        return proxy.isSupported ? (FragmentEditAddressFourBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.inflateInternal inflates R.layout.yn through the given component and returns
     * the binding created for it, which is then cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentEditAddressFourBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentEditAddressFourBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.yn, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the four-argument form with a null parent and attachToParent false, so the returned
     * root is left unattached and the caller must add it to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentEditAddressFourBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (FragmentEditAddressFourBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.yn, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component;
     * PatchProxy may supply the result instead.
     */
    public static FragmentEditAddressFourBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7364, new Class[]{View.class}, FragmentEditAddressFourBinding.class);
        return proxy.isSupported ? (FragmentEditAddressFourBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditAddressFourBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id, which builds the binding from the
        // existing view tree instead of inflating a new one.
        return (FragmentEditAddressFourBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.yn);
    }
}
