/*
 * Feeds a RecyclerView with a goods-detail image gallery. setData splits one picture list into a
 * few leading large images and a trailing two-column run, and a white spacer always closes the
 * list. getItemViewType, getColumnSize and onBindViewHolder all derive their answer from the two
 * list sizes, so they depend on that split. Each image loads through a Fresco controller, with a
 * list-page thumbnail as an optional low-res preview. Clicks and the one-time protocol-error retry
 * both read the adapter position stored as the image view's tag.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import common2.DebugLog;
import app.log.ZLog;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;
import app.media2.PosterTimeView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

@NBSInstrumented
public class EagleInfoDetailPicAdapter extends ChildAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Large single-column images. After one setData call this holds every given picture when there
     * are four or fewer, otherwise the first four (even total) or the first three (odd total).
     */
    private List<PicInfoVo> mPicUrls = new ArrayList<>();
    /**
     * Two-column images that follow the large ones; the split in setData always leaves an even
     * count here, so the grid fills whole rows.
     */
    private List<PicInfoVo> mMultiPicUrls = new ArrayList<>();
    /**
     * Thumbnail URLs indexed by adapter position and used as Fresco low-res requests; setData
     * replaces the reference, so this may become null.
     */
    private List<String> mPicInListViewUrls = new ArrayList<>();// 列表页伴随请求结果的不一定有
    /**
     * Retry counts keyed by adapter position; nothing removes entries, so each position gets at
     * most one retry for the adapter's lifetime.
     */
    private final SparseIntArray mProtocolErrorRetryArray = new SparseIntArray();
    private static final int ITEM_PICTURE = 1;
    private static final int ITEM_MULTI_PICTURE = 2;
    private static final int ITEM_BOTTOM = 3;
    private OnImageClickListener mOnImageClickListener;
    /**
     * One-based index of the furthest image item bound so far; only grows during binding and is
     * reset to 0 by setData.
     */
    private int mCurrentImagePosition = 0;
    /**
     * Outer edges get 16dp and the inner gutter 2dp, so the two grid columns sit 4dp apart while
     * aligning with the large images' 16dp edges.
     */
    private int mPaddingLeft = DisplayUtils.dpToPx(16.0F);
    private int mPaddingLeftMin = DisplayUtils.dpToPx(2.0F);
    private int mPaddingRight = DisplayUtils.dpToPx(16.0F);
    private int mPaddingRightMin = DisplayUtils.dpToPx(2.0F);
    private int mPaddingBottom = DisplayUtils.dpToPx(4.0F);
    /**
     * Cleared after the first large image is bound inside EagleGoodsDetailActivityRestructure, so
     * the show event is tracked once per adapter.
     */
    private boolean mShouldTraceShow = true;

    /**
     * 出现PROTOCOL_ERROR异常时重试一次
     */
    private void checkProtocolErrorRetry(ImageViewHolder holder, Throwable throwable, int position) {
        if (holder == null) {//当holder为空直接忽略该异常
            return;
        }
        if (!(throwable instanceof StreamResetException)) {//该异常不是StreamResetException忽略此次异常
            return;
        }
        StreamResetException e = (StreamResetException) throwable;
        if (!ErrorCode.PROTOCOL_ERROR.equals(e.errorCode)) {//非ProtocolError异常不用重试直接忽略
            return;
        }
        if (holder.picture == null) {
            return;
        }
        // The tag is the adapter position written by setImageClick; a missing or non-Integer tag
        // makes the cast throw, and the retry is skipped.
        int holderTag;
        try {
            holderTag = (int) holder.picture.getTag();
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        // A mismatch means the holder was recycled and rebound to another item, so reloading this
        // position would show the wrong picture in it.
        if (holderTag != position) {
            return;
        }
        // Example: the first PROTOCOL_ERROR at position 2 stores 1 and reloads; a second failure
        // there finds 1 >= 1 and stops.
        int retryCount = mProtocolErrorRetryArray.get(holderTag, 0);
        int maxAllowCount = 1;
        if (retryCount >= maxAllowCount) {
            return;
        }
        mProtocolErrorRetryArray.put(position, retryCount + 1);
        ZLog.debug("ProtocolErrorRetry -> protocol error retry, position is " + position);
        // Rebuilds the controller with a new listener, so a failed retry comes back here and is
        // stopped by the counter.
        setImageItemPicture(holderTag, holder);
    }

    /**
     * A null entry yields an empty URL rather than null.
     */
    private String getImageUrlFromPicInfo(PicInfoVo vo) {
        if (vo == null) {
            return "";
        }
        return UIImageUtils.buildImageUrl(vo.pic, 1080, AppConfig.thumbnailSize);
    }

    /**
     * Holds either image type. Only the view matching the type is looked up and the other field
     * stays null, so callers must pick the field by view type.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView picture;
        public SimpleDraweeView multiPicture;
        public PosterTimeView mediaCreateTimeController;

        public ImageViewHolder(View itemView, int type) {
            super(itemView);
            switch (type) {
                case ITEM_PICTURE: {
                    picture = itemView.findViewById(R.id.pic_image);
                    break;
                }
                case ITEM_MULTI_PICTURE: {
                    multiPicture = (SimpleDraweeView) itemView.findViewById(R.id.multi_pic_image);
                    break;
                }
            }

            // The create-time overlay is bound for both image types and later filled from the
            // PicInfoVo in onBindViewHolder.
            mediaCreateTimeController = new PosterTimeView();
            mediaCreateTimeController.bindViews(itemView);
        }
    }

    public class SpaceHolder extends RecyclerView.ViewHolder {

        public SpaceHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Mirrors getItemViewType. Example with 3 large and 4 grid images: positions 0 to 2 return 1,
     * positions 3 to 6 return 2, and the spacer at 7 returns 1.
     */
    @Override
    public int getColumnSize(int position) {
        if (position == getItemCount() - 1) {
            return 1;
        }
        if (position >= 0 && position < getPictureCount()) {
            return 1; // 大图
        }
        return 2; // 小图
    }

    public int getCurrentImagePosition() {
        return mCurrentImagePosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any inflation failure is reported and replaced by an empty placeholder view, so a holder
        // is always returned; onBindViewHolder ignores that placeholder because it is not an
        // ImageViewHolder.
        try {
            switch (viewType) {
                case ITEM_PICTURE: {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eagle_info_detail_pic, parent, false);
                    holder = new ImageViewHolder(itemView, ITEM_PICTURE);
                    break;
                }
                case ITEM_MULTI_PICTURE: {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_eagle_info_detail_multi_pic, parent, false);
                    holder = new ImageViewHolder(itemView, ITEM_MULTI_PICTURE);
                    break;
                }

                case ITEM_BOTTOM: {
                    holder = new SpaceHolder(getSpaceView(parent.getContext()));
                    break;
                }

                default:
                    holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
            AppUtil2.reportCatchException("CamelInfoDetailPicAdapter", e.getMessage());
        }
        return holder;
    }

    /**
     * A full-width white strip 8dp tall closes the gallery.
     */
    private View getSpaceView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(8.0F)));
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    private void setAspectRatio(SimpleDraweeView view, ImageInfo info) {
        if (view == null || info == null) {
            return;
        }

        // Example: 1080x1920 gives 0.5625, which is raised to 0.75; 2000x1000 gives 2.0, which is
        // capped at 1.33; 1000x1000 keeps 1.0. A zero height with a positive width gives infinity,
        // which is capped at 1.33.
        float aspectRatio = (info.getWidth() * 1f) / info.getHeight();
        // 宽高比限定在 3:4 和 4:3 之间
        // 4 : 3 = 1.33
        // 3 : 4 = 0.75

        if (aspectRatio < 0.75f) {
            view.setAspectRatio(0.75f);
        } else if (aspectRatio > 1.33f) {
            view.setAspectRatio(1.33f);
        } else {
            view.setAspectRatio(aspectRatio);
        }

    }

    /**
     * Loads a large image only; it needs holder.picture, which exists only for ITEM_PICTURE
     * holders. The thumbnail at the same position serves as the low-res preview.
     */
    private void setImageItemPicture(int position, ImageViewHolder imageViewHolder) {
        ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // Both the preview and the final image reshape the view, so the view takes the
                // preview's clamped ratio first and then the final one.
                setAspectRatio(imageViewHolder.picture, imageInfo);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                setAspectRatio(imageViewHolder.picture, imageInfo);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                DebugLog.info("ffj", StringUtils2.appendThrowableMessage(throwable
                        , StringUtils2.newBuilderWithString("GoodsImageShowAdapter.ControllerListener: "))
                );
                // Passes the position captured when this controller was built, so the retry can
                // check that the holder still shows it.
                checkProtocolErrorRetry(imageViewHolder, throwable, position);//尝试出现异常后再重试一次
            }
        };

        AbstractDraweeController draweeController;
        // Passing the old controller lets Fresco reuse it when the holder is rebound.
        draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setOldController(imageViewHolder.picture.getController())
                .setLowResImageRequest(ImageRequest.fromUri(ListUtils.getItem(mPicInListViewUrls, position)))
                .setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mPicUrls.get(position))))
                .build();
        imageViewHolder.picture.setController(draweeController);
        imageViewHolder.picture.setPadding(mPaddingLeft, 0, mPaddingRight, mPaddingBottom);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);

        // The instrumentation call runs before this null check, so it also receives a null holder.
        if (viewHolder == null) {
            return;
        }
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            PicInfoVo picInfoVo = null;
            int leftPadding = 0;

            // Example: binding position 5 raises the value to 6, and scrolling back to position 2
            // leaves it at 6. Nothing changes while no large images exist.
            if (position + 1 > mCurrentImagePosition && getPictureCount() > 0) {
                mCurrentImagePosition = position + 1;
            }

            switch (getItemViewType(position)) {
                case ITEM_PICTURE: {
                    setImageItemPicture(position, holder);
                    setImageClick(holder.picture, position);
                    picInfoVo = mPicUrls.get(position);
                    // Read after setImageItemPicture applied the padding, so this is mPaddingLeft.
                    leftPadding = holder.picture.getPaddingLeft();
                    if (mShouldTraceShow && holder.picture.getContext() instanceof EagleGoodsDetailActivityRestructure) {
                        mShouldTraceShow = false;
                        GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) holder.picture.getContext(),
                                "pageGoodsDetail", "goodsDetailPicShow");
                    }
                    break;
                }
                case ITEM_MULTI_PICTURE: {
                    AbstractDraweeController draweeController;
                    /*
                     * 若列表页有伴随加载出图片结果, 取出与当前position位置一致uri,赋给lowReqUrl字段；否则直接加载大图链接；
                     */
                    String lowReqUrl = ListUtils.getItem(mPicInListViewUrls, position);

                    // Without a thumbnail for this position only the full image is requested.
                    if (TextUtils.isEmpty(lowReqUrl)) {
                        draweeController = Fresco.newDraweeControllerBuilder()
                                .setOldController(holder.multiPicture.getController())
                                .setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mMultiPicUrls.get(position - getPictureCount()))))
                                .build();
                    } else {
                        draweeController = Fresco.newDraweeControllerBuilder()
                                .setOldController(holder.multiPicture.getController())
                                .setLowResImageRequest(ImageRequest.fromUri(lowReqUrl))
                                .setImageRequest(ImageRequest.fromUri(getImageUrlFromPicInfo(mMultiPicUrls.get(position - getPictureCount()))))
                                .build();
                    }
                    holder.multiPicture.setController(draweeController);
                    picInfoVo = mMultiPicUrls.get(position - getPictureCount());

                    /*
                     *     填充规则:
                     *     推荐区域两列排列, 左列填充距离-左16右2, 右列填充距离-左2右16;
                     */
                    if (position % 2 == 0) {
                        if (4 == getPictureCount()) {
                            holder.multiPicture.setPadding(mPaddingLeft, 0, mPaddingRightMin, mPaddingBottom);
                        } else {
                            holder.multiPicture.setPadding(mPaddingLeftMin, 0, mPaddingRight, mPaddingBottom);
                        }
                    } else {
                        // ITEM_BOTTOM has the value 3, so this branch matches the
                        // three-large-image split, where odd positions are the left column.
                        if (ITEM_BOTTOM == getPictureCount()) {
                            holder.multiPicture.setPadding(mPaddingLeft, 0, mPaddingRightMin, mPaddingBottom);
                        } else {
                            holder.multiPicture.setPadding(mPaddingLeftMin, 0, mPaddingRight, mPaddingBottom);
                        }
                    }
                    // Read after the column padding was applied, so the time label below follows
                    // the column.
                    leftPadding = holder.multiPicture.getPaddingLeft();
                    setImageClick(holder.multiPicture, position);
                    break;
                }
            }
            // picInfoVo stays null only when the view type matched neither image case; the time
            // display is then cleared.
            if (null == picInfoVo) {
                holder.mediaCreateTimeController.
                        updateTimeDisplay(null, null);
            } else {
                holder.mediaCreateTimeController.
                        updateTimeDisplay(picInfoVo.fromLocal, picInfoVo.createTimeStr);
            }

            View createTimeLayout = holder.mediaCreateTimeController.createTimeLayout;
            // Sets the time label's left margin from 12dp and the image's left padding, so the
            // label keeps its place inside the image edge in any column.
            if (createTimeLayout != null && createTimeLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.mediaCreateTimeController.createTimeLayout.getLayoutParams()).leftMargin = StringUtils2.dpPlusInt(12.0F, leftPadding);
            }

        }

    }

    /**
     * The tag set here is read both by onClick and by the protocol-error retry.
     */
    private void setImageClick(View view, int position) {
        if (view == null) {
            return;
        }

        view.setTag(position);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Because setData keeps the original order, this adapter position equals the index in the
        // list given to setData. The click listener must be set before any click, since it is
        // called without a null check.
        int position = (int) v.getTag();
        mOnImageClickListener.onImageClick(position);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Null guards; both lists are created with the adapter and only appended to.
     */
    private int getPictureCount() {
        return mPicUrls != null ? mPicUrls.size() : 0;
    }

    private int getMultiPictureCount() {
        return mMultiPicUrls != null ? mMultiPicUrls.size() : 0;
    }

    /**
     * The last position is always the spacer, so with no pictures at all, position 0 is
     * ITEM_BOTTOM.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return ITEM_BOTTOM;
        } else if (position >= 0 && position < getPictureCount()) {
            return ITEM_PICTURE;
        } else {
            return ITEM_MULTI_PICTURE;
        }
    }

    @Override
    public int getItemCount() {
        int size;
        // The +1 counts the bottom spacer, so the count is never below 1.
        size = getPictureCount() + getMultiPictureCount() + 1;
        return size;
    }

    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        mOnImageClickListener = imageClickListener;
    }

    /**
     * Appends to the current lists without clearing them and does not notify the RecyclerView.
     * Examples: 7 pictures give 3 large and 4 grid; 6 give 4 large and 2 grid; 4 give 4 large and
     * no grid. A null list returns early and leaves even the thumbnails unchanged.
     */
    public void setData(List<PicInfoVo> picUrls, List<String> picInLView) {
        if (picUrls == null) {
            return;
        }
        if (picUrls.size() <= 4) {
            mPicUrls.addAll(picUrls);
        }
        if (picUrls.size() > 4 && (picUrls.size() % 2 == 0)) {
            mPicUrls.add(picUrls.get(0));
            mPicUrls.add(picUrls.get(1));
            mPicUrls.add(picUrls.get(2));
            mPicUrls.add(picUrls.get(3));
            for (int i = 4; i < picUrls.size(); i++) {
                mMultiPicUrls.add(picUrls.get(i));

            }
        }
        if (picUrls.size() > 4 && (picUrls.size() % 2 == 1)) {
            mPicUrls.add(picUrls.get(0));
            mPicUrls.add(picUrls.get(1));
            mPicUrls.add(picUrls.get(2));
            for (int i = 3; i < picUrls.size(); i++) {
                mMultiPicUrls.add(picUrls.get(i));
            }
        }

        mCurrentImagePosition = 0;

        // Kept by reference, and null is accepted; the list's indices must line up with adapter
        // positions for the low-res previews to match.
        mPicInListViewUrls = picInLView;
    }


    /**
     * Receives the adapter position, which is the picture's index in the list passed to setData.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
