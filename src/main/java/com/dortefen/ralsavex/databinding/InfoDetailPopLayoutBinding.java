/*
 * Wraps the views of one inflated popup layout in final fields, so callers reach the chat text,
 * the arrow image and the root without repeated lookups. inflate turns the layout resource into
 * views and hands the root to bind. bind finds each child by id and fails with the id's resource
 * name if one is absent; otherwise it builds the holder. Every public method first offers the call
 * to PatchProxy, and a result marked supported is returned in place of the method's own body.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class InfoDetailPopLayoutBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView chat;

    @NonNull
    public final ZZImageView curlyArrow;

    /**
     * Refers to the same RelativeLayout as rootView, since bind takes it from the root itself
     * rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout popLayout;

    private InfoDetailPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ZZTextView chat,
            @NonNull ZZImageView curlyArrow, @NonNull RelativeLayout popLayout) {
        this.rootView = rootView;
        this.chat = chat;
        this.curlyArrow = curlyArrow;
        this.popLayout = popLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance method, so the proxy gets this and false; the static methods below
        // pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8932, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static InfoDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8929, new Class[]{LayoutInflater.class}, InfoDetailPopLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (InfoDetailPopLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDetailPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8930, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, InfoDetailPopLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (InfoDetailPopLayoutBinding) proxyResult.result;
        }
        // Passing parent lets the inflater build layout params for it, while false keeps the
        // returned view as the layout's own root. The root is then added by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ab3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDetailPopLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8931, new Class[]{View.class}, InfoDetailPopLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (InfoDetailPopLayoutBinding) proxyResult.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.x5;
            ZZTextView chat = rootView.findViewById(id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.a9z;
            ZZImageView curlyArrow = rootView.findViewById(id);
            if (curlyArrow == null) {
                break missingId;
            }

            // The layout's root is the pop layout itself; this cast and the one below throw
            // ClassCastException if rootView is not a RelativeLayout.
            RelativeLayout popLayout = (RelativeLayout) rootView;

            return new InfoDetailPopLayoutBinding((RelativeLayout) rootView, chat, curlyArrow,
                    popLayout);
        }
        // Reached only through a break above, with id left at the first view that was not found,
        // e.g. R.id.a9z when chat exists but curlyArrow does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
