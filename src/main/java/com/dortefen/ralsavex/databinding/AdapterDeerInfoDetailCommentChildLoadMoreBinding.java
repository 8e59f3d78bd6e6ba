/*
 * Binds the "load more" row layout R.layout.ew, whose LinearLayout root holds one TextView, to a
 * typed binding. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds the text view by ID or throws. As in the other bindings, a Robust patch reached through
 * changeQuickRedirect may replace any method except getRootView.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDeerInfoDetailCommentChildLoadMoreBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvLoadMore;

    /**
     * Called only from bind, after the single lookup has succeeded, so both fields are non-null.
     */
    private AdapterDeerInfoDetailCommentChildLoadMoreBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvLoadMore = textView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildLoadMoreBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5514, new Class[]{View.class}, AdapterDeerInfoDetailCommentChildLoadMoreBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentChildLoadMoreBinding) proxy.result;
        }
        // With just one lookup there is no tracking variable; the failure message below uses f4y
        // directly.
        TextView textView = (TextView) view.findViewById(R.id.f4y);
        if (textView != null) {
            // The root is cast to LinearLayout only after the text view is found, so a root of
            // another type throws ClassCastException instead.
            return new AdapterDeerInfoDetailCommentChildLoadMoreBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.f4y)));
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5512, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailCommentChildLoadMoreBinding.class);
        // Delegates with no parent and false, so nothing is attached.
        return proxy.isSupported ? (AdapterDeerInfoDetailCommentChildLoadMoreBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5515, new Class[0], View.class);
        // Returns the root as View for ViewBinding; it is the same object as getRootView.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentChildLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5513, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailCommentChildLoadMoreBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentChildLoadMoreBinding) proxy.result;
        }
        // Passing the parent with attach false yields the layout root and parent-typed layout
        // params; z then decides whether that root is also added to the parent before binding.
        View view = layoutInflater.inflate(R.layout.ew, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
