/*
 * Looks up the two required children of layout a1q under a FrameLayout root and keeps them in
 * final fields, without data binding or rebinding. Both inflate overloads lead into bind, which
 * throws if either child is absent, so every instance that bind builds holds non-null views. Each
 * public method first offers the call to PatchProxy through changeQuickRedirect and returns that
 * result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentNoniRecommendTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clTabFixedContainer;

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final FrameLayout rootView;

    private FragmentNoniRecommendTabBinding(@NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.clTabFixedContainer = constraintLayout;
        this.fragmentContainer = frameLayout2;
    }

    @NonNull
    public static FragmentNoniRecommendTabBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7777, new Class[]{View.class}, FragmentNoniRecommendTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendTabBinding) proxy.result;
        }
        // i holds the id under lookup, so the exception names the first missing view. For example,
        // if a2k is found but ar3 is not, i becomes R.id.ar3 before the throw.
        int i = R.id.a2k;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.a2k);
        if (constraintLayout != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ar3);
            if (frameLayout != null) {
                // The root itself is cast to FrameLayout, so a root of another type fails here
                // with ClassCastException.
                return new FragmentNoniRecommendTabBinding((FrameLayout) view, constraintLayout, frameLayout);
            }
            i = R.id.ar3;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNoniRecommendTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7775, new Class[]{LayoutInflater.class}, FragmentNoniRecommendTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendTabBinding) proxy.result;
        }
        // Same as passing no parent and false, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7778, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same FrameLayout as getRootLayout, typed as View to satisfy ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public static FragmentNoniRecommendTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // The boolean is boxed as a Byte of 1 or 0, while the type array still declares
        // Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 7776,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNoniRecommendTabBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendTabBinding) proxy.result;
        }
        // Inflating with attach false keeps the returned view as the layout's own root, which bind
        // expects. A given parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.a1q, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
