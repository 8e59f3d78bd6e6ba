/*
 * Binds the layout R.layout.a3w, exposing no child views and keeping only its root LinearLayout.
 * Both inflate overloads end in bind, which wraps the given view. Each public method first lets
 * PatchProxy return a patch result through the static changeQuickRedirect, and runs its own body
 * only when no patch supports it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class FragmentReportListLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    private FragmentReportListLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8080, new Class[0], View.class);
        // Returns the patch result when one is supported; otherwise it returns the root
        // LinearLayout as a plain View.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentReportListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8077, new Class[]{LayoutInflater.class}, FragmentReportListLayoutBinding.class);
        // Same as the three-argument form with a null parent and no attachment.
        return proxy.isSupported ? (FragmentReportListLayoutBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentReportListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8078, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentReportListLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentReportListLayoutBinding) proxy.result;
        }
        // Inflated detached. When attachToParent is true, viewGroup must be non-null, because
        // addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.a3w, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentReportListLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8079, new Class[]{View.class}, FragmentReportListLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentReportListLayoutBinding) proxy.result;
        }
        // With no children to look up, the only check is on the root itself: a null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the view is not a LinearLayout.
        return new FragmentReportListLayoutBinding((LinearLayout) view);
    }
}
