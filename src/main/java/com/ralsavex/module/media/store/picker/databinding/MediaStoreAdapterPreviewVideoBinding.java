package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortefen.ralsavex.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data binding of layout media_store_adapter_preview_video (one page of the video preview): the views with ids (field name = id in camel case).
 * The concrete class is MediaStoreAdapterPreviewVideoBindingImpl.
 */
public abstract class MediaStoreAdapterPreviewVideoBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView videoPlayIcon;

    @NonNull
    public final LinearLayout videoLoadingContainer;

    @NonNull
    public final LinearLayout videoErrorContainer;

    @NonNull
    public final TextView videoError;

    @NonNull
    public final TextView videoCurrentTime;

    @NonNull
    public final SeekBar videoSeekBar;

    @NonNull
    public final TextView videoTotalTime;

    @NonNull
    public final ImageView videoMute;

    protected MediaStoreAdapterPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, ImageView videoPlayIcon, LinearLayout videoLoadingContainer, LinearLayout videoErrorContainer, TextView videoError, TextView videoCurrentTime, SeekBar videoSeekBar, TextView videoTotalTime, ImageView videoMute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.videoPlayIcon = videoPlayIcon;
        this.videoLoadingContainer = videoLoadingContainer;
        this.videoErrorContainer = videoErrorContainer;
        this.videoError = videoError;
        this.videoCurrentTime = videoCurrentTime;
        this.videoSeekBar = videoSeekBar;
        this.videoTotalTime = videoTotalTime;
        this.videoMute = videoMute;
    }

    @NonNull
    public static MediaStoreAdapterPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and binds it; with attachToRoot the inflated root is added to root. */
    @NonNull
    public static MediaStoreAdapterPreviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.media_store_adapter_preview_video, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /** view must be the root of a tree inflated from media_store_adapter_preview_video; a view already bound keeps its binding. */
    @NonNull
    public static MediaStoreAdapterPreviewVideoBinding bind(@NonNull View view) {
        MediaStoreAdapterPreviewVideoBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) {
            return bound;
        }
        return new MediaStoreAdapterPreviewVideoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
