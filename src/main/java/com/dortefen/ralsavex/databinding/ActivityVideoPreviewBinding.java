/*
 * Holds direct references to the root ZZRelativeLayout and five child views of layout R.layout.cd:
 * a back image, a button, an ExoPlayer view, a seek bar and a title bar. inflate builds the
 * layout, optionally adds it to a parent and passes it to bind. bind looks up each child by id in
 * a fixed order and either builds the binding or throws, naming the first absent id. getRoot, bind
 * and both inflate overloads first ask PatchProxy with changeQuickRedirect and return its result
 * instead of running their own body when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

/**
 * Instances are only created by bind after all five lookups succeed, so none of the public view
 * fields is null.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final Button bestowVideo;

    @NonNull
    public final SimpleExoPlayerView exoPlay;

    @NonNull
    public final SeekBar mediaSeekbar;

    @NonNull
    public final RelativeLayout titleBar;

    private ActivityVideoPreviewBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ImageView backIv, @NonNull Button bestowVideo,
            @NonNull SimpleExoPlayerView exoPlay, @NonNull SeekBar mediaSeekbar,
            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bestowVideo = bestowVideo;
        this.exoPlay = exoPlay;
        this.mediaSeekbar = mediaSeekbar;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5355, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
        // Static proxy call: null target, the view as the only argument and true for the static
        // flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5354, new Class[]{View.class}, ActivityVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVideoPreviewBinding) proxyResult.result;
        }

        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if R.id.jq and R.id.ls are found but R.id.akt is not, id still holds
        // R.id.akt when the block is left. The seek bar and title bar are then never looked up,
        // and the exception names R.id.akt.
        missingId: {
            id = R.id.jq;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.ls;
            Button bestowVideo = rootView.findViewById(id);
            if (bestowVideo == null) {
                break missingId;
            }

            id = R.id.akt;
            SimpleExoPlayerView exoPlay = rootView.findViewById(id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.cfp;
            SeekBar mediaSeekbar = rootView.findViewById(id);
            if (mediaSeekbar == null) {
                break missingId;
            }

            id = R.id.efm;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ZZRelativeLayout.
            return new ActivityVideoPreviewBinding((ZZRelativeLayout) rootView, backIv, bestowVideo,
                    exoPlay, mediaSeekbar, titleBar);
        }
        // The numeric id is turned into its resource name so the message names the view; the
        // failure is reported as a NullPointerException rather than by returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5352, new Class[]{LayoutInflater.class}, ActivityVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVideoPreviewBinding) proxyResult.result;
        }

        // No parent and no attaching, so the root has no parent-derived layout parameters until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5353, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVideoPreviewBinding) proxyResult.result;
        }

        // Inflated with attachToRoot false so the layout's own root is what reaches bind; when
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.cd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
