/*
 * Shows the chosen sale pictures in a RecyclerView as pairs of cells. Each even position is a
 * picture cell for image index position/2, and each odd position is a decoration cell placed to
 * its right. Binding first resets a picture cell. It then shows the image with an upload-progress
 * overlay, the add-picture button in the cell right after the last image, or nothing. Images load
 * through Fresco from one shared request builder, with remote URLs resized and local paths turned
 * into file URIs. Clicks go to the presenter: the add cell opens picture selection and an image
 * cell opens its preview.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.data.UploadImageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.camera.presenter.PicturePublishPresenter;
import app.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.DisplayUtils;

import java.util.List;

/**
 * 选择的售卖图片显示适配器
 *
 * */
@NBSInstrumented
public class PictureShowAndUploadAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Black at alpha 204 of 255, used for the overlay that covers the part of a picture not yet
     * uploaded.
     */
    public int color = ColorUtils.setAlphaComponent(Color.BLACK, 204);//绘制的图态颜色
    /**
     * Width and height are copied into each picture cell's layout params when the cell is created,
     * so setWidth and setHeight only affect cells created afterwards; they also set the overlay
     * bounds.
     */
    public int width = (int)AppHelper.appContext.getResources().getDimension(R.dimen.b1o);//每个RecyclerView的item的宽度
    public int height = (int)AppHelper.appContext.getResources().getDimension(R.dimen.b1o);//每个RecyclerView的item的高度
    public boolean showFirstPage = true;//首个item是否显示封面图
    /**
     * One builder shared by every bind: addRequestToView swaps its source and builds a new request
     * each time, keeping the local-thumbnail and 100dp resize settings set in the constructor.
     */
    private final ImageRequestBuilder mRequestBuilder;
    private static final int COMMON_IMG_TYPE = 3;//用来触发单图渲染
    private static final int DECORATION_TYPE = 4;//用来触发单图右侧装饰View渲染
    /**
     * Stays 12 when the constructor gets zero or a negative size.
     */
    private int maxCount = 12;//可显示图片的最大数量
    private List<UploadImageVo> uploadedImageVos;
    private PicturePublishPresenter publishShowSelectedPicPresenter;//控制图片相关的actionDialog
    private Drawable drawable = AppHelper.getDrawable2(R.drawable.anx);//增加item图标
    private static final int DEFAULT_PIC_SHOW_SIZE = DisplayUtils.dpToPx(100.0F);


    public PictureShowAndUploadAdapter(int maxSize){
        // The empty source is replaced in addRequestToView before any request is built.
        mRequestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(""))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(DEFAULT_PIC_SHOW_SIZE, DEFAULT_PIC_SHOW_SIZE));
        if(maxSize > 0){
            maxCount = maxSize;
        }
    }

    @Override
    public int getItemCount() {
        // Two positions per picture plus one extra pair, so a cell for image index maxCount
        // exists; with maxCount 12 there are 26 positions, and even positions 0..24 map to image
        // indices 0..12.
        return maxCount*2 + 2;
    }

    /**
     * 判断显示是否需要显示右侧Cell
     *
     * */
    @Override
    public int getItemViewType(int position) {
        // Positions 4 and 5, for example, both belong to image index 2: the picture cell and its
        // decoration.
        if(position % 2 != 0){
            return DECORATION_TYPE;
        }else{
            return COMMON_IMG_TYPE;
        }
    }

    /**
     * 是否显示增加图片的入口
     *
     * */
    public boolean canHasAddIcon() {
        // Always true here, so the cell right after the last image always offers adding.
        return true;
    }

    /**
     *
     * 设置控件的背景色，用来显示随上传进度变化的进度条(var color)
     *
     * */
    private ClipDrawable getBackDrawable(){
        ColorDrawable bgDrawable = new ColorDrawable(color);
        bgDrawable.setBounds(0, 0,width,height);
        // Clipping vertically from the top means a level of 0..10000 shows that share of the dark
        // fill, measured from the top edge.
        return new ClipDrawable(bgDrawable, Gravity.TOP, ClipDrawable.VERTICAL);
    }

    /**
     *
     *
     * 切定位是SimpleDrawView 没有Glide那样的 ImageTarget来实现加载自适应图片大小的load
     * 所以需要想办法判断Uri的类型
     *
     * */
    private void addRequestToView(SimpleDraweeView view, String imgUrl){
        // Nothing is loaded for an empty path, so the view keeps whatever it showed before.
        if(mRequestBuilder == null || TextEmptyChecker.isNullOrEmptyString(imgUrl)){
            return;
        }
        Uri uri;
        // Remote addresses are rewritten by UIImageUtils for the page width; anything else is
        // treated as a local file path and given a file scheme.
        if(AppHelper.isUrl2(imgUrl)){
            uri = Uri.parse(UIImageUtils.getImageUrl(imgUrl, AppConfig.pageWidth));
        }else{
            uri = Uri.parse("file://" + imgUrl);
        }
        mRequestBuilder.setSource(uri);
        // Passing the old controller lets Fresco reuse it when the cell is recycled.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(mRequestBuilder.build())
                .build();
        view.setController(controller);
    }

    /**
     *
     * 当没有图片的时候设置View的状态
     *
     * */
    private boolean setViewState(ViewHolder vh){
        // Returns true when binding should stop: when a needed child view is missing, or when no
        // list has been set (then only adapter position 0 shows the add icon). Returns false only
        // when the views exist and a list is set.
        if(vh.view != null && vh.picPercent != null && vh.addMoreView != null){
            //Reset States
            vh.view.setClickable(false);
            vh.view.setVisibility(View.GONE);
            vh.picPercent.setVisibility(View.VISIBLE);
            vh.addMoreView.setClickable(false);
            vh.addMoreView.setVisibility(View.GONE);

            if(uploadedImageVos == null){//列表没有图片
                //是第一个item时显示增加图标
                if(vh.getAdapterPosition() == 0){
                    vh.view.setVisibility(View.VISIBLE);
                    vh.view.setImageDrawable(drawable);
                    vh.view.setClickable(true);
                    vh.view.setOnClickListener(getJumpToPicSelectPageListener());
                    return true;
                }

                return true;
            }
        }else{
            return true;
        }
        return false;
    }

    /**
     * 跳转到图片选择页面的事件监听
     *
     * */
    private View.OnClickListener getJumpToPicSelectPageListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is read at click time, so it may be set after the listener is
                // attached; with none set the click does nothing.
                if(publishShowSelectedPicPresenter != null){
                    publishShowSelectedPicPresenter.jumpToSelectPic();
                }
            }
        };
    }

    /**
     * 给vh 设置添加新图片的按钮
     *
     * */
    private void showAddMoreBtn(ViewHolder vh){
        if(vh.addMoreView == null){
            return;
        }
        vh.addMoreView.setClickable(true);
        vh.addMoreView.setVisibility(View.VISIBLE);
        vh.addMoreView.setOnClickListener(getJumpToPicSelectPageListener());
        // Hides the progress text so the add cell shows no percentage.
        vh.picPercent.setVisibility(View.GONE);
    }

    /**
     * 显示选择的图片以及进度条
     *
     * */
    private void showSelectedPicAndPercent(ViewHolder vh, int position){
        if(vh.picPercent != null && vh.view != null){
            // position here is the image index, not the adapter position.
            String imgUrl = uploadedImageVos.get(position).getPath();
            // Progress is a fraction scaled to a whole percent and truncated, e.g. 0.456 gives 45.
            int percent = (int)(uploadedImageVos.get(position).getPrecent() * 100);
            Drawable bgDrawable = vh.picPercent.getBackground();
            // The overlay is created once per cell and reused on later binds.
            if(bgDrawable == null){
                bgDrawable = getBackDrawable();
                vh.picPercent.setBackgroundDrawable(bgDrawable);
            }
            if(percent == 100){
                vh.picPercent.setText("");
                // At 100% the text is cleared and level 0 hides the overlay entirely.
                bgDrawable.setLevel(0);
            }else{
                vh.picPercent.setText(percent + "%");
                // The overlay covers the remaining share: 45% gives level 5500, so the top 55% of
                // the cell stays dark.
                bgDrawable.setLevel((100 - percent)*100);
            }

            // Progress still shows for an empty path, but the image stays hidden and unclickable
            // from the reset.
            if(TextEmptyChecker.isNullOrEmptyString(imgUrl)){
                return;
            }
            vh.view.setVisibility(View.VISIBLE);
            vh.view.setClickable(true);
            vh.view.setOnClickListener(this);
            // The tag holds the image index that onClick passes to the preview.
            vh.view.setTag(position);
            addRequestToView(vh.view, imgUrl);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ViewHolder)holder, position);
    }

    public void onBindViewHolder(ViewHolder vh, int position){
        // The cover marker shows only at position 0, and nowhere when showFirstPage is false.
        if(vh.firstView != null){
            if(showFirstPage == false){
                vh.firstView.setVisibility(View.GONE);
            }else{
                if(position == 0){
                    vh.firstView.setVisibility(View.VISIBLE);
                }else{
                    vh.firstView.setVisibility(View.GONE);
                }
            }
        }

        // Decoration cells need no binding beyond the cover check.
        if(getItemViewType(position) == COMMON_IMG_TYPE){
            if(setViewState(vh)){
                return;
            }
            //显示对应位置的item图片 & 进度
            if((position/2) < uploadedImageVos.size()){
                showSelectedPicAndPercent(vh, position/2);
            }else if((position/2) == uploadedImageVos.size() && canHasAddIcon()){
                //显示增加图片的入口
                showAddMoreBtn(vh);
            }else{
                // Image and add button are already hidden by the reset, so only the percent text
                // is removed.
                vh.picPercent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public PictureShowAndUploadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        if(viewType == COMMON_IMG_TYPE){
            // Picture cells take their size from the width and height fields, overriding the
            // layout's own size.
            View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ja, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
            viewHolder = new ViewHolder(view);
            viewHolder.view = (SimpleDraweeView) view.findViewById(R.id.e4x);
            viewHolder.firstView = view.findViewById(R.id.exg);
            viewHolder.addMoreView = view.findViewById(R.id.enr);
            viewHolder.picPercent = (ZZTextView) view.findViewById(R.id.f_5);
        }

        if(viewType == DECORATION_TYPE){
            // Decoration holders keep no child references, so all their view fields stay null.
            viewHolder = new ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.jc, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(publishShowSelectedPicPresenter != null){
            // Only image views that showed a picture get this listener and a tag holding their
            // image index.
            publishShowSelectedPicPresenter.showImagePreview((Integer)v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView view;
        private View addMoreView;
        private View firstView;
        private ZZTextView picPercent;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPublishShowSelectedPicPresenter(PicturePublishPresenter mPublishShowSelectedPicPresenter) {
        this.publishShowSelectedPicPresenter = mPublishShowSelectedPicPresenter;
    }

    public void setShowFirstPage(boolean showFirstPage) {
        this.showFirstPage = showFirstPage;
    }

    public void setUploadedImageVos(List<UploadImageVo> uploadedImageVos) {
        // Stores the reference without notifying; the list is read on every bind, so the caller
        // must trigger a rebind, and a null list puts every cell in the empty state.
        this.uploadedImageVos = uploadedImageVos;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
