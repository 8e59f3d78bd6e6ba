/*
 * Shows the chosen images and videos of a post in a RecyclerView grid, with each tile's upload
 * progress, followed by one trailing add tile. The list reference comes from setMediaVos;
 * getItemCount and getItemViewType both derive from its size, capped by maxCount, so positions
 * below the media count are media tiles and the next one is the add tile. onBindViewHolder loads
 * each thumbnail through Fresco with one shared request builder and draws upload state as a dark
 * overlay clipped to the remaining percentage. Every clickable child carries its adapter position
 * as a tag and routes clicks through onClick to the single IMediaItemClickListener.
 */
package com.dortefen.ralsavex.view.mediaselect.adapter;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.base.core.util.TextEmptyChecker;
import app.log.ZLog;

import java.util.List;

/**
 * 展示并上传图片和视频的适配器，点击事件通过onItemClick回调给外部。
 */
@NBSInstrumented
public class MediaShowAndUploadAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * When PatchProxy.proxy finds a redirect registered here and reports isSupported, each method
     * returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32173, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The add tile is counted on top of the media, then capped: with maxCount 12 and 3 items
        // this gives 4 (add tile at position 3); with 12 items min(12, 13) gives 12, so the add
        // tile drops out once the limit is reached.
        return Math.min(maxCount, getMediaCount() + addMediaCount());
    }

    private int addMediaCount() {
        return 1;
    }

    /**
     * Builds one of two layouts sized to mItemWidth by mItemHeight; a holder fills only the fields
     * of its own type, leaving the others null.
     */
    public SelectedMediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 32166, new Class[]{ViewGroup.class, Integer.TYPE}, SelectedMediaHolder.class);
        if (result.isSupported) {
            return (SelectedMediaHolder) result.result;
        }
        SelectedMediaHolder holder = null;
        if (viewType == ADD_IMG_TYPE) {
            // Inflated with attachToRoot false so the layout params can be overridden before the
            // view is returned.
            View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.hh, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = mItemWidth;
            layoutParams.height = mItemHeight;
            view.setLayoutParams(layoutParams);

            holder = new SelectedMediaHolder(view);
            holder.rootView = view;
            holder.ivAddMedia = view.findViewById(R.id.enp);
            holder.addMediaBtn = view.findViewById(R.id.eh);
        } else if (viewType == COMMON_MEDIA_TYPE) {
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.hf, parent,
                    false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = mItemWidth;
            layoutParams.height = mItemHeight;
            view.setLayoutParams(layoutParams);
            holder = new SelectedMediaHolder(view);
            holder.selectMediaSdv = (ZZSimpleDraweeView) view.findViewById(R.id.dy8);
            holder.coverFlagTv = (ZZTextView) view.findViewById(R.id.a8m);
            holder.uploadStatusTv = (ZZTextView) view.findViewById(R.id.fp9);
            holder.deleteMediaIv = (ZZImageView) view.findViewById(R.id.aaf);
            holder.videoFlagIv = (ZZImageView) view.findViewById(R.id.fs6);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 32167, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Media occupy positions 0 to getMediaCount() - 1; any later position is the add tile.
        if (position < getMediaCount()) {
            return COMMON_MEDIA_TYPE;
        }
        return ADD_IMG_TYPE;
    }

    /**
     * Binds by view type; for media it picks image or video handling from getMediaType, and it
     * reattaches listeners and position tags on every bind because holders are reused for other
     * positions.
     */
    public void onBindViewHolder(SelectedMediaHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 32168, new Class[]{SelectedMediaHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getItemViewType(position) == ADD_IMG_TYPE) {
            //自己设置的显示加图icon，优先使用，否则使用内置
            if (mAddPicIcon != 0) {
                holder.ivAddMedia.setImageResource(mAddPicIcon);
            } else { //内置，第一个与其余位置使用不同的图标
                // Position 0 here means the media list is empty, so the lone add tile gets a
                // different built-in icon from one that follows existing media.
                int resId = (position == 0) ? R.drawable.ao2 : R.drawable.ao3;
                holder.ivAddMedia.setImageResource(resId);
            }
            holder.addMediaBtn.setOnClickListener(this);
            holder.addMediaBtn.setTag(position);
        } else if (getItemViewType(position) == COMMON_MEDIA_TYPE) {
            // Looks up the item for the position and skips the body when none is returned, but the
            // listeners and tags below are still set.
            PublishSelectedMediaVo mediaVo = ListUtils.getItem(mediaVos, position);
            if (mediaVo != null) {
                // 2: 图片
                if (mediaVo.getMediaType() == 2) {
                    PublishImageUploadEntity publishImageUploadEntity = mediaVo.getImageUploadEntity();
                    addRequestToView(holder.selectMediaSdv, publishImageUploadEntity.getLocalImagePath());
                    holder.videoFlagIv.setVisibility(View.GONE);

                    ZZTextView uploadStatusTv = holder.uploadStatusTv;
                    PatchProxyResult defeatResult = PatchProxy.proxy(new Object[0], publishImageUploadEntity, PublishImageUploadEntity.changeQuickRedirect, false, 83010, new Class[0], Boolean.TYPE);
                    // Failure is asked of the entity through its own redirect first; without one,
                    // code 1 counts as a failed upload.
                    boolean isDefeat = defeatResult.isSupported ? ((Boolean) defeatResult.result).booleanValue() : publishImageUploadEntity.code == 1;
                    float resText = (float) publishImageUploadEntity.per;
                    displayUploadMediaStatus(uploadStatusTv, isDefeat, resText);

                    // The cover badge appears only when the adapter was built with showFirstPage
                    // and this item is marked as cover; videos always hide it.
                    holder.coverFlagTv.setVisibility(showFirstPage && mediaVo.isCover() ? View.VISIBLE : View.GONE);
                } else if (mediaVo.getMediaType() == 1) { // 1: 视频
                    VideoVo videoVo = mediaVo.getVideoVo();
                    addVideoRequestToView(holder.selectMediaSdv, videoVo.getPicLocalPath(), videoVo.getPicUrl());
                    holder.videoFlagIv.setVisibility(View.VISIBLE);

                    boolean uploadFail = videoVo.isUploadFail();
                    float resText = videoVo.getPercent();
                    ZZTextView uploadStatusTv = holder.uploadStatusTv;
                    displayUploadMediaStatus(uploadStatusTv, uploadFail, resText);

                    holder.coverFlagTv.setVisibility(View.GONE);
                }
            }
            // The status text, delete icon and thumbnail share this adapter as listener; their
            // tags let the listener recover the position from the clicked view.
            holder.uploadStatusTv.setOnClickListener(this);
            holder.deleteMediaIv.setVisibility(mNeedShowDeleteIcon ? View.VISIBLE : View.GONE);
            holder.deleteMediaIv.setOnClickListener(this);
            holder.selectMediaSdv.setOnClickListener(this);
            holder.deleteMediaIv.setTag(position);
            holder.selectMediaSdv.setTag(position);
            holder.uploadStatusTv.setTag(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 32177, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for instrumentation, then casts to the concrete holder because this adapter
        // only ever creates SelectedMediaHolder.
        NBSActionInstrumentation.setRowTagForList(holder2, position);
        onBindViewHolder((SelectedMediaHolder) holder2, position);
    }

    private void addRequestToView(SimpleDraweeView draweeView, String localPath) {
        if (PatchProxy.proxy(new Object[]{draweeView, localPath}, this, changeQuickRedirect, false, 32171, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextEmptyChecker.isBlank(localPath)) {
            return;
        }
        String url = "";
        boolean isUrl = AppHelper.isUrl2(localPath);
        if (isUrl) {
            url = UIImageUtils.getImageUrl(localPath, AppConfig.pageWidth);
        } else {
            url = StringUtils2.concatTwo("file://", localPath);
        }
        // The shared builder is mutated then built at once, so the request snapshot carries this
        // source; the decode and resize options set in the constructor stay the same for every
        // tile.
        mRequestBuilder.setSource(Uri.parse(url));
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it when the holder is rebound.
        controllerBuilder.setOldController(draweeView.getController());
        controllerBuilder.setImageRequest(mRequestBuilder.build());
        // Combined with the forced static decode, animated images show as a still frame.
        controllerBuilder.setAutoPlayAnimations(false);
        draweeView.setController(controllerBuilder.build());
    }

    /**
     * A video's cover prefers the local frame and falls back to its remote URL; if both are blank
     * the source is parsed from an empty string.
     */
    private void addVideoRequestToView(SimpleDraweeView draweeView, String picLocalPath, String picUrl) {
        if (PatchProxy.proxy(new Object[]{draweeView, picLocalPath, picUrl}, this, changeQuickRedirect, false, 32172, new Class[]{SimpleDraweeView.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = "";
        if (!TextEmptyChecker.isBlank(picLocalPath)) {
            url = StringUtils2.concatTwo("file://", picLocalPath);
        } else if (!TextEmptyChecker.isBlank(picUrl)) {
            url = UIImageUtils.getImageUrl(picUrl, AppConfig.pageWidth);
        }

        mRequestBuilder.setSource(Uri.parse(url));
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setOldController(draweeView.getController());
        controllerBuilder.setImageRequest(mRequestBuilder.build());
        controllerBuilder.setAutoPlayAnimations(false);
        draweeView.setController(controllerBuilder.build());
    }

    /**
     * Item count before the add tile; every layout decision above derives from this size.
     */
    private int getMediaCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32174, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return ListUtils.size(mediaVos);
    }

    /**
     * resPer is a fraction from 0 to 1 turned into a whole percentage by truncation, so 0.999
     * gives 99 and the overlay stays visible until the value reaches exactly 100.
     */
    private void displayUploadMediaStatus(ZZTextView uploadStatusView, boolean uploadFail, float resPer) {
        if (PatchProxy.proxy(new Object[]{uploadStatusView, new Byte(uploadFail ? (byte) 1 : (byte) 0), new Float(resPer)}, this, changeQuickRedirect, false, 32169, new Class[]{ZZTextView.class, Boolean.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The clip overlay is created once per status view and then kept as its background, so
        // rebinding only changes the level.
        Drawable backDrawable = uploadStatusView.getBackground();
        if (backDrawable == null) {
            backDrawable = getBackDrawable();
            uploadStatusView.setBackgroundDrawable(backDrawable);
        }
        int per = (int) (resPer * 100);
        // A failed upload covers the whole tile (level 10000) and is the only state that leaves
        // the view enabled, so a tap can be taken as a retry request.
        if (uploadFail) {
            uploadStatusView.setText("上传失败\n点击重试");
            uploadStatusView.setVisibility(View.VISIBLE);
            uploadStatusView.setEnabled(true);
            backDrawable.setLevel(10000);
        } else {
            // Completed uploads hide the status text and reset the overlay.
            if (per == 100) {
                uploadStatusView.setVisibility(View.GONE);
                uploadStatusView.setText("");
                backDrawable.setLevel(0);
            } else {
                uploadStatusView.setVisibility(View.VISIBLE);
                String txt = AppHelper.getFormattedString(R.string.ax5, per);
                uploadStatusView.setText(txt);
                // The level is the share still to upload: at 35% it is (100 - 35) * 100 = 6500, so
                // the top 65% of the tile stays darkened.
                backDrawable.setLevel((100 - per) * 100);
            }
            uploadStatusView.setEnabled(false);
        }
    }

    /**
     * 在ZZTextView中,正在上传时候的遮罩效果
     */
    private ClipDrawable getBackDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32170, new Class[0], ClipDrawable.class);
        if (result.isSupported) {
            return (ClipDrawable) result.result;
        }
        ColorDrawable colorDrawable = new ColorDrawable(color);
        // Bounds are the tile size so the clip works on the full item area.
        colorDrawable.setBounds(0, 0, mItemWidth, mItemHeight);
        return new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    /**
     * Rebinds one tile after progress changes; positions at or past getItemCount are ignored, so a
     * report for an item no longer listed does nothing.
     */
    public void notifySetChangedPercent(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 32176, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.verbose("position" + ":" + position + ",getItemCount():" + getItemCount());
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32175, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the listener dispatch so that instrumentation sees the
        // whole click.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Without a listener the click is only tracked and has no other effect.
        if (mediaItemClickListener != null) {
            mediaItemClickListener.onItemClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * One holder class serves both tile types; rootView, ivAddMedia and addMediaBtn belong to the
     * add tile, the rest to media tiles.
     */
    public class SelectedMediaHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ZZSimpleDraweeView selectMediaSdv;
        public ZZTextView coverFlagTv;
        public ZZTextView uploadStatusTv;
        public ZZImageView deleteMediaIv;
        public ImageView ivAddMedia;
        public View addMediaBtn;
        public ZZImageView videoFlagIv;

        public SelectedMediaHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int ADD_IMG_TYPE = 1;
    private final static int COMMON_MEDIA_TYPE = 2;

    /**
     * Default tile limit, kept when the constructor gets a value of zero or less.
     */
    private int maxCount = 12;
    private boolean mNeedShowDeleteIcon = false;
    private boolean showFirstPage = true;
    /**
     * Width and height start from the same dimension resource and are then overwritten by the
     * constructor.
     */
    private int mItemWidth = (int) AppHelper.appContext.getResources().getDimension(R.dimen.b1o);
    private int mItemHeight = (int) AppHelper.appContext.getResources().getDimension(R.dimen.b1o);

    //上传进度遮罩颜色
    private int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);

    private IMediaItemClickListener mediaItemClickListener;

    public interface IMediaItemClickListener {
        public void onItemClick(View view);
    }

    /**
     * Created once in the constructor and reused for every thumbnail load.
     */
    private ImageRequestBuilder mRequestBuilder;
    /**
     * Zero means no custom icon, so the built-in add icons are used.
     */
    private int mAddPicIcon;

    private List<PublishSelectedMediaVo> mediaVos;

    /**
     * 上传图片适配器的构造方法。
     *
     * @param maxCount   支持最大的图片数量
     * @param itemWidth  每一个view的宽度
     * @param itemHeight 每一个view的高度
     */
    public MediaShowAndUploadAdapter(int maxCount, boolean showFirstPage, int itemWidth, int itemHeight, int addPicIcon, boolean needShowDeleteIcon) {
        // A count of zero or less leaves the default of 12.
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }

        this.mItemWidth = itemWidth;
        this.mItemHeight = itemHeight;
        this.showFirstPage = showFirstPage;
        this.mAddPicIcon = addPicIcon;
        this.mNeedShowDeleteIcon = needShowDeleteIcon;
        // Decodes only a still image: no all-frame or preview decode, forced static output.
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(mItemWidth, mItemHeight));
    }

    public void setMediaItemClickListener(IMediaItemClickListener mediaItemClickListener) {
        this.mediaItemClickListener = mediaItemClickListener;
    }

    /**
     * Stores the list reference without notifying the adapter; counts and binding read it on the
     * next pass.
     */
    public void setMediaVos(List<PublishSelectedMediaVo> mediaVos) {
        this.mediaVos = mediaVos;
    }
}
