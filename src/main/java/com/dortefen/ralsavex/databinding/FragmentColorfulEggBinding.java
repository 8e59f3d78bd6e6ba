/*
 * Binds the fragment layout R.layout.xu, whose root is a ConstraintLayout, to typed references for
 * its error image and tip, two buttons, Lottie loading animation and text, loading container and a
 * RelativeLayout web-view holder. inflate inflates the layout detached and hands the root to bind.
 * bind finds all eight children by id, in nesting order, and throws on the first one that is
 * missing. Every method except getRootLayout first asks PatchProxy whether a patch should return
 * its result instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragmentColorfulEggBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call below, each call with its own integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike the container loading-view binding, the root here is not the loading view;
     * loadingView is a separate child that bind looks up.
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
    public final TextView loadingText;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final RelativeLayout webviewContainer;

    /**
     * Private; reached only from bind after all eight lookups succeeded, and it stores the
     * references without checking them.
     */
    private FragmentColorfulEggBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorImage, @NonNull TextView errorTip, @NonNull TextView leftBtn, @NonNull LottieAnimationView loadingImageView, @NonNull TextView loadingText, @NonNull ConstraintLayout loadingView, @NonNull TextView rightBtn, @NonNull RelativeLayout webviewContainer) {
        this.rootView = rootView;
        this.errorImage = errorImage;
        this.errorTip = errorTip;
        this.leftBtn = leftBtn;
        this.loadingImageView = loadingImageView;
        this.loadingText = loadingText;
        this.loadingView = loadingView;
        this.rightBtn = rightBtn;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the stored root; otherwise the root given to bind
        // comes back.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7256, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Looks up every required child view; throws if one is missing.
     */
    @NonNull
    public static FragmentColorfulEggBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7255, new Class[]{View.class}, FragmentColorfulEggBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggBinding) proxyResult.result;
        }
        // id records which lookup is in progress so the failure message can name it. Each
        // findViewById repeats the R.id literal instead of reading id, so changing one id means
        // editing both places to keep the message accurate.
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
                        id = R.id.ca2;
                        TextView loadingText = rootView.findViewById(R.id.ca2);
                        if (loadingText != null) {
                            id = R.id.ca3;
                            // loadingView is a required child here, so a layout variant that makes
                            // it the root would fail this lookup.
                            ConstraintLayout loadingView = rootView.findViewById(R.id.ca3);
                            if (loadingView != null) {
                                id = R.id.dc8;
                                TextView rightBtn = rootView.findViewById(R.id.dc8);
                                if (rightBtn != null) {
                                    id = R.id.g1z;
                                    RelativeLayout webviewContainer = rootView.findViewById(R.id.g1z);
                                    if (webviewContainer != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups pass; any other root type throws
                                        // ClassCastException here.
                                        return new FragmentColorfulEggBinding((ConstraintLayout) rootView, errorImage,
                                                errorTip, leftBtn, loadingImageView, loadingText, loadingView,
                                                rightBtn, webviewContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still names that lookup, e.g. R.id.g1z
        // if only webviewContainer is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentColorfulEggBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7253, new Class[]{LayoutInflater.class}, FragmentColorfulEggBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, yielding a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorfulEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7254, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentColorfulEggBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentColorfulEggBinding) proxyResult.result;
        }
        // Inflates with attach false so the layout root, not the parent, is returned; attaching
        // happens manually, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.xu, parent, false);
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
        // Skips the patch proxy and returns the root typed as ConstraintLayout, avoiding a cast
        // from getRoot's View.
        return rootView;
    }
}
