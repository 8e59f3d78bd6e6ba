/*
 * Declares the binding for layout adk, whose only exposed view is the ZZImageButton held in
 * smallIcon, together with the static entry points that produce it. The short bind and inflate
 * overloads first offer the call to PatchProxy.proxy and return its result when that result is
 * marked supported. Otherwise they add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with layout
 * adk and cast the result to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZImageButton;

public abstract class ItemHomeFeedOcdStarCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageButton smallIcon;

    /**
     * Passes the component, the root view and the int to ViewDataBinding exactly as received, then
     * keeps the button for callers.
     */
    public ItemHomeFeedOcdStarCardBinding(Object object, View view, int rootView, ZZImageButton imageView) {
        super(object, view, rootView);
        this.smallIcon = imageView;
    }
    public static ItemHomeFeedOcdStarCardBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9215, new Class[]{View.class}, ItemHomeFeedOcdStarCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdStarCardBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFeedOcdStarCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is packed as a Byte, 1 for true and 0 for false, because the redirect
        // receives its arguments in an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9213, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeFeedOcdStarCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdStarCardBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFeedOcdStarCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9214, new Class[]{LayoutInflater.class}, ItemHomeFeedOcdStarCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdStarCardBinding) result.result;
        }
        // Same as inflating with no parent and no attach, through the deprecated overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeFeedOcdStarCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout adk, since ViewDataBinding.bind is
        // given that layout to build the binding.
        return (ItemHomeFeedOcdStarCardBinding) ViewDataBinding.bind(bindingComponent, view, com.dortefen.ralsavex.R.layout.adk);
    }
    @Deprecated
    @NonNull
    public static ItemHomeFeedOcdStarCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (ItemHomeFeedOcdStarCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dortefen.ralsavex.R.layout.adk, viewGroup, z, object);
    }
    @Deprecated
    @NonNull
    public static ItemHomeFeedOcdStarCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object attachedRoot) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a parent itself.
        return (ItemHomeFeedOcdStarCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dortefen.ralsavex.R.layout.adk, null, false, attachedRoot);
    }
}
