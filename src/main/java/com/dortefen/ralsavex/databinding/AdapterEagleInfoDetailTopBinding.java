/*
 * Declares the eleven view fields for layout R.layout.g4 and the static factories that inflate or
 * bind it. Among the views are a ViewPager2 with a TextView, a ConstraintLayout group holding an
 * icon and a tip, another group holding an icon, a tip and a button, and one more image view. A
 * concrete subclass extracts the views and passes them to the constructor, which stores them in
 * order. The non-deprecated factories check PatchProxy first, then supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that call ViewDataBinding with the
 * layout id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class AdapterEagleInfoDetailTopBinding extends androidx.databinding.ViewDataBinding {

    
   /**
    * Hot-patch hook read by each PatchProxy call in this class; it is static, so all instances
    * share it.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodsDetailTopFlRoot;
    /**
     * Text view that the generated subclass takes from slot 2.
     */
    @NonNull
    public final android.widget.TextView goodsDetailTopIndicator;
    /**
     * Pager view, taken from slot 1 in the generated subclass.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 goodsDetailTopViewpager;
    /**
     * This container and the three fields after it form one group: the subclass takes the
     * container from slot 6, the icon from slot 7, the tip from slot 8 and the button from slot 9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pictureFailureQuality;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView pictureFailureQualityBtn;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView pictureFailureQualityIcon;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView pictureFailureQualityTip;
    /**
     * Second group: the container comes from slot 3, the tip from slot 4 and the icon from slot 5.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pictureHighQuality;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView pictureHighQualityIcon;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView pictureHighQualityTip;
    /**
     * Image view mapped from slot 10, the last child slot.
     */
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvImgTagIcon;

    /**
     * In the generated subclass, goodsDetailTopFlRoot receives the root view itself, so this class
     * keeps no separate root field.
     */
    public AdapterEagleInfoDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout goodsDetailTopFlRoot
        , android.widget.TextView goodsDetailTopIndicator
        , androidx.viewpager2.widget.ViewPager2 goodsDetailTopViewpager
        , androidx.constraintlayout.widget.ConstraintLayout pictureFailureQuality
        , com.ralsavex.uilib.common.ZZTextView pictureFailureQualityBtn
        , com.ralsavex.uilib.image.ZZSimpleDraweeView pictureFailureQualityIcon
        , com.ralsavex.uilib.common.ZZTextView pictureFailureQualityTip
        , androidx.constraintlayout.widget.ConstraintLayout pictureHighQuality
        , com.ralsavex.uilib.image.ZZSimpleDraweeView pictureHighQualityIcon
        , com.ralsavex.uilib.common.ZZTextView pictureHighQualityTip
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvImgTagIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsDetailTopFlRoot = goodsDetailTopFlRoot;
        this.goodsDetailTopIndicator = goodsDetailTopIndicator;
        this.goodsDetailTopViewpager = goodsDetailTopViewpager;
        this.pictureFailureQuality = pictureFailureQuality;
        this.pictureFailureQualityBtn = pictureFailureQualityBtn;
        this.pictureFailureQualityIcon = pictureFailureQualityIcon;
        this.pictureFailureQualityTip = pictureFailureQualityTip;
        this.pictureHighQuality = pictureHighQuality;
        this.pictureHighQualityIcon = pictureHighQualityIcon;
        this.pictureHighQualityTip = pictureHighQualityTip;
        this.sdvImgTagIcon = sdvImgTagIcon;
    }

    @NonNull
    public static AdapterEagleInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array, and when the
        // proxy reports isSupported its result replaces normal inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5697, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, AdapterEagleInfoDetailTopBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailTopBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.g4; attachToRoot decides whether the new tree is added to root, and a
        // null root leaves it detached.
        return (AdapterEagleInfoDetailTopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.g4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEagleInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5698, new Class[]{android.view.LayoutInflater.class}, AdapterEagleInfoDetailTopBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailTopBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the result is always detached and the
        // caller must add the root view itself.
        return (AdapterEagleInfoDetailTopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.g4, null, false, bindingComponent);
    }
    public static AdapterEagleInfoDetailTopBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5699, new Class[]{android.view.View.class}, AdapterEagleInfoDetailTopBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailTopBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEagleInfoDetailTopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses R.layout.g4 to pick the binding class for a view that has already been inflated.
        return (AdapterEagleInfoDetailTopBinding)bind(bindingComponent, view, R.layout.g4);
    }
}
