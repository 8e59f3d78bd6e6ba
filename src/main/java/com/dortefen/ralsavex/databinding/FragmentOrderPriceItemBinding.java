/*
 * Wraps the RelativeLayout root of a single order price item layout. Unlike the price binding, it
 * exposes no child views, so bind does no id lookups. inflate builds the tree, attaches it if
 * asked, and passes it to bind. Each public method first checks PatchProxy.proxy and returns the
 * proxy's result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentOrderPriceItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached only from bind, after its null check.
     */
    private FragmentOrderPriceItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0],
                View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7926,
                new Class[]{LayoutInflater.class}, FragmentOrderPriceItemBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceItemBinding) result.result;
        }
        // Same as inflating with a null parent and attachToParent false, so the caller owns
        // attaching the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7927,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderPriceItemBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceItemBinding) result.result;
        }
        // attachToRoot is false here so that the inflater returns the item's own root;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.a2o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPriceItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7928,
                new Class[]{View.class}, FragmentOrderPriceItemBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceItemBinding) result.result;
        }
        // Throws a NullPointerException with the message rootView before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a RelativeLayout; because no children are
        // checked, any RelativeLayout is accepted.
        return new FragmentOrderPriceItemBinding((RelativeLayout) rootView);
    }
}
