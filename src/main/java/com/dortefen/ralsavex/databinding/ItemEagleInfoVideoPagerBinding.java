/*
 * Holds the child views of a video-player item layout whose root is a ZZFrameLayout, including a
 * PlayerView, a seek bar with current and total time labels, a mute image, a start image, and
 * loading and error views. inflate builds R.layout.acc, optionally attaches it to a parent, then
 * passes the root to bind. bind finds each child by id in a fixed order and throws on the first
 * one that is absent. Every public method except getTypedRoot first asks PatchProxy whether a
 * replacement handles the call, returns that result if so, and otherwise runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Item_eagle_info_video_pager 的 ViewBinding
 *
 */
public final class ItemEagleInfoVideoPagerBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; the proxy result decides whether the
     * method body below it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as ZZFrameLayout rather than View so getTypedRoot can return the concrete type; bind
     * casts the root to set it.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView bgFirstPic;

    @NonNull
    public final ImageView centerStart;

    @NonNull
    public final ZZTextView errorTip;

    @NonNull
    public final LinearLayout layoutSeek;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;

    @NonNull
    public final SeekBar seek;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final PlayerView videoPlayerView;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
     */
    private ItemEagleInfoVideoPagerBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZSimpleDraweeView bgFirstPic, @NonNull ImageView centerStart,
            @NonNull ZZTextView errorTip, @NonNull LinearLayout layoutSeek,
            @NonNull LinearLayout loading, @NonNull ZZSimpleDraweeView sdvVideoMute,
            @NonNull SeekBar seek, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime,
            @NonNull PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.bgFirstPic = bgFirstPic;
        this.centerStart = centerStart;
        this.errorTip = errorTip;
        this.layoutSeek = layoutSeek;
        this.loading = loading;
        this.sdvVideoMute = sdvVideoMute;
        this.seek = seek;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When isSupported is true, the proxied result is returned and getTypedRoot is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9097, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Both root getters return the same rootView instance.
        return getTypedRoot();
    }

    @NonNull
    public ZZFrameLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoVideoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The empty parameter array and instance-less call mirror the static signature being
        // proxied.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9094, new Class[]{LayoutInflater.class}, ItemEagleInfoVideoPagerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoVideoPagerBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoVideoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to pass through the Object array, while the
        // Class array still declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9095, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemEagleInfoVideoPagerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoVideoPagerBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false always returns the layout's own root, which bind
        // needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.acc, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEagleInfoVideoPagerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9096, new Class[]{View.class}, ItemEagleInfoVideoPagerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoVideoPagerBinding) proxyResult.result;
        }
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // missing, skipping the return and reaching the throw.
        missingId: {
            id = R.id.m2;
            ZZSimpleDraweeView bgFirstPic = rootView.findViewById(id);
            if (bgFirstPic == null) {
                break missingId;
            }

            id = R.id.ws;
            ImageView centerStart = rootView.findViewById(id);
            if (centerStart == null) {
                break missingId;
            }

            id = R.id.aiu;
            ZZTextView errorTip = rootView.findViewById(id);
            if (errorTip == null) {
                break missingId;
            }

            id = R.id.c0i;
            LinearLayout layoutSeek = rootView.findViewById(id);
            if (layoutSeek == null) {
                break missingId;
            }

            id = R.id.c_u;
            LinearLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.dur;
            ZZSimpleDraweeView sdvVideoMute = rootView.findViewById(id);
            if (sdvVideoMute == null) {
                break missingId;
            }

            id = R.id.dxm;
            SeekBar seek = rootView.findViewById(id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.etw;
            TextView tvCurrentTime = rootView.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.fkv;
            TextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.fsj;
            PlayerView videoPlayerView = rootView.findViewById(id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a ZZFrameLayout.
            return new ItemEagleInfoVideoPagerBinding((ZZFrameLayout) rootView, bgFirstPic,
                    centerStart, errorTip, layoutSeek, loading, sdvVideoMute, seek, tvCurrentTime,
                    tvTotalTime, videoPlayerView);
        }
        // Turns the numeric id into its resource name for the message; for example, a layout
        // lacking R.id.seek's view reports that name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
