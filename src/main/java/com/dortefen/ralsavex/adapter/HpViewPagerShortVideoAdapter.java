/*
 * Feeds a RecyclerView with short video cards from a list of ShortVideoItemVo, plus one trailing
 * footer row whenever the list is non-empty, and a placeholder row for any list element whose
 * itemType marks a failed or empty page. getItemCount and getItemViewType work out the row layout
 * from the list and the footer count. createHolderForViewType inflates the matching holder and
 * hands it the CallBack, and the typed onBindViewHolder sends each holder to one bind method per
 * holder class. Binding the last list element asks the CallBack for more data, as does the
 * placeholder's retry action, while a click on a card reports the position stored in its tag.
 * Nearly every method first passes its arguments to PatchProxy.proxy and, when the result is
 * supported, returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.core.common.util.AppHelper;
import app.core.common.util.TextEmptyChecker;
import app.home.util.ScreenUtils;
import app.shortvideo.detail.data.NumberFormatter;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 主页 ViewPager 中的短视频列表适配器
 */
@NBSInstrumented
public class HpViewPagerShortVideoAdapter extends ChildAdapter {

    // item Type
    public static final int ITEM_TYPE_ITEM = 2;
    // 加载失败或空数据
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = 100;

    /**
     * View type for the single trailing row that shows the loading spinner or the no-more-data
     * view.
     */
    private static final int ITEM_TYPE_FOOTER = 1;

    /**
     * Redirect consulted by each PatchProxy.proxy call in this class; when a call reports
     * supported, the method returns early with the proxy's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Footer flags are written only by the two setters and read only in onBindFooterViewHolder, so
     * a change appears the next time the footer row is bound.
     */
    private boolean mShowNoMoreData = false;
    private boolean mShowLoadMore = false;
    /**
     * Highest list position bound so far as a card, starting at -1; it only grows, and updateData
     * does not reset it.
     */
    private int lastVisiable = -1;

    /**
     * Backing list shared by the count, type and bind methods; the footer is not stored in it, and
     * its row is the position one past the last element.
     */
    private List<ShortVideoItemVo> mShortVideoList;
    private CallBack mCallBack;

    /**
     * Both icons get explicit 13 dp square bounds in the constructor because setCompoundDrawables
     * draws a drawable at its bounds, not at its intrinsic size.
     */
    private Drawable viewDrawable = AppHelper.getDrawable2(R.drawable.bee);
    private Drawable likeDrawable;

    public HpViewPagerShortVideoAdapter() {
        viewDrawable.setBounds(0, 0, ScreenUtils.dipToPx(13.0F), ScreenUtils.dipToPx(13.0F));
        likeDrawable = AppHelper.getDrawable2(R.drawable.bec);
        likeDrawable.setBounds(0, 0, ScreenUtils.dipToPx(13.0F), ScreenUtils.dipToPx(13.0F));
    }

    /**
     * 刷新数据
     */
    public void updateData(List<ShortVideoItemVo> shortVideoList) {
        // Keeps the caller's list reference as given, then rebinds every row.
        if (PatchProxy.proxy(new Object[]{shortVideoList}, this, changeQuickRedirect, false, 2002,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        mShortVideoList = shortVideoList;
        notifyDataSetChanged();
    }

    @Override
    public int getColumnSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 2006, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The width depends only on the view type, so a placeholder element also gets 1 even
        // though it takes a slot in the list.
        int itemType = getItemViewType(position);
        if (itemType == ITEM_TYPE_ITEM) {
            return 3;
        }
        return 1;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2004,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: 10 elements give 11 rows, the last being the footer; an empty list gives 0 rows
        // and no footer.
        return UtilRegistry.getCollectionUtil().getSize(mShortVideoList) + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
                false, 2003, new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The placeholder check comes first, so an element whose itemType equals
        // ITEM_TYPE_PAGE_FAIL_OR_EMPTY is never shown as a card.
        ShortVideoItemVo itemVo = UtilRegistry.getCollectionUtil().getItem(mShortVideoList, position);
        if (itemVo != null && ITEM_TYPE_PAGE_FAIL_OR_EMPTY == itemVo.itemType) {
            return ITEM_TYPE_PAGE_FAIL_OR_EMPTY;
        }
        // With a non-empty list the footer is the position equal to the list size, e.g. position
        // 10 for 10 elements; every other position becomes a card.
        if (getFooterCount() == 1 && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_ITEM;
    }

    /**
     * Returns the highest card position bound so far, or -1 before any card has been bound.
     */
    public int getlastVisiable() {
        return lastVisiable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2012,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The cast holds because createHolderForViewType returns HpUserGoodsViewHolder or a
        // subclass; the call resolves to the typed overload below rather than recursing.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((HpUserGoodsViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2013, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createHolderForViewType(parent, viewType);
    }

    public void setShowNoMoreData(boolean showNoMoreData) {
        mShowNoMoreData = showNoMoreData;
    }

    public void setShowLoadMore(boolean show) {
        mShowLoadMore = show;
    }

    private int getFooterCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2005,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UtilRegistry.getCollectionUtil().isEmpty(mShortVideoList) ? 0 : 1;
    }


    private void onBindFailOrEmpty(FailOrEmptyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2009,
                new Class[]{FailOrEmptyViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Hidden first, so a recycled holder whose position has no element, or a null one, shows
        // nothing; it becomes visible only once the placeholder is filled.
        holder.itemView.setVisibility(View.GONE);
        if (null != mShortVideoList && mShortVideoList.size() > position) {
            ShortVideoItemVo ShortVideoItemVo = UtilRegistry.getCollectionUtil().getItem(mShortVideoList, position);
            if (ShortVideoItemVo == null) {
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
            // The same text and icon serve both states, so the element's message shows whichever
            // state is chosen below.
            defaultPlaceHolderVo.setEmptyText(ShortVideoItemVo.emptyText)
                    .setErrorText(ShortVideoItemVo.emptyText)
                    .setEmptyImageResource(ShortVideoItemVo.emptyIcon)
                    .setErrorImageResource(ShortVideoItemVo.emptyIcon);
            holder.mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
            // emptyType 1 selects the error state; any other value selects the empty state.
            holder.mDefaultPlaceHolderLayout.setState(ShortVideoItemVo.emptyType == 1 ? IPlaceHolderLayout.State.ERROR : IPlaceHolderLayout.State.EMPTY);
        }
    }

    private void onBindFooterViewHolder(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2010,
                new Class[]{FooterViewHolder.class}, void.class).isSupported) {
            return;
        }
        // The spinner and the no-more-data view are toggled independently, so both or neither may
        // show.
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

    private void onBindItemViewHolder(ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2011,
                new Class[]{ItemViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // The position is stored as the tag before any early return, because
        // HpUserGoodsViewHolder.onClick reads it back as an int.
        holder.itemView.setTag(position);

        if (null == mShortVideoList || mShortVideoList.size() <= position) {
            return;
        } else {
            // Example: binding positions 0 to 5 sets it to 5; scrolling back and binding 2 leaves
            // it at 5.
            if (position > lastVisiable) {
                lastVisiable = position;
            }
        }

        ShortVideoItemVo english = UtilRegistry.getCollectionUtil().getItem(mShortVideoList, position);
        if (english == null) {
            return;
        }
        ShortVideoInfo shortVideoInfo = english.shortVideoInfo;
        if (shortVideoInfo == null) {
            return;
        }
        // The cover uses the first URL resized for ShortVideoConfig2.largeSizePx; with no URLs the
        // empty string goes to the loader.
        List<String> resizedUrls = UIImageUtils.getResizedUrls(shortVideoInfo.picUrl, ShortVideoConfig2.largeSizePx);
        String url = null != resizedUrls && resizedUrls.size() > 0 ?
                resizedUrls.get(0) : "";
        UIImageUtils.loadImageNoAutoPlay(holder.sdvVideoCover, url);
        // 自己发布的视频显示浏览数，否则显示点赞数
        if (shortVideoInfo.userInfo != null && TextEmptyChecker.equalsText(shortVideoInfo.userInfo.uid, LoginInfo.getInstance().getUid())) {
            holder.tvLikeCount.setText(NumberFormatter.formatCountW(shortVideoInfo.viewCount));
            holder.tvLikeCount.setCompoundDrawables(viewDrawable, null, null, null);
        }else {
            holder.tvLikeCount.setText(NumberFormatter.formatCountW(shortVideoInfo.likeCount));
            holder.tvLikeCount.setCompoundDrawables(likeDrawable, null, null, null);
        }
        // Binding the last element, e.g. position 9 of 10, requests the next page; this fires
        // again each time that row is rebound.
        if (mShortVideoList.size() - 1 == position) {
            if (null != mCallBack) {
                mCallBack.onLoadMoreData();
            }
        }
    }

    public void onBindViewHolder(HpUserGoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2008,
                new Class[]{HpUserGoodsViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // A holder that is none of the three subclasses, such as the blank default holder, is left
        // unbound.
        if (holder == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            onBindItemViewHolder((ItemViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder(((FooterViewHolder) holder));
        } else if (holder instanceof FailOrEmptyViewHolder) {
            onBindFailOrEmpty(((FailOrEmptyViewHolder) holder), position);
        }
    }

    public HpUserGoodsViewHolder createHolderForViewType(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 2007, new Class[]{ViewGroup.class, int.class},
                HpUserGoodsViewHolder.class);
        if (result.isSupported) {
            return (HpUserGoodsViewHolder) result.result;
        }
        HpUserGoodsViewHolder holder;
        // Only the three view types from getItemViewType get a layout; any other type gets an
        // empty View, so the method never returns null.
        switch (viewType) {
            case ITEM_TYPE_FOOTER:
                holder = new FooterViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.gw, parent, false));
                break;
            case ITEM_TYPE_ITEM:
                holder = new ItemViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.h4, parent, false));
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                holder = new FailOrEmptyViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.zf, parent, false));
                break;
            default:
                holder = new HpUserGoodsViewHolder(new View(parent.getContext()));
                break;
        }
        // Each holder keeps the CallBack set at its creation; a later setCallBack reaches only
        // holders created afterwards, while the bind methods read the adapter's own field.
        holder.setCallBack(mCallBack);
        return holder;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * onLoadMoreData is called when the last card binds and on placeholder retry; onItemClick
     * receives a card's position.
     */
    public interface CallBack {
        void onLoadMoreData();

        void onItemClick(int postion);
    }

    @NBSInstrumented
    public static class HpUserGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public CallBack mCallBack;

        public HpUserGoodsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2015, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // Click tracking is entered here and exited on both return paths, so every enter is
            // matched by an exit.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mCallBack == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int i = v.getId();
            // Only a click on the view with id ap7 is forwarded; the cast assumes
            // onBindItemViewHolder has stored an Integer position as that view's tag.
            if (i == R.id.ap7) {
                mCallBack.onItemClick((int) v.getTag());
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        public void setCallBack(CallBack callBack) {
            mCallBack = callBack;
        }
    }

    public static class ItemViewHolder extends HpUserGoodsViewHolder {

        public ZZSimpleDraweeView sdvVideoCover;
        public ZZTextView tvLikeCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The whole card is the click target, which is why onClick reads the tag set on
            // itemView.
            itemView.setOnClickListener(this);
            sdvVideoCover = itemView.findViewById(R.id.dtj);
            tvLikeCount = itemView.findViewById(R.id.f4i);
        }
    }

    public static class FooterViewHolder extends HpUserGoodsViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ZZProgressBar) itemView.findViewById(R.id.dj);
            mNoMoreDataView = itemView.findViewById(R.id.c3o);
            mNoMoreDataView.setBackgroundResource(R.color.abu);
        }
    }

    /**
     * Declared as an inner class, unlike the other holders, so each instance is bound to this
     * adapter; its retry callback still uses the holder's inherited mCallBack.
     */
    public class FailOrEmptyViewHolder extends HpUserGoodsViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;

        public FailOrEmptyViewHolder(View itemView) {
            super(itemView);
            mDefaultPlaceHolderLayout = (DefaultPlaceHolderLayout) itemView.findViewById(R.id.cyr);
            mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(AppHelper.getColor2(R.color.white));
            mDefaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2014,
                            new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
                        return;
                    }
                    // mCallBack resolves to the field inherited from HpUserGoodsViewHolder, set by
                    // createHolderForViewType; a retry in either state just requests more data.
                    if (mCallBack != null) {
                        mCallBack.onLoadMoreData();
                    }
                }
            });
        }

    }
}
