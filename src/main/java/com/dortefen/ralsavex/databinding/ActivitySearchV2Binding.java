package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Data binding for layout R.layout.bu with two views that carry IDs. ActivitySearchV2BindingImpl
 * fills both final fields from its bindings array, and each field is set once in the constructor.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
    /**
     * Every PatchProxy.proxy call in this class receives this field. When the returned result
     * reports isSupported, that result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView container;
    @NonNull
    public final FrameLayout header;

    public ActivitySearchV2Binding(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView container, FrameLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.header = header;
    }

    /**
     * This inflater use default binding bindingComponent
     *
     * @param inflater The LayoutInflater used when inflating.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Arguments are boxed in an Object array next to their declared classes. Both arrays must
        // keep the same order and length.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 5301, new Class[]{
                LayoutInflater.class}, ActivitySearchV2Binding.class);
        // A supported result is returned as it is, so it must be an ActivitySearchV2Binding, and
        // the default-component path below is skipped.
        if (proxyResult.isSupported) {
            return (ActivitySearchV2Binding) proxyResult.result;
        }
        // Ends in the deprecated overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This inflater use default binding bindingComponent
     *
     * @param inflater     The LayoutInflater used when inflating.
     * @param root         The optional parent of the inflated hierarchy.
     * @param attachToRoot Whether to attach the inflated hierarchy to the parent. If
     *                     false, root is only used to create the correct subclass of LayoutParams.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels boxed as a Byte holding 1 or 0, while the class array still declares
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5300, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySearchV2Binding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchV2Binding) proxyResult.result;
        }
        // Adds the default component and reaches the same inflateInternal call as the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     *
     * @param inflater          The LayoutInflater used when inflating.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding instance.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not routed through PatchProxy. With a null parent the inflated root gets no LayoutParams
        // from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     *
     * @param inflater          The LayoutInflater used when inflating.
     * @param root             The optional parent of the inflated hierarchy.
     * @param attachToRoot     Whether to attach the inflated hierarchy to the parent. If
     *                         false, root is only used to create the correct subclass of LayoutParams.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The binding instance.
     */
    @Deprecated
    @NonNull
    public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.bu here and in bind below must name the same layout, or the cast in bind can
        // fail.
        return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.bu, root, attachToRoot, bindingComponent);
    }


    /**
     * Use default binding bindingComponent to bind view tree to the binding instance.
     *
     * @param view The root view of inflated view tree
     * @return The binding instance.
     */
    public static ActivitySearchV2Binding bind(@NonNull View view) {
        // Same patch check as the inflate overloads. Without a patch the default component is
        // used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view}, null, changeQuickRedirect, true, 5302,
                new Class[]{View.class}, ActivitySearchV2Binding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchV2Binding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to provide the DataBindingComponent. The  bindingComponent must match
     * the one used to bind the view tree.
     * <p>
     * Use  bindingComponent to bind view tree to the binding instance.
     *
     * @param view             The root view of inflated view tree
     * @param bindingComponent The bindingComponent to be propagated to this binding.
     * @return The binding instance.
     */
    @Deprecated
    public static ActivitySearchV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever ViewDataBinding.bind returns for R.layout.bu, so view must be the root of
        // a tree inflated from that layout.
        return (ActivitySearchV2Binding) bind(bindingComponent, view, R.layout.bu);
    }
}
