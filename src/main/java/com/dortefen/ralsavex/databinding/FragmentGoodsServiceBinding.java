/*
 * Provides the view-binding object for layout R.layout.z8, whose root is a LinearLayout exposed
 * both through getRoot() and as goodsService. Both inflate overloads end in bind, which checks for
 * null, casts, and wraps that one view in both fields. Each static method first asks the Robust
 * PatchProxy for a patched result and returns it when one is supplied.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentGoodsServiceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout goodsService;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which passes the same LinearLayout as both
     * arguments.
     */
    private FragmentGoodsServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goodsService) {
        this.rootView = rootView;
        this.goodsService = goodsService;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7442, new Class[]{LayoutInflater.class}, FragmentGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentGoodsServiceBinding)proxyResult.result;
        } else {
            // Inflates with no parent and no attaching by delegating to the three-argument
            // overload.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static FragmentGoodsServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7443, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentGoodsServiceBinding)proxyResult.result;
        } else {
            // Inflates with attachToRoot false so the parent can still supply layout params
            // without the view being added; the optional add follows.
            View root = inflater.inflate(R.layout.z8, parent, false);
            if (attachToParent) {
                // If attachToParent is true and parent is null, this line throws
                // NullPointerException.
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static FragmentGoodsServiceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7444, new Class[]{View.class}, FragmentGoodsServiceBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentGoodsServiceBinding)proxyResult.result;
        } else {
            if (rootView == null) {
                // A null root fails at once with a NullPointerException whose message names the
                // parameter.
                throw new NullPointerException("rootView");
            } else {
                // Any root that is not a LinearLayout throws ClassCastException here.
                LinearLayout view = (LinearLayout)rootView;
                return new FragmentGoodsServiceBinding((LinearLayout)rootView, view);
            }
        }
    }
}
