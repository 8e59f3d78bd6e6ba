/*
 * Declares typed fields for a privilege card that has two view groups, one prefixed active and one
 * prefixed unactive. Each group has its own ConstraintLayout container. The static bind and
 * inflate entry points resolve layout R.layout.alf through ViewDataBinding, and they return
 * whichever subclass the data binding mapper builds. Each non-deprecated entry point first offers
 * the call to PatchProxy. If no redirect handles it, that entry point forwards to the deprecated
 * overload, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemC2bPrivilegeBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExcludeFontPaddingTextView activeButton;
    @NonNull
    public final ExcludeFontPaddingTextView activeModel;
    @NonNull
    public final ExcludeFontPaddingTextView activeModelDesc1;
    @NonNull
    public final ExcludeFontPaddingTextView activeModelDesc2;
    @NonNull
    public final SimpleDraweeView activeModelImg;
    @NonNull
    public final ExcludeFontPaddingTextView activeModelTag;
    @NonNull
    public final ExcludeFontPaddingTextView activeSaveDesc;
    @NonNull
    public final ExcludeFontPaddingTextView activeSaveNumber;
    @NonNull
    public final ImageView activeSaveNumberBg;
    @NonNull
    public final ExcludeFontPaddingTextView activeTitle;
    @NonNull
    public final ExcludeFontPaddingTextView activeTitleTag;
    /**
     * Container of the active group; the subclass takes it from a child slot, not from the root.
     */
    @NonNull
    public final ConstraintLayout containerActive;
    /**
     * Container of the unactive group, also a child slot and not the root.
     */
    @NonNull
    public final ConstraintLayout containerUnactive;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveButton;
    /**
     * Lottie view inside the unactive group; nothing in this class starts or stops its animation.
     */
    @NonNull
    public final LottieAnimationView unactiveCardLottie;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveCardTitle;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveModel;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveModelDesc1;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveModelDesc2;
    @NonNull
    public final SimpleDraweeView unactiveModelImg;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveModelTag;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveTitle;
    @NonNull
    public final ExcludeFontPaddingTextView unactiveTitleTag;

    /**
     * Only stores the views. The o argument is the binding component and i is the count of
     * observed local fields, and both go straight to ViewDataBinding. The parameter order is fixed
     * by the subclass's super call, so reordering these parameters means changing that call the
     * same way.
     */
    public LayoutMyselfItemC2bPrivilegeBinding(Object o, View view, int i, ExcludeFontPaddingTextView activeButton, ExcludeFontPaddingTextView activeModel, ExcludeFontPaddingTextView activeModelDesc1, ExcludeFontPaddingTextView activeModelDesc2, SimpleDraweeView activeModelImg, ExcludeFontPaddingTextView activeModelTag, ExcludeFontPaddingTextView activeSaveDesc, ExcludeFontPaddingTextView activeSaveNumber, ImageView activeSaveNumberBg, ExcludeFontPaddingTextView activeTitle, ExcludeFontPaddingTextView activeTitleTag, ConstraintLayout containerActive, ConstraintLayout containerUnactive, ExcludeFontPaddingTextView unactiveButton, LottieAnimationView unactiveCardLottie, ExcludeFontPaddingTextView unactiveCardTitle, ExcludeFontPaddingTextView unactiveModel, ExcludeFontPaddingTextView unactiveModelDesc1, ExcludeFontPaddingTextView unactiveModelDesc2, SimpleDraweeView unactiveModelImg, ExcludeFontPaddingTextView unactiveModelTag, ExcludeFontPaddingTextView unactiveTitle, ExcludeFontPaddingTextView unactiveTitleTag) {
        super(o, view, i);
        this.activeButton = activeButton;
        this.activeModel = activeModel;
        this.activeModelDesc1 = activeModelDesc1;
        this.activeModelDesc2 = activeModelDesc2;
        this.activeModelImg = activeModelImg;
        this.activeModelTag = activeModelTag;
        this.activeSaveDesc = activeSaveDesc;
        this.activeSaveNumber = activeSaveNumber;
        this.activeSaveNumberBg = activeSaveNumberBg;
        this.activeTitle = activeTitle;
        this.activeTitleTag = activeTitleTag;
        this.containerActive = containerActive;
        this.containerUnactive = containerUnactive;
        this.unactiveButton = unactiveButton;
        this.unactiveCardLottie = unactiveCardLottie;
        this.unactiveCardTitle = unactiveCardTitle;
        this.unactiveModel = unactiveModel;
        this.unactiveModelDesc1 = unactiveModelDesc1;
        this.unactiveModelDesc2 = unactiveModelDesc2;
        this.unactiveModelImg = unactiveModelImg;
        this.unactiveModelTag = unactiveModelTag;
        this.unactiveTitle = unactiveTitle;
        this.unactiveTitleTag = unactiveTitleTag;
    }

    public static LayoutMyselfItemC2bPrivilegeBinding bind(@NonNull View view) {
        // When changeQuickRedirect reports the call as handled, its result is cast and returned,
        // and the normal bind path is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10085, new Class[]{View.class}, LayoutMyselfItemC2bPrivilegeBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemC2bPrivilegeBinding) result.result;
        }
        // Uses the app-wide default component, so callers never need to pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemC2bPrivilegeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is packed as a Byte of 1 or 0 in the argument array, while the class array
        // still declares Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        // Same interception as in bind, keyed by this overload's own int.
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 10083, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemC2bPrivilegeBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemC2bPrivilegeBinding) result.result;
        }
        // Forwards z unchanged, so attach-to-parent behaviour is decided by the caller.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemC2bPrivilegeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Interception check for the inflater-only overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10084, new Class[]{LayoutInflater.class}, LayoutMyselfItemC2bPrivilegeBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemC2bPrivilegeBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyselfItemC2bPrivilegeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Passes the view and this layout's id to ViewDataBinding.bind, which builds the binding
        // through the mapper; obj is the binding component.
        return (LayoutMyselfItemC2bPrivilegeBinding) bind(obj, view, R.layout.alf);
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemC2bPrivilegeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true, LayoutInflater attaches the inflated root to viewGroup; with z false,
        // viewGroup only supplies layout params.
        return (LayoutMyselfItemC2bPrivilegeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alf, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemC2bPrivilegeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated root gets no layout params from a parent until the caller
        // adds it somewhere.
        return (LayoutMyselfItemC2bPrivilegeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alf, null, false, obj);
    }
}
