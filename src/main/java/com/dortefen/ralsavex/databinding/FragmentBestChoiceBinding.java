/*
 * Declares the typed view holder for the best-choice fragment layout: seven non-null view
 * references plus two bindable variables, a BestChoiceViewModel and a HeadInfoVo, whose setters
 * are left abstract for a subclass. Callers get an instance through the static inflate or bind
 * methods, which all end in ViewDataBinding.inflateInternal or the inherited bind with R.layout.x3
 * and a data binding component, the default one unless given. Each non-deprecated entry point
 * first asks the Robust PatchProxy whether a patch handles the call and, if so, returns the
 * patch's result instead.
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
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.HeadInfoVo;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public abstract class FragmentBestChoiceBinding extends ViewDataBinding {
    /**
     * Redirect handed to PatchProxy.proxy by the non-deprecated static overloads; when the proxy
     * result is marked supported, that result replaces the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final HomePagerTab homePagerTab;
    @NonNull
    public final ZZImageView ivJumpSearch;
    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;
    @NonNull
    public final ZZSimpleDraweeView lvBestChoiceTitle;
    @NonNull
    public final ZZSimpleDraweeView sdvBestChoiceDesc;
    @NonNull
    public final ZZSimpleDraweeView sdvTopBg;
    @NonNull
    public final HackyViewPager viewPager;
    /**
     * Backing fields for the two bindable variables, returned directly by the getters below; they
     * stay null until a subclass setter stores a value.
     */
    @Bindable
    public BestChoiceViewModel mBestChoiceViewModel;
    @Bindable
    public HeadInfoVo mHeadInfoVo;

    /**
     * Several parameters share the type ZZSimpleDraweeView, so a swapped argument would still
     * compile; the subclass must pass its mapped views in exactly this order.
     */
    public FragmentBestChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, HomePagerTab homePagerTab, ZZImageView ivJumpSearch, LottiePlaceHolderLayout loadingLayout, ZZSimpleDraweeView lvBestChoiceTitle, ZZSimpleDraweeView sdvBestChoiceDesc, ZZSimpleDraweeView sdvTopBg, HackyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePagerTab = homePagerTab;
        this.ivJumpSearch = ivJumpSearch;
        this.loadingLayout = loadingLayout;
        this.lvBestChoiceTitle = lvBestChoiceTitle;
        this.sdvBestChoiceDesc = sdvBestChoiceDesc;
        this.sdvTopBg = sdvTopBg;
        this.viewPager = viewPager;
    }
    public abstract void setBestChoiceViewModel(@Nullable BestChoiceViewModel bestChoiceViewModel);

    @Nullable
    public BestChoiceViewModel getBestChoiceViewModel() {
        return mBestChoiceViewModel;
    }

    public abstract void setHeadInfoVo(@Nullable HeadInfoVo headInfoVo);

    @Nullable
    public HeadInfoVo getHeadInfoVo() {
        return mHeadInfoVo;
    }

    @NonNull
    public static FragmentBestChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 while the class array still declares
        // boolean.class; with no supported patch it falls through to the four-argument overload
        // with the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7165, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentBestChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7166, new Class[]{LayoutInflater.class}, FragmentBestChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceBinding) proxy.result;
        }
        // Inflates with no parent, so the deprecated overload passes a null root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBestChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBestChoiceBinding>inflateInternal(inflater, R.layout.x3, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBestChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads use the same R.layout.x3 and differ only in the parent
        // and whether the new view is attached to it.
        return ViewDataBinding.<FragmentBestChoiceBinding>inflateInternal(inflater, R.layout.x3, root, attachToRoot, component);
    }

    public static FragmentBestChoiceBinding bind(@NonNull View view) {
        // Wraps a view inflated elsewhere instead of creating one; the default component is used
        // unless a patch takes the call.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7167, new Class[]{View.class}, FragmentBestChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentBestChoiceBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBestChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentBestChoiceBinding)bind(component, view, R.layout.x3);
    }
}
