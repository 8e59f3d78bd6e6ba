/*
 * Gives typed access to the thirteen views of the video preview layout. It has the same field
 * names and types as FragmentVideoDetailBinding but uses its own layout resource and its own proxy
 * call numbers. Instances come from inflating the layout or from binding a view already inflated
 * from it. FragmentVideoPreviewForMPageBindingImpl locates the views and passes them to the
 * constructor. Every entry point without a component argument asks the Robust PatchProxy first;
 * only when the proxy does not handle the call does it go on to the overload using
 * DataBindingUtil's default component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 *
 * 视频预览
 *
 */
public abstract class FragmentVideoPreviewForMPageBinding extends ViewDataBinding {
    /**
     * Static redirect slot consulted by each PatchProxy.proxy call below to decide whether a
     * replacement runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CommonStyleButton btnUpload;
    @NonNull
    public final ZZFrameLayout detailVideoTitlebarContainer;
    @NonNull
    public final ZZImageView imgClose;
    @NonNull
    public final ZZImageView imgVideoPlay;
    /**
     * The Impl takes this from bindings[0], the one slot with no id entry in its map.
     */
    @NonNull
    public final ConstraintLayout layoutVideo;
    @NonNull
    public final ProgressBar pbVideoLoading;
    @NonNull
    public final ZZSimpleDraweeView sdvVideoImage;
    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;
    @NonNull
    public final SeekBar seek;
    @NonNull
    public final ZZTextView tvCurrentTime;
    @NonNull
    public final ZZTextView tvTotalTime;
    @NonNull
    public final ZZTextView tvVideoError;
    @NonNull
    public final PlayerView videoPlayer;
    /**
     * Only assigns the located views. _localFieldCount is the observable field count for
     * ViewDataBinding, and the Impl passes 0.
     */
    public FragmentVideoPreviewForMPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonStyleButton btnUpload, ZZFrameLayout detailVideoTitlebarContainer, ZZImageView imgClose,
            ZZImageView imgVideoPlay, ConstraintLayout layoutVideo, ProgressBar pbVideoLoading,
            ZZSimpleDraweeView sdvVideoImage, ZZSimpleDraweeView sdvVideoMute, SeekBar seek,
            ZZTextView tvCurrentTime, ZZTextView tvTotalTime, ZZTextView tvVideoError,
            PlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.detailVideoTitlebarContainer = detailVideoTitlebarContainer;
        this.imgClose = imgClose;
        this.imgVideoPlay = imgVideoPlay;
        this.layoutVideo = layoutVideo;
        this.pbVideoLoading = pbVideoLoading;
        this.sdvVideoImage = sdvVideoImage;
        this.sdvVideoMute = sdvVideoMute;
        this.seek = seek;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoError = tvVideoError;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentVideoPreviewForMPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is carried as Byte 1 or 0, so it fits the Object array. The null receiver
        // with true marks a static method, and the Class array names this overload's parameter
        // types.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8269,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentVideoPreviewForMPageBinding.class);
        // A handled call returns the proxy's binding and skips the real inflation entirely.
        if (result.isSupported) {
            return (FragmentVideoPreviewForMPageBinding) result.result;
        }
        // Delegates with the default component, so both routes inflate R.layout.a60.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoPreviewForMPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates, attaches to root only if attachToRoot is true, and returns the root view's
        // binding. The cast assumes that binding belongs to this type.
        return (FragmentVideoPreviewForMPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a60, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoPreviewForMPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy check as the three-argument inflate, with the inflater as the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8270,
                new Class[]{LayoutInflater.class}, FragmentVideoPreviewForMPageBinding.class);
        if (result.isSupported) {
            return (FragmentVideoPreviewForMPageBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoPreviewForMPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false attachToRoot return a detached view whose root layout parameters
        // LayoutInflater does not apply.
        return (FragmentVideoPreviewForMPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a60, null, false, bindingComponent);
    }
    public static FragmentVideoPreviewForMPageBinding bind(@NonNull View view) {
        // Offers the call to the proxy before binding an existing view with the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8271,
                new Class[]{View.class}, FragmentVideoPreviewForMPageBinding.class);
        if (result.isSupported) {
            return (FragmentVideoPreviewForMPageBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoPreviewForMPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of R.layout.a60, because the inherited bind resolves the
        // binding from that layout id.
        return (FragmentVideoPreviewForMPageBinding)bind(bindingComponent, view, R.layout.a60);
    }
}
