/*
 * Binds a layout made of a single ZZTextView that is both the root and tvSubtitle. The inflate
 * overloads create the view and pass it to bind. bind checks only for a null root and then casts
 * it, since there is no child to find. Each method first gives PatchProxy, with the shared
 * changeQuickRedirect hook, the chance to supply the result, and uses that result when it is
 * supported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutBubbleSubtitleBinding implements ViewBinding {

    /**
     * Static hook handed to every PatchProxy call in this class; it is never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final ZZTextView rootView;

    /* View tvSubtitle. */
    @NonNull
    public final ZZTextView tvSubtitle;

    /**
     * From bind, rootView and tvSubtitle always refer to the same ZZTextView.
     */
    private LayoutBubbleSubtitleBinding(@NonNull ZZTextView rootView,
        @NonNull ZZTextView tvSubtitle) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy result is not supported, this returns the same object as getRootView,
        // widened to View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9777 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutBubbleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9774 , new Class[]{LayoutInflater.class} , LayoutBubbleSubtitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleSubtitleBinding) proxyResult.result;
        }
        // Null parent and false attachment yield a detached view with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBubbleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9775 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutBubbleSubtitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleSubtitleBinding) proxyResult.result;
        }
        // The inflater gets the parent only for layout params; adding the view to the parent is
        // done explicitly below and only on request.
        final View root = inflater.inflate(R.layout.ai0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBubbleSubtitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9776 , new Class[]{View.class} , LayoutBubbleSubtitleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleSubtitleBinding) proxyResult.result;
        }
        // The root is the only view, so this explicit check replaces the missing-child handling
        // used by layouts with lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a ZZTextView.
        ZZTextView tvSubtitle = (ZZTextView) rootView;
        return new LayoutBubbleSubtitleBinding((ZZTextView) rootView, tvSubtitle);
    }
}
