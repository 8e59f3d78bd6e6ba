/*
 * Declares the data-binding holder for a layout made of one image view and two text views, exposed
 * as sdvGood, tvGoodName and tvGoodPrice. The no-component bind and inflate forms first call
 * PatchProxy.proxy and, when the result reports isSupported, return its result. Otherwise they
 * fall through to the overloads that take a component object, using DataBindingUtil's default
 * component. Those overloads pass the fixed layout resource to ViewDataBinding and cast the
 * binding it returns. The constructor stores the three views after the superclass has recorded the
 * root and the field count.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutTilePairItemBinding extends ViewDataBinding {
    /**
     * Static redirect passed to each PatchProxy.proxy call in this class; this class reads it but
     * never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView sdvGood;
    @NonNull
    public final ZZTextView tvGoodName;
    @NonNull
    public final ZZTextView tvGoodPrice;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl subclass passes 0 because it
     * observes no fields.
     */
    public LayoutTilePairItemBinding(Object obj, View view, int localFieldCount, ZZSimpleDraweeView sdvGood, ZZTextView tvGoodName, ZZTextView tvGoodPrice) {
        super(obj, view, localFieldCount);
        this.sdvGood = sdvGood;
        this.tvGoodName = tvGoodName;
        this.tvGoodPrice = tvGoodPrice;
    }

    public static LayoutTilePairItemBinding bind(@NonNull View view) {
        // Passes null as the receiver because this method is static, with the argument values and
        // their parameter types in parallel arrays.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10283, new Class[]{View.class}, LayoutTilePairItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutTilePairItemBinding) proxy.result;
        }
        // The default component may be null when none has been set, which the two-argument
        // overload accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTilePairItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean flag is boxed as a Byte holding 1 or 0 in the argument array, while the type
        // array lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10281, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutTilePairItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutTilePairItemBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTilePairItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view was inflated from this same layout resource, since
        // ViewDataBinding.bind returns the binding for that layout.
        return (LayoutTilePairItemBinding) ViewDataBinding.bind(obj, view, R.layout.apg);
    }

    @NonNull
    public static LayoutTilePairItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10282, new Class[]{LayoutInflater.class}, LayoutTilePairItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutTilePairItemBinding) proxy.result;
        }
        // Routes to the two-argument form, which inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTilePairItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach set to false leaves the root detached, so the caller must add
        // it to a hierarchy itself.
        return (LayoutTilePairItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.apg, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static LayoutTilePairItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent goes straight to the inflater here, unlike the view-binding classes that
        // inflate detached and call addView themselves.
        return (LayoutTilePairItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.apg, viewGroup, attachToParent, obj);
    }
}
