/*
 * Shows a grid of local pictures and videos; each cell loads a downscaled static thumbnail through
 * Fresco and shows its selection mark, plus a duration badge for videos. The caller supplies the
 * list with setImageViewVos, along with a listener and a source tag. The list is read directly on
 * bind and on click, and setImageViewVos does not refresh the view itself. A tap on the selection
 * area asks the listener to add or remove the item and sets the mark from its answer; a tap on the
 * picture is forwarded with its position and the source tag.
 */
package com.dortefen.ralsavex.media.studio.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.text.StringUtils2;
import app.util.DateUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class PhotoAlbumAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held as given and not copied; null until setImageViewVos is called.
     */
    private List<ImageViewVo> imageViewVos;
    /**
     * One builder is shared by every bind: each bind changes its source and then builds a fresh
     * request, so the options set here apply to every cell.
     */
    private final ImageRequestBuilder mRequestBuilder;

    private OnUpdatePictureListener onUpdatePictureListener;

    private String fromSource;

    public PhotoAlbumAdapter() {
        // Thumbnails are decoded to about a quarter of the screen width. For a 1080 px display,
        // 1080 / 4.2 = 257.14, which the cast truncates to 257, so each image is resized to fit
        // within 257 × 257 px.
        int resizeWith = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() / 4.2F);
        // Only a single static frame is decoded, so animated files appear as still images and
        // their frames are not all decoded.
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions
                .newBuilder()
                // 不动态图
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(resizeWith, resizeWith));
    }

    @Override
    public int getItemCount() {
        // When a hot patch covers this method, PatchProxy reports isSupported and the patch's
        // result replaces the body. The same check heads every method in this file.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23033, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result);
        }
        return UtilRegistry.getListUtil().getSize(imageViewVos);
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 23031, new Class[]{ViewGroup.class, Integer.TYPE}, PictureHolder.class);
        if (result.isSupported) {
            return (PictureHolder) result.result;
        }
        final View view = StringUtils2.inflateViewWithAttach(parent, R.layout.afv, parent, false);
        return new PictureHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 23034, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Tags the row for click instrumentation, then passes it to the typed overload. The cast
        // relies on every holder coming from onCreateViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((PictureHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 23032, new Class[]{PictureHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // There is no bounds check here, so the list must not shrink without the adapter being
        // notified, or position may fall outside it.
        ImageViewVo imageViewVo = imageViewVos.get(position);
        // A null entry is skipped, and the holder's views keep whatever they showed before.
        if (null == imageViewVo) {
            return;
        }

        final Uri uri;
        if (imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath())) {
            uri = Uri.parse(StringUtils2.newBuilderWithString("file://").append(imageViewVo.getBeautifiedPath()).toString());
        } else {
            uri = Uri.parse(StringUtils2.newBuilderWithString("file://").append(imageViewVo.getThumbnailPath()).toString());
        }

        mRequestBuilder.setSource(uri);

        // Passing the old controller lets Fresco reuse it for the recycled view, and autoplay
        // stays off to match the static decode options.
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setOldController(holder.mShowPictureSdv.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();

        holder.mShowPictureSdv.setController(controller);


        // The check view's selected flag is set from the item here, and onClick later reads this
        // view, not the item, to decide between selecting and unselecting.
        holder.mSelectedStateSdv.setSelected(imageViewVo.isSelected());

        // Only a type of exactly "video" shows the duration and the play icon. Both are hidden in
        // every other case, so a recycled cell does not keep them.
        if ("video".equals(imageViewVo.getType())) {
            holder.mDuringTimeTv.setText(DateUtils2.formatDuration(imageViewVo.getDuringTime()));
            holder.mDuringTimeTv.setVisibility(View.VISIBLE);
            holder.mVideoPlayerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mDuringTimeTv.setVisibility(View.GONE);
            holder.mVideoPlayerIcon.setVisibility(View.GONE);
        }
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh after replacing the list.
     */
    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        this.imageViewVos = imageViewVos;
    }

    public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
        this.onUpdatePictureListener = onUpdatePictureListener;
    }

    /**
     * Looks up the cell's views once and handles both tap targets. It reads the outer adapter's
     * list and listener at click time, so setters called later also apply to existing holders.
     */
    @NBSInstrumented
    public class PictureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SquareDraweeView mShowPictureSdv;
        public View mSelectedStateLayout;
        public View mSelectedStateSdv;
        public ZZTextView mDuringTimeTv;
        public View mVideoPlayerIcon;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            mShowPictureSdv = itemView.findViewById(R.id.dm);
            mShowPictureSdv.setOnClickListener(this);

            mSelectedStateLayout = itemView.findViewById(R.id.dl);
            mSelectedStateLayout.setOnClickListener(this);

            mSelectedStateSdv = itemView.findViewById(R.id.dk);
            mDuringTimeTv = itemView.findViewById(R.id.agf);
            mVideoPlayerIcon = itemView.findViewById(R.id.fsi);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23036, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);

            // getAdapterPosition returns -1 when the holder has been removed or the data changed
            // before the next layout. The click is then dropped, and the exit call still balances
            // the enter call.
            int position = getAdapterPosition();

            if (position < 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            ImageViewVo imageViewVo = UtilRegistry.getListUtil().getItem(imageViewVos, position);

            if (v.getId() == R.id.dl) {
                // The wanted state is the inverse of what the check view shows now.
                boolean wantSelected = !mSelectedStateSdv.isSelected();

                boolean updateSucceed = true;
                if (null != onUpdatePictureListener) {
                    if (wantSelected) {
                        // 更新选中列表
                        updateSucceed = onUpdatePictureListener.onPictureSelected(imageViewVo);
                    } else {
                        // 更新取消选中列表
                        updateSucceed = onUpdatePictureListener.onPictureUnSelected(imageViewVo);
                    }
                }

                // The mark follows the listener's answer. Select and succeed gives selected, and
                // select but refused gives unselected. Unselect and succeed (true != false) gives
                // unselected, and unselect but refused (false == false) leaves it selected. With
                // no listener, updateSucceed stays true, so the toggle always applies.
                mSelectedStateSdv.setSelected((updateSucceed == wantSelected));
            } else if (v.getId() == R.id.dm) {
                if (null != onUpdatePictureListener) {
                    // Passes the adapter position, the item and the tag from setFromSource;
                    // without a listener the tap does nothing.
                    onUpdatePictureListener.onItemClick(position, imageViewVo, fromSource);
                }
            }
            // Every path after the enter call reaches an exit call, including the early return
            // above.
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
