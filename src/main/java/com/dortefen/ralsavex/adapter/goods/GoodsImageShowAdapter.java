/*
 * Lays out a product's pictures as a RecyclerView section: a title row, up to three large
 * pictures, an even number of small pictures, and a bottom splitter. The constructor splits the
 * incoming URL list once, skipping its first entry, and every count, view-type and column lookup
 * derives positions from the two resulting lists. Binding loads large pictures through a Fresco
 * controller whose callbacks clamp the view's aspect ratio, and loads small pictures through
 * UIImageUtils with side padding chosen by position parity. It also records the furthest bound
 * position in GoodsImageSection's static fields. Taps on either kind of picture report the adapter
 * position to the registered OnImageClickListener.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.goods.detail.section.GoodsImageSection;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One click handler serves every picture view, reading the position back from the view's tag.
 */
public class GoodsImageShowAdapter extends GoodsDetailItemAdapter implements View.OnClickListener {
    /**
     * Row kinds in the order they occupy positions: title at 0, large pictures at 1..P, small
     * pictures at P+1..P+M, splitter last, where P and M are the sizes of the two URL lists.
     */
    private static final int ITEM_TITLE = 0;
    private static final int ITEM_PICTURE = 1;
    private static final int ITEM_MULTI_PICTURE = 2;
    private static final int ITEM_BOTTOM_SPLITTER = 3;

    private List<String> mPicUrls = new ArrayList<>();
    private List<String> mMultiPicUrls = new ArrayList<>();
    private OnImageClickListener mOnImageClickListener;

    /**
     * 左右间隙
     */
    private int dp15 = DisplayUtils.dpToPx(15f);
    /**
     * 分隔条高度
     */
    private int dp10 = DisplayUtils.dpToPx(10f);
    /**
     * 多图之间的间隙
     */
    private int dp7_5 = DisplayUtils.dpToPx(7.5f);

    /**
     * Entry 0 of pictureList is never shown here. Lists of up to four entries put the rest into
     * mPicUrls. Longer lists keep two or three large pictures so that the remainder is even: 7
     * entries give large 1,2 and small 3..6, while 6 entries give large 1,2,3 and small 4,5. A
     * null list leaves both lists empty and skips the static reset below.
     */
    public GoodsImageShowAdapter(List<String> pictureList) {
        if (pictureList == null) {
            return;
        }
        if (pictureList.size() <= 4) {
            for (int i = 1; i < pictureList.size(); i++) {
                mPicUrls.add(pictureList.get(i));
            }
        }

        if (pictureList.size() > 4 && pictureList.size() % 2 == 1) {
            mPicUrls.add(pictureList.get(1));
            mPicUrls.add(pictureList.get(2));
            for (int i = 3; i < pictureList.size(); i++) {
                mMultiPicUrls.add(pictureList.get(i));
            }
        }

        if (pictureList.size() > 4 && pictureList.size() % 2 == 0) {
            mPicUrls.add(pictureList.get(1));
            mPicUrls.add(pictureList.get(2));
            mPicUrls.add(pictureList.get(3));
            for (int i = 4; i < pictureList.size(); i++) {
                mMultiPicUrls.add(pictureList.get(i));
            }
        }
        // Resets the shared counters: imageIndex is raised later during binding, and imageCount is
        // the full list size including the skipped entry 0.
        GoodsImageSection.imageIndex = 1;
        GoodsImageSection.imageCount = pictureList.size();
    }

    /**
     * 大图数量
     */
    private int getPictureCount() {
        return mPicUrls == null ? 0 : mPicUrls.size();
    }

    /**
     * 小图数量
     */
    private int getMultiPictureCount() {
        return mMultiPicUrls == null ? 0 : mMultiPicUrls.size();
    }

    /**
     * 标题数量
     */
    private int getTitleCount() {
        return 1;
    }

    /**
     * 底部分隔条
     */
    private int getItemBottomSplitterCount() {
        return 1;
    }

    @Override
    public int getAdapterType() {
        return 4;
    }

    @Override
    public int getColumnSize(int position) {
        // Uses the same ranges as getItemViewType: small-picture positions report 2, and the
        // title, large pictures and splitter report 1. With P=2 and M=4, positions 3..6 report 2
        // and position 7 reports 1.
        if (position == 0) {
            return 1;
        } else if (position > 0 && position < (getPictureCount() + getTitleCount())) {
            return 1;
        }
        else if (position < (getPictureCount() + getTitleCount() + getMultiPictureCount())) {
            return 2;
        }
        return 1;
    }


    @Override
    public int getItemCount() {
        // With no large picture, for example a list of one or two entries, the whole section has
        // zero rows, title and splitter included. Small pictures only exist when there are large
        // ones, so none are dropped.
        if(getPictureCount()==0){
            return 0;
        }
        return getTitleCount() + getPictureCount() + getMultiPictureCount() + getItemBottomSplitterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TITLE;
        } else if (position < getPictureCount() + getTitleCount()) {
            return ITEM_PICTURE;
        } else if (position < getTitleCount() + getPictureCount() + getMultiPictureCount()){
            return ITEM_MULTI_PICTURE;
        }
        return ITEM_BOTTOM_SPLITTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TITLE:
                View v = StringUtils2.inflateViewWithAttach(parent, R.layout.gu, parent, false);
                holder = new ViewHolder(v, ITEM_TITLE);
                break;
            case ITEM_PICTURE:
                v = StringUtils2.inflateViewWithAttach(parent, R.layout.gt, parent, false);
                holder = new ViewHolder(v, ITEM_PICTURE);
                break;
            case ITEM_MULTI_PICTURE:
                v = StringUtils2.inflateViewWithAttach(parent, R.layout.gv, parent, false);
                holder = new ViewHolder(v, ITEM_MULTI_PICTURE);
                break;
            case ITEM_BOTTOM_SPLITTER:
                holder = new ViewHolder(createBottomSplitter(parent.getContext()), ITEM_BOTTOM_SPLITTER);
                break;
            // An unknown type leaves holder null; onBindViewHolder checks for a null holder first.
            default:

                break;

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // 记录已展示到的最大位置（仅在有图片时）
        if (position + 1 > GoodsImageSection.imageIndex && getPictureCount() > 0) {
            // Example: binding position 5 after position 3 sets imageIndex to 6, and scrolling
            // back to position 2 leaves it at 6.
            GoodsImageSection.imageIndex = position + 1;
        }
        switch (getItemViewType(position)) {
            case ITEM_TITLE:
                // The title is only switched to visible here and is never hidden again from this
                // method.
                if (getPictureCount() > 0) {
                    viewHolder.title.setVisibility(View.VISIBLE);
                }
                break;
            case ITEM_PICTURE:
                // A new listener per bind captures this holder's picture view, so both
                // intermediate and final images resize that same view via setAspectRatio.
                BaseControllerListener controllerListener = new BaseControllerListener() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        DebugLog.info("ffj", StringUtils2.appendThrowableMessage(throwable,
                                StringUtils2.newBuilderWithString("GoodsImageShowAdapter.ControllerListener: ")));
                    }

                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable Object imageInfo,
                            @Nullable Animatable animatable) {
                        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                        setAspectRatio(viewHolder.picture, imageInfo1);
                    }

                    @Override
                    public void onIntermediateImageSet(
                            String id,
                            @Nullable Object imageInfo) {
                        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
                        setAspectRatio(viewHolder.picture, imageInfo1);
                    }
                };
                // Subtracts the title row: adapter position 1 maps to mPicUrls index 0.
                int picAdapterPosition = position - getTitleCount();
                if (picAdapterPosition >= 0 && picAdapterPosition < getPictureCount()) {
                    // Passing the holder's previous controller lets Fresco reuse it when the view
                    // is recycled.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setControllerListener(controllerListener)
                            .setOldController(viewHolder.picture.getController())
                            .setUri(mPicUrls.get(picAdapterPosition))
                            .build();
                    viewHolder.picture.setController(controller);
                }
                // Padding is applied even when the index check above fails.
                viewHolder.picture.setPadding(dp15, 0, dp15, dp15);

                // The tag holds the adapter position, not the list index, so the first large
                // picture reports 1.
                setImageClick(viewHolder.picture, position);
                break;
            case ITEM_MULTI_PICTURE:
                // Subtracts the title and large rows: with P=2, position 3 maps to mMultiPicUrls
                // index 0.
                int multiAdapterPosition = position - getPictureCount() - getTitleCount();
                if (multiAdapterPosition >= 0 && multiAdapterPosition < getMultiPictureCount()) {
                  UIImageUtils.loadImageNoAutoPlay(viewHolder.multiPicture,mMultiPicUrls.get(multiAdapterPosition));
                }
                // Small pictures come in pairs right after the large ones. The first of each pair
                // gets the wide left and narrow right padding, and the second gets the reverse.
                // With P=2 the pairs start at odd position 3, so odd positions come first; with
                // P=3 they start at even position 4, so even positions come first. The constructor
                // fills small pictures only when P is 2 or 3, so these branches cover every case.
                if (position % 2 == 0 && 2 == getPictureCount()) {
                    viewHolder.multiPicture.setPadding(dp7_5, 0, dp15, dp15);
                } else if (position % 2 == 1 && 2 == getPictureCount()) {
                    viewHolder.multiPicture.setPadding(dp15, 0, dp7_5, dp15);
                }

                if (position % 2 == 1 && 3 == getPictureCount()) {
                    viewHolder.multiPicture.setPadding(dp7_5, 0, dp15, dp15);
                } else if (position % 2 == 0 && 3 == getPictureCount()) {
                    viewHolder.multiPicture.setPadding(dp15, 0, dp7_5, dp15);
                }

                setImageClick(viewHolder.multiPicture, position);
                break;
            default:

                break;

        }

    }


    private void setAspectRatio(SimpleDraweeView draweeView, ImageInfo imageInfo) {
        if (draweeView == null || imageInfo == null) {
            return;
        }

        // Width over height as a float, kept between 3:4 and 1.33. Example: 400x800 gives 0.5 and
        // is stored as 0.75; 1600x900 gives about 1.78 and is stored as 1.33; 800x800 keeps 1.0.
        float ratio = imageInfo.getWidth() * 1.f / imageInfo.getHeight();

        if (ratio < (float) 3 / 4) {
            // 比例限制为3:4
            draweeView.setAspectRatio((float) 3 / 4);
        } else if (ratio > 1.33f) {
            // 比例限制为4:3
            draweeView.setAspectRatio(1.33f);
        } else {
            draweeView.setAspectRatio(ratio);
        }
    }

    private void setImageClick(View view, int position) {
        if (view == null) {
            return;
        }
        // The position travels with the view in its tag so the shared onClick can read it back.
        // Rebinding a recycled view overwrites it.
        view.setTag(position);
        view.setOnClickListener(this);
    }

    /**
     * Builds the splitter row in code rather than from a layout: full width, a fixed dp10 height
     * and a solid background.
     */
    public View createBottomSplitter(Context context) {
        View view = new View(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = dp10;
        view.setLayoutParams(lp);
        view.setBackgroundColor(AppHelper.getColor2(R.color.l1));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Unboxes the Integer stored by setImageClick. A listener must be registered through
        // setmOnImageClickListener before any picture is tapped.
        int position = (int) v.getTag();
        mOnImageClickListener.onImageClick(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ZZTextView title;
        public SimpleDraweeView picture;
        public SimpleDraweeView multiPicture;

        /**
         * Looks up only the child that matches viewType, so the other fields stay null and a
         * splitter holder has none set. Callers must read only the field for the row's type.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case ITEM_TITLE:
                    title = (ZZTextView) itemView.findViewById(R.id.eyk);
                    break;
                case ITEM_PICTURE:
                    picture = (SimpleDraweeView) itemView.findViewById(R.id.mh);
                    break;
                case ITEM_MULTI_PICTURE:
                    multiPicture = (SimpleDraweeView) itemView.findViewById(R.id.e5h);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the adapter position of a tapped picture, with the title row counted as 0.
     */
    public interface OnImageClickListener {
        public void onImageClick(int position);
    }

    public void setmOnImageClickListener(OnImageClickListener mOnImageClickListener) {
        this.mOnImageClickListener = mOnImageClickListener;
    }
}
