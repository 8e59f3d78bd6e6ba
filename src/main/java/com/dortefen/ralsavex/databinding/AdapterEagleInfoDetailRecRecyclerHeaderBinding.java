/*
 * Wraps the recommendation-list header layout g0 so callers reach its title text view without
 * repeating the lookup. Both inflate overloads end in bind, which finds the title under the given
 * root and either builds the binding or throws an error naming the missing ID. getRoot returns the
 * stored RelativeLayout. Every entry point first asks PatchProxy.proxy, and when the returned
 * result is supported, that result is returned instead of running the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

/**
 *  推荐列表 头部视图 binding
 *
 */
public final class AdapterEagleInfoDetailRecRecyclerHeaderBinding implements ViewBinding {

    /**
     * Static handle given to every PatchProxy.proxy call in this class; as a static reference it
     * starts as null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * rootView
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 标题
     */
    @NonNull
    public final ZZTextView title;

    /**
     * Private, so instances come only from bind, after the title view has been found.
     */
    private AdapterEagleInfoDetailRecRecyclerHeaderBinding(@NonNull RelativeLayout rootView,
                                                           @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static AdapterEagleInfoDetailRecRecyclerHeaderBinding bind(@NonNull View rootView) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5682, new Class[]{View.class}, AdapterEagleInfoDetailRecRecyclerHeaderBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerHeaderBinding) proxy.result;
        }

        int id;
        // Labeled block: a found view returns from inside it, while break jumps past it to the
        // error path with id still holding the ID that failed.
        missingId:
        {
            // 标题
            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new AdapterEagleInfoDetailRecRecyclerHeaderBinding(((RelativeLayout) rootView), title);
        }
        // Builds the message from the resource's full name, in a form such as package:id/title, so
        // the missing view is named rather than shown as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterEagleInfoDetailRecRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5680, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailRecRecyclerHeaderBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerHeaderBinding) proxy.result;
        }

        // Same as passing a null parent with attachToParent false, so the returned view is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailRecRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5681, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailRecRecyclerHeaderBinding.class);

        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerHeaderBinding) proxy.result;
        }

        // Inflates with attach set to false so that inflate returns the layout root itself rather
        // than the parent; attaching is done by hand below, so bind still receives the root.
        View root = inflater.inflate(R.layout.g0, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5683, new Class[]{}, View.class);

        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
