/*
 * Turns a list of image URLs into two kinds of RecyclerView rows for a detail page: single
 * pictures and multi-pictures laid out in pairs. setData keeps all URLs as single rows when there
 * are four or fewer; otherwise the first four or three become single rows and the rest, always an
 * even count, become multi rows. getItemViewType and getColumnSize classify a position by
 * comparing it with the single count. onBindViewHolder loads each image with Fresco, using a
 * low-resolution request from the original list, and clamps single-picture aspect ratios. It tags
 * each view so onClick can pass the overall position to the registered OnImageClickListener. Each
 * overridden method first lets a Robust patch replace its body.
 */
package com.dortefen.ralsavex.adapter.info;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import common2.DebugLog;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类用于展示详情里面的图片，
 *
 */
@NBSInstrumented
public class InfoDetailPicAdapter extends ChildAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * URLs shown one per row, indexed directly by adapter position.
     */
    private List<String> mPicUrls;
    /**
     * URLs after the single group; the index is the adapter position minus getPictureCount().
     */
    private List<String> mMultiPicUrls;
    /**
     * 用于存储图片low 图 列表
     **/
    private List<String> mOriginalPicList;

    private static final int ITEM_PICTURE = 1;
    private static final int ITEM_MULTI_PICTURE = 2;
    private OnImageClickListener mOnImageClickListener;
    /**
     * One more than the highest position bound since the last setData, updated only while single
     * pictures exist.
     */
    private int mCurrentImagePosition;

    public InfoDetailPicAdapter() {
        mPicUrls = new ArrayList<>();
        mMultiPicUrls = new ArrayList<>();
        mOriginalPicList = new ArrayList<>();
        mCurrentImagePosition = 0;
    }

    /**
     * A null urls list leaves the previous content and low-resolution list as they were. The split
     * keeps the multi group even so it fills whole pairs: 6 URLs give 4 single and 2 multi, 7 give
     * 3 single and 4 multi, and 4 or fewer all become single.
     */
    public void setData(List<String> urls, List<String> originalPicList) {
        if (PatchProxy.proxy(new Object[]{urls, originalPicList}, this, changeQuickRedirect, false, 3154, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (urls == null) {
            return;
        }
        // Both split lists are emptied before refilling, so a repeated call replaces the data
        // rather than appending to it.
        mPicUrls.clear();
        mMultiPicUrls.clear();
        
        if (urls.size() <= 4) {
            mPicUrls.addAll(urls);
        }

        if (urls.size() > 4 && urls.size() % 2 == 0) {
            mPicUrls.add(urls.get(0));
            mPicUrls.add(urls.get(1));
            mPicUrls.add(urls.get(2));
            mPicUrls.add(urls.get(3));
            for (int i = 4; i < urls.size(); i++) {
                mMultiPicUrls.add(urls.get(i));
            }
        } 
        
        // With an odd total only three stay single, which makes the remainder (size minus 3) even.
        if (urls.size() > 4 && urls.size() % 2 == 1) {
            mPicUrls.add(urls.get(0));
            mPicUrls.add(urls.get(1));
            mPicUrls.add(urls.get(2));
            for (int i = 3; i < urls.size(); i++) {
                mMultiPicUrls.add(urls.get(i));
            }
        }

        mCurrentImagePosition = 0;
        // Stores the passed list itself, not a copy, and accepts it even when it is null.
        mOriginalPicList = originalPicList;
    }

    /**
     * 获取多图数量
     */
    private int getMultiPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3162, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mMultiPicUrls != null ? mMultiPicUrls.size() : 0;
    }

    /**
     * 获取单图数量
     */
    private int getPictureCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3161, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mPicUrls != null ? mPicUrls.size() : 0;
    }

    /**
     * 设置图片的宽高比
     */
    private void setAspectRatio(SimpleDraweeView sv, ImageInfo imageInfo) {
        if (PatchProxy.proxy(new Object[]{sv, imageInfo}, this, changeQuickRedirect, false, 3158, new Class[]{SimpleDraweeView.class, ImageInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (sv == null || imageInfo == null) {
            return;
        }

        float imageWidth = imageInfo.getWidth();
        float imageHeight = imageInfo.getHeight();
        // The ratio is width over height; for example, 800x1000 gives 0.8, which lies inside the
        // clamp range and is used as is.
        float aspectRatio = (imageWidth * 1.f) / imageHeight;

        // Limits the ratio to 0.75 to 1.33: a 600x1000 image (0.6) becomes 0.75, and a 2000x1000
        // image (2.0) becomes 1.33.
        if (aspectRatio < 0.75f) {
            sv.setAspectRatio(0.75f);
        } else if (aspectRatio > 1.33f) {
            sv.setAspectRatio(1.33f);
        } else {
            sv.setAspectRatio(aspectRatio);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3160, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Positions 0 to getPictureCount()-1 are single rows and the rest are multi rows, which
        // matches getItemViewType and getColumnSize.
        return getPictureCount() + getMultiPictureCount();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3159, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Any position outside the single range, negatives included, counts as a multi picture.
        if (position >= 0 && position < getPictureCount()) {
            return ITEM_PICTURE;
        } else {
            return ITEM_MULTI_PICTURE;
        }
    }

    @Override
    public int getColumnSize(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3155, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }

        // Reports 1 for single-picture positions and 2 for multi-picture ones to ChildAdapter,
        // using the same boundary as getItemViewType.
        if (position >= 0 && position < getPictureCount()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3156, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        
        View view = null;
        RecyclerView.ViewHolder holder = null;

        // Inflation errors are caught and reported so the list still gets a holder. Like the
        // default case, the fallback is a plain ViewHolder, which onBindViewHolder skips because
        // it is not an ImageViewHolder.
        try {
            switch (viewType) {
                case ITEM_PICTURE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gt, parent, false);
                    holder = new ImageViewHolder(view, ITEM_PICTURE);
                    break;
                case ITEM_MULTI_PICTURE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv, parent, false);
                    holder = new ImageViewHolder(view, ITEM_MULTI_PICTURE);
                    break;
                default:
                    // 未知类型时返回一个空的View
                    view = new View(parent.getContext());
                    holder = new RecyclerView.ViewHolder(view) {
                    };
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            view = new View(parent.getContext());
            holder = new RecyclerView.ViewHolder(view) {
            };
            AppUtil2.reportCatchException("InfoDetailPicAdapter", e.getMessage());
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 3157, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for NBS instrumentation before the null check, so it runs for every bind
        // call.
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        if (viewHolder == null) {
            return;
        }
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            // Example: binding positions 0, 1 and then 3 leaves the value at 4. Scrolling back to
            // 0 does not lower it, and with no single pictures it stays at 0.
            if (position + 1 > mCurrentImagePosition && getPictureCount() > 0) {
                mCurrentImagePosition = position + 1;
            }
            switch (getItemViewType(position)) {
                case ITEM_PICTURE:
                    BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {

                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 3166, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setAspectRatio(holder.picture, imageInfo);
                        }

                        @Override
                        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 3167, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setAspectRatio(holder.picture, imageInfo);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 3168, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            DebugLog.info("xyz", StringUtils2.appendThrowableMessage(throwable, StringUtils2.newBuilderWithString("GoodsImageShowAdapter.ControllerListener: ")));
                        }
                    };
                    // Passing the view's current controller to setOldController lets Fresco reuse
                    // it. The low-resolution image is shown until the full one from mPicUrls
                    // arrives, and the listener resizes the view on both the intermediate and the
                    // final image.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setControllerListener(controllerListener)
                            .setOldController(holder.picture.getController())
                            .setLowResImageRequest(ImageRequest.fromUri(mOriginalPicList.get(position)))
                            .setImageRequest(ImageRequest.fromUri(mPicUrls.get(position))).build();
                    holder.picture.setController(controller);
                    // Single rows get 12dp side padding and 8dp bottom padding.
                    holder.picture.setPadding(DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(8f));
                    setImageClick(holder.picture, position);
                    break;
                case ITEM_MULTI_PICTURE:
                    //多图列表的下标需要减去单图的数量
                    String request = ListUtils.getItem(mOriginalPicList, position);
                    AbstractDraweeController controller2;
                    if (TextUtils.isEmpty(request)) {
                        controller2 = Fresco.newDraweeControllerBuilder().setOldController(holder.multiPicture.getController())
                                .setImageRequest(ImageRequest.fromUri(mMultiPicUrls.get(position - getPictureCount()))).build();
                    } else {
                        controller2 = Fresco.newDraweeControllerBuilder().setOldController(holder.multiPicture.getController())
                                .setLowResImageRequest(ImageRequest.fromUri(request))
                                .setImageRequest(ImageRequest.fromUri(mMultiPicUrls.get(position - getPictureCount()))).build();
                    }
                    holder.multiPicture.setController(controller2);
                    // The padding puts a wider 12dp edge on the outer side of each column. With 4
                    // singles, position 4 (even) is a left cell (12 left, 5 right) and position 5
                    // is a right cell. With 3 singles, position 3 (odd) is the left cell and
                    // position 4 the right one.
                    if (position % 2 == 0) {
                        if (4 == getPictureCount()) {
                            holder.multiPicture.setPadding(DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(8f));
                        } else {
                            holder.multiPicture.setPadding(DisplayUtils.dpToPx(5f), 0, DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(8f));
                        }

                    } else {
                        if (3 == getPictureCount()) {
                            holder.multiPicture.setPadding(DisplayUtils.dpToPx(12f), 0, DisplayUtils.dpToPx(5f), DisplayUtils.dpToPx(8f));
                        } else {
                            holder.multiPicture.setPadding(DisplayUtils.dpToPx(5f), 0, DisplayUtils.dpToPx(12f), DisplayUtils.dpToPx(8f));
                        }

                    }
                    setImageClick(holder.multiPicture, position);

                    break;
            }

        }
    }

    /**
     * Stores the overall adapter position as the view's tag for onClick to read back; the adapter
     * itself is the shared click listener for every image.
     */
    private void setImageClick(View view, int imageIndex) {
        if (PatchProxy.proxy(new Object[]{view, imageIndex}, this, changeQuickRedirect, false, 3163, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null)
            return;
        view.setTag(imageIndex);
        view.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3164, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both return paths after onClickEventEnter call onClickEventExit, which keeps the
        // instrumentation's enter and exit calls paired.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // The tag is the Integer set by setImageClick: the overall adapter position, not an index
        // into mPicUrls or mMultiPicUrls.
        int position = (int) v.getTag();
        mOnImageClickListener.onImageClick(position);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Receives the overall adapter position of the tapped image, counting single and multi rows
     * together.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    /**
     * 设置图片点击事件
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    /**
     * 获取当前图片位置
     */
    public int getCurrentImagePosition() {
        // This is a count (highest bound position plus one), so 0 means no single-picture row has
        // been bound since setData.
        return mCurrentImagePosition;
    }

    /**
     * Looks up only the view for its own viewType and leaves the other field null.
     * onBindViewHolder reads only the field that matches getItemViewType, which is the type this
     * holder was created for.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView picture;
        public SimpleDraweeView multiPicture;


        public ImageViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case ITEM_PICTURE:
                    picture = view.findViewById(R.id.mh);
                    break;
                case ITEM_MULTI_PICTURE:
                    multiPicture = view.findViewById(R.id.e5h);
                    break;
            }
        }
    }
}
