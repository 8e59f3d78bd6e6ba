/*
 * Binds the short-video items of one piazza topic to fixed-size Fresco image cells and reports
 * taps on them. setTopicData stores the topic and points data at its shortVideoList;
 * onCreateViewHolder builds each cell through getPicView, and onBindViewHolder starts a Fresco
 * load wired to the holder's own PicControllerListener. Once the final image size is known, that
 * listener chooses rounded corners, or a black background without rounding. Each cell keeps its
 * bound item as a view tag, which the click handler reads with the current topicVo before calling
 * PicItemClickListener.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoPiazzaTopicVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.DrawableIds;
import app.shortvideo.home.ui.LeftCenterScaleType;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 广场图片列表adapter
 */
@NBSInstrumented
public class ShortVideoPiazzaPicAdapter extends RecyclerView.Adapter {
    /**
     * Every method here first calls PatchProxy.proxy with this field and a per-method number; when
     * the result reports isSupported, that result is used and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Points at the list inside the topic given to setTopicData, or null when that topic is null.
     */
    public List<ShortVideoItemVo> data;
    private PicItemClickListener mPicItemClickListener;

    /**
     * Cell size used both for the layout params in getPicView and for the aspect check in
     * onFinalImageSet, so changing one changes both.
     */
    private int picW = UtilRegistry.getMathUtil().dp2px(114);
    private int picH = UtilRegistry.getMathUtil().dp2px(155);

    /**
     * One instance per view holder, with picView assigned by the holder constructor before any
     * load starts.
     */
    public class PicControllerListener extends BaseControllerListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SimpleDraweeView picView;

        @Override
        public void onFailure(String id, Throwable throwable) {
            if(PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 87796, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported){
                return;
            }
            super.onFailure(id, throwable);
            // Clears any black background left from an earlier image so a failed load shows no
            // letterbox.
            picView.setBackgroundColor(0);
        }

        // 图片按宽度缩放后高度不足时，加黑色背景并去掉圆角
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            if(PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 87799, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported){
                return;
            }
            ImageInfo info = (ImageInfo) imageInfo;
            if(PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 87797, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported){
                return;
            }
            super.onFinalImageSet(id, info, animatable);
            // With no usable size, the cell falls back to the normal rounded look.
            if (info == null || info.getWidth() <= 0 || info.getHeight() <= 0) {
                picView.setBackgroundColor(0);
                picView.getHierarchy().setRoundingParams(roundingParams);
            } else {
                // Fits the image to the cell width and compares the resulting height, e.g. a
                // square image becomes 114 by 114 dp, shorter than 155 dp, so it gets the black
                // background; a 600 by 1000 image becomes about 190 dp tall and stays rounded.
                float scale = (float) picW / info.getWidth();
                float h = scale * info.getHeight();
                // A shorter image leaves bands above and below it, and square corners keep the
                // black background flush with the cell edges.
                if (picH > h) {
                    picView.setBackground(blackBg);
                    picView.getHierarchy().setRoundingParams(noRoundingParams);
                } else {
                    picView.setBackgroundColor(0);
                    picView.getHierarchy().setRoundingParams(roundingParams);
                }
            }
        }

        @Override
        public void onSubmit(String id, Object callerContext) {
            if(PatchProxy.proxy(new Object[]{id, callerContext}, this, changeQuickRedirect, false, 87798, new Class[]{String.class, Object.class}, Void.TYPE).isSupported){
                return;
            }
            super.onSubmit(id, callerContext);
            // Resets the background when a new request starts, so a recycled cell does not keep
            // the previous item's black background while loading.
            picView.setBackgroundColor(0);
        }
    }


    /**
     * Kept only so the click handler can pass the topic along with the tapped item.
     */
    private ShortVideoPiazzaTopicVo topicVo;

    /**
     * Read only in getPicView, so a change affects cells created afterwards, not existing ones.
     */
    public ScalingUtils.ScaleType mScaleType = LeftCenterScaleType.INSTANCE;
    /**
     * Default 5 dp corners, restored whenever the image fills the cell height, fails, or is
     * absent.
     */
    private RoundingParams roundingParams = RoundingParams.fromCornersRadius(UtilRegistry.getMathUtil().dp2px(5));
    private RoundingParams noRoundingParams = RoundingParams.fromCornersRadius(0);
    private Drawable blackBg;

    public ShortVideoPiazzaPicAdapter(Context context) {
        // Loaded once here and shared as the background of every letterboxed cell.
        blackBg = ContextCompat.getDrawable(context, DrawableIds.bg_black_pic_piazza);
    }


    private SimpleDraweeView getPicView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87795, new Class[]{Context.class}, SimpleDraweeView.class);
        if(result.isSupported){
            return (SimpleDraweeView) result.result;
        }
        SimpleDraweeView picView = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = picView.getHierarchy();
        hierarchy.setActualImageScaleType(mScaleType);
        // The placeholder is fitted whole inside the cell, unlike the loaded image, which uses
        // mScaleType.
        hierarchy.setPlaceholderImage(DrawableIds.image_default, ScalingUtils.ScaleType.FIT_CENTER);
        // Left and right margins of 2 dp separate neighbouring cells; top and bottom get none.
        int margin = UtilRegistry.getMathUtil().dp2px(2);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(picW, picH);
        layoutParams.setMargins(margin, 0, margin, 0);
        picView.setLayoutParams(layoutParams);
        return picView;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87793, new Class[0], Integer.TYPE);
        if(result.isSupported){
            return ((Integer) result.result).intValue();
        }
        // Item count follows whatever data currently points at, so it must be refreshed through
        // setTopicData.
        return UtilRegistry.getCollectionUtil().getSize(data);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 87792, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        if (viewHolder instanceof PicViewHolder) {
            PicViewHolder picHolder = (PicViewHolder) viewHolder;
            // The local named data shadows the field; items in the list may be null.
            ShortVideoItemVo data = this.data.get(position);
            if (data != null) {
                // Passing the old controller lets Fresco reuse it on a recycled cell, and the
                // holder's listener adjusts background and rounding when the image arrives.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setControllerListener(picHolder.controllerListener)
                        .setOldController(picHolder.pic.getController())
                        .setUri(data.getShowPicUrl())
                        .build();
                picHolder.pic.setController(controller);
            } else {
                // A null item gets the default look and a null image, so the recycled cell does
                // not show the previous picture.
                picHolder.pic.setBackgroundColor(0);
                picHolder.pic.getHierarchy().setRoundingParams(roundingParams);
                UIImageUtils.loadImageNoAutoPlay(picHolder.pic, null);
            }
            // Set on every bind, including null, so a tap reaches the listener only for a real
            // ShortVideoItemVo.
            picHolder.pic.setTag(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 87791, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if(result.isSupported){
            return (RecyclerView.ViewHolder) result.result;
        }
        // Every cell is a bare SimpleDraweeView, and the view type argument is ignored.
        return new PicViewHolder(getPicView(viewGroup.getContext()));
    }

    public void setPicItemClickListener(PicItemClickListener picItemClickListener) {
        this.mPicItemClickListener = picItemClickListener;
    }

    public void setTopicData(ShortVideoPiazzaTopicVo topicVo) {
        if(PatchProxy.proxy(new Object[]{topicVo}, this, changeQuickRedirect, false, 87794, new Class[]{ShortVideoPiazzaTopicVo.class}, Void.TYPE).isSupported){
            return;
        }
        // The topic is stored even when null, and data follows it.
        this.topicVo = topicVo;
        if (topicVo != null) {
            data = topicVo.shortVideoList;
        } else {
            data = null;
        }
        // Rebinds all cells, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView pic;
        public PicControllerListener controllerListener;

        public PicViewHolder(View itemView) {
            super(itemView);
            pic = (SimpleDraweeView) itemView;
            // The listener is created once per holder and reused for every later bind of this
            // cell.
            controllerListener = new PicControllerListener();
            controllerListener.picView = pic;
            pic.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87800, new Class[]{View.class}, Void.TYPE).isSupported){
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Tag and topicVo are read at click time, so the callback gets the item
                    // currently bound to the cell and the latest topic.
                    if (mPicItemClickListener != null && v.getTag() != null) {
                        if (v.getTag() instanceof ShortVideoItemVo) {

                            ShortVideoItemVo vo = (ShortVideoItemVo) v.getTag();

                            mPicItemClickListener.onPicClick(topicVo, vo);
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Receives the stored topic, which may be null, and the tapped item, which is never null.
     */
    public interface PicItemClickListener {
        void onPicClick(ShortVideoPiazzaTopicVo topicVo, ShortVideoItemVo vo);
    }
}
