/*
 * Shows the pictures of a template editing screen as rounded cells, each showing either its own
 * thumbnail or, when it has none, the template's placeholder image. Callers set the list, the
 * listener and the cover position, and bind then draws each cell. A shared Fresco request builder,
 * sized to about a quarter of the screen width, loads the thumbnail. Per item, bind shows or hides
 * the selected, cover and video marks and the template text. Taps on the template layer call
 * canRemoveMedia, and taps on the image call onMediaChanged.
 */
package com.dortefen.ralsavex.media.studio.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaSelectCallback;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

/**
 * Description of file: 媒体编辑模式中用于展示模版图片的适配器
 */
public class PictureTemplateAdapter extends RecyclerView.Adapter {
    // 图片数据源
    private List<ImageViewVo> pictureList;
    // 用于图片选择回调
    private MediaSelectCallback listener;
    // 当前的封面页面
    private int coverPosition = -1;
    /**
     * Computed once per adapter from dp2px(4f) and applied to all four corners of each cell's
     * image layer.
     */
    private int roundRadius = ServiceRegistry.getMathUtils().dp2px(4f);
    // 使用fresco展示图片
    private final ImageRequestBuilder mRequestBuilder;

    // 是否需要显示封面标识
    private boolean mShowCoverMark;

    /**
     * showCoverMark is fixed for the adapter's lifetime and decides whether items flagged as cover
     * can show the cover mark.
     */
    public PictureTemplateAdapter(boolean showCoverMark) {
        // 每个图片的大小约为屏宽的四分之一
        int imageSize = (int) (SystemUtil.getDisplayMetrics2().widthPixels / 4.2f);
        ImageDecodeOptions options = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false)
                .build();

        // Same sizing as the grid: (int)(widthPixels / 4.2f), for example 257 on a 1080-pixel
        // display, used for both sides of the decode size.
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(options)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(imageSize, imageSize));
        this.mRequestBuilder = requestBuilder;
        mShowCoverMark = showCoverMark;
    }

    // 设置图片选择回调
    public void setListener(MediaSelectCallback listener) {
        if (Wormhole.check(603210109)) {
            Wormhole.hook("26b5eea48b0b94a37a96b52f1463e0c4", listener);
        }
        this.listener = listener;
    }

    // 更新封面图片的位置
    public void setCoverPosition(int coverPosition) {
        if (Wormhole.check(-163017610)) {
            Wormhole.hook("9dcac677bf802af8df909f5fc1c93cd6", coverPosition);
        }
        // The value is only stored, and cells change once the caller refreshes the adapter; the
        // default of -1 matches no position, so no cell shows the selected mark until this is set.
        this.coverPosition = coverPosition;
    }

    // 设置图片数据源
    public void setPictureList(List<ImageViewVo> pictureList) {
        if (Wormhole.check(2036471750)) {
            Wormhole.hook("e203001bb6b52c1163a1b22cdd2475fe", pictureList);
        }
        this.pictureList = pictureList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createTemplateViewHolder(parent,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPicture((TemplateViewHolder) holder,position);
    }

    // 创建图片模版的viewholder
    public TemplateViewHolder createTemplateViewHolder(ViewGroup parent, int i) {
        if (Wormhole.check(1860521029)) {
            Wormhole.hook("6a5b45dbcdf52a22d55682bc69b02c66", parent, i);
        }
        // Every cell inflates R.layout.a55, whatever the view type i is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a55, parent, false);
        return new TemplateViewHolder(view);
    }

    // 绑定图片数据
    public void bindPicture(TemplateViewHolder templateViewHolder, int position) {
        if (Wormhole.check(1661489243)) {
            Wormhole.hook("bbac0b0f4e169b6cd6ee9cdb6a52a2d6", templateViewHolder, position);
        }
        ImageViewVo imageViewVo = ServiceRegistry.getCollectionUtils().getItem(pictureList, position);
        String thumbNailUrl;
        // The beautified file wins when it is flagged and non-empty; otherwise
        // getSchemaThumbnailPath with AppConfig.pictureSmallSize gives the URL, and an empty
        // result marks the cell as having no image.
        if (imageViewVo.isBeautified() && !TextUtils.isEmpty(imageViewVo.getBeautifiedPath())) {
            thumbNailUrl = "file://" + imageViewVo.getBeautifiedPath();
        } else {
            thumbNailUrl = imageViewVo.getSchemaThumbnailPath(AppConfig.pictureSmallSize);
        }
        boolean hasImage = !TextUtils.isEmpty(thumbNailUrl);

        // 当前图片是封面
        boolean isCurrentCover = position == coverPosition;
        // The selected mark follows coverPosition, which is set from outside, while the cover mark
        // follows the item's own isCover flag.
        templateViewHolder.selectedMark.setVisibility(isCurrentCover ? View.VISIBLE : View.GONE);
        // Only the exact type "video" shows the video mark; others hide it with GONE so a recycled
        // cell drops it.
        if ("video".equals(imageViewVo.getType())) {
            templateViewHolder.videoMark.setVisibility(View.VISIBLE);
        } else {
            templateViewHolder.videoMark.setVisibility(View.GONE);
        }
        String templateText = null;
        String templateImageUrl = null;

        // Without a template, both the text and the placeholder URL stay null, so bindText hides
        // the text and the placeholder is given a null URI.
        PictureTemplateVo templateVo = imageViewVo.getTemplateVo();
        if (templateVo != null) {
            templateText = templateVo.text;
            templateImageUrl = templateVo.getTemplateImgUrl();
        }

        // 如果图片存在，隐藏模版图片并显示模版层
        // 否则的话，展示模版图片
        if (hasImage) {
            // With an image, the placeholder is hidden and the template layer is shown, so taps on
            // the layer reach this holder as removal requests.
            templateViewHolder.templateImage.setVisibility(View.GONE);
            templateViewHolder.templateLayer.setVisibility(View.VISIBLE);
        } else {
            // Without an image, the layer is hidden and the placeholder loads the template's image
            // URL; the cover mark then stays INVISIBLE, keeping its space, because it needs
            // mShowCoverMark, hasImage and isCover all true to show.
            templateViewHolder.templateLayer.setVisibility(View.GONE);
            templateViewHolder.templateImage.setVisibility(View.VISIBLE);
            templateViewHolder.templateImage.setImageURI(templateImageUrl);
        }

        // 是封面并且展示封面标识
        templateViewHolder.coverMark.setVisibility(mShowCoverMark && hasImage && imageViewVo.isCover() ? View.VISIBLE : View.INVISIBLE);
        // 显示文字时，需要根据图片存在与否显示
        bindText(templateViewHolder.textView, templateText,hasImage );

        // The thumbnail request is built even when hasImage is false; the source has to be set
        // before build() because the shared builder still holds the previous cell's URI.
        mRequestBuilder.setSource(Uri.parse(thumbNailUrl));
        // Reusing the holder's old controller lets Fresco recycle it, and autoplay stays off to
        // match the static decode options.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(templateViewHolder.image.getController())
                .setImageRequest(mRequestBuilder.build())
                .setAutoPlayAnimations(false)
                .build();
        templateViewHolder.image.setController(controller);
    }

    // 绑定模版文字，文字为空时隐藏
    private void bindText(TextView textView, String templateText, boolean hasImage) {
        if (Wormhole.check(1372402558)) {
            Wormhole.hook("9060bfd354767e3dd49622315b5ac936", textView, templateText, hasImage);
        }
        // Non-empty text shows in white on the tx background over a picture, or in color g7 with
        // no background over the placeholder; null or empty text is hidden with GONE.
        if (!TextUtils.isEmpty(templateText)) {
            textView.setText(templateText);
            textView.setTextColor(hasImage ? Color.WHITE : ServiceRegistry.getAppInfo().getColorById(R.color.g7));
            textView.setBackground(hasImage ? ServiceRegistry.getAppInfo().getDrawable(R.drawable.tx) : null);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-407586077)) {
            Wormhole.hook("384ba66e46df3a4e8e9c3bfb3163514d");
        }
        return ServiceRegistry.getCollectionUtils().getSize(pictureList);
    }

    // 模版的viewholder
    class TemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // 表示用于展示图片的fresco的控件
        ZZSimpleDraweeView image;
        // 模版图片
        ZZSimpleDraweeView templateImage;
        // 模版控件
        View templateLayer;
        // 视频标识
        View videoMark;
        // 展示模版文字
        TextView textView;
        // 展示选择标记
        View selectedMark;
        // 展示封面标记
        View coverMark;

        /**
         * Only the image and the template layer get this holder as their click listener; the other
         * views are display only.
         */
        public TemplateViewHolder(View itemView) {
            super(itemView);
            ZZRoundFrameLayout imageLayer = (ZZRoundFrameLayout) itemView.findViewById(R.id.aoi);
            imageLayer.setRoundLayoutRadius(roundRadius, roundRadius, roundRadius, roundRadius);
            image = (ZZSimpleDraweeView) itemView.findViewById(R.id.bd);
            image.setOnClickListener(this);
            // 无图片时展示的模版图片
            templateImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.ciz);
            // 图片模版的点击层级，点击的时候，要删除图片,拦截点击事件，防止背景图片 被点击事件触发
            templateLayer = itemView.findViewById(R.id.aqy);
            templateLayer.setOnClickListener(this);
            videoMark = itemView.findViewById(R.id.d95);
            textView = (TextView) itemView.findViewById(R.id.bm7);
            selectedMark = itemView.findViewById(R.id.c8r);
            coverMark = itemView.findViewById(R.id.tr);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(1716885106)) {
                Wormhole.hook("5b3d8a598997240ed2e1a78076ad637a", v);
            }
            int position = getAdapterPosition();
            // Skips taps while the holder has no adapter position, for example while it is being
            // removed.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ImageViewVo imageViewVo = ServiceRegistry.getCollectionUtils().getItem(pictureList, position);
            // A template-layer tap only asks canRemoveMedia, and its boolean result is not used
            // here, so any removal and refresh are left to the listener.
            if (v.getId() == R.id.aqy) {
                // 点击删除图片回调
                listener.canRemoveMedia(imageViewVo);
            } else if (v.getId() == R.id.bd) {
                // Image taps pass null as the source argument of onMediaChanged.
                listener.onMediaChanged(position, imageViewVo,null);
            }
        }

    }
}
