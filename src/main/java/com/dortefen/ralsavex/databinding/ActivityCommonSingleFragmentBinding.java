/*
 * Binds a layout whose ZZLinearLayout root holds a single ZZFrameLayout, exposed as the field
 * main. The inflate overloads inflate the layout with the given parent options and pass the root
 * to bind, which looks up the child. bind throws when the child is missing, so a returned binding
 * always has main set. Each public method except getRootLayout first gives the Robust PatchProxy
 * the chance to answer in its place.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class ActivityCommonSingleFragmentBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZFrameLayout main;

    private ActivityCommonSingleFragmentBinding(@NonNull ZZLinearLayout rootView,
                                                @NonNull ZZFrameLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the getRootLayout object typed as View, unless a patch handles the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5129, new Class[0], View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5126, new Class[]{LayoutInflater.class}, ActivityCommonSingleFragmentBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonSingleFragmentBinding) proxyResult.result;
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5127, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCommonSingleFragmentBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonSingleFragmentBinding) proxyResult.result;
        // attachToRoot stays false so that the inflated root, not the parent, reaches bind.
        // addView then attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonSingleFragmentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5128, new Class[]{View.class}, ActivityCommonSingleFragmentBinding.class);
        if (proxyResult.isSupported) return (ActivityCommonSingleFragmentBinding) proxyResult.result;
        // id tracks the view being looked up, so a missing one can be reported by name
        int id;
        // With only one child to find, the single break leaves id at that child's id for the error
        // message below.
        missingId:
        {
            id = R.id.cdk;
            ZZFrameLayout main = rootView.findViewById(R.id.cdk);
            if (main == null) {
                break missingId;
            }

            // Fails with a ClassCastException when the root is not a ZZLinearLayout.
            return new ActivityCommonSingleFragmentBinding((ZZLinearLayout) rootView, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by its package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
