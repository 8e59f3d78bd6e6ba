/*
 * Wraps a layout that is a single TextView and exposes no child fields, so callers reach the text
 * through getRootView(), which returns it typed as TextView. The inflate overloads create the view
 * and delegate to bind, which only null-checks and casts. Each public method first lets PatchProxy
 * return a Robust patch's result.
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

public final class LogisticsTimeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view this binding holds; getRootView returns it as TextView, and getRoot returns it
     * as View.
     */
    @NonNull
    private final TextView rootView;

    private LogisticsTimeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LogisticsTimeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10436, new Class[]{View.class}, LogisticsTimeBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsTimeBinding) proxyResult.result;
        }
        // No ids are looked up; any non-null root is accepted, and a root that is not a TextView
        // fails the cast.
        if (rootView != null) {
            return new LogisticsTimeBinding((TextView) rootView);
        }
        // Thrown only for a null root, with the parameter name as the message.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LogisticsTimeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10434, new Class[]{LayoutInflater.class}, LogisticsTimeBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsTimeBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10437, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static LogisticsTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10435, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LogisticsTimeBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsTimeBinding) proxyResult.result;
        }
        // Inflated detached so bind receives the TextView itself rather than parent.
        View root = inflater.inflate(R.layout.arq, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Needs a non-null parent whenever attachToParent is true.
        parent.addView(root);
        return bind(root);
    }

    /**
     * Gives callers the TextView type so they can set text without casting getRoot().
     */
    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }
}
