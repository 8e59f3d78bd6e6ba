/*
 * Binds a grid of album photos and videos into square cells, loading each cell's image through
 * Fresco from a local file URI and showing selection order, video duration and a dimming shade.
 * The owner supplies the item list, the ordered selected list, the listener and the flags through
 * setters; getItemCount and onBindViewHolder read those fields directly. One ImageRequestBuilder
 * created in the constructor is shared by every bind, which replaces its source and builds a fresh
 * request. Clicks in PictureHolder first check that the item's file exists on disk. They then pass
 * selection toggles or item clicks to OnUpdatePictureListener, whose return value decides the
 * badge's selected state.
 */
package com.dortefen.ralsavex.media.studiov3.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.view.SquareDraweeView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;
import app.util.DateUtils2;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.util.List;

@NBSInstrumented
public class XxPhotoAlbumAdapter extends RecyclerView.Adapter<XxPhotoAlbumAdapter.PictureHolder> {

    /**
     * The Robust runtime sets this field. Each PatchProxy.proxy call below passes it, and when the
     * redirect reports isSupported the method returns the redirect's result and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnUpdatePictureListener onUpdatePictureListener;

    /**
     * Items in the order they were picked; an item's index here plus one is the number shown on
     * its badge.
     */
    private List<ImageViewVo> selectedImageViewVos;
    private String fromSource;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes by the caller
     * show up only after the owner notifies the adapter.
     */
    private List<ImageViewVo> imageViewVos;
    /**
     * Shared and mutable: each bind overwrites its source and then calls build(), so the builder
     * only keeps the last cell's URI.
     */
    private final ImageRequestBuilder mRequestBuilder;
    /**
     * Videos never show a selection badge; this flag only decides whether a video cell is dimmed
     * with R.color.bs.
     */
    private boolean canSelectVideo = true;

    public XxPhotoAlbumAdapter() {
        // Decode size is the display width divided by 4.2, truncated. A 1080-pixel-wide display
        // gives 257, so each image is decoded at about 257x257 instead of full size.
        int displayWidth3 = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() / 4.2f);

        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                //是否支持Fresco的动图，如果只支持JPG，PNG这种静图，可以设置为false
                .setDecodeAllFrames(false)
                //是否仅仅是静图，如果加载显示的是JPG，PNG这种静图可以设置为true (较耗性能)
                .setForceStaticImage(true)
                //是否先加载小图，大图显示的时候作为背景图片
                .setDecodePreviewFrame(false)
                .build();
        // The Uri.EMPTY source set here is replaced in onBindViewHolder before any request is
        // built.
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false) // 不启用缩略图
                .setResizeOptions(new ResizeOptions(displayWidth3, displayWidth3));
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the item's hashCode widened to long; when the position has no item, the
        // position itself is used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24107, new Class[]{int.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        ImageViewVo imageViewVo = UtilExport.ARRAY.getItem(imageViewVos, position);
        if (imageViewVo != null) {
            return imageViewVo.hashCode();
        }
        return position;
    }

    public void setCanSelectVideo(boolean canSelectVideo) {
        this.canSelectVideo = canSelectVideo;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
        this.onUpdatePictureListener = onUpdatePictureListener;
    }

    public void setSelectedImageViewVos(List<ImageViewVo> selectedImageViewVos) {
        this.selectedImageViewVos = selectedImageViewVos;
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        // The row tag is set before the redirect check, so the instrumentation records the bind
        // even when a redirect handles it.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24106, new Class[]{PictureHolder.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        ImageViewVo imageViewVo = UtilExport.ARRAY.getItem(imageViewVos, position);
        // When there is no item at this position, the holder keeps whatever it showed from its
        // previous bind.
        if (imageViewVo == null) {
            return;
        }

        Uri imageVoUri;
        if (imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath())) {
            imageVoUri = Uri.parse(StringUtils2.newBuilderWithString("file://").append(imageViewVo.getBeautifiedPath()).toString());
        } else {
            imageVoUri = Uri.parse(StringUtils2.newBuilderWithString("file://").append(imageViewVo.getThumbnailPath()).toString());
        }

        mRequestBuilder.setSource(imageVoUri);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Passing the recycled view's old controller lets Fresco reuse it rather than attach a new
        // one.
        AbstractDraweeController draweeController = builder
                .setOldController(holder.mShowPictureSdv.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.mShowPictureSdv.setController(draweeController);

        // onClick reads this flag back to choose between selecting and unselecting.
        holder.mSelectedStateTv.setSelected(imageViewVo.isSelected());
        // 0 is fully transparent, so the shade is invisible unless a branch below sets a colour.
        int shadeColor = 0;

        if ("video".equals(imageViewVo.getType())) {
            // 视频
            holder.mDuringTimeTv.setText(DateUtils2.formatDuration(imageViewVo.getDuringTime()));
            holder.mDuringTimeTv.setVisibility(View.VISIBLE);
            holder.mVideoPlayerIcon.setVisibility(View.VISIBLE);
            // 视频是否可以选中
            if (canSelectVideo) {
                holder.mSelectedStateLayout.setVisibility(View.GONE);
            } else {
                // Both canSelectVideo branches hide the badge; only this branch gives the cell a
                // shade colour.
                holder.mSelectedStateLayout.setVisibility(View.GONE);
                shadeColor = UtilExport.APP.getColorById(R.color.bs);
            }
        } else {
            // 图片
            holder.mDuringTimeTv.setVisibility(View.GONE);
            holder.mVideoPlayerIcon.setVisibility(View.GONE);
            holder.mSelectedStateLayout.setVisibility(View.VISIBLE);
            // Example: if the item is second in selectedImageViewVos, index is 1, the badge reads
            // 2 and the shade is 0x44000000, black at alpha 68/255 (about 27%). An item flagged
            // selected but absent from the list gets an empty badge and no shade.
            if (imageViewVo.isSelected() && !UtilRegistry.getCollectionUtil().isEmpty(selectedImageViewVos)) {
                int index = selectedImageViewVos.indexOf(imageViewVo);
                if (index != -1) {
                    holder.mSelectedStateTv.setText(String.valueOf(index + 1));
                    shadeColor = 0x44000000;
                } else {
                    holder.mSelectedStateTv.setText("");
                }
            } else {
                holder.mSelectedStateTv.setText("");
            }
        }
        // The shade is always set, so a recycled cell does not keep the previous item's shade.
        holder.mViewShade.setBackgroundColor(shadeColor);
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 24105, new Class[]{ViewGroup.class, Integer.TYPE}, PictureHolder.class);
        if (proxyResult.isSupported) {
            return (PictureHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflatedView = StringUtils2.inflateViewWithAttach(parent, R.layout.afw, parent, false);
        return new PictureHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24108, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return UtilExport.ARRAY.getSize(imageViewVos);
    }

    @NBSInstrumented
    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        public SquareDraweeView mShowPictureSdv;
        public View mSelectedStateLayout;

        public ZZTextView mSelectedStateTv;
        public ZZTextView mDuringTimeTv;
        public View mVideoPlayerIcon;
        public ZZView mViewShade;

        public PictureHolder(View itemView) {
            super(itemView);
            // The image and the selection area share one listener; onClick tells them apart by
            // view id.
            mShowPictureSdv = itemView.findViewById(R.id.dm);
            mShowPictureSdv.setOnClickListener(this);

            mSelectedStateLayout = itemView.findViewById(R.id.dl);
            mSelectedStateLayout.setOnClickListener(this);
            mSelectedStateTv = itemView.findViewById(R.id.dk);

            mDuringTimeTv = itemView.findViewById(R.id.agf);
            mVideoPlayerIcon = itemView.findViewById(R.id.fsi);
            mViewShade = itemView.findViewById(R.id.fw6);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24111, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // getAdapterPosition returns -1 (NO_POSITION) while the item is being removed or
            // re-laid out, and such clicks are skipped.
            final int adapterPosition = getAdapterPosition();
            if (adapterPosition >= 0) {
                final ImageViewVo imageViewVo = UtilRegistry.getCollectionUtil().getItem(imageViewVos, adapterPosition);
                if (imageViewVo != null) {
                    // 检查实际文件是否存在
                    File file = new File(imageViewVo.getActualPath());
                    // When the item's file is missing, a failure-style message goes to
                    // StringUtils2.runAndExitClick and neither the toggle nor the item click runs.
                    if (!file.exists()) {
                        StringUtils2.runAndExitClick("选择的文件不存在", ToastStyle.FAIL);
                        return;
                    }
                    boolean isSelected;
                    if (v.getId() == R.id.dl) {
                        // The requested state is the opposite of the badge's current flag. The
                        // badge ends up selected exactly when the listener's result equals that
                        // request. Selecting and getting true leaves it selected; selecting and
                        // getting false leaves it unselected; unselecting and getting false keeps
                        // it selected. With no listener the result counts as true. Only the flag
                        // changes here, and the number and shade update on the next bind.
                        isSelected = !mSelectedStateTv.isSelected();
                        boolean updateResult;
                        if (onUpdatePictureListener != null) {
                            if (isSelected) {
                                updateResult = onUpdatePictureListener.onPictureSelected(imageViewVo);
                            } else {
                                updateResult = onUpdatePictureListener.onPictureUnSelected(imageViewVo);
                            }
                        } else {
                            updateResult = true;
                        }
                        mSelectedStateTv.setSelected(updateResult == isSelected);
                    } else if (v.getId() == R.id.dm) {
                        if (onUpdatePictureListener != null) {
                            // Passes the stored fromSource along with the position and item.
                            onUpdatePictureListener.onItemClick(adapterPosition, imageViewVo, fromSource);
                        }
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
