/*
 * View binding for an empty-content page whose root is a RelativeLayout with one text child. bind
 * casts the given view to RelativeLayout and stores that same object in both rootView and
 * emptyContentView. The inflate overloads inflate R.layout.oz detached, attach it to the parent
 * only when asked, and pass the new root to bind. getRoot returns that root, with a patch hook in
 * front.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ContentEmptyPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView contentEmptyTvText;
    @NonNull
    public final RelativeLayout emptyContentView;
    @NonNull
    private final RelativeLayout rootView;

    private ContentEmptyPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentEmptyTvText, @NonNull RelativeLayout emptyContentView) {
        this.rootView = rootView;
        this.contentEmptyTvText = contentEmptyTvText;
        this.emptyContentView = emptyContentView;
    }

    @NonNull
    public static ContentEmptyPageBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6607, new Class[]{View.class}, ContentEmptyPageBinding.class);
        if (proxy.isSupported) {
            return (ContentEmptyPageBinding) proxy.result;
        }
        TextView textView = (TextView) view.findViewById(R.id.a79);
        if (textView != null) {
            // The root doubles as emptyContentView, so changing the visibility of emptyContentView
            // affects the whole inflated page, text included.
            return new ContentEmptyPageBinding((RelativeLayout) view, textView, (RelativeLayout) view);
        }
        // Only a79 is looked up, so any failure message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.a79)));
    }

    @NonNull
    public static ContentEmptyPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6605, new Class[]{LayoutInflater.class}, ContentEmptyPageBinding.class);
        // Equivalent to inflate(inflater, null, false): detached, with no parent to derive layout
        // params from.
        return proxy.isSupported ? (ContentEmptyPageBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6608, new Class[0], View.class);
        // Returns the same RelativeLayout as getRootLayout, widened to View.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static ContentEmptyPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z10 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6606, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ContentEmptyPageBinding.class);
        if (proxy.isSupported) {
            return (ContentEmptyPageBinding) proxy.result;
        }
        // The parent is used only for layout params here. When z10 is true it must be non-null,
        // since addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.oz, viewGroup, false);
        if (z10) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
