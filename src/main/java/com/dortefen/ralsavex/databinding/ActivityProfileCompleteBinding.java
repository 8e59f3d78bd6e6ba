/*
 * Binds the profile-completion layout R.layout.be to typed view references: an avatar, a nickname
 * edit box with remove and save buttons, man and woman gender choices, a WeChat shortcut with its
 * description, back and title texts and a separator line. The class is abstract, so instances come
 * from the static bind and inflate methods, which go through ViewDataBinding's bind or
 * inflateInternal with that layout id. Each non-deprecated entry point first asks the Robust
 * PatchProxy for a patched result. Only when none is supplied does it add DataBindingUtil's
 * default component and call the matching deprecated overload.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ActivityProfileCompleteBinding extends ViewDataBinding {
    /**
     * Robust hook passed to every PatchProxy.proxy call below; the static methods pass null as the
     * target because they have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These view fields are final and set once by the constructor, so for the binding's whole life
     * they point at the views of a single inflated layout.
     */
    @NonNull
    public final ImageView btRemoveNickname;
    @NonNull
    public final TextView btSaveNickname;
    @NonNull
    public final ConstraintLayout clProfileCompleteGenderMan;
    @NonNull
    public final ConstraintLayout clProfileCompleteGenderWomen;
    @NonNull
    public final ZZEditText etProfileCompleteNickname;
    @NonNull
    public final ImageView imgGetByWechat;
    @NonNull
    public final ZZSimpleDraweeView imgProfileCompleteAvatar;
    @NonNull
    public final ImageView imgProfileGenderIconMan;
    @NonNull
    public final ImageView imgProfileGenderIconWoman;
    @NonNull
    public final ImageView imgProfileGenderSelectionMan;
    @NonNull
    public final ImageView imgProfileGenderSelectionWoman;
    @NonNull
    public final TextView tvCompleteProfileBack;
    @NonNull
    public final TextView tvCompleteProfileTitle;
    @NonNull
    public final TextView tvGetByWechatDesc;
    @NonNull
    public final TextView tvProfileGenderTextMan;
    @NonNull
    public final TextView tvProfileGenderTextWoman;
    @NonNull
    public final View viewSeparatorLine;

    @Deprecated
    public static ActivityProfileCompleteBinding bind(@NonNull View root, @Nullable Object dataBindingComponent) {
        // Hands the existing root view and this layout id to ViewDataBinding's static bind, then
        // casts the binding it returns to this type.
        return (ActivityProfileCompleteBinding)bind(dataBindingComponent, root, R.layout.be);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates R.layout.be under root and attaches it only if attachToRoot is true.
        return (ActivityProfileCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.be, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Same as the overload above, but with no parent and no attaching, so the caller must add
        // the returned root to a view tree itself.
        return (ActivityProfileCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.be, null, false, dataBindingComponent);
    }

    public ActivityProfileCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btRemoveNickname, TextView btSaveNickname, ConstraintLayout clProfileCompleteGenderMan, ConstraintLayout clProfileCompleteGenderWomen, ZZEditText etProfileCompleteNickname, ImageView imgGetByWechat, ZZSimpleDraweeView imgProfileCompleteAvatar, ImageView imgProfileGenderIconMan, ImageView imgProfileGenderIconWoman, ImageView imgProfileGenderSelectionMan, ImageView imgProfileGenderSelectionWoman, TextView tvCompleteProfileBack, TextView tvCompleteProfileTitle, TextView tvGetByWechatDesc, TextView tvProfileGenderTextMan, TextView tvProfileGenderTextWoman, View viewSeparatorLine) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable values referenced by the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemoveNickname = btRemoveNickname;
        this.btSaveNickname = btSaveNickname;
        this.clProfileCompleteGenderMan = clProfileCompleteGenderMan;
        this.clProfileCompleteGenderWomen = clProfileCompleteGenderWomen;
        this.etProfileCompleteNickname = etProfileCompleteNickname;
        this.imgGetByWechat = imgGetByWechat;
        this.imgProfileCompleteAvatar = imgProfileCompleteAvatar;
        this.imgProfileGenderIconMan = imgProfileGenderIconMan;
        this.imgProfileGenderIconWoman = imgProfileGenderIconWoman;
        this.imgProfileGenderSelectionMan = imgProfileGenderSelectionMan;
        this.imgProfileGenderSelectionWoman = imgProfileGenderSelectionWoman;
        this.tvCompleteProfileBack = tvCompleteProfileBack;
        this.tvCompleteProfileTitle = tvCompleteProfileTitle;
        this.tvGetByWechatDesc = tvGetByWechatDesc;
        this.tvProfileGenderTextMan = tvProfileGenderTextMan;
        this.tvProfileGenderTextWoman = tvProfileGenderTextWoman;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    public static ActivityProfileCompleteBinding bind(@NonNull View view) {
        // The view is wrapped in an Object array for the patch lookup; because the call is static,
        // the target is null and the static flag is true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5256, new Class[]{View.class}, ActivityProfileCompleteBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityProfileCompleteBinding)proxyResult.result;
        }
        // With no patch, adds DataBindingUtil's default component and goes through the deprecated
        // two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 so it can go into the argument array for the
        // patch lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5254, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityProfileCompleteBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityProfileCompleteBinding)proxyResult.result;
        }
        // Passes root and attachToParent unchanged to the deprecated four-argument inflate.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant ends in the deprecated overload with no parent, so the view it returns is
        // never attached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5255, new Class[]{LayoutInflater.class}, ActivityProfileCompleteBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityProfileCompleteBinding)proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
