/*
 * Wraps the layout R.layout.a5r, whose root is a ZZFrameLayout, and exposes its one required child
 * text view. The three-argument inflate builds the view tree and passes it to bind, which finds
 * the child by id and either builds the binding or throws with the missing id's name. Each static
 * method first asks PatchProxy.proxy for a result and returns it in place of the body when it
 * reports isSupported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentTotalClassificationHeaderBinding implements ViewBinding {
    /**
     * Read by all three static methods as the redirect passed to PatchProxy.proxy; this class
     * never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView totalClassificationTotalTv;

    private FragmentTotalClassificationHeaderBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZTextView totalClassificationTotalTv) {
        this.rootView = rootView;
        this.totalClassificationTotalTv = totalClassificationTotalTv;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalClassificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8241,new Class[]{LayoutInflater.class},FragmentTotalClassificationHeaderBinding.class);
        if(proxyResult.isSupported){
            return (FragmentTotalClassificationHeaderBinding)proxyResult.result;
        }
        // With no parent and no attaching, the inflated root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalClassificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))},null,changeQuickRedirect,true,8242,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentTotalClassificationHeaderBinding.class);
        if(proxyResult.isSupported){
            return (FragmentTotalClassificationHeaderBinding)proxyResult.result;
        }
        // attachToRoot is false so the inflater returns the layout root itself; with true it would
        // return the parent, and bind would search and cast that instead.
        @NonNull View root = inflater.inflate(R.layout.a5r, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalClassificationHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8243,new Class[]{View.class},FragmentTotalClassificationHeaderBinding.class);
        if(proxyResult.isSupported){
            return (FragmentTotalClassificationHeaderBinding)proxyResult.result;
        }
        int id;
        // Each lookup stores its id first, so a break out of this labeled block leaves id naming
        // the view that was not found.
        missingId: {
            id = R.id.ej8;
            @NonNull ZZTextView totalClassificationTotalTv =
                    rootView.findViewById(R.id.ej8);
            if (totalClassificationTotalTv == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ZZFrameLayout; any other type
            // throws ClassCastException.
            return new FragmentTotalClassificationHeaderBinding((ZZFrameLayout) rootView,
                    totalClassificationTotalTv);
        }
        @NonNull String missingId1 =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId1));
    }
}
