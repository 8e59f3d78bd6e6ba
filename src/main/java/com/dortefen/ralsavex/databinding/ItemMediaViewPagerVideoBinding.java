/*
 * Wraps a video page layout: a FrameLayout root holding a ZZSimpleDraweeView exposed as videoImg
 * and a VideoTextureView exposed as videoTexture. The parentless inflate forwards to the
 * three-argument inflate. That method inflates detached, optionally attaches, and hands the root
 * to bind. bind looks up both children in order and throws on the first one it cannot find. Every
 * static method first asks the Robust PatchProxy for a patched result and returns it when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemMediaViewPagerVideoBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call; nothing in this class sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    /** 视频图片 */
    @NonNull
    public final ZZSimpleDraweeView videoImg;

    /** 播放视频用的View */
    @NonNull
    public final VideoTextureView videoTexture;

    private ItemMediaViewPagerVideoBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView videoImg, @NonNull VideoTextureView videoTexture) {
        this.rootView = rootView;
        this.videoImg = videoImg;
        this.videoTexture = videoTexture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaViewPagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9317, new Class[]{LayoutInflater.class}, ItemMediaViewPagerVideoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerVideoBinding) proxyResult.result;
        }
        // Equivalent to passing a null parent and false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaViewPagerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9318, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMediaViewPagerVideoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerVideoBinding) proxyResult.result;
        }
        // Inflating with parent but not attaching gives the root the parent's layout params;
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.aep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaViewPagerVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9319, new Class[]{View.class}, ItemMediaViewPagerVideoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMediaViewPagerVideoBinding) proxyResult.result;
        }
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID of the view that
        // was missing, and the message below names that view.
        missingId: {
            id = R.id.fs8;
            ZZSimpleDraweeView videoImg = rootView.findViewById(id);
            if (videoImg == null) {
                break missingId;
            }

            // Reached only when videoImg was found; if both children are absent, id still equals
            // R.id.fs8 and the error names that ID, never R.id.fsr.
            id = R.id.fsr;
            VideoTextureView videoTexture = rootView.findViewById(id);
            if (videoTexture == null) {
                break missingId;
            }

            // The argument order must match the constructor: root, then videoImg, then
            // videoTexture.
            return new ItemMediaViewPagerVideoBinding((FrameLayout) rootView, videoImg, videoTexture);
        }
        // Converts the failing integer ID into its package:type/entry resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
