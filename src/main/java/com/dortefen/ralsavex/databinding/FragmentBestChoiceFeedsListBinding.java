/*
 * Declares the data binding for layout x7, holding its feed RecyclerView and its Lottie
 * placeholder layout, together with static inflate and bind entry points. The undeprecated inflate
 * overloads and the one-argument bind pass DataBindingUtil's default component on to the
 * deprecated overloads that take a component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.x7 and cast the result to this type.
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
import com.dortefen.ralsavex.R;

public abstract class FragmentBestChoiceFeedsListBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    
    @NonNull
    public final com.ralsavex.uilib.common.BaseRecyclerView layoutFeedFlowRecyclerview;
    
    @NonNull
    public final com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout loadingLayout;
    

    /**
     * Subclasses pass in the views they found; the fields are final, so they stay fixed for the
     * life of the binding.
     */
    public FragmentBestChoiceFeedsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsavex.uilib.common.BaseRecyclerView layoutFeedFlowRecyclerview
        , com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout loadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFeedFlowRecyclerview = layoutFeedFlowRecyclerview;
        this.loadingLayout = loadingLayout;
    }

    
    @NonNull
    @Deprecated()
    public static FragmentBestChoiceFeedsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates x7 and returns its binding; the cast assumes that binding is of
        // this type.
        return (FragmentBestChoiceFeedsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x7, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBestChoiceFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7186, new Class[]{LayoutInflater.class}, FragmentBestChoiceFeedsListBinding.class); 
        if (proxyResult.isSupported) { 
            return (FragmentBestChoiceFeedsListBinding) proxyResult.result; 
        }
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static FragmentBestChoiceFeedsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root detached, so the caller must add it to
        // a hierarchy.
        return (FragmentBestChoiceFeedsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.x7, null, false, component);
    }

    @NonNull
    public static FragmentBestChoiceFeedsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7185, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentBestChoiceFeedsListBinding.class); 
        if (proxyResult.isSupported) { 
            return (FragmentBestChoiceFeedsListBinding) proxyResult.result; 
        }
        // Forwards the parent and attach flag unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBestChoiceFeedsListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7187, new Class[]{View.class}, FragmentBestChoiceFeedsListBinding.class); 
        if (proxyResult.isSupported) { 
            return (FragmentBestChoiceFeedsListBinding) proxyResult.result; 
        }
        // Binds an already inflated x7 view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBestChoiceFeedsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view is expected to be the root of an x7 layout; the cast assumes the returned
        // binding is of this type.
        return (FragmentBestChoiceFeedsListBinding) ViewDataBinding.bind(component, view, R.layout.x7);
    }
}
