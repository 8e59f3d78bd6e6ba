/*
 * Fills a RecyclerView with one small square cell for each ImageViewVo passed to setImageVos. A
 * cell shows the item's picture, or, when no path resolves, its template image. The caption's
 * color depends on whether the cell has a picture and whether it is the selected template. One
 * Fresco request builder, created in the constructor with fixed 50 dp resize and static decode
 * options, is reused on every bind by swapping its source and building a new controller. Picture
 * and delete taps go from MediaHolder to the OnUpdatePictureListener. setSelectTemplatePosition
 * picks which cell shows the selection mark and the highlighted caption color.
 */
package com.dortefen.ralsavex.media.studio.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class ShowSelectedMediaAdapterV3 extends RecyclerView.Adapter {

    /**
     * Hook consulted by each PatchProxy.proxy call; when a patch handles a method, isSupported is
     * true and the method returns the patched result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared across all binds; only the source is replaced per item, so decode and resize settings
     * are identical for every cell.
     */
    private final ImageRequestBuilder mRequestBuilder;
    private List<ImageViewVo> mImageVos;
    /**
     * Target of the taps handled in MediaHolder.onClick; it must be assigned before any tap
     * arrives.
     */
    private OnUpdatePictureListener onUpdatePictureListener;
    /**
     * Fixed at construction; a false value keeps the cover badge hidden for every item.
     */
    private boolean mShowCoverMark;

    // 当前选中位置
    private int mSelectTemplatePosition = -1;
    /**
     * Corner radius for all four corners of each cell frame, read by the MediaHolder constructor.
     */
    private int itemRadius = UtilRegistry.getMathUtil().dp2px(4f);

    public ShowSelectedMediaAdapterV3(boolean showCoverMark) {
        // Decode size is a fixed 50 dp square, e.g. 150 px on a screen where dp2px maps 1 dp to 3
        // px.
        int size = UtilRegistry.getMathUtil().dp2px(50f);
        // Static, single-frame decoding, so an animated source is shown as a still image.
        ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false).build();
        // Starts from Uri.EMPTY, which every bind overwrites before building a request; local
        // thumbnail previews are turned off.
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(options)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(size, size));
        mShowCoverMark = showCoverMark;
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Patch check; a supported result replaces inflation entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 23044, new Class[]{ViewGroup.class, Integer.TYPE}, MediaHolder.class);
        if (proxyResult.isSupported) {
            return (MediaHolder) proxyResult.result;
        }
        // Inflated unattached because RecyclerView attaches the cell itself.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ah0,
                parent, false);
        return new MediaHolder(view);
    }

    /**
     * Real bind logic, reached through the raw-signature override after the row is tagged.
     */
    public void onBindViewHolder(@NonNull MediaHolder holder,
                                 int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 23045, new Class[]{MediaHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ImageViewVo data = UtilRegistry.getCollectionUtil().getItem(mImageVos, position);

        String path;

        if (data.isBeautified() && !TextUtils.isEmpty(data.getBeautifiedPath())) {
            StringBuilder stringBuilder = StringUtils2.newBuilderWithString("file://");
            stringBuilder.append(data.getBeautifiedPath());
            path = stringBuilder.toString();
        } else {
            path = data.getSchemaThumbnailPath(AppConfig.pageWidth);
        }
        // This flag drives the delete button, the template view, the cover badge and the caption
        // color below.
        boolean hasPath = !TextUtils.isEmpty(path);
        // Visibility is set in both branches, since a recycled holder keeps its last bind's state.
        if (position == mSelectTemplatePosition) {
            holder.mSelectMarkView.setVisibility(View.VISIBLE);
        } else {
            holder.mSelectMarkView.setVisibility(View.GONE);
        }

        // The type is compared with the literal first, so a null type hides the play icon instead
        // of failing.
        if ("video".equals(data.getType())) {
            holder.mVideoPlayerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mVideoPlayerIcon.setVisibility(View.GONE);
        }

        String desc = null;
        String templateImgUrl = null;
        // A missing template leaves both the caption text and the template URL null, which hides
        // the caption.
        PictureTemplateVo pictureTemplateVo = data.getTemplateVo();
        if (pictureTemplateVo != null) {
            desc = pictureTemplateVo.text;
            templateImgUrl = pictureTemplateVo.getTemplateImgUrl();
        }
        // With a picture, the delete button replaces the template view; without one, the template
        // image is loaded into mTemplateSdv.
        if (hasPath) {
            holder.mTemplateSdv.setVisibility(View.GONE);
            holder.mDeletePicIv.setVisibility(View.VISIBLE);
        } else {
            holder.mDeletePicIv.setVisibility(View.GONE);
            holder.mTemplateSdv.setVisibility(View.VISIBLE);
            holder.mTemplateSdv.setImageURI(templateImgUrl);
        }
        // INVISIBLE keeps the badge's space in the layout; it appears only when the flag is on, a
        // path exists and the item is the cover.
        holder.mCoverMarkTv.setVisibility((mShowCoverMark && hasPath && data.isCover()) ? View.VISIBLE : View.INVISIBLE);

        // The fourth argument tells the caption whether this cell is the selected template.
        setPictureDescToView(holder.mPictureDescTv, desc, hasPath, position == mSelectTemplatePosition);

        // The source has to be set on the shared builder before build(), otherwise the request
        // would carry the previous item's URI.
        mRequestBuilder.setSource(Uri.parse(path));

        // Reusing the holder's old controller avoids creating a fresh one for the recycled view;
        // autoplay stays off, in line with the static decode.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.mShowPicSdv.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        holder.mShowPicSdv.setController(controller);
    }

    /**
     * Hides the view when desc is empty. Otherwise it sets the text and picks a color: wu only
     * when the cell has no picture and is the selected template, ag1 in every other case.
     */
    private void setPictureDescToView(TextView view, String desc, boolean hasPicture, boolean currentTemplate) {
        if (PatchProxy.proxy(new Object[]{view, desc, new Byte(hasPicture ? (byte) 1 : (byte) 0), new Byte(currentTemplate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23046, new Class[]{TextView.class, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(desc)) {
            view.setText(desc);
            if (hasPicture) {
                view.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ag1));
            } else if (currentTemplate) {
                view.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.wu));
            } else {
                view.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ag1));
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23047, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The count comes from the list stored by setImageVos.
        return UtilRegistry.getCollectionUtil().getSize(mImageVos);
    }

    /**
     * This matches the raw RecyclerView.Adapter signature, so RecyclerView invokes it. It tags the
     * row and then casts to MediaHolder, the only holder type onCreateViewHolder returns.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 23048, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((MediaHolder) viewHolder, i);
    }

    /**
     * Passes straight through to onCreateViewHolder after the patch check.
     */
    public RecyclerView.ViewHolder onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 23049, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return onCreateViewHolder(viewGroup, i);
    }

    /**
     * Inner, not static, so it can read itemRadius, mImageVos and onUpdatePictureListener from the
     * adapter.
     */
    @NBSInstrumented
    public class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView mShowPicSdv;
        // 删除按钮
        public View mDeletePicIv;
        public ZZSimpleDraweeView mTemplateSdv;
        public View mVideoPlayerIcon;
        public TextView mPictureDescTv;
        public View mCoverMarkTv;
        public View mSelectMarkView;

        public MediaHolder(@NonNull View itemView) {
            super(itemView);
            ZZRoundFrameLayout frameLayout = itemView.findViewById(R.id.bje);
            frameLayout.setRoundLayoutRadius(itemRadius, itemRadius, itemRadius, itemRadius);
            mShowPicSdv = itemView.findViewById(R.id.dm);
            // One listener serves both the picture and the delete button; onClick separates them
            // by id.
            mShowPicSdv.setOnClickListener(this);

            mTemplateSdv = itemView.findViewById(R.id.ecp);

            mDeletePicIv = itemView.findViewById(R.id.bnd);
            mDeletePicIv.setOnClickListener(this);

            mVideoPlayerIcon = itemView.findViewById(R.id.fsi);
            mPictureDescTv = itemView.findViewById(R.id.cxz);
            mSelectMarkView = itemView.findViewById(R.id.dy4);
            mCoverMarkTv = itemView.findViewById(R.id.a8q);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23050, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Read when the tap happens, so the item looked up matches the holder's current
            // position.
            int adapterPosition = getAdapterPosition();
            ImageViewVo data = UtilRegistry.getCollectionUtil().getItem(mImageVos, adapterPosition);
            // Delete reports the item as unselected; a picture tap passes the position, the item
            // and the string "camera".
            if (v.getId() == R.id.bnd) {
                onUpdatePictureListener.onPictureUnSelected(data);
            } else if (v.getId() == R.id.dm) {
                onUpdatePictureListener.onItemClick(adapterPosition, data, "camera");
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Only the reference is stored; callers must notify the adapter for the change to show.
     */
    public void setImageVos(List<ImageViewVo> images) {
        mImageVos = images;
    }

    public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
        this.onUpdatePictureListener = onUpdatePictureListener;
    }

    /**
     * Starting at -1, no cell matches until this is called; the mark and caption color update on
     * the next bind.
     */
    public void setSelectTemplatePosition(int position) {
        mSelectTemplatePosition = position;
    }
}
