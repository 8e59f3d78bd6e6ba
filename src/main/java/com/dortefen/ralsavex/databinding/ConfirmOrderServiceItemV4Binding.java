/*
 * View binding for a single-text item whose root is a ZZLinearLayout holding one ZZTextView. The
 * one-argument inflate forwards to the three-argument form, which inflates R.layout.oy detached,
 * adds it to the parent only on request, and passes the new view to bind. bind casts the view
 * itself to the root type and looks up the text child. getRoot and getRootLayout return the same
 * object: the first is typed as View and sits behind the patch hook, the second keeps the layout
 * class.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ConfirmOrderServiceItemV4Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView tvContent;

    private ConfirmOrderServiceItemV4Binding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ConfirmOrderServiceItemV4Binding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6603, new Class[]{View.class}, ConfirmOrderServiceItemV4Binding.class);
        if (proxy.isSupported) {
            return (ConfirmOrderServiceItemV4Binding) proxy.result;
        }
        // Only the child is searched. The view passed in is cast directly, so bind expects the
        // root of this layout, and a root of any other type raises ClassCastException.
        ZZTextView zZTextView = (ZZTextView) view.findViewById(R.id.ess);
        if (zZTextView != null) {
            return new ConfirmOrderServiceItemV4Binding((ZZLinearLayout) view, zZTextView);
        }
        // The single lookup means the message always names ess.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ess)));
    }

    @NonNull
    public static ConfirmOrderServiceItemV4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6601, new Class[]{LayoutInflater.class}, ConfirmOrderServiceItemV4Binding.class);
        // The parent is null and nothing is attached, so the returned view gets no layout params
        // derived from a parent during inflation.
        return proxy.isSupported ? (ConfirmOrderServiceItemV4Binding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6604, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static ConfirmOrderServiceItemV4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z10 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6602, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ConfirmOrderServiceItemV4Binding.class);
        if (proxy.isSupported) {
            return (ConfirmOrderServiceItemV4Binding) proxy.result;
        }
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // while still returning the item view, not the parent, to bind. When z10 is true,
        // viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.oy, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }
}
