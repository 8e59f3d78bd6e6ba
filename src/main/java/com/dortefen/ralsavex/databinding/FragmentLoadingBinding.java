/*
 * Wraps a layout whose LinearLayout root contains one LottieAnimationView, giving callers a typed
 * handle to it. The inflate overloads inflate the layout and pass its root to bind, which looks
 * the animation view up by id and either builds the holder or throws, naming the missing id. Each
 * public method first lets the patch proxy answer the call and runs its own body only when the
 * proxy reports no support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentLoadingBinding implements ViewBinding {
    /**
     * Read by the patch proxy on every call; being static, one setting affects all instances and
     * the static factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView loadingImageView;

    private FragmentLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView loadingImageView) {
        this.rootView = rootView;
        this.loadingImageView = loadingImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the patched result when a patch handles the call, or else the root captured in
        // bind.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7605, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7602, new Class[]{LayoutInflater.class}, FragmentLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLoadingBinding) proxyResult.result;
        }
        // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7603, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLoadingBinding) proxyResult.result;
        }
        // Attaching is done by addView rather than by inflate, so the inflated root, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.a0c, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7604, new Class[]{View.class}, FragmentLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLoadingBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.c_z;
            LottieAnimationView loadingImageView = rootView.findViewById(R.id.c_z);
            if (loadingImageView == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout only after the lookup succeeds, so a root of
            // another type throws ClassCastException here.
            return new FragmentLoadingBinding((LinearLayout) rootView, loadingImageView);
        }
        // The block has a single break, so id here is always R.id.c_z; getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
