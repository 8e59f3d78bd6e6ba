/*
 * Binds an image chat message into a row: it sizes the drawee view from the message's dimensions,
 * loads the image through Fresco, and turns load progress into a percentage label and a shrinking
 * mask over the image. onBindViewHolder is the entry point. It picks the view size, calls
 * updateProgress with the message's stored progress, then calls setImageUrls, whose progress
 * drawable feeds later progress back into updateProgress. The Fresco listener writes
 * mImageDownloadStatus, and the next bind of the same message reads it to decide whether to
 * recompute the size. onCreateViewHolder must run first, because every view field is looked up
 * there.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;

public class TagImage extends ITag<ChatMsgImage> {

    private ZZSimpleDraweeView sdvMessageContent;
    private ZZTextView tvMessageContentMask;
    private View viewMessageMask;
    /**
     * Load state of the image in this holder, one of the STATUS_ constants. Each bind resets it to
     * STATUS_LOADING, and the Fresco listener later sets it to STATUS_SUCCESS or, when the view is
     * shown, STATUS_FAIL.
     */
    private int mImageDownloadStatus = 0;
    /**
     * Client id of the message this holder last bound; zero means nothing has been bound yet, and
     * a changed id marks a recycled holder now showing a different message.
     */
    private long mLastMsgId = 0;

    private static final int STATUS_LOADING = 50;
    private static final int STATUS_SUCCESS = 100;
    private static final int STATUS_FAIL = -1;

    public TagImage(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(1970984363)) {
            Wormhole.hook("0ccb580f7ba23245588308a2670e14e9");
        }
        sdvMessageContent = viewRoot.findViewById(R.id.sdv_message_content);
        tvMessageContentMask = viewRoot.findViewById(R.id.tv_message_content_mask);
        viewMessageMask = viewRoot.findViewById(R.id.view_message_mask);
        // The adapter handles both taps and long presses on the image, and the position stored
        // with setTag at the end of each bind sits on this same view.
        sdvMessageContent.setOnClickListener(getAdapter());
        sdvMessageContent.setOnLongClickListener(getAdapter());
    }

    private void setImageUrls(Uri[] uris, boolean showProgress) {
        if (Wormhole.check(436704061)) {
            Wormhole.hook("723f08ed9f21f1d87164cba596906cc4");
        }
        // Nothing happens when the views have not been looked up yet or no URIs are given.
        if (sdvMessageContent != null && uris != null) {

            // Builds one request per URI, keeping the array's order and its null slots; each image
            // is decoded down to fit within 500 by 500 so large images do not produce full-size
            // bitmaps.
            ImageRequest[] requests = new ImageRequest[uris.length];
            for (int i = 0; i < uris.length; i++) {
                if(uris[i]!=null){
                    requests[i] = ImageRequestBuilder.newBuilderWithSource(uris[i]).setResizeOptions(new ResizeOptions(500, 500)).build();
                }else {
                    requests[i] = null;
                }
            }

            // Fresco shows the first of these requests that yields an image, so the order of the
            // URIs sets the preference. Passing the old controller lets Fresco reuse it when the
            // view is recycled, and animated images are not started automatically.
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setFirstAvailableImageRequests(requests).setOldController(sdvMessageContent.getController()).setAutoPlayAnimations(false);
            controller.setControllerListener(new ControllerListener<ImageInfo>() {
                @Override
                public void onSubmit(String id, Object callerContext) {
                    if (Wormhole.check(-75698925)) {
                        Wormhole.hook("57b23aa534d8c3b0fef54221a366125c");
                    }
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (Wormhole.check(-1948153382)) {
                        Wormhole.hook("b2282676393d6f3139b8532b8307a133");
                    }
                    // Lets the next bind of this message recompute the view size from the image
                    // dimensions.
                    mImageDownloadStatus = STATUS_SUCCESS;
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    if (Wormhole.check(-986904537)) {
                        Wormhole.hook("bd54788d2925db782c51415d63e0f445");
                    }
                    // Only a view that is on screen is resized. The failure box is a fixed 126 by
                    // 96 dp plus padding, so the content area keeps that size, and only in this
                    // case is the status set to STATUS_FAIL.
                    if (sdvMessageContent != null && sdvMessageContent.isShown()) {
                        ViewGroup.LayoutParams layoutParams = sdvMessageContent.getLayoutParams();
                        layoutParams.width = DimensUtil.dip2px(126);
                        layoutParams.height = DimensUtil.dip2px(96);
                        layoutParams.width += sdvMessageContent.getPaddingLeft() + sdvMessageContent.getPaddingRight();
                        layoutParams.height += sdvMessageContent.getPaddingTop() + sdvMessageContent.getPaddingBottom();
                        sdvMessageContent.setLayoutParams(layoutParams);
                        mImageDownloadStatus = STATUS_FAIL;
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    if (Wormhole.check(-1735888138)) {
                        Wormhole.hook("95f761cb3be057fce85f46435be83eba");
                    }
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    if (Wormhole.check(178035647)) {
                        Wormhole.hook("64649cbd4889aa049a80ade2b8b25e08");
                    }
                }

                @Override
                public void onRelease(String id) {
                    if (Wormhole.check(-2004054644)) {
                        Wormhole.hook("fd6d8f2ea72137b6f595d9c01b5fc75d");
                    }
                }
            });
            // The placeholder, the failure image and the loaded image all use center crop, so each
            // fills the sized view the same way.
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(sdvMessageContent.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(R.drawable.zz_ic_source_image_load_fail, ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceholderImage(R.drawable.zz_ic_source_image_default, ScalingUtils.ScaleType.CENTER_CROP);
            // The progress drawable only relays Fresco's load progress. onLevelChange maps the
            // drawable level, 0 to 10000, to a fraction for updateProgress, and draw paints
            // nothing, so the visible progress is the mask and label rather than a bar.
            if (showProgress) {
                builder.setProgressBarImage(new ProgressBarDrawable() {

                    @Override
                    protected boolean onLevelChange(int level) {
                        if (Wormhole.check(961209917)) {
                            Wormhole.hook("4618ff73cb0845401ad7e6e0f3fd0626");
                        }
                        updateProgress(level / 10000f);
                        // Returning false reports that the level change needs no redraw, which
                        // fits the empty draw method.
                        return false;
                    }

                    @Override
                    public void draw(Canvas canvas) {
                    }
                });
            }
            // The controller and the hierarchy are both replaced on each call, so a recycled view
            // drops the previous message's setup.
            sdvMessageContent.setController(controller.build());
            sdvMessageContent.setHierarchy(builder.build());
        }
    }

    private void updateProgress(double progress) {
        if (Wormhole.check(-56308761)) {
            Wormhole.hook("5de82faf21793c1dc17aa70108c1c1a6");
        }
        // Adding 0.005 before truncating rounds to the nearest percent: 0.456 gives 46.1, which is
        // stored as 46. The result is then clamped to the range 0 to 100.
        int progressPercent = (int) ((progress + 0.005f) * 100);
        progressPercent = progressPercent < 0 ? 0 : progressPercent;
        progressPercent = progressPercent > 100 ? 100 : progressPercent;
        int[] wh = null;
        // The overlays appear only strictly between 0 and 100; at either end both are hidden, so
        // an unstarted or finished load shows the plain image.
        if (0 != progressPercent && 100 != progressPercent) {
            // The overlays take their size from the drawee's layout params as set in
            // onBindViewHolder. Without those params wh stays null, and both helpers hide their
            // view.
            if (sdvMessageContent != null && sdvMessageContent.getLayoutParams() != null) {
                ViewGroup.LayoutParams layoutParams = sdvMessageContent.getLayoutParams();
                wh = new int[]{layoutParams.width, layoutParams.height};
            }
            updateProgressText(wh, progressPercent);
            updateProgressMask(wh, progressPercent);
        } else {
            if (viewMessageMask != null) {
                viewMessageMask.setVisibility(View.GONE);
            }

            if (tvMessageContentMask != null) {
                tvMessageContentMask.setVisibility(View.GONE);
            }
        }
    }

    private void updateProgressMask(int[] wh, int progressPercent) {
        if (Wormhole.check(1586525202)) {
            Wormhole.hook("1aa35c4d1c0d25b676a7d275cd3a02be");
        }
        if (viewMessageMask != null) {
            ViewGroup.LayoutParams layoutParams = viewMessageMask.getLayoutParams();
            if (wh != null && layoutParams != null) {
                // Only positive sizes are copied, so MATCH_PARENT and WRAP_CONTENT, which are
                // negative constants, leave the mask's own size in place.
                if (wh[0] > 0) {
                    layoutParams.width = wh[0];
                }
                if (wh[1] > 0) {
                    // The mask covers the part not yet loaded: for a 300 px tall image at 40
                    // percent it is 300 * 60 / 100 = 180 px tall.
                    layoutParams.height = wh[1] * (100 - progressPercent) / 100;
                }
                viewMessageMask.setLayoutParams(layoutParams);
                // Repeats the check from updateProgress, so this helper also hides the mask when
                // it is called with 0 or 100.
                viewMessageMask.setVisibility(0 == progressPercent || 100 == progressPercent ? View.GONE : View.VISIBLE);
            } else {
                viewMessageMask.setVisibility(View.GONE);
            }
        }
    }

    private void updateProgressText(int[] wh, int progressPercent) {
        if (Wormhole.check(-1004880065)) {
            Wormhole.hook("f033a72d4da22a1bf56bdfcc0dd4977d");
        }
        if (tvMessageContentMask != null) {
            ViewGroup.LayoutParams layoutParams = tvMessageContentMask.getLayoutParams();
            if (wh != null && layoutParams != null) {
                // The label gets the same size as the image; negative layout sizes are skipped
                // here as in updateProgressMask.
                if (wh[0] > 0) {
                    layoutParams.width = wh[0];
                }

                if (wh[1] > 0) {
                    layoutParams.height = wh[1];
                }
                tvMessageContentMask.setLayoutParams(layoutParams);

                // Shows the rounded percent, so 46 becomes "46%".
                tvMessageContentMask.setText(new StringBuilder().append(progressPercent).append("%").toString());
                tvMessageContentMask.setVisibility(0 == progressPercent || 100 == progressPercent ? View.GONE : View.VISIBLE);
            } else {
                tvMessageContentMask.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(ChatMsgImage msg, int position) {
        if (Wormhole.check(482610521)) {
            Wormhole.hook("7325e1c34c06a5e9070281d4d646d1b0");
        }
        // A null message, or a tag without an adapter, binds nothing.
        if (null != msg && getAdapter() != null) {

                // A new client id means this holder is now showing another message, so any status
                // left from the earlier message is discarded.
                if (0 == mLastMsgId || mLastMsgId != msg.getClientId()) {
                    mLastMsgId = msg.getClientId();
                    mImageDownloadStatus = STATUS_LOADING;
                }

                // The size is recomputed for loading or succeeded images. When onFailure reported
                // STATUS_FAIL for this same message, the fixed failure box it set stays in place.
                switch (mImageDownloadStatus) {
                    case STATUS_LOADING:
                    case STATUS_SUCCESS: {
                        ViewGroup.LayoutParams layoutParams = sdvMessageContent.getLayoutParams();
                        int[] wh;

                        // Takes the dimensions in this order: the message's own width and height
                        // when both are positive, then the file at the compressed path, then the
                        // source file, else 0 by 0. The adapter's image utils then turn these into
                        // the display width and height.
                        if (msg.getWidth() > 0 && msg.getHeight() > 0) {
                            wh = new int[]{msg.getWidth(), msg.getHeight()};
                        } else if (StringUtils.isNotEmpty(msg.getImgCompressPath())) {
                            wh = ImageUtils.getImageWidthHeightByPath(msg.getImgCompressPath());
                        } else if (StringUtils.isNotEmpty(msg.getImgSourcePath())) {
                            wh = ImageUtils.getImageWidthHeightByPath(msg.getImgSourcePath());
                        } else {
                            wh = new int[]{0, 0};
                        }
                        wh = getAdapter().getImageUtils().getImageDisplayWidthHeight(wh[0], wh[1]);
                        layoutParams.width = wh[0];
                        layoutParams.height = wh[1];

                        // Padding is added because the layout size includes it, so the image
                        // content itself keeps the display size.
                        layoutParams.width += sdvMessageContent.getPaddingLeft() + sdvMessageContent.getPaddingRight();
                        layoutParams.height += sdvMessageContent.getPaddingTop() + sdvMessageContent.getPaddingBottom();
                        sdvMessageContent.setLayoutParams(layoutParams);
                    }
                    break;

                }
                // Reset before the new load, so on the next bind the size stays fixed only if a
                // failure is reported after this bind.
                mImageDownloadStatus = STATUS_LOADING;

                // Seeds the overlays with the message's stored progress, read as a fraction,
                // before Fresco reports its own progress.
                updateProgress(msg.getProgress());
                switch (msg.getSendStatus()) {
                    // Send status 1 loads the image without the progress drawable.
                    case 1:
                        setImageUrls(msg.getDisplayUri(), false);
                        break;
                    default:
                        // 如果图片有缓存就不显示进度条，没缓存则显示进度条
                        Uri[] tempUris = msg.getDisplayUri();
                        boolean isExistCache = false;
                        // Only the in-memory cache is checked, and one cached URI among them is
                        // enough to hide the progress.
                        for (Uri tempUri : tempUris) {
                            if (tempUri != null && ImageUtils.isFrescoCacheInMemory(tempUri)) {
                                isExistCache = true;
                                break;
                            }
                        }
                        setImageUrls(msg.getDisplayUri(), !isExistCache);
                        break;
                }

                // Stores the adapter position on the image view whose clicks the adapter handles.
                sdvMessageContent.setTag(position);
            }

    }
}
