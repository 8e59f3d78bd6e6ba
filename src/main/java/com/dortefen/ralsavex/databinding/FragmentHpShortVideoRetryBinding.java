/*
 * Provides the view-binding object for layout R.layout.zf, whose root view is a
 * DefaultPlaceHolderLayout that getRoot() and placeHolder both return. The inflate overloads
 * inflate the layout, attach it only on request and pass the root to bind. bind rejects null and
 * casts, then builds the binding. Every static method first checks the Robust PatchProxy and
 * returns a patched result when one is supplied.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;

public final class FragmentHpShortVideoRetryBinding implements ViewBinding {
    /**
     * Robust hook consulted by the three static methods before their own bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final DefaultPlaceHolderLayout placeHolder;
    @NonNull
    private final DefaultPlaceHolderLayout rootView;

    /**
     * Private, so instances come only from bind, which passes the same placeholder view twice; the
     * two fields always refer to one object.
     */
    private FragmentHpShortVideoRetryBinding(@NonNull DefaultPlaceHolderLayout rootView, @NonNull DefaultPlaceHolderLayout placeHolder) {
        this.rootView = rootView;
        this.placeHolder = placeHolder;
    }

    @NonNull
    @Override
    public DefaultPlaceHolderLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHpShortVideoRetryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7474, new Class[]{LayoutInflater.class}, FragmentHpShortVideoRetryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentHpShortVideoRetryBinding)proxyResult.result;
        } else {
            // Delegates with a null parent and false, so the resulting view is not attached
            // anywhere.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static FragmentHpShortVideoRetryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7475, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentHpShortVideoRetryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentHpShortVideoRetryBinding)proxyResult.result;
        } else {
            // Passing false here keeps the inflater from adding the view while still letting
            // parent supply layout params.
            View root = inflater.inflate(R.layout.zf, parent, false);
            if (attachToParent) {
                // Adds the view by hand only on request; if attachToParent is true, parent must
                // not be null.
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static FragmentHpShortVideoRetryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7476, new Class[]{View.class}, FragmentHpShortVideoRetryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentHpShortVideoRetryBinding)proxyResult.result;
        } else {
            if (rootView == null) {
                // A null root is rejected with a NullPointerException naming the parameter.
                throw new NullPointerException("rootView");
            } else {
                // A root of any other view type throws ClassCastException instead of producing a
                // binding.
                DefaultPlaceHolderLayout view = (DefaultPlaceHolderLayout)rootView;
                return new FragmentHpShortVideoRetryBinding((DefaultPlaceHolderLayout)rootView, view);
            }
        }
    }
}
