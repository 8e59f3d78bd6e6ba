/*
 * Binds a layout (R.layout.gt) whose root is itself the single image view, so no child lookup is
 * needed. bind casts the root and stores the same object as both rootView and bigPicture. inflate
 * produces that root and passes it to bind. Each public method except getRootView first lets
 * PatchProxy.proxy, with the static changeQuickRedirect, supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterGoodsDetailImageItemBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView bigPicture;

    /**
     * Private; bind passes the same view for both parameters.
     */
    private AdapterGoodsDetailImageItemBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView bigPicture) {
        this.rootView = rootView;
        this.bigPicture = bigPicture;
    }

    @NonNull
    public static AdapterGoodsDetailImageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 5800, new Class[]{View.class},
                AdapterGoodsDetailImageItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageItemBinding) proxyResult.result;
        }

        // With no findViewById step, this explicit check is what turns a null root into an
        // exception naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a SimpleDraweeView, or this cast throws ClassCastException.
        SimpleDraweeView bigPicture = (SimpleDraweeView) rootView;
        // rootView and bigPicture refer to one object, so a change made through either field shows
        // up in both.
        return new AdapterGoodsDetailImageItemBinding((SimpleDraweeView) rootView, bigPicture);
    }

    @NonNull
    public static AdapterGoodsDetailImageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 5798, new Class[]{LayoutInflater.class},
                AdapterGoodsDetailImageItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageItemBinding) proxyResult.result;
        }

        // Passes a null parent and no attachment to the three-argument overload.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5801, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static AdapterGoodsDetailImageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5799,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterGoodsDetailImageItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageItemBinding) proxyResult.result;
        }

        // Inflates against parent only for layout params; the root is added by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.gt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root typed as SimpleDraweeView, without going through PatchProxy.
     */
    @NonNull
    public SimpleDraweeView getRootView() {
        return rootView;
    }
}
