/*
 * RecyclerView adapter that lays out a row of item images, each cell either a plain picture or a
 * video cover shown in a ZZListPicSimpleDraweeView. setDatas stores the list, fills in each item's
 * realUrl once and refreshes. getItemViewType picks the cell kind from the item's type, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder sizes the cell, rounds its
 * corners by position when pageType is 1, loads realUrl and attaches the shared tag and listeners.
 * A placeholder and rounding set through setPicPlaceholderImageAndRoundingParams affect only
 * picture holders created after that call.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;
import app.util.DisplayUtils;
import app.util.text.StringUtils2;

import java.util.List;

@Deprecated
@NBSInstrumented
public class FeedGoodsImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the value 1 turns on position-based corner rounding in onBindViewHolder; the default 0
     * leaves each holder's own rounding in place.
     */
    private int pageType;

    /**
     * setDatas keeps the caller's list itself and writes realUrl into its items.
     */
    private List<HomeItemImageVo> mDatas;
    /**
     * View type for items whose type is 2. Every other item, and any position with no item, uses
     * VIEW_TYPE_PIC.
     */
    private int VIEW_TYPE_VIDEO = 1;
    private int VIEW_TYPE_PIC = 2;
    /**
     * Width and height of every cell when more than one item is shown. When the list holds exactly
     * one item, singlePicW by singlePicH is used instead.
     */
    private int normalWH = DisplayUtils.dpToPx(124.0F);
    private int singlePicW = DisplayUtils.dpToPx(192.0F);
    private int singlePicH = DisplayUtils.dpToPx(144.0F);
    private RoundingParams picRoundingParams;
    private Drawable imageDefault;

    /**
     * 回调监听
     */
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongListener;
    private Object tag;
    public int picCorner = ScreenUtils.dipToPx(5.0F);
    /**
     * In a row of several images, the first cell rounds its top-left and bottom-left corners, the
     * last cell its top-right and bottom-right, and middle cells none. A lone image rounds all
     * four corners.
     */
    private RoundingParams firstPicRoundingParams = RoundingParams.fromCornersRadii(picCorner, 0, 0, picCorner);
    private RoundingParams lastPicRoundingParams = RoundingParams.fromCornersRadii(0, picCorner, picCorner, 0);
    private RoundingParams middlePicRoundingParams = RoundingParams.fromCornersRadii(0, 0, 0, 0);
    private RoundingParams onePicRoundingParams = RoundingParams.fromCornersRadius(picCorner);
    /**
     * Corner radius that PicViewHolder uses when no picRoundingParams has been set.
     */
    private int dp5;

    public FeedGoodsImgAdapter(Context context) {
        dp5 = ScreenUtils.dipToPx(5.0F);
    }

    /**
     * Overrides the cell sizes with pixel values, which onBindViewHolder applies as given.
     */
    public FeedGoodsImgAdapter(Context context, int normalWH, int singlePicW, int singlePicH) {
        this.normalWH = normalWH;
        this.singlePicW = singlePicW;
        this.singlePicH = singlePicH;
        dp5 = ScreenUtils.dipToPx(5.0F);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40309, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A null list counts as empty.
            return mDatas == null ? 0 : mDatas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 40310, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A missing item (null list, out-of-range position or null entry) skips this branch
            // and falls through to VIEW_TYPE_PIC below.
            HomeItemImageVo homeItemImageVo = ListUtils.getItem(mDatas, position);
            if (homeItemImageVo != null) {
                if (homeItemImageVo.type == 2) {
                    return VIEW_TYPE_VIDEO;
                } else {
                    return VIEW_TYPE_PIC;
                }
            }
        }
        return VIEW_TYPE_PIC;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 40308, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        int w = normalWH;
        int h = normalWH;
        // A single item gets the larger cell. With the defaults, one image gives a 192dp by 144dp
        // cell, while three images give three 124dp squares.
        if (getItemCount() == 1) {
            w = singlePicW;
            h = singlePicH;
        }
        String url = null;
        HomeItemImageVo homeItemImageVo = ListUtils.getItem(mDatas, position);
        // With no item at this position, url stays null and is still passed to setImageUrlDirect.
        if (homeItemImageVo != null) {
            url = homeItemImageVo.realUrl;
        }

        ViewGroup.LayoutParams viewLayoutParams = holder.itemView.getLayoutParams();
        // A view with no layout params gets new RecyclerView params. Existing params are cast to
        // RecyclerView.LayoutParams and written back only when the size differs, so an unchanged
        // cell is not asked to lay out again on every bind.
        if (viewLayoutParams == null) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(w, h));
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewLayoutParams;
            if (params.width != w || params.height != h) {
                params.width = w;
                params.height = h;
                holder.itemView.setLayoutParams(params);
            }
        }

        if (pageType == 1) {
            DraweeView tempDraweeView = null;
            if (holder instanceof PicViewHolder) {
                tempDraweeView = ((PicViewHolder) holder).mImageView;
            } else if (holder instanceof VideoViewHolder) {
                tempDraweeView = ((VideoViewHolder) holder).mImageView;
            }
            if (tempDraweeView != null) {
                // Rounding depends on the count and the position. With three images, position 0
                // takes firstPicRoundingParams, 1 takes middlePicRoundingParams and 2 takes
                // lastPicRoundingParams; a single image takes onePicRoundingParams.
                int count = getItemCount();
                if (count == 1) {
                    ((GenericDraweeHierarchy) tempDraweeView.getHierarchy()).setRoundingParams(onePicRoundingParams);
                } else if (position == 0) {
                    ((GenericDraweeHierarchy) tempDraweeView.getHierarchy()).setRoundingParams(firstPicRoundingParams);
                } else if (position == count - 1) {
                    ((GenericDraweeHierarchy) tempDraweeView.getHierarchy()).setRoundingParams(lastPicRoundingParams);
                } else {
                    ((GenericDraweeHierarchy) tempDraweeView.getHierarchy()).setRoundingParams(middlePicRoundingParams);
                }
            }
        }
        // Both holder kinds load the precomputed realUrl, not the raw url.
        if (holder instanceof PicViewHolder) {
            ((PicViewHolder) holder).mImageView.setImageUrlDirect(url);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).mImageView.setImageUrlDirect(url);
        }

        // Every cell gets the same tag, the one passed with the most recent listener setter.
        holder.itemView.setTag(tag);
        // Listeners are set only when non-null, so setting a null listener on the adapter leaves
        // the one already attached to a recycled view.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(itemClickListener);
        }
        if (itemLongListener != null) {
            holder.itemView.setOnLongClickListener(itemLongListener);
        }
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZListPicSimpleDraweeView mImageView;

        public PicViewHolder(View v) {
            super(v);
            // The item view itself is the image view, as created in onCreateViewHolder. Rounding
            // and placeholder are fixed here at creation time from the adapter's current
            // picRoundingParams and imageDefault.
            mImageView = (ZZListPicSimpleDraweeView) v;
            GenericDraweeHierarchy hierarchy = mImageView.getHierarchy();
            if (hierarchy != null) {
                if (picRoundingParams != null) {
                    hierarchy.setRoundingParams(picRoundingParams);
                } else {
                    hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(dp5));
                }
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                // Without a custom placeholder, the drawable resource R.drawable.a5e is used,
                // scaled with FIT_XY.
                if (imageDefault == null) {
                    hierarchy.setPlaceholderImage(R.drawable.a5e, ScalingUtils.ScaleType.FIT_XY);
                } else {
                    hierarchy.setPlaceholderImage(imageDefault, ScalingUtils.ScaleType.FIT_XY);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 40307, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            // Any type other than VIEW_TYPE_PIC gets a video holder inflated from a layout.
            if (viewType == VIEW_TYPE_PIC) {
                return new PicViewHolder(new ZZListPicSimpleDraweeView(parent.getContext()));
            } else {
                return new VideoViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a96, parent, false));
            }
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZListPicSimpleDraweeView mImageView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Unlike PicViewHolder, this holder sets no rounding, scale type or placeholder. When
            // pageType is 1, rounding comes from onBindViewHolder.
            mImageView = itemView.findViewById(R.id.cxo);
        }
    }

    /**
     * 刷新数据
     *
     * @param datas 数据
     */
    public void setDatas(List<HomeItemImageVo> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 40306, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mDatas = datas;

        // realUrl is computed only where it is still null, so an item passed to setDatas again
        // keeps its first value. Null entries are skipped.
        if (ListUtils.size(mDatas) > 0) {
            for (HomeItemImageVo vo : mDatas) {
                if (vo != null && vo.realUrl == null) {
                    vo.realUrl = UIImageUtils.getImageUrl(vo.url, ScreenUtils.getStatusBarHeight());
                }
            }
        }

        // Refreshes the whole list rather than individual rows.
        notifyDataSetChanged();
    }

    /**
     * Both listener setters write the same tag field, so the tag from the later call applies to
     * all cells.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener, Object tag) {
        this.itemClickListener = itemClickListener;
        this.tag = tag;
    }

    public void setItemLongClickListener(View.OnLongClickListener itemLongListener, Object tag) {
        this.itemLongListener = itemLongListener;
        this.tag = tag;
    }

    /**
     * 设置
     * @param pageType 页面类型
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * 设置图片占位图和roundingParams
     *
     * @param imageDefault       图片占位图
     * @param picRoundingParams 图片圆角
     */
    public void setPicPlaceholderImageAndRoundingParams(Drawable imageDefault,
                                                        RoundingParams picRoundingParams) {
        // Takes effect only for PicViewHolder instances created after this call, because the
        // holder reads these fields in its constructor.
        this.imageDefault = imageDefault;
        this.picRoundingParams = picRoundingParams;
    }
}
