/*
 * Binds layout R.layout.xv, a ConstraintLayout root that is itself the loading view, to references
 * for its error image and tip, two buttons and a Lottie animation. inflate inflates the layout
 * detached, optionally attaches it, and calls bind. bind looks up five children in order, reuses
 * the root as loadingView, and throws naming the first missing id. Methods other than
 * getRootLayout defer first to PatchProxy and return a patch's result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentColorfulEggContainerLoadingViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same object as loadingView, as bind passes the root in both places.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorTip;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final LottieAnimationView loadingImageView;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final TextView rightBtn;

    /**
     * Private and unchecked; bind is the only caller and has already verified every child.
     */
    private FragmentColorfulEggContainerLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage, @NonNull TextView errorTip, @NonNull TextView leftBtn, @NonNull LottieAnimationView loadingImageView, @NonNull ConstraintLayout loadingView, @NonNull TextView rightBtn) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.errorTip = errorTip;
        this.leftBtn = leftBtn;
        this.loadingImageView = loadingImageView;
        this.loadingView = loadingView;
        this.rightBtn = rightBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns a patch's supported result if there is one, otherwise the root from bind.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7260, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Looks up every required child view; throws if one is missing.
     * The root view itself serves as the loading view.
     */
    @NonNull
    public static FragmentColorfulEggContainerLoadingViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7259, new Class[]{View.class}, FragmentColorfulEggContainerLoadingViewBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggContainerLoadingViewBinding) proxyResult.result;
        }
        // id tracks the current lookup for the error message, though each findViewById repeats the
        // literal rather than using id.
        int id = R.id.air;
        ImageView errorImage = rootView.findViewById(R.id.air);
        if (errorImage != null) {
            id = R.id.aiu;
            TextView errorTip = rootView.findViewById(R.id.aiu);
            if (errorTip != null) {
                id = R.id.c22;
                TextView leftBtn = rootView.findViewById(R.id.c22);
                if (leftBtn != null) {
                    id = R.id.c_z;
                    LottieAnimationView loadingImageView = rootView.findViewById(R.id.c_z);
                    if (loadingImageView != null) {
                        // The cast sits between the loadingImageView and rightBtn lookups, so a
                        // non-ConstraintLayout root throws ClassCastException here even when
                        // rightBtn is also missing.
                        ConstraintLayout loadingView = (ConstraintLayout) rootView;
                        id = R.id.dc8;
                        TextView rightBtn = rootView.findViewById(R.id.dc8);
                        if (rightBtn != null) {
                            return new FragmentColorfulEggContainerLoadingViewBinding((ConstraintLayout) rootView,
                                    errorImage, errorTip, leftBtn, loadingImageView, loadingView, rightBtn);
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup; e.g. a missing R.id.dc8 leaves id at R.id.dc8 and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentColorfulEggContainerLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7257, new Class[]{LayoutInflater.class}, FragmentColorfulEggContainerLoadingViewBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggContainerLoadingViewBinding) proxyResult.result;
        }
        // Uses a null parent and no attaching, returning a root that is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorfulEggContainerLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7258, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentColorfulEggContainerLoadingViewBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggContainerLoadingViewBinding) proxyResult.result;
        }
        // Inflating with attach false makes the inflater return the layout root; the optional
        // attach follows by hand, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.xv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Root view with its concrete layout type.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Bypasses the patch proxy and returns the root already typed as ConstraintLayout.
        return rootView;
    }
}
