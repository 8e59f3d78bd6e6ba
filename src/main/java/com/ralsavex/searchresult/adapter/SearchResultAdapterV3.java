/*
 * Backs the search result RecyclerView by turning a SearchResultVo3 response, later pages and a
 * recommendation section into one flat list of SearchListItem rows. Each row carries an int view
 * type, and that type selects the holder, the layout and the bind routine. setSearchResult must be
 * called first, because it resets the counters and position maps and rebuilds the header sections
 * in a fixed order. appendPage and appendRecommendList add rows to the end, while setSearchData
 * replaces everything from pageBoundary onward. Holders read the shared list, counters and
 * position maps back through the SearchResultAdapter callbacks, and clicks, tracking events and
 * video playback lifecycle are routed from here to the fragment's managers, the router and
 * VideoPlayerManager.
 */
package com.ralsavex.searchresult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.utils.AdExposureUtils;
import com.dortefen.ralsavex.utils.ColorUtils2;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.HandlerUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ViewClickSpan;
import com.dortefen.ralsavex.vo.BrandInfoVo;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.RecModelVo;
import com.dortefen.ralsavex.vo.search.PicBannerVo;
import com.dortefen.ralsavex.vo.search.VideoBannerBVo;
import com.dortefen.ralsavex.vo.search.CorrectItemVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.RecoSearchWordVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo3;
import com.dortefen.ralsavex.vo.search.SkylightDataVo;
import com.dortefen.ralsavex.vo.search.SkylightInfoVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.dortefen.ralsavex.vo.subscription.SearchSubscriptionVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.common.TitleFormatter;
import com.ralsavex.home.util.ScreenUtil;
import com.ralsavex.module.util.ModuleUtils;
import com.ralsavex.search.adapter.SuggestCateAdapter;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.SearchParamLabelRecyclerV2;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.JetSearchResultGoodsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.JetSearchResultGoodsLinearViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultAdapter;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBaomaiCardGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBaomaiCardLinearViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBrandBannerViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultCorrectKeywordTipViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultFailOrEmptyViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultGoodsLinearViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultHotWordsGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultHotWordsListViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultLiveGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultLiveLinearViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultLiveRecommendViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultNoLessViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecModelViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendGoodsViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendSearchWordViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultRecommendTitleViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSinglePictureGridViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSkylightItemViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSkylightTitleViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSubscribeInListViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultSuggestCateViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultTestBannerViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultTestItemViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultTestTitleViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultTipViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultVideoBannerEntryAViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultVideoBannerEntryBViewHolder;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.ZenneNexLoader;
import com.ralsavex.searchresult.manager.module.data.ContentLoader;
import com.ralsavex.searchresult.manager.module.data.LocationManager;
import com.ralsavex.searchresult.manager.tab.data.AreaManager;
import com.ralsavex.searchresult.manager.module.filter.CityManager;
import com.ralsavex.searchresult.manager.playermanager.VideoPlayerManager;
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragment;
import com.ralsavex.searchresult.view.CoreFilterView;
import com.ralsavex.searchresult.view.RecModelItemView;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteActionHandler;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 搜索结果列表 Adapter
 */
@NBSInstrumented
public class SearchResultAdapterV3 extends RecyclerView.Adapter
        implements View.OnClickListener, SearchResultAdapter, ZZTextView.OnExtStringShowListener {

    /**
     * Host screen, used for manager lookups, router navigation targets, setOnBusy before new
     * searches and tab selection in setBusyState.
     */
    private NativeSearchResultActivityV3 activity;
    /**
     * Owning tab; it supplies the data and filter managers used by click handlers and is returned
     * as the ManagerProvider in getSearchResultManager.
     */
    private BaseSearchResultTabFragment tabFragment;
    private final int tabType;
    /**
     * Fetched once from the activity in the constructor and read by addSuggestCates to decide
     * whether the category row may appear.
     */
    private final LocationManager searchParamManager;
    /**
     * Flat row model for the whole list; position N in the RecyclerView is always mList.get(N), so
     * every insertion here must be followed by a notify call before the view reads it again.
     */
    private List<SearchListItem> mList = new ArrayList<>();
    /**
     * Screen-derived sizes, refreshed by updateDimensions both on construction and after every
     * notifyDataSetChanged through the data observer.
     */
    private int mScreenWidth;
    private int gridItemWidth;
    private final boolean isSimpleLayout;
    private int dp5;
    private int DP_15;
    /**
     * Running totals of result and recommendation entries; hasNoResults, hasNoRecommend and
     * hasNoContent are answered from these, not from mList.
     */
    private int resultCount;
    private int recommendCount;
    /**
     * List index of the first row appended by appendResults since the last reset, -1 before that;
     * reportItemExposure measures exposure indexes from it.
     */
    private int firstRecommendIndex;
    /**
     * Sequence numbers of result and recommendation objects in order of arrival (0, 1, 2, ...),
     * looked up by holders through getResultPosition, getRecommendPosition and findPosition.
     */
    private HashMap<SearchResultVo, Integer> resultPositions = new HashMap<>();
    private HashMap<SearchResultVo, Integer> recommendPositions = new HashMap<>();
    /**
     * Built with the fragment's context and used only by addLabelToLayout to fill a FlexboxLayout
     * with labels of a given type.
     */
    private SearchParamLabelRecyclerV2 labelRecycler;
    /**
     * 记录页面是否已经进行了数据上报
     */
    private HashMap<Integer, Boolean> shownTypes = new HashMap<>();
    /**
     * Ids reported through dismissId; the set is only ever added to, so a dismissal stays in
     * effect across later setSearchResult calls on the same adapter.
     */
    private Set<Long> dismissedIds = new HashSet<>();
    /**
     * Guards the listingBannerShow event so that it fires at most once for the adapter's lifetime,
     * whichever of the two video banner types binds first; nothing resets it.
     */
    private boolean bannerShown = false;
    /**
     * 推荐区域在列表中的起始位置
     */
    private int pageBoundary = -1;

    /**
     * 作用在于：{@link #hasTrailingModule}
     */
    private int trailingStatus = -1;

    /**
     * Receives attach, detach, visibility, refresh and destroy signals from this adapter; the
     * adapter does not drive playback itself.
     */
    private final VideoPlayerManager videoPlayerManager;

    /**
     * "1" selects alternate layouts for several types, both in mapItemType and in
     * createViewHolderByType; setSearchResult overwrites it from each response.
     */
    private String uiType = "0";

    /**
     * The tab must already have a context, since the label recycler is built from it; tabType 0
     * switches the adapter into the simple layout for its whole life.
     */
    public SearchResultAdapterV3(NativeSearchResultActivityV3 activity, BaseSearchResultTabFragment tabFragment, int tabType) {
        this.activity = activity;
        this.tabFragment = tabFragment;
        this.searchParamManager = this.activity.getManager(LocationManager.class);
        this.tabType = tabType;
        this.isSimpleLayout = this.tabType == 0;
        labelRecycler = new SearchParamLabelRecyclerV2(tabFragment.getContext());
        updateDimensions();
        // onChanged fires on notifyDataSetChanged, which every data-setting method here calls, so
        // sizes such as mScreenWidth follow rotation or window changes at the next refresh.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateDimensions();
            }
        });
        // Registers this adapter with TitleFormatter; the adapter also implements
        // ZZTextView.OnExtStringShowListener, whose callback is onSubscribeButtonShow.
        TitleFormatter.register(this);
        videoPlayerManager = new VideoPlayerManager();
    }

    /**
     * The cast holds because createViewHolderByType is the only source of holders and it returns
     * AbsSearchResultBaseViewHolder for every type, including unknown ones.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AbsSearchResultBaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(parent, viewType);
    }

    /**
     * Attach and detach events are forwarded so the video player manager can track which holders
     * are currently on screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        onItemAttached((AbsSearchResultBaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        onItemDetached((AbsSearchResultBaseViewHolder) holder);
    }

    /**
     * Recomputes pixel sizes from the current screen; dp2px converts through the display density,
     * so the same dp gives different pixels on different devices.
     */
    private void updateDimensions() {
        mScreenWidth = ScreenUtil.getScreenWidth();
        dp5 = ScreenUtil.dp2px(5);
        DP_15 = ScreenUtil.dp2px(15);
        // Width of one grid column: half the display width minus the decoration's edge and center
        // spacing. Type 43 adds this to a fixed 126dp to get its item height.
        gridItemWidth = (AppUtils.getDeviceUtil().getDisplayWidth() / 2) - SearchResultAdapterGridItemDecoration.EDGE_SPACING - SearchResultAdapterGridItemDecoration.CENTER_SPACING;
    }

    public int getResultCount() {
        return resultCount;
    }

    public boolean hasNoResults() {
        return resultCount == 0;
    }

    public boolean hasNoRecommend() {
        return recommendCount == 0;
    }

    public boolean hasNoContent() {
        return resultCount == 0 && recommendCount == 0;
    }

    /**
     * Walks backwards from currentPos, recursing once per skipped row, until it finds a row of
     * type 0, 34, 42 or 43 holding a SearchResultVo. It returns null when the adapter has no
     * content, when it runs below index 0, or when no such row exists.
     */
    public SearchResultVo findPreviousResult(int currentPos) {
        if (hasNoContent()) {
            return null;
        }
        if (currentPos < 0) {
            return null;
        }
        SearchListItem sli = ListUtils.getItem(mList, currentPos);
        if (sli == null) {
            return findPreviousResult(currentPos - 1);
        }

        int itemType = sli.getType();
        // Only these goods types count as results here; recommendation goods (type 33), banners,
        // tips and spacers are stepped over.
        if (!(itemType == 0
                || itemType == 34
                || itemType == 42
                || itemType == 43)) {
            return findPreviousResult(currentPos - 1);
        }

        Object data = sli.getData();
        if (data instanceof SearchResultVo) {
            return (SearchResultVo) data;
        } else {
            return findPreviousResult(currentPos - 1);
        }
    }

    /**
     * Same backward walk, but it matches only type 33 rows and stops at pageBoundary, so it never
     * returns a result row from above the recommendation section.
     */
    public SearchResultVo findPreviousRecommend(int currentPos) {
        if (hasNoRecommend()) {
            return null;
        }
        // While pageBoundary is still -1 this check never stops the walk; the walk then ends
        // through index -1, because getItem yields no row there and the recursion keeps stepping
        // down.
        if (currentPos < pageBoundary) {
            return null;
        }
        SearchListItem sli = ListUtils.getItem(mList, currentPos);
        if (sli == null) {
            return findPreviousRecommend(currentPos - 1);
        }

        int itemType = sli.getType();
        if (itemType != 33) {
            return findPreviousRecommend(currentPos - 1);
        }

        Object data = sli.getData();
        if (data instanceof SearchResultVo) {
            return (SearchResultVo) data;
        } else {
            return findPreviousRecommend(currentPos - 1);
        }
    }

    /**
     * Appends one page of results. The input list is pruned in place first, then each non-null
     * entry is mapped to a view type, stored as a row and given the next result sequence number.
     */
    private void appendResults(List<SearchResultVo> data, int pageNumber) {
        if (AppUtils.getListUtil().isEmpty(data)) {
            return;
        }

        // prepareList removes entries from the caller's list, so the list passed in is shorter
        // afterwards and the index i below counts positions after pruning.
        prepareList(data);
        for (int i = 0, size = data.size(); i < size; i++) {
            SearchResultVo vo = data.get(i);
            if (vo == null) {
                continue;
            }

            // 保卖卡商品，记录页码与页内位置
            if (vo.getItemType() == 11 && vo.getBaomaiCardInfo() != null) {
                vo.getBaomaiCardInfo().setPageNumber(pageNumber);
                vo.getBaomaiCardInfo().setPositionInPage(i + 1);
            }
            int itemType = mapItemType(vo.getItemType(), vo);

            mList.add(new SearchListItem(itemType, vo));
            // Set only for the first row appended after a reset, so later pages leave it pointing
            // at the first result row of page 1.
            if (firstRecommendIndex == -1) {
                firstRecommendIndex = mList.size() - 1;
            }
            // Uses the map size as the next number, giving 0, 1, 2... in arrival order; if the
            // same object is put again, its entry is overwritten with the current size.
            resultPositions.put(vo, resultPositions.size());
        }
        // Adds the size of the pruned list, so null entries that the loop skipped are still
        // counted.
        resultCount += data.size();
    }

    /**
     * Translates a server item type into a view type. Simple layout: only type 0 under uiType "1"
     * changes, to 42. Otherwise 0 and 10 become 43 under uiType "1" or 34 else, 2 becomes 35, 9
     * becomes 40, 11 becomes 41, and the rest pass through. Example: tabType 1, uiType "0", type
     * 10 gives 34.
     */
    private int mapItemType(int itemType, SearchResultVo vo) {
        if (isSimpleLayout) {
            if ("1".equals(uiType) && itemType == 0) {
                return 42;
            }
            // 极简布局，所有商品走简单布局
            return itemType;
        }

        switch (itemType) {
            case 0:
            case 10:
                if ("1".equals(uiType)) {
                    return 43;
                }
                return 34;
            case 2:
                return 35;
            case 9:
                return 40;
            case 11:
                return 41;
            default:
                return itemType;
        }
    }

    /**
     * Shared pruning step for both result and recommendation lists: hot-word entries without words
     * go first, then types 4 and 5. Both passes change the caller's list.
     */
    private void prepareList(List<SearchResultVo> data) {
        if (AppUtils.getListUtil().isEmpty(data)) {
            return;
        }

        removeEmptyHotWords(data);
        removeSkippedItems(data);
    }

    /**
     * 移除类型为 4、5 的条目
     */
    private void removeSkippedItems(List<SearchResultVo> data) {
        // Removal goes through the iterator because removing from the list directly inside this
        // loop would throw ConcurrentModificationException; null entries are left in place.
        Iterator<SearchResultVo> iterator = data.iterator();
        while (iterator.hasNext()) {
            SearchResultVo next = iterator.next();
            if (next == null) {
                continue;
            }

            int itemType = next.getItemType();
            if (itemType != 4
                    && itemType != 5) {
                continue;
            }

            iterator.remove();
        }
    }

    /**
     * Replaces the recommendation section below the results. On a repeat call the rows from
     * pageBoundary onward are dropped first; then the boundary is moved to the current end and the
     * subscription or recommended words, the title and the recommended goods are appended.
     */
    public void setSearchData(String subscribeSubtitle, List<RecoSearchWordVo.WordItem> wordItems, SearchResultVo subscribeSearch, String recommendTitle, List<SearchResultVo> data) {
        // pageBoundary is -1 on the first call after setSearchResult, so nothing is trimmed then;
        // a boundary past the end of the list also skips trimming.
        if (pageBoundary != -1 && pageBoundary <= mList.size()) {
            List<SearchListItem> listItems = mList.subList(0, pageBoundary);
            // The subList is a view backed by mList, so it is copied before mList.clear();
            // clearing first would empty or invalidate the view.
            ArrayList<SearchListItem> retainItems = new ArrayList<>(listItems);
            mList.clear();
            mList.addAll(retainItems);
        }

        // From here on, every row at or after this index belongs to the recommendation section;
        // findPreviousRecommend relies on this index as its lower limit.
        pageBoundary = mList.size();
        addSubscriptionSection(subscribeSubtitle, wordItems, subscribeSearch);
        addRecommendTitle(recommendTitle, data);
        appendRecommendItems(data);

        // recommendCount is not reset by this method, so the check also reflects recommendations
        // added by earlier calls.
        if (recommendCount > 0) {
            SearchTracker.track(tabFragment, "pageListing", "recommendModuleShow");
        }
        notifyDataSetChanged();
    }

    /**
     * A subscribe state of 4 always shows the subscribe row. Any other state shows it only when no
     * recommended search words exist, so at most one of the two modules is added.
     */
    private void addSubscriptionSection(String recommendSearchSubtitle, List<RecoSearchWordVo.WordItem> wordItems, SearchResultVo subscribeSearch) {
        if (subscribeSearch != null && subscribeSearch.getSubscribeState() == 4) {
            addSubscribeItem(subscribeSearch);
            return;
        }

        if (!addRecommendSearchWords(recommendSearchSubtitle, wordItems)) {
            addSubscribeItem(subscribeSearch);
        }
    }

    /**
     * States 1 to 3 add a type 38 in-list subscribe row, state 4 adds a type -10 row, and any
     * other state or a null object adds nothing and leaves trailingStatus unchanged.
     */
    private void addSubscribeItem(SearchResultVo subscribeSearch) {
        if (subscribeSearch == null) {
            return;
        }

        switch (subscribeSearch.getSubscribeState()) {
            case 1:
            case 2:
            case 3:
                mList.add(new SearchListItem(38, subscribeSearch));
                // 底部有模块
                trailingStatus = 1;
                break;
            case 4:
                mList.add(new SearchListItem(-10, subscribeSearch));
                // 底部有模块
                trailingStatus = 1;
                break;
        }
    }

    /**
     * Returns whether a type 39 words row was added, so the caller knows whether to fall back to
     * the subscribe row; an empty or null list adds nothing.
     */
    private boolean addRecommendSearchWords(String recommendSearchSubtitle, List<RecoSearchWordVo.WordItem> recoSearchWords) {
        if (AppUtils.getListUtil().isEmpty(recoSearchWords)) {
            return false;
        }

        mList.add(new SearchListItem(
                39,
                recommendSearchSubtitle, recoSearchWords
        ));
        // 底部有模块
        trailingStatus = 1;
        return true;
    }

    /**
     * The title row appears only when both the title and the recommendation list are non-empty, so
     * a section never has a title above no goods.
     */
    private void addRecommendTitle(String recommendTitle, List<SearchResultVo> data) {
        if (AppUtils.getStringUtil().isEmpty(recommendTitle)) {
            return;
        }

        if (AppUtils.getListUtil().isEmpty(data)) {
            return;
        }

        mList.add(new SearchListItem(
                37, recommendTitle));
    }

    /**
     * Appends recommended goods after pruning them. Type 0 becomes 33 and other types keep their
     * number, and each object gets the next recommendation sequence number.
     */
    private void appendRecommendItems(List<SearchResultVo> data) {
        if (AppUtils.getListUtil().isEmpty(data)) {
            return;
        }

        prepareList(data);
        for (SearchResultVo vo : data) {
            if (vo == null) {
                continue;
            }

            int itemType = vo.getItemType();
            // Unlike appendResults, recommendations never go through mapItemType, so uiType and
            // the simple layout have no effect on them.
            mList.add(new SearchListItem(getRecommendType(itemType), vo));
            recommendPositions.put(vo, recommendPositions.size());
        }
        recommendCount += data.size();
    }

    /**
     * Drops type 2 hot-word entries whose hotWordInfo is null or has an empty word list, so a
     * hot-word row is never bound without words.
     */
    private void removeEmptyHotWords(@NonNull List<SearchResultVo> data) {
        Iterator<SearchResultVo> iterator = data.iterator();
        while (iterator.hasNext()) {
            SearchResultVo vo = iterator.next();
            if (vo == null || vo.getItemType() != 2) {
                continue;
            }

            if (vo.hotWordInfo == null) {
                iterator.remove();
            } else if (AppUtils.getListUtil().isEmpty(vo.hotWordInfo.getHotWord())) {
                iterator.remove();
            }
        }
    }

    /**
     * Adds a brand banner row at the current end of the list; setSearchResult calls it right after
     * the correction tip.
     */
    public void addBrandBanner(BrandInfoVo brandBanner) {
        if (brandBanner == null) {
            return;
        }

        mList.add(new SearchListItem(15, brandBanner));
    }

    public int getFirstRecommendIndex() {
        return firstRecommendIndex;
    }

    /**
     * Starts a fresh result list. It clears rows, counters, position maps, the boundary and
     * trailing state, adopts the response's uiType, then adds sections in a fixed order:
     * correction tip, brand banner, suggested categories, skylight, error tip, page 1 results,
     * result tip and rec models.
     */
    public void setSearchResult(SearchResultVo3 searchResult) {
        mList.clear();
        resultCount = 0;
        recommendCount = 0;
        pageBoundary = -1;
        firstRecommendIndex = -1;
        resultPositions.clear();
        recommendPositions.clear();
        trailingStatus = -1;
        // uiType must be set before appendResults, because mapItemType reads it to choose between
        // types 34 and 43 or to produce 42.
        uiType = searchResult.getUiType();

        addCorrectKeywordTip(searchResult.getSearchTip());
        addBrandBanner(searchResult.getBrandInfo());
        addSuggestCates(searchResult.getSuggestCateList());
        addSkylight(searchResult.getSkylightDataVo());
        addErrorTip(searchResult.getErrorDesc(), searchResult.getSearchStatus());
        appendResults(searchResult.getInfos(), 1);
        addSearchResultTip(searchResult.getSearchResultTip());
        addRecModel(searchResult.getRecModel());
        notifyDataSetChanged();
        // The player manager is notified through HandlerUtils.postDelayed with a zero delay
        // instead of being called inline.
        HandlerUtils.postDelayed(videoPlayerManager::onDataRefreshed, 0L);
    }

    private void addSearchResultTip(String content) {
        if (AppUtils.getStringUtil().isEmpty(content)) {
            return;
        }

        mList.add(new SearchListItem(36, content));
    }

    /**
     * Appends a later page after all existing rows, using the page number from the response for
     * the card position bookkeeping in appendResults.
     */
    public void appendPage(SearchResultVo3 searchResult) {
        appendResults(searchResult.getInfos(), searchResult.getPageNumber());
        addSearchResultTip(searchResult.getSearchResultTip());
        addRecModel(searchResult.getRecModel());
        notifyDataSetChanged();
    }

    /**
     * Each rec model row re-arms the type 32 flag to false, so bindRecModel sends one recModelShow
     * event for the newly added data.
     */
    private void addRecModel(List<RecModelVo> recModel) {
        if (AppUtils.getListUtil().isEmpty(recModel)) {
            return;
        }

        shownTypes.put(32, false);
        mList.add(new SearchListItem(32, recModel));
    }

    /**
     * A skylight needs an image URL to appear. Its rows are one type 28 title, one type 29 row per
     * info entry and a type 30 spacer; the spacer is added only when there are info entries.
     */
    private void addSkylight(SkylightDataVo skylightData) {
        if (skylightData == null) {
            return;
        }

        String imageUrl = skylightData.getImageUrl();
        if (AppUtils.getStringUtil().isEmpty(imageUrl)) {
            return;
        }

        mList.add(new SearchListItem(28, skylightData));
        List<SkylightInfoVo> infoList = skylightData.getInfoList();
        if (AppUtils.getListUtil().isEmpty(infoList)) {
            return;
        }

        for (SkylightInfoVo skylightInfoVo : infoList) {
            mList.add(new SearchListItem(29, skylightData, skylightInfoVo));
        }
        mList.add(new SearchListItem(30));
    }

    /**
     * 品类下钻
     */
    private void addSuggestCates(List<SuggestCateDataVo> suggestCateList) {
        // Suggested categories are shown only when the list is non-empty, no filters are selected,
        // and the FenroVan selection is either absent or reports isAllFenroVan.
        if (AppUtils.getListUtil().isEmpty(suggestCateList)) {
            return;
        }

        if (!AppUtils.getListUtil().isEmpty(searchParamManager.getSelectedFilters())) {
            return;
        }

        FenroVan allFenroVan = searchParamManager.getFenroVan();
        if (allFenroVan != null && !allFenroVan.isAllFenroVan()) {
            return;
        }

        mList.add(new SearchListItem(31, suggestCateList));
    }

    private void addCorrectKeywordTip(SearchTipVo keywordTip) {
        if (keywordTip == null) {
            return;
        }

        mList.add(new SearchListItem(27, keywordTip));
    }

    /**
     * Returns how many grid spans a row takes: the listed goods, hot-word, live, card and picture
     * types take 1, and every other type, headers and spacers included, takes 2.
     */
    public int getSpanSize(int position) {
        int type = getItemViewType(position);
        if (type == 34
                || type == 35
                || type == 33
                || type == 40
                || type == 41
                || type == 12
                || type == 43) {
            return 1;
        }

        return 2;
    }

    /**
     * The row type stored in SearchListItem is the RecyclerView view type directly, so the numbers
     * used in the add methods and in createViewHolderByType must agree.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Builds the holder for a view type, inflating its layout without attaching it to the parent.
     * Unknown types fall through to a plain empty View, so an unexpected server type yields a
     * blank row, not a crash.
     */
    public AbsSearchResultBaseViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbsSearchResultBaseViewHolder vh;
        View view;
        switch (viewType) {
            case -10:
                view = layoutInflater.inflate(R.layout.a6k, parent, false);
                vh = new SearchResultFailOrEmptyViewHolder(this, view, this);
                break;
            case -2:
                view = layoutInflater.inflate(R.layout.akm, parent, false);
                vh = new SearchResultNoLessViewHolder(this, view);
                break;
            case 15:
                view = layoutInflater.inflate(R.layout.fx, parent, false);
                vh = new SearchResultBrandBannerViewHolder(this, view);
                break;
            case 0:
                view = layoutInflater.inflate(R.layout.ake, parent, false);
                vh = new SearchResultGoodsLinearViewHolder(this, view);
                break;
            case 1:
                vh = new SearchResultBaseViewHolder(this, createCarouselView());
                break;
            case 2:
                view = layoutInflater.inflate(R.layout.aka, parent, false);
                vh = new SearchResultHotWordsListViewHolder(this, view);
                break;
            case 6:
                view = layoutInflater.inflate(R.layout.a73, parent, false);
                vh = new SearchResultVideoBannerEntryAViewHolder(this, view);
                break;
            case 7:
                view = layoutInflater.inflate(R.layout.a74, parent, false);
                vh = new SearchResultVideoBannerEntryBViewHolder(this, view);
                break;
            case 8:
                view = layoutInflater.inflate(R.layout.akh, parent, false);
                vh = new SearchResultLiveRecommendViewHolder(this, view);
                break;
            case 9:
                view = layoutInflater.inflate(R.layout.akg, parent, false);
                vh = new SearchResultLiveLinearViewHolder(this, view);
                break;
            case 11:
                view = layoutInflater.inflate(R.layout.ajz, parent, false);
                vh = new SearchResultBaomaiCardLinearViewHolder(this, view);
                break;
            case 12:
                // The layout choice reads uiType at creation time, so a recycled holder keeps the
                // layout chosen under the uiType that was current when it was created.
                if ("1".equals(uiType)) {
                    view = layoutInflater.inflate(R.layout.akl, parent, false);
                } else {
                    view = layoutInflater.inflate(R.layout.akk, parent, false);
                }
                vh = new SearchResultSinglePictureGridViewHolder(this, view);
                break;
            case 20:
                view = layoutInflater.inflate(R.layout.a71, parent, false);
                vh = new SearchResultTestTitleViewHolder(this, view);
                break;
            case 21:
                view = layoutInflater.inflate(R.layout.a6z, parent, false);
                vh = new SearchResultTestBannerViewHolder(this, view);
                break;
            case 22:
                view = layoutInflater.inflate(R.layout.a70, parent, false);
                vh = new SearchResultTestItemViewHolder(this, view);
                break;
            case 23:
                vh = new SearchResultBaseViewHolder(this, new View(parent.getContext()));
                break;
            case 27:
                view = layoutInflater.inflate(R.layout.a42, parent, false);
                vh = new SearchResultCorrectKeywordTipViewHolder(this, view);
                break;
            case 28:
                view = layoutInflater.inflate(R.layout.a6u, parent, false);
                vh = new SearchResultSkylightTitleViewHolder(this, view);
                break;
            case 29:
                view = layoutInflater.inflate(R.layout.a6s, parent, false);
                vh = new SearchResultSkylightItemViewHolder(this, view);
                break;
            case 30:
                vh = new SearchResultBaseViewHolder(this, new View(parent.getContext()));
                break;
            case 31:
                view = layoutInflater.inflate(R.layout.a6v, parent, false);
                vh = new SearchResultSuggestCateViewHolder(this, view);
                break;
            case 32:
                view = layoutInflater.inflate(R.layout.ao2, parent, false);
                vh = new SearchResultRecModelViewHolder(this, view);
                break;
            case 33:
                view = layoutInflater.inflate(R.layout.ak9, parent, false);
                vh = new SearchResultRecommendGoodsViewHolder(this, view);
                break;
            case 34:
                view = layoutInflater.inflate(R.layout.ak9, parent, false);
                vh = new SearchResultGoodsGridViewHolder(this, view);
                break;
            case 35:
                if ("1".equals(uiType)) {
                    view = layoutInflater.inflate(R.layout.ak4, parent, false);
                } else {
                    view = layoutInflater.inflate(R.layout.ak5, parent, false);
                }
                vh = new SearchResultHotWordsGridViewHolder(this, view);
                break;
            case 36:
                view = layoutInflater.inflate(R.layout.ao3, parent, false);
                vh = new SearchResultTipViewHolder(this, view);
                break;
            case 37:
                view = layoutInflater.inflate(R.layout.akp, parent, false);
                vh = new SearchResultRecommendTitleViewHolder(this, view);
                break;
            case 38:
                view = layoutInflater.inflate(R.layout.akq, parent, false);
                vh = new SearchResultSubscribeInListViewHolder(this, view);
                break;
            case 39:
                view = layoutInflater.inflate(R.layout.akn, parent, false);
                vh = new SearchResultRecommendSearchWordViewHolder(this, view);
                break;
            case 40:
                view = layoutInflater.inflate(R.layout.akf, parent, false);
                vh = new SearchResultLiveGridViewHolder(this, view);
                break;
            case 41:
                if ("1".equals(uiType)) {
                    view = layoutInflater.inflate(R.layout.ajy, parent, false);
                } else {
                    view = layoutInflater.inflate(R.layout.ajx, parent, false);
                }
                vh = new SearchResultBaomaiCardGridViewHolder(this, view);
                break;
            case 42:
                view = layoutInflater.inflate(R.layout.akb, parent, false);
                vh = new JetSearchResultGoodsLinearViewHolder(this, view);
                break;
            // Forces the item height to 126dp plus the grid column width, so every type 43 cell in
            // a row has the same height whatever its content.
            case 43: {
                view = layoutInflater.inflate(R.layout.ak6, parent, false);
                if (view != null && view.getLayoutParams() != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = ModuleUtils.DIMEN.dp2px(126.0f) + gridItemWidth;
                    view.setLayoutParams(layoutParams);
                }
                vh = new JetSearchResultGoodsGridViewHolder(this, view);
                break;
            }
            default:
                vh = new SearchResultBaseViewHolder(this, new View(parent.getContext()));
        }
        return vh;
    }

    /**
     * -1 in the layout params is MATCH_PARENT, so the carousel fills the width at a fixed 130dp
     * height, while its content area is set to the screen width by 110dp inside the 12dp padding.
     */
    private View createCarouselView() {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(-1, DimenUtils.dip2px(130.0f));
        CarouselView carouselView = new CarouselView(activity);
        carouselView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        carouselView.setWH(mScreenWidth, DimenUtils.dip2px(110.0f));
        carouselView.setLayoutParams(lp);
        return carouselView;
    }

    /**
     * Binds by view type. Most custom types go to a dedicated bind method, goods-like types go to
     * holder.bindData, and the types in the exposure list also tag the view for exposure tracking
     * first. Types with no case are left unbound.
     */
    public void bindItem(AbsSearchResultBaseViewHolder holder, int position) {
        SearchListItem item = mList.get(position);
        switch (holder.getItemViewType()) {
            case -10:
                bindFailOrEmpty((SearchResultFailOrEmptyViewHolder) holder,
                        (SearchResultVo) item.getData(),
                        (String) item.getFirstValue(), (String) item.getSecondValue());
                break;
            case -2:
                bindNoLess((SearchResultNoLessViewHolder) holder, (SearchResultVo) item.getData());
                break;
            case 15:
                bindBrandBanner((SearchResultBrandBannerViewHolder) holder, (BrandInfoVo) item.getData());
                break;
            case 23:
                hideSpacer(holder);
                break;
            case 38:
                bindSubscribeInList((SearchResultSubscribeInListViewHolder) holder,
                        position, (SearchResultVo) item.getData());
                break;
            case 39:
                bindRecommendSearchWords((SearchResultRecommendSearchWordViewHolder) holder, position,
                        (String) item.getFirstValue(), (List<RecoSearchWordVo.WordItem>) item.getSecondValue());
                break;
            case 37:
                bindRecommendTitle((SearchResultRecommendTitleViewHolder) holder,
                        position, (String) item.getData());
                break;
            case 36:
                bindTip((SearchResultTipViewHolder) holder, position, (String) item.getData());
                break;
            case 32:
                bindRecModel((SearchResultRecModelViewHolder) holder, position, (List<RecModelVo>) item.getData());
                break;
            case 6:
                // Video banners tag exposure info before binding, like goods rows, so they share
                // the section "1" indexing from reportItemExposure.
                reportItemExposure(holder.itemView, position, item.getData());
                bindVideoBannerA((SearchResultVideoBannerEntryAViewHolder) holder, position, (SearchResultVo) item.getData());
                break;
            case 7:
                reportItemExposure(holder.itemView, position, item.getData());
                bindVideoBannerB((SearchResultVideoBannerEntryBViewHolder) holder, position, (SearchResultVo) item.getData());
                break;
            case 0:
            case 2:
            case 8:
            case 9:
            case 33:
            case 34:
            case 35:
            case 40:
            case 42:
            case 43:
                reportItemExposure(holder.itemView, position, item.getData());
                holder.bindData(position, item.getData());
                break;
            // Types 11, 12 and 41 are bound without reportItemExposure, so they carry no exposure
            // tags from this adapter.
            case 11:
            case 12:
            case 41:
                holder.bindData(position, item.getData());
                break;
            case 27:
                bindCorrectKeywordTip((SearchResultCorrectKeywordTipViewHolder) holder, (SearchTipVo) item.getData());
                break;
            case 31:
                bindSuggestCates((SearchResultSuggestCateViewHolder) holder, (List<SuggestCateDataVo>) item.getData());
                break;
            case 28:
                bindSkylightTitle((SearchResultSkylightTitleViewHolder) holder, (SkylightDataVo) item.getData());
                break;
            case 29:
                bindSkylightItem((SearchResultSkylightItemViewHolder) holder, (SkylightDataVo) item.getFirstValue(),
                        (SkylightInfoVo) item.getSecondValue(), position);
                break;
            case 30:
                applySpacerHeight(holder);
                break;
            case 1:
                reportItemExposure(holder.itemView, position, item.getData());
                bindCarousel(holder, position, (SearchResultVo) item.getData());
                break;
        }
    }

    /**
     * Starts a ZenneNexLoader load with the current search params on every bind, then hands the
     * subscribe state and titles to the holder, passing the adapter for both listener arguments.
     */
    private void bindSubscribeInList(SearchResultSubscribeInListViewHolder holder, int position, SearchResultVo subscribeSearch) {
        if (subscribeSearch == null) {
            return;
        }
        LocationManager locationManager = tabFragment.getDataManager(LocationManager.class);
        ZenneNexLoader.getInstance().load(locationManager.getSearchParams());
        holder.bindSubscribe(subscribeSearch.getSubscribeState(), subscribeSearch.getSubscribeTitle(), subscribeSearch.getSubscribeSubTitle(),
                this, this);
    }

    /**
     * Rebuilds the word chips from scratch on each bind; with no words the whole container is
     * hidden. A blank subtitle keeps whatever title the layout already shows.
     */
    private void bindRecommendSearchWords(SearchResultRecommendSearchWordViewHolder holder, int position, String subtitle, List<RecoSearchWordVo.WordItem> wordItems) {
        if (AppUtils.getListUtil().isEmpty(wordItems)) {
            holder.layoutContainer.setVisibility(View.GONE);
            return;
        }

        holder.layoutContainer.setVisibility(View.VISIBLE);
        if (!AppUtils.getStringUtil().isEmpty(subtitle)) {
            holder.mTvTitle.setText(subtitle);
        }
        // Old chips must be removed first, since recycled holders keep the chips from their
        // previous bind.
        holder.flexboxWords.removeAllViews();
        // One LayoutParams object, 29dp high with 5dp margins, is shared by every chip in this
        // bind.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(29));
        params.setMargins(dp5, dp5, dp5, dp5);

        for (int i = 0; i < wordItems.size(); i++) {
            RecoSearchWordVo.WordItem wordItem = ListUtils.getItem(wordItems, i);
            if (wordItem == null) {
                continue;
            }
            String targetWord = wordItem.word;
            // A blank word still gets a chip, showing a single space, and a blank source falls
            // back to "6", which the chip later passes to setSearchFrom.
            if (TextUtils.isEmpty(targetWord)) {
                targetWord = " ";
            }
            String source = wordItem.sf;
            if (TextUtils.isEmpty(source)) {
                source = "6";
            }
            TextView wordView = buildRecommendWordView(targetWord, source, params, dp5 * 3);
            holder.flexboxWords.addView(wordView);
        }

        // The subscribe button routes to this adapter's onClick, which handles it by view id.
        holder.tvSubscribe.setOnClickListener(this);
    }

    /**
     * An empty title hides the whole title layout rather than showing an empty line.
     */
    private void bindRecommendTitle(SearchResultRecommendTitleViewHolder holder, int position, String title) {
        if (AppUtils.getStringUtil().isEmpty(title)) {
            holder.titleLayout.setVisibility(View.GONE);
        } else {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(title);
        }
    }

    private void bindTip(SearchResultTipViewHolder holder, int position, String content) {
        holder.tvTip.setText(content);
    }

    /**
     * Rebuilds one RecModelItemView per model on each bind, then sends the recModelShow event once
     * per armed flag, joining titles and JSON category ids with "|": titles A and B give "A|B".
     */
    private void bindRecModel(SearchResultRecModelViewHolder holder, int position, List<RecModelVo> data) {
        holder.modelContainer.removeAllViews();
        for (RecModelVo datum : data) {
            RecModelItemView itemView = new RecModelItemView(holder.modelContainer.getContext());
            itemView.setSubTitle(datum.getSubTitle());
            itemView.setTitle(datum.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The click clears the keyword and searches again with the model's category,
                    // marking the activity busy first; the click event is then tracked with the
                    // model title and category JSON.
                    activity.setOnBusy(true);
                    LocationManager locationManager = tabFragment.getDataManager(LocationManager.class);
                    AreaManager areaManager = tabFragment.getFilterManager(AreaManager.class);
                    locationManager.setKeyword(null);
                    tabFragment.getDataManager(ContentLoader.class).search(areaManager, datum.getPgCate());
                    // 打点
                    SearchTracker.track(tabFragment,
                            "pageListing", "recModelClicked",
                            "modelName", datum.getTitle(),
                            "modelId", FenroVan.toJsonStringSafe(datum.getPgCate()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.modelContainer.addView(itemView);
        }

        // The flag is read with a default of false, so a rec model row that was never armed also
        // triggers the show event once.
        if (!AppUtils.getMapUtil().getOrDefault(shownTypes, 32, false)) {
            shownTypes.put(32, true);
            StringBuilder names = new StringBuilder();
            StringBuilder codes = new StringBuilder();
            for (RecModelVo datum : data) {
                if (names.length() > 0) {
                    names.append("|");
                }
                names.append(datum.getTitle());
                if (codes.length() > 0) {
                    codes.append("|");
                }
                codes.append(FenroVan.toJsonStringSafe(datum.getPgCate()));
            }
            SearchTracker.track(tabFragment, "pageListing", "recModelShow",
                    "modelName", names.toString(),
                    "modelId", codes.toString());
        }
    }

    /**
     * The show event is sent once per adapter. The banner is then laid out four images across,
     * using the image size computed below and the shared item padding.
     */
    private void bindVideoBannerB(SearchResultVideoBannerEntryBViewHolder holder,
                                  int position, SearchResultVo searchResultVo) {
        if (!bannerShown) {
            bannerShown = true;
            SearchTracker.track(tabFragment, "pageListing", "listingBannerShow",
                    "itemType", "6");
        }

        VideoBannerBVo bannerBVo = searchResultVo.getBannerB();
        if (bannerBVo == null) {
            return;
        }
        // Four images fill the screen minus 16dp padding on each side and three 9dp gaps. At
        // density 3 on a 1080px screen: (1080 − 96 − 81) / 4 = 225.75, truncated to 225.
        int imgSize = (int) ((mScreenWidth - ScreenUtil.dp2px(16) * 2 - ScreenUtil.dp2px(9) * 3) / 4.0f);
        holder.videoBanner.setVideoBannerBVo(position, bannerBVo, 4, imgSize, itemPadding);
        holder.itemView.setTag(bannerBVo.getJumpUrl());
    }

    private void bindVideoBannerA(SearchResultVideoBannerEntryAViewHolder holder, int position, SearchResultVo searchResultVo) {
        if (!bannerShown) {
            bannerShown = true;
            SearchTracker.track(tabFragment, "pageListing", "listingBannerShow",
                    "itemType", "6");
        }
        // The cover view is hidden only when the banner is the first row of the list.
        if (position == 0) {
            holder.coverView.setVisibility(View.GONE);
        } else {
            holder.coverView.setVisibility(View.VISIBLE);
        }
        PicBannerVo bannerAVo = searchResultVo == null ? null : searchResultVo.getBannerA();
        if (bannerAVo != null) {
            //比例写死
            holder.thumbView.setAspectRatio(4.3974357f);
            String url = bannerAVo.getPicUrl();
            // The jump URL is stored in the row's tag; onClick reads it back when the view id
            // matches and navigates to it.
            holder.itemView.setTag(bannerAVo.getJumpUrl());
            ImageUtils.loadImage(holder.thumbView, url);
        }
        holder.itemView.setOnClickListener(this);
    }

    private void bindCorrectKeywordTip(SearchResultCorrectKeywordTipViewHolder holder, SearchTipVo correctVo) {
        // The show event is sent once per SearchTipVo, since the object itself records that it was
        // reported; a new response brings a new object and a new event.
        if (!correctVo.isLegoReportShow()) {
            correctVo.setLegoReportShow(true);
            LocationManager locationManager = activity.getManager(LocationManager.class);
            SearchTracker.track(tabFragment, "pageListing", "searchErrorCorrectionTipShow",
                    "rightQuery", correctVo.getCorrectKeyword(),
                    "faultQuery", locationManager.getSearchWord());
        }
        CharSequence text = buildCorrectKeywordText(correctVo);
        holder.tvCorrectTip.setText(text);
        // LinkMovementMethod lets taps on the text reach the click span built in
        // buildCorrectKeywordText; without it the text would display but not react.
        holder.tvCorrectTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Joins the tip's segments into one span string, colouring each with its own colour or the
     * resource fallback. Only the segment whose index equals clickPosition gets a click span and a
     * white background: with three segments and clickPosition "1", only the second is tappable.
     */
    private CharSequence buildCorrectKeywordText(final SearchTipVo vo) {
        if (vo == null) {
            return null;
        }

        // An unparsable or missing clickPosition becomes -1, which matches no index, so no segment
        // is clickable.
        int index = NumberUtils.parseInt(vo.getClickPosition(), -1);
        List<CorrectItemVo> texts = vo.getTextList();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0, len = AppUtils.getListUtil().getSize(texts); i < len; i++) {
            CorrectItemVo keywordTextVo = AppUtils.getListUtil().getItem(texts, i);
            if (keywordTextVo == null) {
                continue;
            }
            SpannableString keywordForSpan = new SpannableString(keywordTextVo.getText());
            keywordForSpan.setSpan(
                    new ForegroundColorSpan(ColorUtils2.parseColor(keywordTextVo.getTextColor(), AppUtils.getResUtil().getColor(R.color.e9))),
                    0, keywordForSpan.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (index == i) {
                ViewClickSpan clickSpan = new ViewClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSActionInstrumentation.onClickEventEnter(widget, this);
                        activity.setOnBusy(true);
                        LocationManager locationManager = activity.getManager(LocationManager.class);
                        SearchTracker.track(tabFragment, "pageListing", "searchErrorCorrectionTipClick",
                                "rightQuery", vo.getCorrectKeyword(),
                                "faultQuery", locationManager.getSearchWord());
                        locationManager.setSearchFrom(vo.getSearchFrom());
                        activity.getManager(ContentLoader.class).search(tabFragment.getFilterManager(AreaManager.class));
                        NBSActionInstrumentation.onClickEventExit();
                    }
                };
                keywordForSpan.setSpan(clickSpan, 0, keywordForSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                keywordForSpan.setSpan(new BackgroundColorSpan(Color.WHITE), 0,
                        keywordForSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            ssb.append(keywordForSpan);
        }
        return ssb;
    }

    /**
     * Sizes the banner image and loads it through a Fresco controller. The show event is tracked
     * on every bind, and a tap navigates to the skylight's jump URL.
     */
    private void bindSkylightTitle(SearchResultSkylightTitleViewHolder holder, SkylightDataVo skylightDataVo) {
        if (holder == null || skylightDataVo == null) {
            return;
        }
        SearchTracker.track(tabFragment, "pageListing", "zyBookTitleInSkylightShow",
                "businessType", skylightDataVo.getType());
        final ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Type "6" leaves a 15dp inset on both sides and sets a 15dp left margin when the params
        // allow margins; other types use the full width. The height is then width × ratio: 1080px
        // at density 3 gives 1080 − 90 = 990, and a ratio of 0.5 gives 495.
        if ("6".equals(skylightDataVo.getType())) {
            layoutParams.width = mScreenWidth - DP_15 * 2;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = DP_15;
            }
        } else {
            layoutParams.width = mScreenWidth;
        }
        layoutParams.height = (int) (layoutParams.width * skylightDataVo.getRatio());
        holder.imageView.setLayoutParams(layoutParams);
        String imageUrl = skylightDataVo.getImageUrl();
        // The image URL is written into the view's tag only after the final image has been set, so
        // the tag tells which image the view currently shows.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                holder.imageView.setTag(imageUrl);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }
        };
        String urlWithParam = ImageUtils.convertImageUrl(imageUrl, 0);
        // Passing the old controller lets Fresco reuse it when the holder is rebound; animated
        // images start on their own.
        AbstractDraweeController ctrl = Fresco.newDraweeControllerBuilder().setControllerListener(listener).setOldController(holder.imageView.getController())
                .setUri(urlWithParam).setAutoPlayAnimations(true).build();
        holder.imageView.setController(ctrl);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                SearchTracker.track(tabFragment, "pageListing", "zyBookTitleInSkylightClick",
                        "businessType", skylightDataVo.getType());
                RouterBuilder.fromUrl(skylightDataVo.getJumpUrl()).navigate(activity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Binds one skylight goods row. It tags exposure with section "5" and the entry's index within
     * the skylight's info list, picks the image scale type from isClipping, fills title, tag and
     * price, and reports an ad exposure on each bind.
     */
    private void bindSkylightItem(SearchResultSkylightItemViewHolder holder,
                                  SkylightDataVo skylightDataVo, SkylightInfoVo vo, int position) {
        if (holder == null || skylightDataVo == null || vo == null) {
            return;
        }

        ExposureTracker.INSTANCE.setSectionId(holder.itemView, "5");
        ExposureTracker.INSTANCE.setItemInfo(holder.itemView,
                Integer.valueOf(skylightDataVo.getInfoList().indexOf(vo)), vo.getInfoId());
        GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
        // "1" fits the whole image inside the view; anything else crops it to fill the view.
        if ("1".equals(vo.getIsClipping())) {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        } else {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        }
        ImageUtils.setImageUrl(holder.imageView, ImageUtils.convertImageUrl(vo.getInfoImage(), ScreenUtil.getThumbnailSize()));
        holder.mTvTitle.setText(vo.getTitle());
        holder.priceTv.setText(vo.getParaNames());
        String tag = vo.getPriceSuffix();
        // An empty suffix hides the tag view so that it takes no space.
        if (TextUtils.isEmpty(tag)) {
            holder.tagTv.setVisibility(View.GONE);
        } else {
            holder.tagTv.setText(tag);
            holder.tagTv.setVisibility(View.VISIBLE);
        }
        Spanned priceText = PriceUtils.formatPrice(vo.getPriceF(), 10, 18);
        holder.descTv.setText(priceText);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                SearchTracker.track(tabFragment, "PAGESEARCH", "listingGoodsItemClicked",
                        "infoid", vo.getInfoId(),
                        "businessType", skylightDataVo.getType());
                openGoodsDetail(vo.getJumpUrl(), vo.getInfoId(), position, vo.getMetric(), vo.getAdTicket());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        AdExposureUtils.report(vo, vo.getAdTicket());
    }

    /**
     * A non-empty jump URL always wins and is opened through the router. Otherwise the goods
     * detail screen is opened with a parameter map built from the id, search word, position,
     * metric and an optional ad ticket.
     */
    private void openGoodsDetail(String jumpUrl, String infoId, int position, String metric, String adTicket) {
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouterBuilder.fromUrl(jumpUrl).navigate(activity);
            return;
        }

        String searchWord = tabFragment.getDataManager(LocationManager.class).getSearchWord();
        Map<String, String> map = new HashMap<>();
        map.put("infoId", String.valueOf(infoId));
        // FROM is "6" when there is no search word and "7" when there is one; EXTRA joins position
        // and word, so position 3 with word "abc" gives "3|abc".
        map.put("FROM", AppUtils.getStringUtil().isEmpty(searchWord) ? "6" : "7");
        map.put("EXTRA", position + "|" + searchWord);
        map.put("metric", StringUtils.orDefault(metric, ""));
        // AD_TICKET is added only when a ticket exists, so an empty ticket is never sent to the
        // detail screen.
        if (!TextUtils.isEmpty(adTicket)) {
            map.put("AD_TICKET", adTicket);
        }
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(activity, map, true);
    }

    /**
     * Type 30 rows, which end a skylight block, become a full-width 12dp gap; new params are built
     * if the view has none yet.
     */
    private void applySpacerHeight(AbsSearchResultBaseViewHolder holder) {
        if (holder == null) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.width = mScreenWidth;
            lp.height = AppUtils.getDimenUtil().dp2px(12);
        } else {
            lp = new ViewGroup.LayoutParams(mScreenWidth, AppUtils.getDimenUtil().dp2px(12));
        }
        holder.itemView.setLayoutParams(lp);
    }

    /**
     * Installs a horizontal category list inside the row, with nested scrolling off so it does not
     * fight the outer list, and tracks a show event listing every category's jump URL.
     */
    private void bindSuggestCates(SearchResultSuggestCateViewHolder holder, List<SuggestCateDataVo> suggestCateList) {
        if (holder == null || ListUtils.isEmpty(suggestCateList)) {
            return;
        }

        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new SuggestCateAdapter(suggestCateList, new SuggestCateAdapter.CateSelectListener() {
            @Override
            public void onCateSelected(SuggestCateDataVo cateVo) {
                // Without a jump URL the category is applied locally: it sets the category, sets
                // or appends the extra keyword depending on whether a keyword already exists, then
                // searches again.
                if (TextUtils.isEmpty(cateVo.getJumpUrl())) {
                    LocationManager locationManager = activity.getManager(LocationManager.class);
                    locationManager.setPgCate(cateVo.getPgSuggestCate());
                    String appendWord = cateVo.getAppendKeyword();
                    if (!TextUtils.isEmpty(appendWord)) {
                        String currentWord = locationManager.getKeyword();
                        if (AppUtils.getStringUtil().isEmpty(currentWord)) {
                            locationManager.setKeyword(appendWord);
                        } else {
                            locationManager.appendKeyword(appendWord);
                        }
                    }
                    activity.setOnBusy(true);
                    activity.getManager(ContentLoader.class).search(tabFragment.getFilterManager(AreaManager.class), cateVo.getPgSuggestCate());
                } else {
                    // With a jump URL the router opens it with an action handler; when the route
                    // carries style "303", that handler clicks every model item in the tab's core
                    // filter view.
                    RouterBuilder.fromUrl(cateVo.getJumpUrl())
                            .setRouteAction(new RouteActionHandler("core", "openSearchResultMenu") {
                                @RouteParam
                                private String style;

                                @Override
                                public void onInvoked(@NonNull Context context, @NonNull RouteBus deliver) {
                                    if ("303".equals(style) && tabFragment != null) {
                                        CoreFilterView coreFilterView = tabFragment.getCoreFilterView();
                                        if (coreFilterView != null) {
                                            coreFilterView.clickAllModelItems();
                                        }
                                    }
                                }
                            })
                            .navigate(activity);
                }

                // The click event is tracked after either branch; it calls toJsonString on the
                // category, so every category must carry a pgSuggestCate.
                SearchTracker.track(tabFragment, "pageListing", "suggestCateClick",
                        "text", cateVo.getCateName(),
                        "pgSuggestCate", cateVo.getPgSuggestCate().toJsonString(),
                        "jumpUrl", cateVo.getJumpUrl());
            }
        }));
        // Each category with an empty jump URL adds "|", and every other category adds its URL
        // plus "|" unless it is last. URLs ["", "u2", "u3"] give "|u2|u3", and ["u1", ""] give
        // "u1||".
        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < suggestCateList.size(); i++) {
            SuggestCateDataVo suggestCateDataVo = suggestCateList.get(i);
            if (TextUtils.isEmpty(suggestCateDataVo.getJumpUrl())) {
                urlBuilder.append('|');
            } else {
                if (i == suggestCateList.size() - 1) {
                    urlBuilder.append(suggestCateDataVo.getJumpUrl());
                } else {
                    urlBuilder.append(suggestCateDataVo.getJumpUrl());
                    urlBuilder.append('|');
                }
            }
        }
        SearchTracker.track(tabFragment, "pageListing", "suggestCateShow",
                "jumpUrls", urlBuilder.toString());
    }

    /**
     * Type 23 rows become zero-height views with a background colour, so they take no space in the
     * list.
     */
    private void hideSpacer(AbsSearchResultBaseViewHolder holder) {
        if (holder == null) {
            return;
        }
        holder.itemView.setBackgroundColor(AppUtils.getResUtil().getColor(R.color.a1i));
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.width = mScreenWidth;
            lp.height = AppUtils.getDimenUtil().dp2px(0);
        } else {
            lp = new ViewGroup.LayoutParams(mScreenWidth, AppUtils.getDimenUtil().dp2px(0));
        }
        holder.itemView.setLayoutParams(lp);
    }

    /**
     * Shows the banner image at full screen width with height 0.2667 × width (1080px gives 288),
     * or hides the image when there is no URL. A tap opens the jump URL when present, and the
     * click is tracked either way.
     */
    private void bindBrandBanner(SearchResultBrandBannerViewHolder holder, BrandInfoVo brandVo) {
        if (brandVo == null || holder == null) {
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);
        if (StringUtils.isNullOrEmpty(brandVo.getImageUrl())) {
            holder.bannerImage.setVisibility(View.GONE);
        } else {
            holder.bannerImage.setVisibility(View.VISIBLE);
            holder.bannerImage.getLayoutParams().width = mScreenWidth;
            holder.bannerImage.getLayoutParams().height = (int) (mScreenWidth * 0.2667f);
            ImageUtils.setImageUrl(holder.bannerImage, ImageUtils.convertImageUrl(brandVo.getImageUrl(), 0));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (!TextUtils.isEmpty(brandVo.getJumpUrl())) {
                    RouterBuilder.fromUri(Uri.parse(brandVo.getJumpUrl())).navigate(activity);
                }

                SearchTracker.track(tabFragment, "pageListing", "brandBannerClicked");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Type "1" shows the plain empty message and icon with no action and no row click. Otherwise
     * the row shows either the subscribe prompt (state 4) or the response's empty text.
     */
    private void bindFailOrEmpty(SearchResultFailOrEmptyViewHolder holder,
                                 SearchResultVo resultVo, String emptyText, String type) {
        if (holder == null) {
            return;
        }

        if ("1".equals(type)) {
            holder.emptyText.setVisibility(View.VISIBLE);
            holder.emptyText.setText(emptyText);
            holder.emptyIcon.setVisibility(View.VISIBLE);
            holder.emptyIcon.setImageResource(R.drawable.ag0);
            holder.actionText.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        if (resultVo == null) {
            return;
        }

        // For state 4 the loader is started with the current search params, and the action text
        // becomes a subscribe button handled by onClick.
        if (SUBSCRIBE_STATE_NODIFY == resultVo.getSubscribeState()) {
            LocationManager locationManager = tabFragment.getDataManager(LocationManager.class);
            ZenneNexLoader.getInstance().load(locationManager.getSearchParams());
            holder.actionText.setVisibility(View.VISIBLE);
            holder.actionText.setText(resultVo.getSubscribeSubTitle());
            holder.emptyText.setText(resultVo.getSubscribeTitle());
            holder.actionText.setOnClickListener(this);
        } else {
            holder.actionText.setVisibility(View.GONE);
            holder.emptyText.setText(resultVo.getEmptyText());
        }
        holder.emptyText.setVisibility(View.VISIBLE);
        holder.emptyIcon.setImageResource(resultVo.getEmptyIcon());
        holder.emptyIcon.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
        // The row click reloads the search only when the empty type is 1; for other types the
        // click is tracked but does nothing more.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (1 == resultVo.getEmptyType()) {
                    activity.setOnBusy(true);
                    AreaManager areaManager = tabFragment.getFilterManager(AreaManager.class);
                    tabFragment.getDataManager(ContentLoader.class).reload(areaManager);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Shows the recommended words block when recoSearchWord exists, hiding its title and chips if
     * the word list is empty; without recoSearchWord the whole block is hidden.
     */
    private void bindNoLess(SearchResultNoLessViewHolder holder, SearchResultVo vo) {
        if (holder == null || vo == null) {
            return;
        }

        if (vo.recoSearchWord != null) {
            String title = vo.recoSearchWord.title;
            List<RecoSearchWordVo.WordItem> wordItems = vo.recoSearchWord.searchword;
            int len = ListUtils.getSize(wordItems);
            if (len > 0) {
                if (!TextUtils.isEmpty(title)) {
                    holder.tvRecommendTitle.setText(title);
                }

                holder.tvRecommendTitle.setVisibility(View.VISIBLE);
                holder.flexboxWords.setVisibility(View.VISIBLE);
            } else {
                holder.tvRecommendTitle.setVisibility(View.GONE);
                holder.flexboxWords.setVisibility(View.GONE);
            }
            // Chips are cleared even when the word list is empty, so stale chips from a recycled
            // holder never remain visible.
            holder.flexboxWords.removeAllViews();

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(29));
            params.setMargins(dp5, dp5, dp5, dp5);

            for (int i = 0; i < len; i++) {
                RecoSearchWordVo.WordItem wordItem = ListUtils.getItem(wordItems, i);
                if (wordItem == null) {
                    continue;
                }
                String targetWord = wordItem.word;
                if (TextUtils.isEmpty(targetWord)) {
                    targetWord = " ";
                }
                String source = wordItem.sf;
                if (TextUtils.isEmpty(source)) {
                    source = "6";
                }
                TextView wordView = buildRecommendWordView(targetWord, source, params, dp5 * 3);
                holder.flexboxWords.addView(wordView);
            }

            holder.recommendLayout.setVisibility(View.VISIBLE);
        } else {
            holder.flexboxWords.setVisibility(View.GONE);
            holder.recommendLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a show event only for subType 0. The tracker page is "PAGESEARCH" when there is no
     * activity or its top offset is 0, and "pageListing" otherwise.
     */
    @Override
    public void onSubscribeButtonShow(View v, int subType, String subScribeState) {
        if (subType != 0) {
            return;
        }
        String tracker = activity == null || activity.getTopOffset() == 0 ?
                "PAGESEARCH" : "pageListing";
        // The state string is remapped for tracking: "2"→"3", "1"→"1", "4"→"0", "3"→"2", and any
        // other value is sent unchanged. onSubscribeClick uses the same mapping.
        if ("2".equals(subScribeState)) {
            subScribeState = "3";
        } else if ("1".equals(subScribeState)) {
            subScribeState = "1";
        } else if ("4".equals(subScribeState)) {
            subScribeState = "0";
        } else if ("3".equals(subScribeState)) {
            subScribeState = "2";
        }
        SearchTracker.track(tabFragment, tracker, "subscibeButtonShow",
                "type", subScribeState);
    }

    /**
     * Builds one clickable, centred 12dp-text chip with middle ellipsis and the given horizontal
     * padding (callers pass 3 × 5dp = 15dp).
     */
    private TextView buildRecommendWordView(@NonNull String word, String source, @NonNull FlexboxLayout.LayoutParams params, int padding) {
        TextView tvTag = new TextView(activity);
        tvTag.setClickable(true);
        tvTag.setFocusable(true);
        tvTag.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tvTag.setLayoutParams(params);
        tvTag.setPadding(padding, 0, padding, 0);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setTextColor(AppUtils.getResUtil().getColor(R.color.e4));
        tvTag.setHeight(ScreenUtil.dp2px(32));
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tvTag.setBackgroundResource(R.drawable.yu);
        tvTag.setText(word);
        // A tap tracks the word, marks the activity busy, sets the search source and keyword, then
        // searches again with the tab's area filter.
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                SearchTracker.track(tabFragment, "PAGESEARCH", "searchRecoWordClick",
                        "v0", word);
                activity.setOnBusy(true);
                LocationManager locationManager = tabFragment.getDataManager(LocationManager.class);
                locationManager.setSearchFrom(source);
                locationManager.setKeyword(word);
                AreaManager areaManager = tabFragment.getFilterManager(AreaManager.class);
                tabFragment.getDataManager(ContentLoader.class).search(areaManager);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return tvTag;
    }

    /**
     * The holder's item view must be the CarouselView built by createCarouselView, since it is
     * cast directly. The page indicator circles are hidden for zero or one item.
     */
    private void bindCarousel(AbsSearchResultBaseViewHolder holder, int position, SearchResultVo item) {
        if (item == null || holder == null) {
            return;
        }

        CarouselView carouselView = (CarouselView) holder.itemView;
        carouselView.setCarouselDatas(item.getCarouselVos());

        // A new listener is attached on each bind, carrying the row position so the click handler
        // can find the row's data.
        CarouselItemClickListener itemClickListener = new CarouselItemClickListener();
        itemClickListener.setPosition(position);
        carouselView.setItemClickListener(itemClickListener, position);
        if (ListUtils.isEmpty(item.getCarouselVos()) || item.getCarouselVos().size() <= 1) {
            carouselView.hideCircles();
        } else {
            carouselView.showCircles();
        }
    }

    /**
     * Dispatches the clicks this adapter registered as listener, by view id. Three ids lead to the
     * subscription flow, and one opens the banner URL stored in the view's tag; any other id does
     * nothing but the instrumentation calls.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.co8 || id == R.id.d8m) {
            onSubscribeClick(v);
        } else if (id == R.id.dxq) {
            Object tag = v.getTag();
            if (tag instanceof String) {
                SearchTracker.track(tabFragment, "pageListing", "listingBannerClick",
                        "itemType", "6");
                RouterBuilder.fromUrl((String) tag).navigate(activity);
            }
        } else if (id == R.id.e5q) {
            onSubscribeClick(v);
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Starts the add-subscription page with the current search word, area and, when both parse as
     * integers, province and city. It does nothing if the activity is gone or destroyed.
     */
    private void onSubscribeClick(View v) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        LocationManager locationManager = tabFragment.getDataManager(LocationManager.class);
        AreaManager areaManager = tabFragment.getFilterManager(AreaManager.class);
        CityManager cityManager = tabFragment.getFilterManager(CityManager.class);

        SearchSubscriptionVo subscriptionVo = new SearchSubscriptionVo();
        subscriptionVo.setKey(locationManager.getSearchWord());
        subscriptionVo.setAreaId(areaManager.getAreaId());
        // Province and city are taken from the first two array slots and are attached only if both
        // parse as integers; a parse failure is caught and logged, and the subscription goes out
        // without location.
        String[] locations = cityManager.getProvinceAndCity();
        if (locations != null) {
            String province = locations[0];
            String city = locations[1];
            try {
                Integer.valueOf(province);
                Integer.valueOf(city);
                subscriptionVo.setProvince(province);
                subscriptionVo.setCity(city);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The state comes from the tapped view's extra string and is remapped as in
        // onSubscribeButtonShow; taps from other view kinds are tracked with a null type.
        String subScribeState = null;
        if (v instanceof ZZTextView) {
            subScribeState = ((ZZTextView) v).getExtString();
            if ("2".equals(subScribeState)) {
                subScribeState = "3";
            } else if ("1".equals(subScribeState)) {
                subScribeState = "1";
            } else if ("4".equals(subScribeState)) {
                subScribeState = "0";
            } else if ("3".equals(subScribeState)) {
                subScribeState = "2";
            }
        }

        SearchTracker.track(tabFragment, "pageListing", "subscibeButtonClicked",
                "type", subScribeState);

        RouterBuilder.create().setTradeLine("core").setPageType("addSubscription")
                .putParam("subscriptionSearchVo", subscriptionVo)
                .putString("fromPage", "fromSearch")
                .setAction("jump")
                .navigate(activity);
    }

    /**
     * A null error text adds no row; an empty one still adds a type -10 row, which bindFailOrEmpty
     * then shows according to the search status.
     */
    private void addErrorTip(String errorTip, String searchStatus) {
        if (errorTip == null) {
            return;
        }
        mList.add(new SearchListItem(-10, errorTip, searchStatus));
    }

    /**
     * The RecyclerView is handed to the video player manager when the adapter is attached and
     * taken back on detach.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        videoPlayerManager.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        videoPlayerManager.onDetachedFromRecyclerView(recyclerView);
    }

    public void onItemAttached(@NonNull AbsSearchResultBaseViewHolder holder) {
        videoPlayerManager.onViewAttachedToWindow(holder);
    }

    public void onItemDetached(@NonNull AbsSearchResultBaseViewHolder holder) {
        videoPlayerManager.onViewDetachedFromWindow(holder);
    }

    /**
     * Visibility changes, including resume and pause, go only to the video player manager, so it
     * can start or stop playback.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        videoPlayerManager.setUserVisibleHint(isVisibleToUser);
    }

    public void onResume() {
        videoPlayerManager.setUserVisibleHint(true);
    }

    public void onPause() {
        videoPlayerManager.setUserVisibleHint(false);
    }

    /**
     * Adds more recommendations to the end of the list without touching pageBoundary or the title,
     * and refreshes the whole list.
     */
    public void appendRecommendList(List<SearchResultVo> recommend) {
        appendRecommendItems(recommend);
        notifyDataSetChanged();
    }

    /**
     * Returns the result's sequence number from appendResults, or -1 for an object never added
     * since the last reset.
     */
    public int getResultPosition(SearchResultVo vo) {
        Integer integer = resultPositions.get(vo);
        if (integer == null) {
            return -1;
        }
        return integer;
    }

    public int getRecommendPosition(SearchResultVo vo) {
        Integer integer = recommendPositions.get(vo);
        if (integer == null) {
            return -1;
        }
        return integer;
    }

    @Override
    public ManagerProvider getSearchResultManager() {
        return tabFragment;
    }

    @Override
    public void dismissId(Long id) {
        dismissedIds.add(id);
    }

    @Override
    public boolean isDismissed(Long id) {
        return dismissedIds.contains(id);
    }

    @Override
    public Integer findPosition(SearchResultVo vo) {
        return resultPositions.get(vo);
    }

    @Override
    public void refreshTab() {
        tabFragment.refreshTab();
    }

    @Override
    public void setBusyState(String tabId, boolean isBusy) {
        activity.selectTab(tabId, isBusy);
    }

    @Override
    public void addLabelToLayout(FlexboxLayout layout, int labelType) {
        labelRecycler.addViewToParent(layout, labelType);
    }

    /**
     * Recommendation goods of type 0 use view type 33; every other type keeps its own view type.
     */
    private int getRecommendType(int itemType) {
        if (itemType == 0) {
            return 33;
        }

        return itemType;
    }

    @Override
    public String getTabId() {
        return tabFragment.getTabId();
    }

    public void onDestroy() {
        videoPlayerManager.destroy();
    }

    /**
     * Click handler for carousel slides; it holds the row position set at bind time and resolves
     * the row's data only when a click happens.
     */
    public class CarouselItemClickListener implements ItemClickCallback {
        private int mPosition;

        public void setPosition(int position) {
            this.mPosition = position;
        }

        @Override
        public void onItemClick(View clickView, int clickType, int index) {
            // Looks the row up in the current mList, so the stored position must still point at
            // the carousel row; missing data, an empty slide list or a bad index end the click
            // quietly.
            SearchListItem item = mList.get(mPosition);
            SearchResultVo resultVo = (SearchResultVo) item.getData();
            if (resultVo == null) {
                return;
            }
            List<CarouselVo> carouselVos = resultVo.getCarouselVos();
            if (ListUtils.isEmpty(carouselVos)) {
                return;
            }
            CarouselVo carouselVo = ListUtils.getItem(carouselVos, index);
            if (carouselVo == null) {
                return;
            }
            // The jump URL has priority over the go URL; a slide with neither does nothing.
            if (!TextUtils.isEmpty(carouselVo.getJumpUrl())) {
                RouterBuilder.fromUri(Uri.parse(carouselVo.getJumpUrl())).navigate(activity);
            } else if (!StringUtils.isNullOrEmpty(carouselVo.getGoUrl())) {
                RouterBuilder.fromUri(Uri.parse(carouselVo.getGoUrl())).navigate(activity);
            }
        }
    }

    /**
     * 列表底部是否已加入模块（订阅、推荐搜索词）
     */
    public boolean hasTrailingModule() {
        // trailingStatus is -1 after setSearchResult and becomes 1 once a subscribe row or a
        // recommended words row has been added.
        return trailingStatus > 0;
    }

    /**
     * 上报 start 到 end 之间商品条目的广告曝光
     */
    public void reportExposureRange(int start, int end) {
        CollectionUtil utils = AppUtils.getListUtil();
        // Both ends are inclusive, and indexes for which getItem yields no row are skipped. Only
        // goods rows of types 0, 33, 34, 42 and 43 holding a SearchResultVo report an ad exposure.
        for (; start <= end; start++) {
            SearchListItem searchListItem = utils.getItem(mList, start);
            if (searchListItem == null) {
                continue;
            }

            int type = searchListItem.getType();
            if (!(type == 0
                    || type == 34
                    || type == 33
                    || type == 42
                    || type == 43)) {
                continue;
            }

            Object data = searchListItem.getData();
            if (data instanceof SearchResultVo) {
                SearchResultVo vo = (SearchResultVo) data;
                AdExposureUtils.report(vo, vo.getAdTicket());
            }
        }
    }

    /**
     * Computed once when the class loads, so this 12dp padding keeps the density that was current
     * at that time.
     */
    private static final int itemPadding = AppUtils.getDimenUtil().dp2px(12);

    /**
     * Subscribe state value that triggers the subscribe prompt in bindFailOrEmpty.
     */
    static final int SUBSCRIBE_STATE_NODIFY = 4;

    /**
     * Tags the row for exposure tracking under section "1". The item index counts from
     * firstRecommendIndex: with firstRecommendIndex 3, position 5 gets 2, and any earlier position
     * gets 0.
     */
    private void reportItemExposure(View itemView, int position, Object data) {
        ExposureTracker.INSTANCE.setSectionId(itemView, "1");
        ExposureTracker.INSTANCE.setItemInfo(itemView,
                Integer.valueOf(position >= firstRecommendIndex ? position - firstRecommendIndex : 0),
                null);
    }
}
