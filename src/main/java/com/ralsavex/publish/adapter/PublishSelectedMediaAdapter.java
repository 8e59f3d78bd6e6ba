/*
 * Drives a RecyclerView strip that starts with one or two "add" tiles and then shows one tile per
 * selected photo or video. Each media tile has a thumbnail and an upload-progress overlay.
 * getItemCount, getItemViewType, bindMediaHolder and notifySetChangedPercent all shift by
 * addMediaCount(). Adapter positions below that count are add tiles, and every later position p
 * maps to mediaVos at p minus that count. Thumbnails share one ImageRequestBuilder, made in the
 * constructor, whose source is replaced on each load. All clickable views report to onClick, which
 * hands the view to the registered ItemClickListener.
 */
package com.ralsavex.publish.adapter;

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
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.vo.VideoVo;
import app.util.core.UtilExport;
import java.util.List;

@NBSInstrumented
public class PublishSelectedMediaAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Every method below first asks PatchProxy; when it reports the call as supported, its result
     * is used and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface ItemClickListener {

        void onItemClick(View view);

    }
    public static final int mediaSize= UtilExport.math().dp2px(80);

    /**
     * Holds the views of both layouts. createMediaHolder fills only the fields of the layout it
     * inflates, so the rest stay null, and a holder must only be bound at a position of its own
     * view type.
     */
    public class SelectedMediaHolder extends RecyclerView.ViewHolder{
        View rootView;

        ZZSimpleDraweeView selectMediaSdv;

        ZZTextView uploadStatusTv;

        ZZImageView deleteMediaIv;

        ZZImageView videoFlagIv;

        ZZSimpleDraweeView addMediaSdv;

        ZZTextView coverFlagTv;

        View addMediaBtn;

        public SelectedMediaHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Side length in pixels of the progress overlay's color layer.
     */
    private int dp87= ((int)UtilExport.app().getDimension(com.ralsavex.module.publish.R.dimen.dp87)) ;
    /**
     * Black with alpha 204 of 255, about 80 percent opaque, used as the dark overlay on uploading
     * tiles.
     */
    private int color= ColorUtils.setAlphaComponent(Color.BLACK,204);

    /**
     * Shows upload state as text plus a dark overlay that shrinks as percent (a fraction from 0 to
     * 1) rises. A failed upload shows the retry text on a full overlay and is left enabled;
     * progress and finished states are disabled.
     */
    private void displayUploadMediaStatus(ZZTextView uploadStatusTv, boolean isUploadFail, float percent) {
        if (PatchProxy.proxy(new Object[]{uploadStatusTv, new Byte(isUploadFail ? (byte) 1 : (byte) 0), new Float(percent)}, this,
                changeQuickRedirect, false, 47916, new Class[]{ZZTextView.class, boolean.class, float.class},
                void.class).isSupported) {
            return;
        }
        Drawable backgroundDrawable=uploadStatusTv.getBackground();
        // The overlay is created lazily on the first bind; if the layout already supplies a
        // background, that drawable receives the levels instead.
        if(null==backgroundDrawable){
            backgroundDrawable=getBackDrawable();
            uploadStatusTv.setBackgroundDrawable(backgroundDrawable);
        }
        if(isUploadFail){
            uploadStatusTv.setText(UtilExport.app().getString(com.ralsavex.module.publish.R.string.upload_fail_and_retry));
            uploadStatusTv.setVisibility(View.VISIBLE);
            uploadStatusTv.setEnabled(true);
            // Level 10000 is the ClipDrawable maximum, so the whole tile is darkened.
            backgroundDrawable.setLevel(10000);
        }else{
            // Example: percent 0.37 gives per 37, and the overlay level becomes (100-37)*100 =
            // 6300, so 63 percent of its height stays visible.
            int per=(int)( percent * 100 );
            // Only an exact 100 after truncation hides the label; 0.999 still shows 99.
            if(per==100){
                uploadStatusTv.setVisibility(View.GONE);
                uploadStatusTv.setText("");
                backgroundDrawable.setLevel(0);
            }else{
                uploadStatusTv.setVisibility(View.VISIBLE);
                uploadStatusTv.setText(UtilExport.app().getStringById(com.ralsavex.module.publish.R.string.pic_upload_percent,per));
                backgroundDrawable.setLevel((100-per)*100);
            }
            uploadStatusTv.setEnabled(false);
        }
    }

    /**
     * Wraps a dp87 square of the dark color in a ClipDrawable anchored at the top and clipped
     * vertically. Lower levels leave only the upper part of the overlay drawn.
     */
    private ClipDrawable getBackDrawable(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47917, new Class[0],
                ClipDrawable.class);
        if (result.isSupported) {
            return (ClipDrawable) result.result;
        }
        ColorDrawable colorDrawable=new ColorDrawable(color);
        colorDrawable.setBounds(0,0,dp87,dp87);
        ClipDrawable clipDrawable=new ClipDrawable(colorDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
        return clipDrawable;
    }

    /**
     * Loads a photo thumbnail. An empty path returns early, which leaves whatever image the
     * recycled view already shows.
     */
    private void loadPicture(SimpleDraweeView draweeView, String path) {
        if (PatchProxy.proxy(new Object[]{draweeView, path}, this, changeQuickRedirect, false, 47918,
                new Class[]{SimpleDraweeView.class, String.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String newPath=PublishUtils.isNativePicturePath(path)?"file://"+path:ImageUtils.getSizedImageUrl(path, 250);
        // mRequestBuilder is shared by every tile, so its source must be set and built right away,
        // before another load changes it.
        mRequestBuilder.setSource(Uri.parse(newPath));
        // Passing the old controller lets Fresco reuse it for the recycled view instead of
        // creating a new one.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController());
        controller.setImageRequest(mRequestBuilder.build());
        draweeView.setController(controller.setAutoPlayAnimations(false).build());
    }
    /**
     * Loads a video's cover image. The local cover path wins over the remote URL when both are
     * set, and the same shared builder is used as in loadPicture.
     */
    private void addVideoRequestToView(SimpleDraweeView mImageSdv, String videoLocalPath, String url) {
        if (PatchProxy.proxy(new Object[]{mImageSdv, videoLocalPath, url}, this, changeQuickRedirect, false, 47919,
                new Class[]{SimpleDraweeView.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        String realPath="";
        if(!TextUtils.isEmpty(videoLocalPath)){
            realPath="file://"+videoLocalPath;
        }else if(!TextUtils.isEmpty(url)){
            realPath=ImageUtils.getSizedImageUrl(url, 250);
        }
        mRequestBuilder.setSource(Uri.parse(realPath));
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setOldController(mImageSdv.getController());
        controller.setImageRequest(mRequestBuilder.build());
        mImageSdv.setController(controller.setAutoPlayAnimations(false).build());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47920, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: three selected items with addMediaOnly false gives 3 + 2 = 5 positions; a null
        // list still shows the add tiles.
        return mediaVos==null?addMediaCount():mediaVos.size()+addMediaCount();
    }

    // Number of leading "add" entries shown before the selected media
    private int addMediaCount(){
        // This count decides both the view type of the leading positions and the offset from
        // adapter position to list index.
        return addMediaOnly?1:2;
    }

    /**
     * Changing this flag changes item count and view types, but no change notification is sent
     * here.
     */
    private boolean addMediaOnly;

    public void setAddMediaOnly(boolean addMediaOnly){
        this.addMediaOnly=addMediaOnly;
    }

    /**
     * Add tiles get an icon chosen by position and the adapter position as tag. Media tiles get
     * content by media type, and their views are tagged with the list index, so a listener can
     * tell the two apart by view.
     */
    public void bindMediaHolder(SelectedMediaHolder holder, int p){
        if (PatchProxy.proxy(new Object[]{holder, new Integer(p)}, this, changeQuickRedirect, false, 47915,
                new Class[]{SelectedMediaHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if(getItemViewType(p)==1){
            // Position 0 shows the add-photo icon and position 1 the add-video icon; with
            // addMediaOnly only position 0 exists.
            holder.addMediaSdv.setImageDrawableId(p==0?com.ralsavex.module.publish.R.drawable.icon_publish_add_small_photo_icon:com.ralsavex.module.publish.R.drawable.icon_publish_add_video_icon);
            holder.addMediaBtn.setOnClickListener(this);
            holder.addMediaBtn.setTag(p);
        }else if(getItemViewType(p)==2){
            // Example: with two add tiles, adapter position 4 reads mediaVos index 2.
            final MediaSelectedEntity mediaSelectedEntity=mediaVos.get(p-addMediaCount());
            // Type 2 is handled as an image and type 1 as a video; any other type only gets the
            // listeners and tags set below.
            if(mediaSelectedEntity.getMediaType()== 2){
                PicUploadEntity picUploadEntity=mediaSelectedEntity.getImageUploadEntity();
                holder.videoFlagIv.setVisibility(View.GONE);
                // Only images can carry the cover badge; the video branch always hides it.
                holder.coverFlagTv.setVisibility(mediaSelectedEntity.isCover()?View.VISIBLE:View.GONE);
                displayUploadMediaStatus(holder.uploadStatusTv,picUploadEntity.isUploadFail(),(float) picUploadEntity.getUploadPercent());
                loadPicture(holder.selectMediaSdv,picUploadEntity.getLocalImagePath());
            }else if(mediaSelectedEntity.getMediaType()==1){
                VideoVo videoVo=mediaSelectedEntity.getVideoVo();
                holder.videoFlagIv.setVisibility(View.VISIBLE);
                holder.coverFlagTv.setVisibility(View.GONE);
                addVideoRequestToView(holder.selectMediaSdv,videoVo.getPicLocalPath(), videoVo.getPicUrl());
                displayUploadMediaStatus(holder.uploadStatusTv,videoVo.isUploadFail(),videoVo.getPercent());
            }
            holder.uploadStatusTv.setOnClickListener(this);
            holder.deleteMediaIv.setOnClickListener(this);
            holder.selectMediaSdv.setOnClickListener(this);
            holder.deleteMediaIv.setTag(p-addMediaCount());
            holder.selectMediaSdv.setTag(p-addMediaCount());
            holder.uploadStatusTv.setTag(p-addMediaCount());
        }
    }

    /**
     * Made once in the constructor with fixed decode and resize options; each load only swaps its
     * source.
     */
    private  ImageRequestBuilder mRequestBuilder;
    private List<MediaSelectedEntity> mediaVos;
    /**
     * Stores the list reference as is and sends no change notification, so callers refresh the
     * adapter themselves.
     */
    public void setMediaVos(List<MediaSelectedEntity> mediaVos){
        this.mediaVos=mediaVos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 47924, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createMediaHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 47923,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        bindMediaHolder((SelectedMediaHolder) holder, position);
    }

    /**
     * Inflates the add-tile layout for type 1 and the media-tile layout for type 2, and returns
     * null for any other type. rootView is set only for add tiles.
     */
    public SelectedMediaHolder createMediaHolder(ViewGroup parent, int viewType){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 47913, new Class[]{ViewGroup.class, int.class}, SelectedMediaHolder.class);
        if (result.isSupported) {
            return (SelectedMediaHolder) result.result;
        }
        SelectedMediaHolder ret=null;
        if(viewType==1){
            View view= LayoutInflater.from(parent.getContext()).inflate(com.ralsavex.module.publish.R.layout.adapter_publish_show_selected_add,parent, false);
            ret=new SelectedMediaHolder(view);
            ret.rootView=view;
            ret.addMediaSdv=view.findViewById(com.ralsavex.module.publish.R.id.tv_add_media);
            ret.addMediaBtn=view.findViewById(com.ralsavex.module.publish.R.id.add_media_btn);
        }else if(viewType==2){
            View view=LayoutInflater.from(parent.getContext()).inflate(com.ralsavex.module.publish.R.layout.item_publish_selected_media,parent,false);
            ret=new SelectedMediaHolder(view);
            ret.selectMediaSdv=view.findViewById(com.ralsavex.module.publish.R.id.select_media_sdv);
            ret.coverFlagTv=view.findViewById(com.ralsavex.module.publish.R.id.cover_flag);
            ret.uploadStatusTv=view.findViewById(com.ralsavex.module.publish.R.id.upload_status);
            ret.deleteMediaIv=view.findViewById(com.ralsavex.module.publish.R.id.delete_media);
            ret.videoFlagIv=view.findViewById(com.ralsavex.module.publish.R.id.video_flag_iv);
        }
        return ret;
    }

    // 1: "add" entry, 2: selected media entry
    @Override
    public int getItemViewType(int p) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(p)}, this, changeQuickRedirect, false,
                47914, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Positions 0 to addMediaCount()-1 are add tiles, so with two add tiles position 2 is the
        // first media item.
        if(p< addMediaCount()){
            return 1;
        }
        return 2;
    }

    public PublishSelectedMediaAdapter(){
        // Thumbnail decode size is the screen width divided by 4.2; on a 1080-pixel-wide screen
        // this gives 257 pixels square.
        int mediaWidth= (int) (UtilExport.device().getDisplayWidth()/4.2f);
        // Decodes only a single static frame, so animated images show as still pictures, in line
        // with auto-play being off when controllers are built.
        ImageDecodeOptions resizeOptions=ImageDecodeOptions.newBuilder().setDecodeAllFrames(false).setForceStaticImage(true).setDecodePreviewFrame(false).build();
        // Uri.EMPTY is only a starting source; loadPicture and addVideoRequestToView set the real
        // one before each build.
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY).
                setImageDecodeOptions(resizeOptions).setLocalThumbnailPreviewsEnabled(false).
                setResizeOptions(new ResizeOptions(mediaWidth, mediaWidth));
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 47921, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view, this);

        AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
        autoTrackClick.autoTrackOnClick( view);

        // With no listener set, clicks are still tracked but nothing else happens.
        if(itemClickListener!=null){
            itemClickListener.onItemClick(view);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    ItemClickListener itemClickListener;

    /**
     * 通知更新上传百分比
     */
    public void notifySetChangedPercent(int index){
        // Takes a list index, not an adapter position.
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 47922,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Example: list index 0 with two add tiles becomes adapter position 2.
        index=index+addMediaCount();
        AppLogger.v("readPosition:%s,getItemCount():%s,exitVideo:",index,getItemCount(),addMediaOnly);
        // Indexes at or beyond the item count are ignored rather than notified.
        if(getItemCount()>index){
            notifyItemChanged(index);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
