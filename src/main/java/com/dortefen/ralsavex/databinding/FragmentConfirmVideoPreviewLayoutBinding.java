/*
 * Abstract data-binding class for the video confirmation layout R.layout.xx, holding references to
 * its player, seek bar, time labels, cover, mute, play, close and confirm controls. Unlike the
 * ViewBinding classes beside it, it does no view lookups itself. Its static bind and inflate
 * methods hand the layout id to the ViewDataBinding runtime through bind and inflateInternal, then
 * cast the result to this type. The non-deprecated overloads check PatchProxy first and then call
 * a deprecated overload with DataBindingUtil.getDefaultComponent(). The deprecated overloads skip
 * the proxy.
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
 * 视频确认页
 */
public abstract class FragmentConfirmVideoPreviewLayoutBinding extends ViewDataBinding {

    /**
     * Static hook passed to the three PatchProxy.proxy calls; the deprecated overloads never
     * consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 确认按钮
     */
    @NonNull
    public final CommonStyleButton btnUploadConfirm;

    /**
     * 关闭按钮
     */
    @NonNull
    public final ZZImageView imgClose;

    /**
     * 播放按钮
     */
    @NonNull
    public final ZZImageView imgVideoPlay;

    /**
     * 视频容器
     */
    @NonNull
    public final ConstraintLayout layoutVideo;

    /**
     * 视频loading
     */
    @NonNull
    public final ProgressBar pbVideoLoading;

    /**
     * 视频封面
     */
    @NonNull
    public final ZZSimpleDraweeView sdvVideoImage;

    /**
     * 静音按钮
     */
    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;

    /**
     * 进度条
     */
    @NonNull
    public final SeekBar seek;

    /**
     * title
     */
    @NonNull
    public final ZZFrameLayout titleBar;

    /**
     * title
     */
    @NonNull
    public final ZZTextView titleName;

    /**
     * 当前时长
     */
    @NonNull
    public final ZZTextView tvCurrentTime;

    /**
     * 总时长
     */
    @NonNull
    public final ZZTextView tvTotalTime;

    /**
     * 加载失败
     */
    @NonNull
    public final ZZTextView tvVideoError;

    /**
     * 视频播放器
     */
    @NonNull
    public final PlayerView videoPlayer;

    public FragmentConfirmVideoPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonStyleButton btnUploadConfirm, ZZImageView imgClose, ZZImageView imgVideoPlay, ConstraintLayout layoutVideo, ProgressBar pbVideoLoading, ZZSimpleDraweeView sdvVideoImage, ZZSimpleDraweeView sdvVideoMute, SeekBar seek, ZZFrameLayout titleBar, ZZTextView titleName, ZZTextView tvCurrentTime, ZZTextView tvTotalTime, ZZTextView tvVideoError, PlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUploadConfirm = btnUploadConfirm;
        this.imgClose = imgClose;
        this.imgVideoPlay = imgVideoPlay;
        this.layoutVideo = layoutVideo;
        this.pbVideoLoading = pbVideoLoading;
        this.sdvVideoImage = sdvVideoImage;
        this.sdvVideoMute = sdvVideoMute;
        this.seek = seek;
        this.titleBar = titleBar;
        this.titleName = titleName;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoError = tvVideoError;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Binds a View using the default component.
     */
    public static FragmentConfirmVideoPreviewLayoutBinding bind(@NonNull View view) {
        // Without a patch, this falls through to bind(view, component) with the default component,
        // which goes on to the runtime bind for R.layout.xx.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7263, new Class[]{View.class}, FragmentConfirmVideoPreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentConfirmVideoPreviewLayoutBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates a View and binds it.
     * This does not require a component.
     */
    @NonNull
    public static FragmentConfirmVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7261, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentConfirmVideoPreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentConfirmVideoPreviewLayoutBinding) proxyResult.result;
        }
        // attachToRoot is forwarded unchanged into inflateInternal, so attaching is left to the
        // data-binding runtime instead of a manual addView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates a View and binds it.
     * This does not require a component.
     */
    @NonNull
    public static FragmentConfirmVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7262, new Class[]{LayoutInflater.class}, FragmentConfirmVideoPreviewLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentConfirmVideoPreviewLayoutBinding) proxyResult.result;
        }
        // Passes on to the two-argument overload, which inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View.
     * Explicitly specify a bindingComponent to use for this binding.
     */
    @Deprecated
    public static FragmentConfirmVideoPreviewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the data-binding runtime to bind view for layout R.layout.xx; the cast assumes that
        // the runtime returns a subclass of this type for that layout.
        return (FragmentConfirmVideoPreviewLayoutBinding) bind(bindingComponent, view, R.layout.xx);
    }

    /**
     * This inflates a View and binds it.
     * Explicitly specify a bindingComponent to use for this binding.
     */
    @Deprecated
    @NonNull
    public static FragmentConfirmVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen in one inflateInternal call for R.layout.xx, using the
        // caller's root and attachToRoot.
        return (FragmentConfirmVideoPreviewLayoutBinding) inflateInternal(inflater, R.layout.xx, root, attachToRoot, bindingComponent);
    }

    /**
     * This inflates a View and binds it.
     * Explicitly specify a bindingComponent to use for this binding.
     */
    @Deprecated
    @NonNull
    public static FragmentConfirmVideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null root and attachToRoot false, so the
        // inflated view comes back detached.
        return (FragmentConfirmVideoPreviewLayoutBinding) inflateInternal(inflater, R.layout.xx, null, false, bindingComponent);
    }
}
