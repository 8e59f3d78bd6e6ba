/*
 * Shows the picked media as a row of rounded square tiles, each drawn from an ImageViewVo in the
 * list passed to setImageVos. Each bind works out a URI: a local file path for a beautified item,
 * otherwise the item's own thumbnail path. An empty URI marks an unfilled slot, which shows its
 * template image and hides the delete button. One ImageRequestBuilder, built in the constructor,
 * is reused across binds: only its source changes each time, so every tile decodes at the same
 * size as a still image. Taps on the delete button or the picture go to the
 * OnUpdatePictureListener, which must be set before the first tap because it is never
 * null-checked.
 */
package com.dortefen.ralsavex.media.studiov3.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import app.util.NetworkUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class XxShowSelectedMediaAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<ImageViewVo> mImageVos;
    private OnUpdatePictureListener onUpdatePictureListener;
    /**
     * Index of the tile that shows the select mark; -1 matches no adapter position, so no tile is
     * marked until setSelectTemplatePosition is called.
     */
    private int mSelectTemplatePosition = -1;
    /**
     * Corner radius of 4dp, converted to pixels once and used for all four corners of every tile.
     */
    private int itemRadius = UtilRegistry.getMathUtil().dp2px(4f);
    private boolean mShowCoverMark;
    /**
     * 复用请求
     */
    private final ImageRequestBuilder mRequestBuilder;

    public XxShowSelectedMediaAdapter(boolean showCoverMark) {
        // Decode size is a fixed share of screen width, e.g. a 1080px-wide screen gives (int)(1080
        // / 4.2f) = 257, so each thumbnail is resized to 257x257.
        final int itemImageSize = (int) (NetworkUtils.getDisplayMetrics().widthPixels / 4.2f);
        // Decodes only a single static frame, so animated files such as GIFs show as a still
        // picture.
        ImageDecodeOptions imageDecodeOptions = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();
        // The shared builder starts with an empty source; onBindViewHolder sets the real source
        // before each build().
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(imageDecodeOptions)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(itemImageSize, itemImageSize));
        mShowCoverMark = showCoverMark;
    }

    /**
     * An empty or null desc hides the label. Otherwise the text is white on the drawable
     * background when the tile has media, and uses color R.color.ff with no background when it
     * does not.
     */
    private void setPictureDescToView(TextView descTv,String desc,boolean hasSelel){
        // If PatchProxy reports the call as supported, the proxied call replaces this method body
        // and the method returns at once; every method guarded this way in both adapters works the
        // same way.
        if (PatchProxy.proxy(new Object[]{descTv,desc,new Byte(hasSelel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24121, new Class[]{TextView.class,String.class,boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(desc)){
            descTv.setText(desc);
            descTv.setTextColor(hasSelel ? 0xFFFFFFFF : UtilRegistry.getAppUtil().getColorById(R.color.ff));
            descTv.setBackground(hasSelel ? UtilRegistry.getAppUtil().getDrawable(R.drawable.aaw) : null);
            descTv.setVisibility(View.VISIBLE);
        }else {
            descTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24122, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getListUtil().getSize(mImageVos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24123, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Every holder comes from onCreateViewHolder, which builds only MediaHolder, so this cast
        // holds and the work passes to the typed overload below.
        onBindViewHolder((MediaHolder) holder, position);
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the adapter after replacing the
     * list.
     */
    public void setImageVos(List<ImageViewVo> imageVos) {
        mImageVos = imageVos;
    }

    public void setOnUpdatePictureListener(OnUpdatePictureListener onUpdatePictureListener) {
        this.onUpdatePictureListener = onUpdatePictureListener;
    }

    /**
     * Only moves the mark on tiles bound after this call; already bound tiles keep their old mark
     * until they are bound again.
     */
    public void setSelectTemplatePosition(int selectTemplatePosition) {
        this.mSelectTemplatePosition = selectTemplatePosition;
    }


    @NBSInstrumented
    public class MediaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView mShowPicSdv;
        public ZZSimpleDraweeView mTemplateSdv;
        public View mDeletePicIv;
        public View mVideoPlayerIcon;
        public TextView mPictureDescTv;
        public View mSelectMarkView;
        public View mCoverMarkTv;


        public MediaHolder(View itemView) {
            super(itemView);
            // Clips the tile to rounded corners using the radius computed when the adapter was
            // built.
            ZZRoundFrameLayout frameLayout = itemView.findViewById(R.id.bje);
            frameLayout.setRoundLayoutRadius(itemRadius, itemRadius, itemRadius, itemRadius);
            mShowPicSdv = itemView.findViewById(R.id.dm);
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
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24125, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The position is read at tap time, so it reflects where the holder sits in the
            // adapter now, not where it was first bound.
            int position = getAdapterPosition();
            ImageViewVo viewVo = UtilRegistry.getListUtil().getItem(mImageVos, position);
            // Only the delete button and the picture have this listener, so the view id picks
            // between removing the item and opening it.
            if (v.getId() == R.id.bnd) {
                onUpdatePictureListener.onPictureUnSelected(viewVo);
            } else if (v.getId() == R.id.dm) {
                onUpdatePictureListener.onItemClick(position, viewVo, null);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public void onBindViewHolder(MediaHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24120, new Class[]{MediaHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Builds one tile in a fixed order: choose the URI, set the marks and icons, show the
        // template or the delete button, set the label, then load the image.
        ImageViewVo viewVo = UtilRegistry.getListUtil().getItem(mImageVos, position);
        String uriPath;
        if (viewVo.isBeautified() && !TextUtils.isEmpty(viewVo.getBeautifiedPath())) {
            uriPath = StringUtils2.newStringBuilder("file://").append(viewVo.getBeautifiedPath()).toString();
        } else {
            // Otherwise the item supplies its own thumbnail URI, given the page width from
            // AppConfig.
            uriPath = viewVo.getSchemaThumbnailPath(AppConfig.pageWidth);
        }
        // A non-empty URI means the slot holds media, and this flag drives the delete button,
        // template image, cover mark and label style below.
        boolean hasSelectMedia = !TextUtils.isEmpty(uriPath);
        holder.mSelectMarkView.setVisibility(position == mSelectTemplatePosition ? View.VISIBLE : View.GONE);
        if ("video".equals(viewVo.getType())) {
            holder.mVideoPlayerIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mVideoPlayerIcon.setVisibility(View.GONE);
        }
        String desc = null;
        String url = null;
        PictureTemplateVo pictureTemplateVo = viewVo.getTemplateVo();
        // Without a template, desc and url stay null, so the label is hidden.
        if (pictureTemplateVo != null) {
            desc = pictureTemplateVo.text;
            url = pictureTemplateVo.getTemplateImgUrl();
        }
        // A filled slot hides the template and shows delete; an empty slot shows the template
        // image from url instead.
        if (hasSelectMedia) {
            holder.mTemplateSdv.setVisibility(View.GONE);
            holder.mDeletePicIv.setVisibility(View.VISIBLE);
        } else {
            holder.mDeletePicIv.setVisibility(View.GONE);
            holder.mTemplateSdv.setVisibility(View.VISIBLE);
            holder.mTemplateSdv.setImageURI(url);
        }
        // Uses INVISIBLE rather than GONE, so the cover mark keeps its space in the layout when
        // hidden.
        holder.mCoverMarkTv.setVisibility(mShowCoverMark && hasSelectMedia && viewVo.isCover()?View.VISIBLE:View.INVISIBLE);
        setPictureDescToView(holder.mPictureDescTv,desc,hasSelectMedia);
        // The shared builder's source is overwritten here and build() follows at once, so each
        // controller gets a request for this tile's URI.
        mRequestBuilder.setSource(Uri.parse(uriPath));
        // Passing the old controller lets Fresco reuse it on a recycled holder instead of making a
        // new one; animations do not auto-play.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.mShowPicSdv.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false).build();
        holder.mShowPicSdv.setController(controller);
    }

    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 24119, new Class[]{ViewGroup.class, Integer.TYPE}, MediaHolder.class);
        if (result.isSupported) {
            return (MediaHolder) result.result;
        }
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.ah1, parent, false);
        return new MediaHolder(view);
    }


}
