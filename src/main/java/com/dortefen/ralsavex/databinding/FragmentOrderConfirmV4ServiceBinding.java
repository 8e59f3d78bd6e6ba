/*
 * Data-binding base class for layout R.layout.a29 that exposes a card RecyclerView and a title
 * text view. Its factories bind an existing hierarchy or inflate the layout through
 * ViewDataBinding. The mapper registered for that layout returns the concrete subclass that fills
 * these fields. Each non-deprecated factory first offers the call to the Robust PatchProxy and
 * returns the patch result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentOrderConfirmV4ServiceBinding extends ViewDataBinding {
    /**
     * Patch redirect read by the proxied factories. The method bodies run only when the result
     * comes back unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView cardsRecyclerView;
    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * The int is handed to ViewDataBinding as the number of observed local fields. The two views
     * arrive already located by the subclass.
     */
    public FragmentOrderConfirmV4ServiceBinding(Object obj, View view, int i, RecyclerView recyclerView, ExcludeFontPaddingTextView excludeFontPaddingTextView) {
        super(obj, view, i);
        this.cardsRecyclerView = recyclerView;
        this.title = excludeFontPaddingTextView;
    }

    public static FragmentOrderConfirmV4ServiceBinding bind(@NonNull View view) {
        // The method index and parameter types single out this one-argument bind for patching.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7864, new Class[]{View.class}, FragmentOrderConfirmV4ServiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4ServiceBinding) proxy.result;
        }
        // Falls back to the default DataBindingComponent, as the other non-deprecated factories
        // do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte for the proxy arguments, while its declared type stays
        // Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7862, clsArr, FragmentOrderConfirmV4ServiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4ServiceBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4ServiceBinding bind(@NonNull View view, @Nullable Object obj) {
        // The mapper for R.layout.a29 verifies the root and creates the concrete binding. The cast
        // assumes the mapper's result extends this class.
        return (FragmentOrderConfirmV4ServiceBinding) ViewDataBinding.bind(obj, view, R.layout.a29);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates under viewGroup, attaching only when z is true, and then binds. A true z needs
        // a non-null viewGroup.
        return (FragmentOrderConfirmV4ServiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a29, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7863, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4ServiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4ServiceBinding) proxy.result;
        }
        // Inflates with no parent, through the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach set to false leaves the returned root detached.
        return (FragmentOrderConfirmV4ServiceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a29, null, false, obj);
    }
}
