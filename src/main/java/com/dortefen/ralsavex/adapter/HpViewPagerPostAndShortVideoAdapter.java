/*
 * Feeds a RecyclerView with a mixed list of posts and short videos, followed by a single footer
 * row, and swaps in a placeholder row when a list entry is flagged as a failed or empty page. The
 * host hands over data through updateData, flips the footer's spinner and no-more-data flags
 * through the setters, and receives clicks, retries and load-more requests through CallBack. The
 * callback is attached to each holder when it is created, so setCallBack must come first. Binding
 * the last post is what triggers the next page load, and lastVisiable records the furthest post
 * bound so far.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.HpPostInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.home.util.ScreenUtils;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.detail.data.NumberFormatter;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 混排帖子及短视频VP需要的Adapter
 */
@NBSInstrumented
public class HpViewPagerPostAndShortVideoAdapter extends ChildAdapter {

    /**
     * View-type values returned by getItemViewType and switched on in createHolderForType; the
     * fail-or-empty value is also matched against HpPostInfoVo.itemType.
     */
    public static final int ITEM_TYPE_ITEM = 2;
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = 100;
    private static final int ITEM_TYPE_FOOTER = 1;

    private List<HpPostInfoVo> mPostInfoVoList;
    private CallBack mCallBack;
    private boolean mShowNoMoreData = false;
    private boolean mShowLoadMore = false;
    /**
     * Highest post position bound so far, starting at -1. It only grows and is not reset by
     * updateData.
     */
    private int lastVisiable = -1;

    private Drawable likeDrawable;

    public HpViewPagerPostAndShortVideoAdapter() {
        // setCompoundDrawables draws a drawable at its bounds, so the icon is given a fixed 13dp
        // square here once and reused for every like-count row.
        likeDrawable = AppHelper.getDrawable2(R.drawable.bec);
        likeDrawable.setBounds(0, 0, ScreenUtils.dipToPx(13.0F), ScreenUtils.dipToPx(13.0F));
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public int getColumnSize(int position) {
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_ITEM) {
            return 3;
        }
        return 1;
    }

    public void setShowNoMoreData(boolean showNoMoreData) {
        mShowNoMoreData = showNoMoreData;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        mShowLoadMore = showLoadMore;
    }

    /**
     * The list is kept by reference rather than copied, and every row is redrawn.
     */
    public void updateData(List<HpPostInfoVo> list) {
        mPostInfoVoList = list;
        notifyDataSetChanged();
    }

    private int getFooterCount() {
        // A footer row exists only while there is at least one entry.
        return UtilRegistry.getCollectionUtil().isEmpty(mPostInfoVoList) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example, five entries give a count of 6, with the footer at position 5.
        return UtilRegistry.getCollectionUtil().getSize(mPostInfoVoList) + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder check runs before the footer check, so an entry flagged as fail-or-empty
        // keeps its placeholder type at any position.
        HpPostInfoVo vo = UtilRegistry.getCollectionUtil().getItem(mPostInfoVoList, position);
        if (vo != null && ITEM_TYPE_PAGE_FAIL_OR_EMPTY == vo.itemType) {
            return ITEM_TYPE_PAGE_FAIL_OR_EMPTY;
        }
        if (getFooterCount() == 1 && position == getItemCount() - 1)
            return ITEM_TYPE_FOOTER;

        return ITEM_TYPE_ITEM;
    }

    public int getlastVisiable() {
        return lastVisiable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        // Every holder built by createHolderForType is an HpUserGoodsViewHolder, so this cast
        // holds for all view types.
        onBindViewHolder((HpUserGoodsViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolderForType(parent, viewType);
    }

    public void onBindViewHolder(HpUserGoodsViewHolder vh, int position) {
        if (vh == null) {
            return;
        }
        if (vh instanceof ItemViewHolder) {
            onBindItemViewHolder((ItemViewHolder) vh, position);
        } else if (vh instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) vh);
        } else if (vh instanceof FailOrEmptyViewHolder) {
            onBindFailOrEmpty((FailOrEmptyViewHolder) vh, position);
        }
    }

    public HpUserGoodsViewHolder createHolderForType(ViewGroup parent, int viewType) {
        HpUserGoodsViewHolder hpUserGoodsViewHolder;
        switch (viewType) {
            case ITEM_TYPE_FOOTER:
                hpUserGoodsViewHolder = new FooterViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.gw, parent, false));
                break;

            case ITEM_TYPE_ITEM:
                hpUserGoodsViewHolder = new ItemViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.h4, parent, false));
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                hpUserGoodsViewHolder = new FailOrEmptyViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.zf, parent, false));
                break;

            // An unknown view type gets a blank View so that creation still returns a holder.
            default:
                hpUserGoodsViewHolder = new HpUserGoodsViewHolder(new View(parent.getContext()));

        }
        // The callback is copied into the holder now; holders created before a later setCallBack
        // keep the old value.
        hpUserGoodsViewHolder.setCallBack(mCallBack);
        return hpUserGoodsViewHolder;
    }

    /**
     * The flags are read only at bind time, and their setters do not notify, so a change shows
     * once the footer is rebound.
     */
    private void onBindFooterViewHolder(FooterViewHolder holder) {
        if (mShowLoadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }

        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }

    private void onBindFailOrEmpty(FailOrEmptyViewHolder holder, int position) {
        // The row stays hidden unless a matching entry is found below.
        holder.itemView.setVisibility(View.GONE);
        if (mPostInfoVoList == null || mPostInfoVoList.size() <= position) {
            return;
        }
        HpPostInfoVo hpPostInfoVo = UtilRegistry.getCollectionUtil().getItem(mPostInfoVoList, position);
        if (hpPostInfoVo == null) {
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        // The same text and icon are used for both the empty and the error state, so only
        // emptyType decides which one is shown.
        defaultPlaceHolderVo.setEmptyText(hpPostInfoVo.emptyText)
                .setErrorText(hpPostInfoVo.emptyText)
                .setEmptyImageResource(hpPostInfoVo.emptyIcon)
                .setErrorImageResource(hpPostInfoVo.emptyIcon);
        holder.mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // An emptyType of 1 selects ERROR; any other value, including 0, selects EMPTY.
        holder.mDefaultPlaceHolderLayout.setState(1 == hpPostInfoVo.emptyType ? IPlaceHolderLayout.State.ERROR : IPlaceHolderLayout.State.EMPTY);
    }

    private void onBindItemViewHolder(ItemViewHolder holder, int position) {
        // The position is stored as the view tag so that onClick can report which post was tapped.
        holder.itemView.setTag(position);
        if (mPostInfoVoList == null || mPostInfoVoList.size() <= position) {
            return;
        }

        if (position > lastVisiable) {
            lastVisiable = position;
        }
        HpPostInfoVo hpPostInfoVo = UtilRegistry.getCollectionUtil().getItem(mPostInfoVoList, position);
        if (hpPostInfoVo == null) {
            return;
        }
        // Only the first resized URL is used as the cover. When there are no images, an empty
        // string is passed instead.
        List<String> images = UIImageUtils.getResizedUrls(hpPostInfoVo.getImages(), ShortVideoConfig2.largeSizePx);

        String image = "";
        if (images != null && images.size() > 0) {
            image = images.get(0);

        }

        UIImageUtils.loadImageNoAutoPlay(holder.sdvVideoCover, image);
        // The owner sees the view count; other users see the like count with an icon
        if (TextSpanUtils.equalsText(hpPostInfoVo.getIndexuserid(), LoginInfo.getInstance().getUid())) {
            holder.tvLikeCount.setText(NumberFormatter.formatCountW(hpPostInfoVo.getViewCount()));
            holder.tvLikeCount.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvLikeCount.setText(NumberFormatter.formatCountW(hpPostInfoVo.getLikeCount()));
            holder.tvLikeCount.setCompoundDrawables(likeDrawable, null, null, null);
        }

        // Binding the last post, for example position 4 of five, asks the host for the next page.
        // This fires every time that row is bound, so the host has to ignore repeated requests
        // while a load is running.
        if (mPostInfoVoList.size() - 1 == position) {
            if (mCallBack != null) {
                mCallBack.onLoadMoreData();
            }
        }
    }

    @NBSInstrumented
    public static class HpUserGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Used by PatchProxy.proxy below. When its result reports the call as supported, the
         * method returns without running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public CallBack mCallBack;

        public HpUserGoodsViewHolder(View itemView) {
            super(itemView);

        }

        public void setCallBack(CallBack callBack) {
            this.mCallBack = callBack;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2001, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The enter call is matched by an exit call on every return path after it, including
            // the early return when no callback is set.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mCallBack == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.ap7:
                    // The tag is the position set in onBindItemViewHolder. Only views whose id
                    // matches this case are forwarded.
                    mCallBack.onItemClick((Integer) v.getTag());
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public static class FooterViewHolder extends HpUserGoodsViewHolder {
        public ZZProgressBar mProgressBar;

        public View mNoMoreDataView;

        public FooterViewHolder(View view) {
            super(view);
            // Both views come from the footer layout inflated in createHolderForType.
            // onBindFooterViewHolder toggles them independently, so the spinner and the
            // no-more-data view can both be visible at once.
            mProgressBar = view.findViewById(R.id.dj);
            mNoMoreDataView = view.findViewById(R.id.c3o);
            mNoMoreDataView.setBackgroundResource(R.color.abu);
        }
    }

    public static class ItemViewHolder extends HpUserGoodsViewHolder {
        public ZZSimpleDraweeView sdvVideoCover;
        public ZZTextView tvLikeCount;

        public ItemViewHolder(View view) {
            super(view);
            // The whole item view is the click target and is handled by the base class's onClick.
            view.setOnClickListener(this);
            sdvVideoCover = (ZZSimpleDraweeView) view.findViewById(R.id.dtj);
            tvLikeCount = (ZZTextView) view.findViewById(R.id.f4i);
        }
    }

    /**
     * Unlike the other holders this class is not static, so each instance holds a reference to the
     * adapter.
     */
    public class FailOrEmptyViewHolder extends HpUserGoodsViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

        public FailOrEmptyViewHolder(View itemView) {
            super(itemView);
            mDefaultPlaceHolderLayout = itemView.findViewById(R.id.cyr);
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(AppHelper.getColor2(R.color.white));
            mDefaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2000, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Here mCallBack is the holder's field, set in createHolderForType. A retry
                    // reuses the load-more request rather than a separate reload.
                    if (mCallBack != null) {
                        mCallBack.onLoadMoreData();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host. onLoadMoreData is called both when the last post is bound and when
     * a placeholder retry is tapped, and onItemClick receives the adapter position of the tapped
     * post.
     */
    public interface CallBack {

        void onLoadMoreData();

        void onItemClick(int position);

    }
}
