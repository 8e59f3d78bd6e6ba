/*
 * Binds a row made of a LinearLayout root that holds two image views. The inflate overloads build
 * the layout and pass it to bind, which finds both images by id in order and throws with the
 * resource name of the first one missing. Each public method is first offered to PatchProxy, so a
 * Robust patch can replace its result.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MakeMoneyItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvMakeMoneyIconOne;
    @NonNull
    public final ZZSimpleDraweeView sdvMakeMoneyIconTwo;

    private MakeMoneyItemBinding(@NonNull LinearLayout rootView, @NonNull ZZSimpleDraweeView sdvMakeMoneyIconOne, @NonNull ZZSimpleDraweeView sdvMakeMoneyIconTwo) {
        this.rootView = rootView;
        this.sdvMakeMoneyIconOne = sdvMakeMoneyIconOne;
        this.sdvMakeMoneyIconTwo = sdvMakeMoneyIconTwo;
    }

    @NonNull
    public static MakeMoneyItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10444, new Class[]{View.class}, MakeMoneyItemBinding.class);
        if (proxyResult.isSupported) {
            return (MakeMoneyItemBinding) proxyResult.result;
        }
        // i remembers which id is being looked up; if dln is found but dlo is not, i holds dlo
        // when the throw runs, and the message names dlo.
        int i = R.id.dln;
        ZZSimpleDraweeView sdvMakeMoneyIconOne = rootView.findViewById(R.id.dln);
        if (sdvMakeMoneyIconOne != null) {
            i = R.id.dlo;
            // Checked only after the first image has been found.
            ZZSimpleDraweeView sdvMakeMoneyIconTwo = rootView.findViewById(R.id.dlo);
            if (sdvMakeMoneyIconTwo != null) {
                // The root must be a LinearLayout; any other root type throws ClassCastException
                // here.
                return new MakeMoneyItemBinding((LinearLayout) rootView, sdvMakeMoneyIconOne, sdvMakeMoneyIconTwo);
            }
        }
        // Reached when either lookup returned null; getResourceName converts i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10442, new Class[]{LayoutInflater.class}, MakeMoneyItemBinding.class);
        if (proxyResult.isSupported) {
            return (MakeMoneyItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the row starts outside any hierarchy.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10445, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the LinearLayout root, widened to View for the ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public static MakeMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10443, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MakeMoneyItemBinding.class);
        if (proxyResult.isSupported) {
            return (MakeMoneyItemBinding) proxyResult.result;
        }
        // Inflated without attaching so bind receives the row's root rather than parent.
        View root = inflater.inflate(R.layout.arw, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Attaching happens only on request, and a null parent here throws.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
