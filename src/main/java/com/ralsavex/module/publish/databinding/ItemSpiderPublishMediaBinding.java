/*
 * Binds a media item rooted at a ConstraintLayout with five required children: a play icon, a
 * preview image, a quality tip, a first-media tag and a loading-status text. The three-argument
 * inflate produces the root view and passes it to bind. bind finds each child in a fixed order and
 * builds the binding only when all five are present; otherwise it throws, naming the first missing
 * id. The one-argument inflate is the same call with no parent and no attaching. Each public
 * method returns the patch proxy's result instead of running its body when the proxy reports
 * support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class ItemSpiderPublishMediaBinding implements ViewBinding {

    /**
     * Shared static redirect used by every proxy call in the class. The static factories pass null
     * as the instance and true as the static flag; getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgPlayVideo;

    /**
     * Typed as ZZSimpleDraweeView, so the view under img_preview must be of that type or the
     * lookup in bind fails with a cast error.
     */
    @NonNull
    public final ZZSimpleDraweeView imgPreview;

    @NonNull
    public final ZZTextView spiderMediaQualityTip;

    @NonNull
    public final TextView tvFirstMediaTag;

    @NonNull
    public final TextView tvLoadingStatus;

    @NonNull
    public static ItemSpiderPublishMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68327,
                        new Class[]{View.class}, ItemSpiderPublishMediaBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaBinding) proxy.result;
        }
        // Tracks the id of the lookup in progress; the throw after the block reads it to name the
        // missing view.
        int id;
        // Lookup order is img_play_video, img_preview, spider_media_quality_tip,
        // tv_first_media_tag, tv_loading_status. A break at any step leaves the later ids
        // unchecked, so only the earliest missing one is reported.
        missingId:
        {
            id = ViewIds.img_play_video;
            ImageView imgPlayVideo =
                    rootView.findViewById(id);
            if (imgPlayVideo == null) {
                break missingId;
            }

            id = ViewIds.img_preview;
            // findViewById is generic, so this assignment casts to ZZSimpleDraweeView. A view with
            // this id but of another type throws ClassCastException instead of taking the break.
            ZZSimpleDraweeView imgPreview =
                    rootView.findViewById(id);
            if (imgPreview == null) {
                break missingId;
            }

            id = ViewIds.spider_media_quality_tip;
            ZZTextView spiderMediaQualityTip =
                    rootView.findViewById(id);
            if (spiderMediaQualityTip == null) {
                break missingId;
            }

            id = ViewIds.tv_first_media_tag;
            TextView tvFirstMediaTag =
                    rootView.findViewById(id);
            if (tvFirstMediaTag == null) {
                break missingId;
            }

            id = ViewIds.tv_loading_status;
            TextView tvLoadingStatus =
                    rootView.findViewById(id);
            if (tvLoadingStatus == null) {
                break missingId;
            }

            // All five children are non-null here, which matches the @NonNull fields; only the
            // root is cast rather than looked up.
            return new ItemSpiderPublishMediaBinding((ConstraintLayout) rootView, imgPlayVideo,
                    imgPreview, spiderMediaQualityTip, tvFirstMediaTag, tvLoadingStatus);
        }
        // getResourceName gives the package:type/entry form of the id for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSpiderPublishMediaBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                        true, 68325,
                        new Class[]{LayoutInflater.class}, ItemSpiderPublishMediaBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaBinding) proxy.result;
        }
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpiderPublishMediaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 68326,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemSpiderPublishMediaBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaBinding) proxy.result;
        }
        // Inflating with attachToRoot false means the returned view is the layout's own root,
        // which is what bind expects to cast to ConstraintLayout.
        View root = inflater.inflate(LayoutRes2.item_spider_publish_media, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSpiderPublishMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgPlayVideo,
            @NonNull ZZSimpleDraweeView imgPreview,
            @NonNull ZZTextView spiderMediaQualityTip,
            @NonNull TextView tvFirstMediaTag,
            @NonNull TextView tvLoadingStatus) {
        this.rootView = rootView;
        this.imgPlayVideo = imgPlayVideo;

        this.imgPreview = imgPreview;

        this.spiderMediaQualityTip = spiderMediaQualityTip;

        this.tvFirstMediaTag = tvFirstMediaTag;

        this.tvLoadingStatus = tvLoadingStatus;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot goes through the proxy; getRootView, which it delegates to, does not.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                        false, 68328,
                        new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

}
