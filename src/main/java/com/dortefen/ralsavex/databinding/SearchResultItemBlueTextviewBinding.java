/*
 * Gives typed access to layout R.layout.b2x, whose root is a single ZZTextView, so the root and
 * tvBlue are the same view. inflate builds the view and hands it to bind, which checks only that
 * the view is non-null and casts it. Each public method first lets the Robust PatchProxy, via
 * changeQuickRedirect, supply the result when a patch reports the call as supported.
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

public final class SearchResultItemBlueTextviewBinding implements ViewBinding {
    /**
     * Patch hook shared by all the methods here; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ZZTextView tvBlue;

    private SearchResultItemBlueTextviewBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView tvBlue) {
        this.rootView = rootView;
        this.tvBlue = tvBlue;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11036, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch, getRoot and getRootTextView return the same ZZTextView.
        return getRootTextView();
    }

    @NonNull
    public ZZTextView getRootTextView() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemBlueTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11033, new Class[]{LayoutInflater.class}, SearchResultItemBlueTextviewBinding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBlueTextviewBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemBlueTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11034, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemBlueTextviewBinding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBlueTextviewBinding) proxy.result;
        }
        // The root is the layout's own root view, since attachToRoot is false; a parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.b2x, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemBlueTextviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11035, new Class[]{View.class}, SearchResultItemBlueTextviewBinding.class);
        if (proxy.isSupported) {
            return (SearchResultItemBlueTextviewBinding) proxy.result;
        }
        // No child lookup happens here, so the only failure this method reports itself is a null
        // root.
        if (rootView != null) {
            // A root that is not a ZZTextView throws ClassCastException at this cast.
            return new SearchResultItemBlueTextviewBinding((ZZTextView) rootView, (ZZTextView) rootView);
        }
        // Here the message is the literal word rootView rather than a resource name, since there
        // is no id to report.
        throw new NullPointerException("rootView");
    }
}
