/*
 * Feeds a RecyclerView with thumbnails for the media chosen for a post: either picture tiles
 * followed by an add tile, or one video tile. getItemCount and getItemViewType both read the
 * caller's mList, and the first entry decides between picture and video mode. onBindViewHolder
 * sends each holder to a bind method for its type. Those methods load the thumbnail through the
 * shared Fresco request builder, show upload progress with a clipped dark overlay, and tag
 * clickable views with their position. Every click on a view given a listener here goes to the one
 * IMediaItemClickListener passed to the constructor.
 */
package com.ralsavex.module.community.business.publish.fragment.child.picvideo;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;

import app.publish.helper.PublishUtils;
import app.res5.ResourceDimen;
import app.res5.StringResources;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 描述 发布帖子小图列表使用到的adapter。
 */
@NBSInstrumented
public class CyPicVideoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * 图片
     */
    private static final int TYPE_PIC = 1;
    /**
     * 添加图片按钮
     */
    private static final int TYPE_ADD = 2;
    /**
     * 视频
     */
    private static final int TYPE_VIDEO = 3;
    /**
     * Static redirect that every PatchProxy.proxy call below consults; when it handles a call, the
     * method returns its result and skips the rest of its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as the caller's own reference, so changes the caller makes appear here once a notify
     * method triggers a rebind.
     */
    private final List<MediaSelectedEntity> mList;

    /**
     * One builder shared by every bind; its source is overwritten by setSource and build() is
     * called right after, so those two steps must stay together.
     */
    private final ImageRequestBuilder mRequestBuilder;
    /**
     * Pixel size used as the overlay drawable's bounds in getBackDrawable.
     */
    private int dp87 = (int) UtilRegistry.getAppUtil().getDimension(ResourceDimen.dp87);
    /**
     * 透明度80%的黑色
     */
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);
    private final IMediaItemClickListener mItemClickListener;

    public CyPicVideoAdapter(List<MediaSelectedEntity> list, IMediaItemClickListener l) {
        super();
        mList = list;
        this.mItemClickListener = l;

        // Forces a static decode of only the first frame, so animated images show as still
        // thumbnails; setAutoPlayAnimations(false) in the load methods matches this.
        final ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false).setForceStaticImage(true)
                .setDecodePreviewFrame(false).build();

        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false);
    }

    @Override
    public int getItemViewType(int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54529, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An empty list yields a single add tile, because getItemCount returns 0 + 1.
        if (UtilRegistry.getCollectionUtil().isEmpty(mList)) { //没有图片，显示添加按钮
            return TYPE_ADD;
        }

        boolean videoMode = isVideoMode();
        // In video mode every position reports the video type, but getItemCount returns 1, so only
        // position 0 exists.
        if (videoMode) {
            return TYPE_VIDEO;
        }

        final int size = UtilRegistry.getCollectionUtil().getSize(mList);
        // Positions within the list are pictures and the one slot after them is the add tile; with
        // 3 pictures, positions 0–2 are TYPE_PIC and position 3 is TYPE_ADD.
        if (position < size) {
            return TYPE_PIC;
        }
        return TYPE_ADD;
    }

    private boolean isVideoMode() {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54531, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only index 0 is checked, so a list is treated as video mode whenever its first entry has
        // media type 1, whatever the later entries hold.
        MediaSelectedEntity mediaSelectedEntity = UtilRegistry.getCollectionUtil().getItem(mList, 0);
        return mediaSelectedEntity != null && mediaSelectedEntity.getMediaType() == 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 54520, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any type other than TYPE_ADD or TYPE_PIC gets the video holder, so the video case is the
        // fallback here.
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(layoutInflater.inflate(PublishLayouts.cy_item_publish_pic_add, parent, false));
        }
        if (viewType == TYPE_PIC) {
            return new PicViewHolder(layoutInflater.inflate(PublishLayouts.cy_item_publish_pic, parent, false));
        }
        return new VideoViewHolder(layoutInflater.inflate(PublishLayouts.cy_publish_item_video, parent, false));
    }

    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54521, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type is worked out again from the position rather than read from the holder, so the
        // casts below rely on mList not having changed since the holder was created.
        int itemViewType = getItemViewType(position);
        if (itemViewType != TYPE_PIC) {
            if (itemViewType != TYPE_ADD) {
                if (itemViewType == TYPE_VIDEO) {
                    onBindVideoViewHolder((VideoViewHolder) holder, position);
                    return;
                }
                return;
            }
            onBindAddViewHolder((AddViewHolder) holder, position);
            return;
        }
        onBindPicViewHolder((PicViewHolder) holder, position);
    }

    private void onBindAddViewHolder(@NonNull AddViewHolder holder, int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54522, new Class[]{AddViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Gets no position tag, unlike the picture and video views; the click listener has to tell
        // this view apart by the view itself.
        holder.ivAdd.setOnClickListener(this);
    }

    private void onBindPicViewHolder(@NonNull PicViewHolder holder, int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54523, new Class[]{PicViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final MediaSelectedEntity mediaItem = mList.get(position);
        final PicUploadEntity imageUploadEntity = mediaItem.getImageUploadEntity();
        // 0 and 8 are View.VISIBLE and View.GONE; only the entry marked as cover shows the flag.
        int coverVisibility = mediaItem.isCover() ? 0 : 8;
        holder.coverFlagTv.setVisibility(coverVisibility);

        // Upload state and progress fraction go to the shared status painter, which sets text,
        // visibility, clickability and overlay height.
        displayUploadMediaStatus(holder.uploadStatusTv, imageUploadEntity.isCodeSuccess(), (float) imageUploadEntity.per);
        addPictureRequestToView(holder.mZZSimpleDraweeView, imageUploadEntity.getLocalImagePath());
        holder.mZZSimpleDraweeView.setOnClickListener(this);
        holder.uploadStatusTv.setOnClickListener(this);
        holder.ivDelete.setOnClickListener(this);
        // Tags store the position at bind time, and the click listener reads them to find the
        // item. They change only on a rebind, so after inserts or removals the caller must notify
        // the adapter or the tags point at the wrong entries.
        holder.mZZSimpleDraweeView.setTag(Integer.valueOf(position));
        holder.uploadStatusTv.setTag(Integer.valueOf(position));
        holder.ivDelete.setTag(Integer.valueOf(position));
    }

    private void addPictureRequestToView(SimpleDraweeView view, String path) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{view, path}, this, changeQuickRedirect, false, 54527, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty path leaves the view's current controller unchanged, so a recycled view keeps
        // whatever image it showed before.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String imageUrl;
        if (PublishUtils.isLocalFilePath(path)) {
            imageUrl = StringUtils2.concatTwo("file://", path);
        } else {
            imageUrl = UIImageUtils.getImageUrl(path, 250);
        }
        mRequestBuilder.setSource(Uri.parse(imageUrl));
        // Passing the view's old controller lets Fresco reuse it for the new request instead of
        // starting from scratch.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setOldController(view.getController());
        controllerBuilder.setImageRequest(mRequestBuilder.build());
        controllerBuilder.setAutoPlayAnimations(false);
        DraweeController build = controllerBuilder.build();
        view.setController(build);
    }

    private void onBindVideoViewHolder(@NonNull VideoViewHolder holder, int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54524, new Class[]{VideoViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final MediaSelectedEntity mediaItem = mList.get(position);
        // Video entries take their cover image and upload progress from the VideoVo rather than a
        // PicUploadEntity.
        final VideoVo imageUploadEntity = mediaItem.getVideoVo();
        // The local cover file is preferred; the remote picUrl is used only when no local path is
        // set.
        addVideoRequestToView(holder.mZZSimpleDraweeView, imageUploadEntity.getPicLocalPath(), imageUploadEntity.getPicUrl());
        displayUploadMediaStatus(holder.uploadStatusTv, imageUploadEntity.isUploadFail(), imageUploadEntity.getPercent());

        holder.mZZSimpleDraweeView.setOnClickListener(this);
        holder.uploadStatusTv.setOnClickListener(this);
        // Same listener and tag scheme as picture tiles, so the click listener can handle both
        // with the position tag.
        holder.ivDelete.setOnClickListener(this);
        holder.mZZSimpleDraweeView.setTag(Integer.valueOf(position));
        holder.uploadStatusTv.setTag(Integer.valueOf(position));
        holder.ivDelete.setTag(Integer.valueOf(position));
    }

    private void addVideoRequestToView(SimpleDraweeView view, String localPicPath, String picUrl) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{view, localPicPath, picUrl}, this, changeQuickRedirect, false, 54528, new Class[]{SimpleDraweeView.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String imageUrl = "";
        if (!TextUtils.isEmpty(localPicPath)) {
            imageUrl = StringUtils2.concatTwo("file://", localPicPath);
        } else if (!TextUtils.isEmpty(picUrl)) {
            imageUrl = UIImageUtils.getImageUrl(picUrl, 0);
        }
        mRequestBuilder.setSource(Uri.parse(imageUrl));
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setOldController(view.getController());
        controllerBuilder.setImageRequest(mRequestBuilder.build());
        controllerBuilder.setAutoPlayAnimations(false);
        DraweeController build = controllerBuilder.build();
        view.setController(build);
    }

    /**
     * 展示上传的进度
     */
    private void displayUploadMediaStatus(ZZTextView tv, boolean isUploadFail, float per) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{tv, new Byte(isUploadFail ? (byte) 1 : 0), new Float(per)}, this, changeQuickRedirect, false, 54525, new Class[]{ZZTextView.class, Boolean.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A background already on the view, whether from the layout or an earlier bind of this
        // recycled view, is reused; only the first bind creates the clip drawable.
        Drawable background = tv.getBackground();
        if (background == null) {
            background = getBackDrawable();
            tv.setBackgroundDrawable(background);
        }
        // On failure the whole overlay is drawn (level 10000 is the drawable maximum) and the view
        // is enabled. Android delivers onClick only to enabled views, so only this state sends
        // status taps to the listener.
        if (isUploadFail) {
            tv.setText(UtilRegistry.getAppUtil().getStringById(StringResources.upload_fail_and_retry));
            tv.setVisibility(View.VISIBLE);
            tv.setEnabled(true);
            background.setLevel(10000);
        } else {
            // The fraction becomes a whole percentage, for example 0.456 gives 45, which sets
            // level (100 − 45) × 100 = 5500 and covers the top 55% of the tile.
            int percent = (int) (per * 100);
            // Only exactly 100 hides the status and clears the overlay; any other value keeps the
            // percentage text on show.
            if (percent == 100) {
                tv.setVisibility(View.GONE);
                tv.setText("");
                background.setLevel(0);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(UtilRegistry.getAppUtil().getStringById(StringResources.pic_upload_percent, percent));
                background.setLevel((100 - percent) * 100);
            }
            // Disabled while uploading or done, so taps on the status view reach the click
            // listener only in the failure state.
            tv.setEnabled(false);
        }
    }

    private ClipDrawable getBackDrawable() {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54526, new Class[0], ClipDrawable.class);
        if (result.isSupported) {
            return (ClipDrawable) result.result;
        }
        // The overlay color is black with alpha 204 out of 255. A vertical clip with TOP gravity
        // keeps the top part of the drawable, in proportion to its level out of 10000, so the dark
        // area shrinks upward as the percentage rises.
        ColorDrawable colorDrawable = new ColorDrawable(color);
        colorDrawable.setBounds(0, 0, dp87, dp87);
        ClipDrawable clipDrawable = new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
        return clipDrawable;
    }


    /**
     * A single add tile is appended while there is room for more pictures.
     */
    private int getAddCount() {
        return 1;
    }

    @Override
    public int getItemCount() {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54530, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (isVideoMode()) {
            return 1;
        }

        final int pics = UtilRegistry.getCollectionUtil().getSize(mList);
        // Below 9 pictures one add tile is appended, so 3 pictures give 4 items; at 9 or more only
        // the pictures are counted and the add tile disappears.
        return (pics < 9) ? pics + getAddCount() : pics;
    }

    public void notifySetChangedPercent(int position) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 54532, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Rebinding just this position runs displayUploadMediaStatus again with the latest
        // progress, without rebinding the other tiles.
        notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54533, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the listener call, so the listener's
        // work runs inside the tracked click.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        mItemClickListener.onItemClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is the method RecyclerView actually calls. It tags the row for instrumentation,
        // then hands off to the BaseViewHolder overload.
        Object[] args = {holder, position};
        ChangeQuickRedirect changeQuickRedirect = CyPicVideoAdapter.changeQuickRedirect;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 54534, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast makes Java pick the more specific BaseViewHolder overload; without it this call
        // would call itself without end.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public interface IMediaItemClickListener {
        /**
         * item点击回调
         *
         * @param view 点击的控件
         */
        void onItemClick(View view);
    }

    /**
     * Common supertype that lets onCreateViewHolder return any of the three holders and the bind
     * methods cast to the concrete one.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 添加按钮的viewholder
     */
    public static class AddViewHolder extends BaseViewHolder {
        public ImageView ivAdd;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(ViewIds.publish_iv_pic_add);
        }
    }

    /**
     * 图片控件的viewholder
     */
    public static class PicViewHolder extends BaseViewHolder {
        public ZZSimpleDraweeView mZZSimpleDraweeView;
        public ImageView ivDelete;
        public ZZTextView coverFlagTv;
        public ZZTextView uploadStatusTv;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            mZZSimpleDraweeView = itemView.findViewById(ViewIds.publish_sdv_image);
            ivDelete = itemView.findViewById(ViewIds.publish_iv_delete);
            coverFlagTv = itemView.findViewById(ViewIds.publish_cover_flag);
            uploadStatusTv = itemView.findViewById(ViewIds.publish_upload_status);
        }
    }

    /**
     * Same view ids as the picture holder except for the cover flag, which video tiles do not
     * have.
     */
    public static class VideoViewHolder extends BaseViewHolder {
        public ZZSimpleDraweeView mZZSimpleDraweeView;
        public ImageView ivDelete;
        public ZZTextView uploadStatusTv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mZZSimpleDraweeView = itemView.findViewById(ViewIds.publish_sdv_image);
            ivDelete = itemView.findViewById(ViewIds.publish_iv_delete);
            uploadStatusTv = itemView.findViewById(ViewIds.publish_upload_status);
        }
    }
}
