/*
 * Holds the six views of item layout R.layout.a2a as public non-null fields: two TextViews, two
 * SimpleDraweeViews, an ImageView and a title text view. It also offers bind and inflate factories
 * for that layout. The public factories let the patch hook in changeQuickRedirect answer first. If
 * the hook declines, they pass DataBindingUtil's default component to the deprecated overloads,
 * which reach ViewDataBinding.bind or inflateInternal with the layout id. Because the class is
 * abstract, whatever is returned is a subclass instance.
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

public abstract class FragmentOrderConfirmV4ServiceItemBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final android.widget.TextView basicPrice;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconHelp;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView salePic;
    @NonNull
    public final android.widget.ImageView selectionIcon;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView title;

	/**
	 * The six views arrive in field order, not view-id order; the caller decides which mapped view
	 * goes to each parameter.
	 */
	public FragmentOrderConfirmV4ServiceItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView basicPrice
        , com.facebook.drawee.view.SimpleDraweeView iconHelp
        , android.widget.TextView price
        , com.facebook.drawee.view.SimpleDraweeView salePic
        , android.widget.ImageView selectionIcon
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.basicPrice = basicPrice;
        this.iconHelp = iconHelp;
        this.price = price;
        this.salePic = salePic;
        this.selectionIcon = selectionIcon;
        this.title = title;
    }

    public static FragmentOrderConfirmV4ServiceItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7872, new Class[]{View.class}, FragmentOrderConfirmV4ServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceItemBinding) proxyResult.result;
        }
        // Binds with DataBindingUtil's default component; when a patch supports this call, its
        // result is returned instead and this line is skipped.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4ServiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOrderConfirmV4ServiceItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a2a);
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the hook boxed as a Byte of 1 or 0, while boolean.class in the
        // type array keeps the patched signature matching.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7870, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4ServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceItemBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7871, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4ServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4ServiceItemBinding) proxyResult.result;
        }
        // The one-argument form has no parent, so it ends in the deprecated overload that inflates
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOrderConfirmV4ServiceItemBinding>inflateInternal(inflater, R.layout.a2a, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout params.
        return ViewDataBinding.<FragmentOrderConfirmV4ServiceItemBinding>inflateInternal(inflater, R.layout.a2a, root, attachToRoot, bindingComponent);
    }
}
