/*
 * Declares the typed view handles for the R.layout.b40 item and the static entry points that
 * inflate it or bind it to an existing view. The public one- and three-argument inflate and the
 * one-argument bind first offer the call to the Robust PatchProxy; unless the proxy reports it as
 * supported, they forward to the deprecated overloads with DataBindingUtil's default component.
 * Those overloads call ViewDataBinding's inflateInternal or bind with R.layout.b40. The six final
 * view fields are filled once, by the constructor that the concrete subclass calls.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class SearchViewHolderBuySuggestGroupGeneralV3Binding extends ViewDataBinding {
    /**
     * Redirect object handed to every PatchProxy.proxy call in this class; the public static
     * methods consult the proxy with it before running their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final SimpleDraweeView ivRightIcon;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvDesc;

    public SearchViewHolderBuySuggestGroupGeneralV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                              SimpleDraweeView ivLeft, ImageView ivRight, SimpleDraweeView ivRightIcon,
                                                              View line, TextView tvContext, TextView tvDesc) {
        // _localFieldCount is how many observable fields the binding watches; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRightIcon = ivRightIcon;
        this.line = line;
        this.tvContext = tvContext;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestGroupGeneralV3Binding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the cast assumes
        // DataBindingUtil maps R.layout.b40 to this binding type.
        return (SearchViewHolderBuySuggestGroupGeneralV3Binding)inflateInternal(inflater, R.layout.b40, root, attachToRoot,
            component);
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV3Binding inflate(
        @NonNull LayoutInflater inflater) {
        // A supported proxy result is returned unchanged; otherwise this inflates with no parent
        // through the two-argument overload.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11192, new Class[]{LayoutInflater.class}, SearchViewHolderBuySuggestGroupGeneralV3Binding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestGroupGeneralV3Binding) result.result;}return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV3Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the proxy's argument array as a Byte of 1 or 0, while
        // boolean.class stays in the type array; unpatched calls reach the deprecated
        // four-argument overload.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11191, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchViewHolderBuySuggestGroupGeneralV3Binding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestGroupGeneralV3Binding) result.result;}return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuySuggestGroupGeneralV3Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated; without a patch it forwards with the default
        // component.
        PatchProxyResult result=com.meituan.robust.PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11193, new Class[]{View.class}, SearchViewHolderBuySuggestGroupGeneralV3Binding.class);if (result.isSupported) {return (SearchViewHolderBuySuggestGroupGeneralV3Binding) result.result;}return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchViewHolderBuySuggestGroupGeneralV3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from R.layout.b40.
        return (SearchViewHolderBuySuggestGroupGeneralV3Binding)bind(component, view, R.layout.b40);
    }

    @NonNull
    @Deprecated
    public static SearchViewHolderBuySuggestGroupGeneralV3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root to
        // a parent itself.
        return (SearchViewHolderBuySuggestGroupGeneralV3Binding)inflateInternal(inflater, R.layout.b40, null, false, component);
    }
}
