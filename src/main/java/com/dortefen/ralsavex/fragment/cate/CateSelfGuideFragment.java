/*
 * A one-column guide list that fills the shared `items` list from two EventBus requests: a
 * recommendation list, fetched once per refresh through GuideListEvent, and paged goods fetched
 * through GuideDataEvent. Both results come back on the main thread. Recommendations are kept at
 * the front of the list and goods, with their section title, follow behind them; the adapter is
 * notified after each merge. Scroll settling, scroll-state and index events, refresh, stop and
 * becoming hidden all pass the furthest visible position to reportGuideExposure. That method
 * traces only the items past the last reported position. Item decorations set spacing from each
 * view's tag.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.GuideIndexEvent;
import com.dortefen.ralsavex.event.GuideScrollEvent;
import com.dortefen.ralsavex.event.cate.GuideDataEvent;
import com.dortefen.ralsavex.event.cate.GuideListEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.cate.CateItem;
import com.dortefen.ralsavex.vo.cate.CateListResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CateSelfGuideFragment extends CateGoodsItemFragment<CateItem> implements EventCallback {
    /**
     * Pixel sizes are computed once per instance. dp20 is the bottom gap for large, block and
     * digit-tagged items, and dp12 is the small gap and the outer inset of the digit-tagged
     * columns.
     */
    int dp20 = DensityUtils.dip2px(15F);
    int dp12 = DensityUtils.dip2px(12F);
    /**
     * Lets the recommendation request go out only once until onRefresh clears this flag, while
     * every requestData call still posts a goods request.
     */
    private boolean isRequestSent = false;
    /**
     * Shared by every goods page of one load and sent as "requestmark" in the goods exposure
     * trace, so pages of the same load can be grouped.
     */
    private long guideRequestTime;
    /**
     * Stays true until the first network goods page that has items, which then gets the
     * more-recommend title at its head. onRefresh sets it back so the title appears once per
     * refresh.
     */
    private boolean isMoreTitlePending = true;
    // 最大的可视位置
    private int maxVisiblePosition = -1;
    private int refreshVisiblePosition = -1;
    // 引导滚动事件最后的状态
    private int lastScrollState = 1;
    /**
     * 埋点已经上报到达的位置
     */
    private int lastReportedPosition = -1;
    /**
     * 商品浏览埋点上次的进度
     */
    private int lastGoodsReportPosition = -1;
    /**
     * Number of recommendation items placed ahead of goods that were already present, or -1
     * otherwise. reportGuideExposure uses it as the starting point of the first goods increment.
     */
    private int insertOffset;

    @Override
    protected int getColumnCount() {
        return 1;
    }

    @Override
    protected void requestData(int pageIndex, int requestSize) {
        // The host activity must be a TempBaseActivity, because both events take their request
        // queue from it.
        final TempBaseActivity activity = (TempBaseActivity) getActivity();
        if (!isRequestSent) {
            isRequestSent = true;
            GuideListEvent guideListEvent = new GuideListEvent();
            guideListEvent.setPageIndex(pageIndex);
            guideListEvent.setRequestQueue(activity.getRequestQueue());
            EventBus.post(guideListEvent);
            guideListEvent.setCallBack(this);
        }
        // The timestamp is renewed only while the fragment's own page counter is 1. A successful
        // network page moves that counter past 1, so later pages reuse the stamp.
        if (this.pageIndex == 1) {
            guideRequestTime = System.currentTimeMillis();
        }
        GuideDataEvent event = new GuideDataEvent();
        event.setPageIndex(pageIndex);
        event.setRequestQueue(activity.getRequestQueue());
        // The argument goes in as the page index and the fragment counter goes in as the page
        // number. handleGuideLoaded reads the page index back to decide whether old goods are
        // replaced.
        event.setPageNum(this.pageIndex);
        // 使用相同的 requestTime 来做同一组数据的处理
        event.setRequestTime(guideRequestTime);
        EventBus.post(event);
        event.setCallBack(this);
    }

    @Override
    protected CateGoodsAdapter createAdapter(Context context) {
        CateEmptyAdapter adapter = new CateEmptyAdapter(context);
        adapter.setEmptyText("暂无专属导购商品，请稍后重试");
        // The empty view takes the fragment height minus the R.dimen.dz dimension.
        adapter.setEmptyHeight((int) (viewHeight - (ResourceUtils.getDimension(R.dimen.dz))));
        adapter.setData(items);
        return adapter;
    }

    /**
     * No background handling; both result events are processed in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent baseEvent) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        // Any other event type that reaches this callback is ignored.
        if (baseEvent instanceof GuideListEvent) {
            handleRecommendLoaded((GuideListEvent) baseEvent);
        } else if (baseEvent instanceof GuideDataEvent) {
            handleGuideLoaded((GuideDataEvent) baseEvent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy. During that time the favorite, index and
        // scroll events reach the onEvent and onEventMainThread methods below.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        final RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets depend on the tag stored under R.id.bh4; an untagged view gets no extra
                // offset. Any tag that is not one of the named constants must be a String, because
                // it is cast for the digit check.
                final Object tag = view.getTag(R.id.bh4);
                if (tag != null) {
                    if (CateEmptyAdapter.TAG_LARGE_GAP.equals(tag)) {
                        outRect.set(0, 0, 0, dp20);
                    } else if (CateEmptyAdapter.TAG_NO_GAP.equals(tag)) {
                        outRect.set(0, 0, 0, 0);
                    } else if (CateEmptyAdapter.TAG_BLOCK_GAP.equals(tag)) {
                        outRect.set(0, 0, 0, dp20);
                    } else if (CateEmptyAdapter.TAG_PADDED_TITLE.equals(tag)) {
                        outRect.set(0, DensityUtils.dip2px(2F), 0, DensityUtils.dip2px(22F));
                    } else if (CateEmptyAdapter.TAG_SMALL_GAP.equals(tag)) {
                        outRect.set(0, 0, 0, dp12);
                    } else if (TextUtils.isDigitsOnly((String) tag)) {
                        // 三列网格中的位置决定左右间距
                        final int index = Integer.valueOf((String) tag);
                        // Worked cases: tag "2" gives 3 % 3 == 0, so dp12 on the right. Tag "0"
                        // gives 1, so dp12 on the left and 4dp on the right. Tag "1" gives 2, so
                        // only 4dp on the right. All three get dp20 below.
                        if ((index + 1) % 3 == 0) {
                            outRect.set(0, 0, dp12, dp20);
                        } else if ((index + 1) % 3 == 1) {
                            outRect.set(dp12, 0, DensityUtils.dip2px(4F), dp20);
                        } else {
                            outRect.set(0, 0, DensityUtils.dip2px(4F), dp20);
                        }
                    }
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.save();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    // This check reads the view's default tag, not the R.id.bh4 key used for
                    // offsets.
                    final Object tag = view.getTag();
                    // When the fill-bottom view ends above the footer's top edge, the band from
                    // its bottom down to viewHeight - footerHeight is painted across the screen
                    // width.
                    if (CateEmptyAdapter.TAG_FILL_BOTTOM.equals(tag) && view.getBottom() < viewHeight - footerHeight) {
                        // 创建画笔
                        Paint p = new Paint();
                        p.setColor(ResourceUtils.getColor(R.color.ch));
                        // 绘制矩形
                        c.drawRect(0, view.getBottom(), SystemUtil.getScreenWidth(), viewHeight - footerHeight, p);
                    }
                }
                c.restore();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only settled positions are recorded, and the maximum only grows until onRefresh
                // resets it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int visibleEndPosition = layoutManager.findLastVisibleItemPosition();
                    maxVisiblePosition = Math.max(maxVisiblePosition, visibleEndPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The first load starts from here only once host is set.
        if (host != null) {
            loadData(0);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * A null result leaves the list untouched. A non-empty list placed over existing goods drops
     * every non-goods item, including earlier recommendations, and then inserts the new ones at
     * the front: 4 recommendations over 10 goods give 14 items and an insertOffset of 4. An empty
     * list just strips the non-goods items.
     */
    private void handleRecommendLoaded(GuideListEvent event) {
        final CateListResult result = event.getResult();
        final List<CateItem> recommendations = result == null ? null : result.getGuideList();
        // Reset first, so the first merge into an empty list leaves the offset at -1.
        insertOffset = -1;
        if ((recommendations != null)) {
            if (recommendations.size() > 0) {
                // merge 列表
                if (items.size() > 0) {
                    // 不是第一次merge，保留商品，移除其他模块
                    insertOffset = recommendations.size();
                    keepOnlyGoodsItems(items);
                    items.addAll(0, recommendations);
                } else {
                    items.addAll(recommendations);
                }
                adapter.setFooterState(CateGoodsAdapter.STATE_NORMAL);
                adapter.notifyDataSetChanged();
            } else {
                keepOnlyGoodsItems(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cached results may change the list, but only a network result changes the page counter,
     * hasMore or isLoading, and only a network result can set the empty, no-more or error footer.
     */
    private void handleGuideLoaded(GuideDataEvent event) {
        int pageIndex = event.getPageIndex();
        final CateListResult result = event.getResult();
        List<CateItem> goodsList = null;
        if (result != null) {
            goodsList = result.getGoodsList();
            // The title is added to the result's own list, so it is placed right before that
            // page's goods.
            if (!event.isFromCache() && isMoreTitlePending && !ListUtils2.isEmpty(goodsList)) {
                isMoreTitlePending = false;
                goodsList.add(0, result.getMoreRecommendTitle());
            }
        }
        if (goodsList != null) {
            if (goodsList.size() > 0) {
                // Page index 0 or 1 means a fresh load, so old goods and the title are removed
                // first while recommendations stay at the front.
                if (pageIndex == 0 || pageIndex == 1) {
                    removeGoodsItems(items);
                }
                items.addAll(goodsList);
                adapter.setFooterState(CateGoodsAdapter.STATE_NORMAL);
                adapter.notifyDataSetChanged();
                if (!event.isFromCache()) {
                    hasMore = true;
                    this.pageIndex++;
                }
            } else {
                if (!event.isFromCache()) {
                    hasMore = false;
                    // An empty network page past the first page means no more pages. On the first
                    // page the footer shows empty only if the list has nothing else, such as
                    // recommendations.
                    if (this.pageIndex != 1) {
                        adapter.setFooterState(CateGoodsAdapter.STATE_NO_MORE);
                    } else if (items.size() == 0) {
                        adapter.setFooterState(CateGoodsAdapter.STATE_EMPTY);
                    } else {
                        adapter.setFooterState(CateGoodsAdapter.STATE_NORMAL);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // A null result is handled as a failure. On the first page the counter becomes -1 and
            // the error footer is shown; in both branches hasMore is left true.
            if (!event.isFromCache()) {
                hasMore = true;
                if (this.pageIndex == 1) {
                    this.pageIndex = -1;
                    adapter.setFooterState(CateGoodsAdapter.STATE_ERROR);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setFooterState(CateGoodsAdapter.STATE_NORMAL);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // A cached page does not clear the loading flag, so the flag stays set until the network
        // answer for that page arrives.
        if (!event.isFromCache()) {
            isLoading = false;
        }
    }

    /**
     * 移除非商品节点，只保留商品和商品标题
     */
    private void keepOnlyGoodsItems(final List<CateItem> items) {
        // Removal goes through the iterator, so the list can be changed while it is walked.
        final Iterator<CateItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            final CateItem next = iterator.next();
            if (next.viewType != CateItem.TYPE_GOODS_LIST && next.viewType != CateItem.TYPE_TITLE_GDTJ) {
                iterator.remove();
            }
        }
    }

    /**
     * 移除商品和商品标题
     */
    private void removeGoodsItems(final List<CateItem> items) {
        final Iterator<CateItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            final CateItem next = iterator.next();
            if (next.viewType == CateItem.TYPE_GOODS_LIST || next.viewType == CateItem.TYPE_TITLE_GDTJ) {
                iterator.remove();
            }
        }
    }

    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            // Passing -1 as the comment count leaves it unchanged; the favorite flag is passed as
            // 1 or 0.
            this.updateGoodsFavInfo(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
        }
    }

    /**
     * Updates the first TYPE_GOODS_GUIDES item whose infoId matches. A -1 count or flag leaves
     * that field as it is, and the adapter is notified even when nothing matches.
     */
    private void updateGoodsFavInfo(String infoId, int commentNum, int favNum, int isFavorite) {
        if (ListUtils2.isEmpty(items) || TextUtils.isEmpty(infoId)) {
            return;
        }
        CateItem targetItem = null;
        for (final CateItem item : items) {
            if ((item != null) && (item.viewType == CateItem.TYPE_GOODS_GUIDES) && infoId.equals(item.infoId)) {
                targetItem = item;
                break;
            }
        }
        if (targetItem != null && favNum != -1) {
            targetItem.favNum = "" + favNum;
        }
        if (targetItem != null && isFavorite != -1) {
            targetItem.isFav = "" + isFavorite;
        }
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(GuideIndexEvent event) {
        // An index of 1 is skipped; any other index flushes what has been seen so far.
        if (event == null || event.index == 1) {
            return;
        }
        int position = getMaxVisiblePosition();
        reportGuideExposure(position);
    }

    public void onEventMainThread(GuideScrollEvent event) {
        if (event == null) {
            return;
        }
        // Reports only on the change away from state 1. Because lastScrollState starts at 1, the
        // first event with another state also reports.
        if (lastScrollState == 1 && event.getState() != 1) {
            int position = getMaxVisiblePosition();
            reportGuideExposure(position);
        }
        lastScrollState = event.getState();
    }

    @Override
    public void onRefresh() {
        // Flushes exposures before the counters reset, so items seen before the refresh are not
        // lost. The reset happens only when a visible position is known.
        super.onRefresh();
        isMoreTitlePending = true;
        isRequestSent = false;
        refreshVisiblePosition = getMaxVisiblePosition();
        if (getActivity() != null && refreshVisiblePosition > -1) {
            reportGuideExposure(refreshVisiblePosition);
            refreshVisiblePosition = -1;
            maxVisiblePosition = -1;
            lastGoodsReportPosition = -1;
            lastReportedPosition = -1;
            insertOffset = -1;
        }
    }

    /**
     * Combines the current visible position with the stored maximum, so the value never goes down
     * between refreshes.
     */
    private int getMaxVisiblePosition() {
        if (layoutManager != null) {
            int position = getVisibleItemPosition(true);
            maxVisiblePosition = Math.max(maxVisiblePosition, position);
        }
        return maxVisiblePosition;
    }

    /**
     * Traces the items after lastReportedPosition up to the given position. With a last position
     * of 4 and a maximum of 9, items 5 to 9 are examined and 9 becomes the new last position.
     */
    private void reportGuideExposure(int maxVisiblePosition) {
        if (getActivity() == null || maxVisiblePosition == -1 || lastReportedPosition == maxVisiblePosition || items.size() == 0) {
            return;
        }
        // A position past the list, or a last position already at the end, clears the counter and
        // reports nothing. A position equal to the size is clamped to the last index, so 12 on 12
        // items becomes 11.
        if (maxVisiblePosition > items.size() || lastReportedPosition + 1 >= items.size()) {
            // 脏数据，数组越界非法
            lastReportedPosition = -1;
            return;
        }
        if (maxVisiblePosition == items.size()) {
            maxVisiblePosition = maxVisiblePosition - 1;
        }
        final int sp = lastReportedPosition;
        // Updated before tracing, so a repeat call with the same position returns early.
        lastReportedPosition = maxVisiblePosition;
        final Map<String, StringBuilder> moreMap = new HashMap<>();
        int size = items.size();
        StringBuilder guideMetrics = new StringBuilder();
        boolean shouldReportGoodsNum = false;
        // Recommend metrics are joined with "|" into one trace. Guide items are grouped by
        // moduleType, with one trace per module. Any goods row in the range leads to a single
        // goods range trace.
        for (int i = sp + 1; i <= maxVisiblePosition; i++) {
            if (i < size) {
                final CateItem item = items.get(i);
                if (item.viewType == CateItem.TYPE_RECOMMEND) {
                    if (guideMetrics.length() == 0) {
                        guideMetrics.append(item.metric);
                    } else {
                        guideMetrics.append("|" + item.metric);
                    }
                    Log.e("CateGoodsItemFragment", "guideScanGoodShow: " + item.title);
                }
                if (item.viewType == CateItem.TYPE_MORE) {
                    Log.e("CateGoodsItemFragment", "guideMoreBtnShow: " + item.title);
                    TraceUtils.trace("tabPage", "guideMoreBtnShow", "key", item.moduleType);
                }
                if (item.viewType == CateItem.TYPE_GOODS_GUIDES) {
                    StringBuilder builder = moreMap.get(item.moduleType);
                    if (builder == null) {
                        builder = new StringBuilder();
                        moreMap.put(item.moduleType, builder);
                        builder.append(item.metric);
                    } else {
                        builder.append("|" + item.metric);
                    }
                }
                if (item.viewType == CateItem.TYPE_GOODS_LIST) {
                    shouldReportGoodsNum = true;
                }
            }
        }
        // The goods range starts at "0"/"0" the first time and from lastGoodsReportPosition after
        // that. With an insertOffset of 4 and a maximum of 12, incrementIndex is 8. A later
        // maximum of 20 gives 8 again, now starting from item 12's page and index.
        if (shouldReportGoodsNum) {
            String startGoodsPage = "0";
            String startGoodsIndex = "0";
            if (lastGoodsReportPosition != -1) {
                final CateItem start = ListUtils2.getItem((items), lastGoodsReportPosition);
                if (start != null && maxVisiblePosition != 0) {
                    startGoodsPage = start.goodsPage;
                    startGoodsIndex = start.goodsIndex;
                }
            } else {
                lastGoodsReportPosition = insertOffset;
            }
            int incrementIndex = maxVisiblePosition - lastGoodsReportPosition;
            CateItem item = ListUtils2.getItem(items, maxVisiblePosition);
            if (item != null) {
                TraceUtils.traceAll("tabPage", "guideGoodItemShow", "metric", item.metric, "key", "5", "requestmark", "" + guideRequestTime,
                        "incrementIndex", "" + incrementIndex,"startGoodsPage", startGoodsPage, "startGoodsIndex", startGoodsIndex, "endGoodsPage", item.goodsPage, "endGoodsIndex", item.goodsIndex);
            }
            lastGoodsReportPosition = maxVisiblePosition;
        }
        if (guideMetrics.length() > 0) {
            TraceUtils.trace("tabPage", "guideScanGoodShow", "metric", guideMetrics.toString());
        }
        if (!moreMap.isEmpty()) {
            final Set<Map.Entry<String, StringBuilder>> entries = moreMap.entrySet();
            for (final Map.Entry<String, StringBuilder> entry : entries) {
                TraceUtils.traceWithExtra("tabPage", "guideGoodItemShow", "metric", entry.getValue().toString(), "key", entry.getKey());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushes pending exposures when the fragment stops.
        reportGuideExposure(getMaxVisiblePosition());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Flushes pending exposures when the fragment becomes hidden.
        if (!isVisibleToUser) {
            reportGuideExposure(getMaxVisiblePosition());
        }
    }
}
