/*
 * Holds typed references to the seven views of layout R.layout.a26 for Android data binding. The
 * static factories either bind an existing view hierarchy or inflate the layout, and each one ends
 * in ViewDataBinding with a DataBindingComponent. The mapper registered for the layout supplies
 * the concrete subclass that fills the fields. Each non-deprecated factory first offers the call
 * to the Robust PatchProxy and returns the patch's result when the patch reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentOrderConfirmV4PhysicalBundleBinding extends ViewDataBinding {
    /**
     * Redirect that each PatchProxy.proxy call in this class consults. The original method body
     * runs only when the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clBottomContainer;
    @NonNull
    public final ExcludeFontPaddingTextView content;
    @NonNull
    public final ZZImageView icon;
    @NonNull
    public final RecyclerView rvPhysicalBundle;
    @NonNull
    public final RecyclerView rvPhysicalBundleGroupV2;
    @NonNull
    public final RecyclerView rvPhysicalBundleGroupV3;
    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * Receives views that are already located, so it does no lookups itself. The int goes to
     * ViewDataBinding as the count of observed local fields. The views arrive in a different order
     * from the fields, and the title text view comes last.
     */
    public FragmentOrderConfirmV4PhysicalBundleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ExcludeFontPaddingTextView excludeFontPaddingTextView, ZZImageView zZImageView, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, ExcludeFontPaddingTextView excludeFontPaddingTextView2) {
        super(obj, view, i);
        this.clBottomContainer = constraintLayout;
        this.content = excludeFontPaddingTextView;
        this.icon = zZImageView;
        this.rvPhysicalBundle = recyclerView;
        this.rvPhysicalBundleGroupV2 = recyclerView2;
        this.rvPhysicalBundleGroupV3 = recyclerView3;
        this.title = excludeFontPaddingTextView2;
    }

    public static FragmentOrderConfirmV4PhysicalBundleBinding bind(@NonNull View view) {
        // The number, the argument array and the parameter types identify this particular bind
        // overload to the patch, so that a patch can replace it alone.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7852, new Class[]{View.class}, FragmentOrderConfirmV4PhysicalBundleBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleBinding) proxy.result;
        }
        // Uses the app-wide default component, which keeps custom binding adapters consistent with
        // the other factories.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte (1 or 0) for the proxy argument array, while clsArr still
        // declares the parameter as Boolean.TYPE so the overload can be matched.
        Object[] objArr = {layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7850, clsArr, FragmentOrderConfirmV4PhysicalBundleBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleBinding) proxy.result;
        }
        // Delegates to the four-argument overload, which performs the real inflation.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4PhysicalBundleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The data-binding mapper for R.layout.a26 checks that the view is that layout's root and
        // builds the concrete implementation. The cast relies on the mapper returning a subclass
        // of this type.
        return (FragmentOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.bind(obj, view, R.layout.a26);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates R.layout.a26 under viewGroup, attaches it only when z is true,
        // and binds the result. A true z therefore needs a non-null viewGroup.
        return (FragmentOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a26, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7851, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4PhysicalBundleBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleBinding) proxy.result;
        }
        // With no parent, the layout is inflated detached, through the two-argument overload
        // below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach set to false means the root's layout_ parameters have no
        // parent to resolve against.
        return (FragmentOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a26, null, false, obj);
    }
}
