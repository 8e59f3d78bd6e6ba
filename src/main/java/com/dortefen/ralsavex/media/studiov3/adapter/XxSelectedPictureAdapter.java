/*
 * Shows the strip of media already picked. Each cell loads a Fresco thumbnail and can show a
 * delete button, a video icon, a cover label and a highlight mark on one chosen position.
 * Constructor flags decide whether cover labels and delete buttons can appear at all. setImageVos
 * supplies the list, and setSelectedShowPosition moves the highlight and rebinds every cell. One
 * ImageRequestBuilder created in the constructor is reused, with its source replaced on each bind.
 * Clicks go to OnUpdatePictureListener: the delete button as onPictureUnSelected and the image as
 * onItemClick with a null source.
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
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class XxSelectedPictureAdapter extends RecyclerView.Adapter<XxSelectedPictureAdapter.MediaHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as an empty list so counting and binding work before setImageVos is called; the
     * setter then stores the caller's reference directly.
     */
    private List<ImageViewVo> mImageVos = new ArrayList<>();
    private OnUpdatePictureListener onUpdatePictureListener;

    private boolean mIsShowDelBtn = true;
    private boolean mShowCoverMark;
    /**
     * -1 matches no position, because positions start at 0, so no highlight mark shows until a
     * position is set.
     */
    private int selectedShowPosition = -1;
    private final ImageRequestBuilder mRequestBuilder;

    public XxSelectedPictureAdapter(boolean showCoverMark, boolean isShowDelBtn) {
        // Same sizing as the album grid: display width divided by 4.2, truncated; for example 1080
        // pixels gives 257.
        int displayWidth3 = (int) (UtilExport.DEVICE.getDisplayWidth() / 4.2f);

        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                //是否支持Fresco的动图，如果只支持JPG，PNG这种静图，可以设置为false
                .setDecodeAllFrames(false)
                //是否仅仅是静图，如果加载显示的是JPG，PNG这种静图可以设置为true (较耗性能)
                .setForceStaticImage(true)
                //是否先加载小图，大图显示的时候作为背景图片
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false) // 不启用缩略图
                .setResizeOptions(new ResizeOptions(displayWidth3, displayWidth3));

        // These assignments overwrite the field defaults, so both flags always come from the
        // caller.
        this.mShowCoverMark = showCoverMark;
        this.mIsShowDelBtn = isShowDelBtn;
    }

    public int getSelectedShowPosition() {
        return selectedShowPosition;
    }

    public void setImageVos(List<ImageViewVo> imageVos) {
        mImageVos = imageVos;
    }

    public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
        this.onUpdatePictureListener = onUpdatePictureListener;
    }

    public void setSelectedShowPosition(int selectedShowPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedShowPosition)}, this, changeQuickRedirect, false, 24115, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selectedShowPosition = selectedShowPosition;
        // Every cell is rebound because both the previously highlighted cell and the newly
        // highlighted cell change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24113, new Class[]{MediaHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        final ImageViewVo imageViewVo = UtilExport.ARRAY.getItem(mImageVos, position);
        if (imageViewVo == null) {
            return;
        }

        String schemaThumbnailPath;
        // A non-empty beautified path takes precedence. Otherwise the item returns its own
        // thumbnail path, already carrying its scheme, for AppConfig.thumbnailSize.
        if (imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath())) {
            schemaThumbnailPath = StringUtils2.newBuilderWithString("file://").append(imageViewVo.getBeautifiedPath()).toString();
        } else {
            schemaThumbnailPath = imageViewVo.getSchemaThumbnailPath(AppConfig.thumbnailSize);
        }

        // An empty path hides the delete button and the cover label, whatever the constructor
        // flags say.
        boolean pathIsValid = !TextUtils.isEmpty(schemaThumbnailPath);
        if ("video".equals(imageViewVo.getType())) {
            holder.mVideoPlayerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mVideoPlayerIcon.setVisibility(View.GONE);
        }

        if (mIsShowDelBtn && pathIsValid) {
            holder.mDeletePicIv.setVisibility(View.VISIBLE);
        } else {
            holder.mDeletePicIv.setVisibility(View.GONE);
        }

        // Only the single cell whose position equals selectedShowPosition shows the mark.
        if (selectedShowPosition == position) {
            holder.mSelectMarkView.setVisibility(View.VISIBLE);
        } else {
            holder.mSelectMarkView.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the label's space in the layout, so cells line up
        // whether or not they are the cover.
        holder.mCoverMarkTv.setVisibility(mShowCoverMark && pathIsValid && imageViewVo.isCover() ? View.VISIBLE : View.INVISIBLE);

        // The source is reset on the shared builder and a new request is built for this cell; the
        // recycled view's old controller is passed so Fresco can reuse it.
        mRequestBuilder.setSource(Uri.parse(schemaThumbnailPath));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        AbstractDraweeController draweeController = builder
                .setOldController(holder.mShowPicSdv.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.mShowPicSdv.setController(draweeController);
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 24112, new Class[]{ViewGroup.class, Integer.TYPE}, MediaHolder.class);
        if (proxyResult.isSupported) {
            return (MediaHolder) proxyResult.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflatedView = StringUtils2.inflateViewWithAttach(parent, R.layout.ah2, parent, false);
        return new MediaHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24114, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return UtilExport.ARRAY.getSize(mImageVos);
    }

    @NBSInstrumented
    public class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView mShowPicSdv;
        public View mDeletePicIv;
        public View mVideoPlayerIcon;
        public View mSelectMarkView;
        public View mCoverMarkTv;

        public MediaHolder(View view) {
            super(view);
            mShowPicSdv = view.findViewById(R.id.dm);
            mShowPicSdv.setOnClickListener(this);
            mDeletePicIv = view.findViewById(R.id.bnd);
            mDeletePicIv.setOnClickListener(this);
            mVideoPlayerIcon = view.findViewById(R.id.fsi);
            mSelectMarkView = view.findViewById(R.id.dy4);
            mCoverMarkTv = view.findViewById(R.id.a8q);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24118, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The position is passed to getItem with no range check. The listener gets whatever
            // that lookup returns, together with the raw position.
            int adapterPosition = getAdapterPosition();
            ImageViewVo imageViewVo = UtilExport.ARRAY.getItem(mImageVos, adapterPosition);
            if (onUpdatePictureListener != null) {
                if (v.getId() == R.id.bnd) {
                    // This adapter never removes the item from mImageVos itself. The strip changes
                    // only if the listener's owner updates the list and notifies the adapter.
                    onUpdatePictureListener.onPictureUnSelected(imageViewVo);
                } else if (v.getId() == R.id.dm) {
                    // 图片点击
                    onUpdatePictureListener.onItemClick(adapterPosition, imageViewVo, null);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
