/*
 * Gives typed access to the thirteen views of the video detail layout and creates instances in two
 * ways: by inflating that layout or by binding a view that was already inflated from it. The
 * constructor only stores the views it is given; FragmentVideoDetailBindingImpl finds them in the
 * view tree and passes them in. Each entry point without a component argument first offers the
 * call to the Robust PatchProxy. If the proxy reports that it handled the call, that result is
 * returned; otherwise the call goes to the overload that takes DataBindingUtil's default component
 * and does the real inflate or bind.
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
 * 视频详情页
 * 
 */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
    /**
     * Static redirect slot read by every PatchProxy.proxy call in this class; the proxy uses it to
     * decide whether a replacement handles the call.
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
     * FragmentVideoDetailBindingImpl fills this from bindings[0] and clears its tag after lookup.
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
     * Stores views the subclass has already located. _localFieldCount tells ViewDataBinding how
     * many observable fields to track, and the Impl passes 0.
     */
    public FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, so the argument array holds
        // only objects. The null receiver and the true flag mark a static call, and the Class
        // array identifies this exact overload.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8265,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoDetailBinding.class);
        // A handled call supplies the binding itself, so the default inflation below is skipped.
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        // Both paths end in the four-argument overload, so they inflate the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new root view. The cast assumes that binding is of this
        // type.
        return (FragmentVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a5x, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8266,
                new Class[]{LayoutInflater.class}, FragmentVideoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the view comes back detached.
        // LayoutInflater then ignores the root element's layout parameters, because there is no
        // parent to resolve them against.
        return (FragmentVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a5x, null, false, bindingComponent);
    }
    public static FragmentVideoDetailBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8267,
                new Class[]{View.class}, FragmentVideoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of the same layout resource used by inflate, since the
        // inherited static bind looks up the binding by that layout id.
        return (FragmentVideoDetailBinding)bind(bindingComponent, view, R.layout.a5x);
    }
}
