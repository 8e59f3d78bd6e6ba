/*
 * Binds the cover-selection slider layout, whose root is a RoundFrameLayout holding an ImageView
 * for the preview. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * reuses the cast root as the container field and finds the preview image by id. Every method
 * except getRootLayout lets the patch proxy answer first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;

/**
 * Immutable holder in which rootView and tinyPreviewContainer refer to the same object, so changes
 * made through either field affect the same view.
 */
public final class LayoutSelectCoverSliderBinding implements ViewBinding {
    /**
     * Patch hook read by PatchProxy before each method body here runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 整体容器布局
     */
    @NonNull
    public final RoundFrameLayout tinyPreviewContainer;

    /**
     * 预览的video
     */
    @NonNull
    public final ImageView tinyPreviewVideoView;

    /**
     * Kept separately from tinyPreviewContainer even though both hold the root passed to bind.
     */
    @NonNull
    private final RoundFrameLayout rootView;

    private LayoutSelectCoverSliderBinding(@NonNull RoundFrameLayout rootView, @NonNull RoundFrameLayout tinyPreviewContainer, @NonNull ImageView tinyPreviewVideoView) {
        this.rootView = rootView;
        this.tinyPreviewContainer = tinyPreviewContainer;
        this.tinyPreviewVideoView = tinyPreviewVideoView;
    }

    @NonNull
    public static LayoutSelectCoverSliderBinding bind(@NonNull View rootView) {
        // A supported patch result skips the cast and the lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10265, new Class[]{View.class}, LayoutSelectCoverSliderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectCoverSliderBinding) proxyResult.result;
        }
        // 整体容器布局
        RoundFrameLayout tinyPreviewContainer = (RoundFrameLayout) rootView;

        // 预览的 video
        ImageView tinyPreviewVideoView = rootView.findViewById(R.id.eet);
        // Only the preview image needs a lookup; when it is absent the call fails at once, with
        // its resource name in the message.
        if (tinyPreviewVideoView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.eet);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Both layout arguments are the same cast root. A root of the wrong type has already
        // failed with ClassCastException at the earlier cast, before the id lookup.
        return new LayoutSelectCoverSliderBinding((RoundFrameLayout) rootView, tinyPreviewContainer, tinyPreviewVideoView);
    }

    @NonNull
    public static LayoutSelectCoverSliderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10263, new Class[]{LayoutInflater.class}, LayoutSelectCoverSliderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectCoverSliderBinding) proxyResult.result;
        }
        // Yields a detached tree; the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10266, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the root, which is also tinyPreviewContainer.
        return rootView;
    }

    @NonNull
    public static LayoutSelectCoverSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10264, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSelectCoverSliderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectCoverSliderBinding) proxyResult.result;
        }
        // Inflation uses parent only for layout params here; attaching is a separate step below.
        View root = inflater.inflate(R.layout.aot, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RoundFrameLayout getRootLayout() {
        // Returns the root as a RoundFrameLayout without going through the patch proxy.
        return rootView;
    }
}
