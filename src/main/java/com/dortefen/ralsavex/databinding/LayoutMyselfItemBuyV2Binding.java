/*
 * Gives typed access to twelve views of layout R.layout.ald: two parallel groups of title text,
 * description text and arrow icon, plus a Banner, a Guideline, a LinearLayout, the root
 * ConstraintLayout and two plain Views. Callers get an instance through the static bind and
 * inflate methods, which mirror those of LayoutMyselfItemBuyItemBinding but use R.layout.ald. Each
 * non-deprecated method asks PatchProxy.proxy first. If the call is unsupported, it forwards to
 * its deprecated overload with DataBindingUtil.getDefaultComponent(). The constructor only stores
 * the views; LayoutMyselfItemBuyV2BindingImpl locates them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemBuyV2Binding extends ViewDataBinding {

    /**
     * Shared by the three proxied static methods below; a redirect that supports the call supplies
     * their result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Banner is a view type from this app's fragment.myself.v4.banner package; the subclass shown
     * fills it from slot 11.
     */
    @NonNull
    public final Banner bannerBottom;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ConstraintLayout layoutContainerBox;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final ImageView myselfArrowIcon1;
    @NonNull
    public final ImageView myselfArrowIcon2;
    @NonNull
    public final ExcludeFontPaddingTextView tvMyselfBuyTitle1;
    @NonNull
    public final ExcludeFontPaddingTextView tvMyselfBuyTitle2;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitleDesc1;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitleDesc2;
    /**
     * Typed as plain View, so callers get only View methods on this field.
     */
    @NonNull
    public final View viewSplit;
    @NonNull
    public final View viewTitle1Left;

    /**
     * Parameter order is the contract with the subclass's super call, which passes slots out of
     * index order; adding a view means changing both.
     */
    public LayoutMyselfItemBuyV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerBottom, Guideline guideline1, ConstraintLayout layoutContainerBox, LinearLayout llItem, ImageView myselfArrowIcon1, ImageView myselfArrowIcon2, ExcludeFontPaddingTextView tvMyselfBuyTitle1, ExcludeFontPaddingTextView tvMyselfBuyTitle2, ExcludeFontPaddingTextView tvTitleDesc1, ExcludeFontPaddingTextView tvTitleDesc2, View viewSplit, View viewTitle1Left) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBottom = bannerBottom;
        this.guideline1 = guideline1;
        this.layoutContainerBox = layoutContainerBox;
        this.llItem = llItem;
        this.myselfArrowIcon1 = myselfArrowIcon1;
        this.myselfArrowIcon2 = myselfArrowIcon2;
        this.tvMyselfBuyTitle1 = tvMyselfBuyTitle1;
        this.tvMyselfBuyTitle2 = tvMyselfBuyTitle2;
        this.tvTitleDesc1 = tvTitleDesc1;
        this.tvTitleDesc2 = tvTitleDesc2;
        this.viewSplit = viewSplit;
        this.viewTitle1Left = viewTitle1Left;
    }

    @Deprecated
    public static LayoutMyselfItemBuyV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for R.layout.ald; component may be null.
        return (LayoutMyselfItemBuyV2Binding) bind(component, view, R.layout.ald);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the view comes back detached.
        return (LayoutMyselfItemBuyV2Binding) inflateInternal(inflater, R.layout.ald, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutMyselfItemBuyV2Binding) inflateInternal(inflater, R.layout.ald, null, false, component);
    }

    public static LayoutMyselfItemBuyV2Binding bind(@NonNull View view) {
		// Static call: null target, a true static flag, and argument and Class arrays that
		// describe this one-View signature.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10077, new Class[]{View.class}, LayoutMyselfItemBuyV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2Binding) proxyResult.result;
        }
        return LayoutMyselfItemBuyV2Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is passed as Byte 1 or 0, matching the boolean.class entry in the Class
		// array.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10075, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMyselfItemBuyV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2Binding) proxyResult.result;
        }
        // The fallback fills in the default component, which is null unless one was set.
        return LayoutMyselfItemBuyV2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyV2Binding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10076, new Class[]{LayoutInflater.class}, LayoutMyselfItemBuyV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyV2Binding) proxyResult.result;
        }
        // Delegates with a null root and false, giving a detached view.
        return LayoutMyselfItemBuyV2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

}
