/*
 * Gives typed access to a layout whose root is a ZZFrameLayout holding one required TextView. The
 * one-argument inflate calls the three-argument inflate, and that calls bind, so every way of
 * creating an instance ends in the same check that the child view exists. Each method first passes
 * its arguments to PatchProxy with the class-wide changeQuickRedirect hook, and when the returned
 * result is marked supported, that result is returned instead of running the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class LayoutAutoTextSwitcherViewBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final ZZFrameLayout rootView;

    /* View tvMakeMoneyHint. */
    @NonNull
    public final TextView tvMakeMoneyHint;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private LayoutAutoTextSwitcherViewBinding(@NonNull ZZFrameLayout rootView,
        @NonNull TextView tvMakeMoneyHint) {
        this.rootView = rootView;
        this.tvMakeMoneyHint = tvMakeMoneyHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        // ViewBinding requires a plain View, so once the patch check falls through this returns
        // the same object as getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9765 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutAutoTextSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9762 , new Class[]{LayoutInflater.class} , LayoutAutoTextSwitcherViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutAutoTextSwitcherViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAutoTextSwitcherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte (1 or 0), while the type array
        // records it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9763 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutAutoTextSwitcherViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutAutoTextSwitcherViewBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, which the next step does only when asked.
        final View root = inflater.inflate(R.layout.ahu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAutoTextSwitcherViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9764 , new Class[]{View.class} , LayoutAutoTextSwitcherViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutAutoTextSwitcherViewBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // id is set before the lookup so that, after a break out of the block, it names the
            // view that was not found.
            id = R.id.elk;
            TextView tvMakeMoneyHint = rootView.findViewById(R.id.elk);
            if (tvMakeMoneyHint == null) {
                break missingId;
            }
            // The root is cast to ZZFrameLayout, so a root of any other type throws
            // ClassCastException here.
            return new LayoutAutoTextSwitcherViewBinding((ZZFrameLayout) rootView,
                    tvMakeMoneyHint);
        }
        // Reached only through a break, so the exception message holds the resource name of the
        // missing view.
        final String missingId = rootView.getResources().getResourceName(id) ;
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
