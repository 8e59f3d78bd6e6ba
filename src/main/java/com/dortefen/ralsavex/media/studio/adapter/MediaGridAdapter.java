/*
 * Shows a grid of local images and videos with Fresco, one square cell per ImageViewVo from the
 * list passed to setImageViewVos. The constructor prepares one shared request builder sized to
 * about a quarter of the screen width, and each bind points that builder at the item's file and
 * builds a new request for the cell. Taps on a cell's select area ask the MediaSelectCallback
 * whether the item may be added or removed, and the mark changes only if allowed. Taps on the
 * image report the item through onMediaChanged.
 */
package com.dortefen.ralsavex.media.studio.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaSelectCallback;
import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.view.SquareDraweeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * Description of file: 使用fresco的图片列表适配器
 */
public class MediaGridAdapter extends RecyclerView.Adapter {

    /**
     * Optional; when null, select taps toggle the mark without asking and image taps do nothing.
     */
    private MediaSelectCallback listener;
    /**
     * Shared by every bind: bindImage replaces its source and then builds, so the source has to be
     * set before each build call.
     */
    private final ImageRequestBuilder mRequestBuilder;

    /**
     * Passed unchanged as the third argument of onMediaChanged when the image is tapped.
     */
    private String fromSource;
    // 图片列表
    private List<ImageViewVo> imageViewVos;


    public MediaGridAdapter() {
        // 每个图片的大小约为屏宽的四分之一
        int imageSize = (int) (ServiceRegistry.getDeviceInfo().getScreenWidth()/4.2f);
        // Decodes only a static image, so animated files show a single frame and no preview frame
        // is decoded.
        ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();

        // ResizeOptions uses imageSize for both sides; with a 1080-pixel screen width that is
        // (int)(1080 / 4.2) = 257, so each file is decoded down toward 257×257 rather than at full
        // size.
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(options)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(imageSize, imageSize));
        this.mRequestBuilder = requestBuilder;

    }

    // 设置图片的数据源
    public void setImageViewVos(List<ImageViewVo> imageViewVos) {
        if (Wormhole.check(2105662481)) {
            Wormhole.hook("09623e3a87fa1a955f405386181ffdcf", imageViewVos);
        }
        // Stores the list reference as given and does not notify RecyclerView, so the caller has
        // to trigger a refresh after replacing it.
        this.imageViewVos = imageViewVos;
    }

    // 设置监听
    public void setListener(MediaSelectCallback listener) {
        if (Wormhole.check(461661285)) {
            Wormhole.hook("34af5f422dcd040a83cac2f1f3f3ec85", listener);
        }
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createImageViewHolder(parent,i);
    }

    // 创建viewholder
    public ImageViewHolder createImageViewHolder(ViewGroup parent, int i) {
        if (Wormhole.check(1003708911)) {
            Wormhole.hook("ea3e404a5bc57641798bde9d85844a87", parent, i);
        }
        // Inflates R.layout.a4p without attaching it and leaves the attaching to RecyclerView; the
        // view type i does not pick the layout, so every cell is the same kind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a4p, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindImage((ImageViewHolder) viewHolder,position);
    }

    /**
     * 给cell中的image赋值
     */
    public void bindImage(final ImageViewHolder imageViewHolder, int position) {
        if (Wormhole.check(-1426496127)) {
            Wormhole.hook("1c1e7a78999bc96095c7bfbc3abc3f11", imageViewHolder, position);
        }
        // A null entry returns here, leaving the holder's views as they were from its previous
        // bind.
        final ImageViewVo imageViewVo = imageViewVos.get(position);
        if (null == imageViewVo) {
            return;
        }
        Uri loadUri;
        if (imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath())) {
            loadUri = Uri.parse("file://" + imageViewVo.getBeautifiedPath());
        } else {
            loadUri = Uri.parse("file://" + imageViewVo.getThumbnailPath());
        }
        // Must come before build(), because the shared builder still carries the previous item's
        // source until it is replaced here.
        mRequestBuilder.setSource(loadUri);
        // Passing the holder's current controller lets Fresco reuse it for the recycled view;
        // autoplay is off, in line with the static-only decode options.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(imageViewHolder.image.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        imageViewHolder.image.setController(controller);
        // The mark mirrors the item's isSelected flag on every bind, so a recycled holder does not
        // keep another item's state.
        imageViewHolder.selectMark.setSelected(imageViewVo.isSelected());
        // Only cells whose type is exactly "video" show the formatted duration and the video mark;
        // all others hide both with GONE, which clears a recycled holder that last showed a video.
        if ("video".equals(imageViewVo.getType())) {
            imageViewHolder.durationText.setText(DateUtils2.formatDuration(imageViewVo.getDuringTime()));
            imageViewHolder.durationText.setVisibility(View.VISIBLE);
            imageViewHolder.videoMark.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder.durationText.setVisibility(View.GONE);
            imageViewHolder.videoMark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1249172556)) {
            Wormhole.hook("8c3bc5eb09a1e399d8348e7c7468ffa0");
        }
        return ServiceRegistry.getCollectionUtils().getSize(imageViewVos);
    }

    /**
     * 图片的viewholder
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View selectArea;
        SquareDraweeView image;
        View selectMark;
        View videoMark;
        ZZTextView durationText;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (SquareDraweeView) itemView.findViewById(R.id.bd);
            image.setOnClickListener(this);
            selectArea = itemView.findViewById(R.id.bc);
            selectArea.setOnClickListener(this);
            selectMark = itemView.findViewById(R.id.bb);
            durationText = (ZZTextView) itemView.findViewById(R.id.zf);
            videoMark = itemView.findViewById(R.id.d95);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(988487805)) {
                Wormhole.hook("b0bb508326e008da9edb20761a4d7f2a", v);
            }
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or a layout is pending, and the check below skips those taps.
            int position = getAdapterPosition();
            if (position >= 0) {
                ImageViewVo imageViewVo = ServiceRegistry.getCollectionUtils().getItem(imageViewVos, position);
                if (v.getId() == R.id.bc) {
                    // The request is the opposite of what the mark currently shows, not of the
                    // item's isSelected flag.
                    boolean isSelectRequest = !selectMark.isSelected();
                    boolean updateUIResult = true;
                    if (listener != null) {
                        // 直接调用接口判断能否选中或者取消选中
                        updateUIResult = isSelectRequest ? listener.canAddMedia(imageViewVo) : listener.canRemoveMedia(imageViewVo);
                    }
                    // The mark takes the requested state when allowed and stays as it is when
                    // refused: select allowed gives !(true^true)=true, select refused gives
                    // !(false^true)=false, and deselect refused gives !(false^false)=true.
                    selectMark.setSelected(!(updateUIResult ^ isSelectRequest));
                } else if (v.getId() == R.id.bd) {
                    if (listener != null) {
                        // Image taps report the position, the item and fromSource and leave the
                        // selection mark untouched.
                        listener.onMediaChanged(position, imageViewVo,fromSource);
                    }
                }
            }
        }
    }

}
