/*
 * Holds typed references to the views of one layout: a root ZZLinearLayout, two TextViews and a
 * LineView. Callers either inflate the layout through inflate, which always ends in bind, or call
 * bind on a view that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. Each public method except getRootView
 * first offers the call to PatchProxy and returns the proxy's result instead when the proxy
 * reports the call as supported.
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
import com.dortefen.ralsavex.view.LineView;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class AdapterDeerInfoDetailIntroParamsItemBinding implements ViewBinding {
    /**
     * Static and shared by every patched method of this class; it is passed to each
     * PatchProxy.proxy call, and nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final LineView vwAdapterDeerInfoDetailIntroParamsItemLine;

    /**
     * Private, so instances come only from bind, after it has checked that every child view was
     * found.
     */
    private AdapterDeerInfoDetailIntroParamsItemBinding(@NonNull ZZLinearLayout rootView, @NonNull TextView content, @NonNull TextView title, @NonNull LineView vwLine) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
        this.vwAdapterDeerInfoDetailIntroParamsItemLine = vwLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5539, new Class[0], View.class);
        // When the proxy does not handle the call, the root comes from getRootView, so both
        // getters return the same object.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5536, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailIntroParamsItemBinding.class);
        // Delegates with a null parent and false, so the inflated view has no parent and gets no
        // layout params generated by a parent.
        return proxy.isSupported ? (AdapterDeerInfoDetailIntroParamsItemBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroParamsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object
        // argument array handed to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5537, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailIntroParamsItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailIntroParamsItemBinding) proxy.result;
        }
        // The inflater never attaches the view here, and attaching is done by hand below, so a
        // true attachToRoot with a null root throws at addView.
        View view = inflater.inflate(R.layout.f2, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterDeerInfoDetailIntroParamsItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5538, new Class[]{View.class}, AdapterDeerInfoDetailIntroParamsItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailIntroParamsItemBinding) proxy.result;
        }
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that id; for example, if content is found but title is missing, i is left at
        // R.id.title.
        int i = R.id.a72;
        TextView contentView = (TextView) view.findViewById(R.id.a72);
        if (contentView != null) {
            i = R.id.title;
            TextView titleView = (TextView) view.findViewById(R.id.title);
            if (titleView != null) {
                i = R.id.fyv;
                LineView lineView = (LineView) view.findViewById(R.id.fyv);
                if (lineView != null) {
                    // The root cast assumes the layout's top view is a ZZLinearLayout; a view of
                    // any other type throws ClassCastException here.
                    return new AdapterDeerInfoDetailIntroParamsItemBinding((ZZLinearLayout) view, contentView, titleView, lineView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
