/*
 * Wraps layout R.layout.aql, whose root is a single ZZTextView with no child lookups. bind only
 * checks the view for null and casts it, and the inflate overloads feed it a freshly inflated
 * view. Like the other bindings, each public method defers to PatchProxy.proxy first and returns
 * its result when that result reports isSupported.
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

import java.util.Objects;

public final class LetterOverlayLoginsticsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    private LetterOverlayLoginsticsBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LetterOverlayLoginsticsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10396, new Class[]{View.class}, LetterOverlayLoginsticsBinding.class);
        if (proxy.isSupported) {
            return (LetterOverlayLoginsticsBinding) proxy.result;
        }
        // A null view throws NullPointerException with the message "rootView". A non-null view of
        // another type fails the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new LetterOverlayLoginsticsBinding((ZZTextView) view);
    }

    @NonNull
    public static LetterOverlayLoginsticsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10394, new Class[]{LayoutInflater.class}, LetterOverlayLoginsticsBinding.class);
        // With no proxy result, this inflates with no parent and no attaching through the
        // three-argument overload.
        return proxy.isSupported ? (LetterOverlayLoginsticsBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10397, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static LetterOverlayLoginsticsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10395, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LetterOverlayLoginsticsBinding.class);
        if (proxy.isSupported) {
            return (LetterOverlayLoginsticsBinding) proxy.result;
        }
        // attachToRoot is false so that the returned view is the ZZTextView itself; with true, the
        // inflater would return the parent, and bind's cast would fail.
        View inflate = layoutInflater.inflate(R.layout.aql, viewGroup, false);
        if (z) {
            // z true requires a non-null viewGroup, since addView is called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ZZTextView getRootView() {
        return this.rootView;
    }
}
