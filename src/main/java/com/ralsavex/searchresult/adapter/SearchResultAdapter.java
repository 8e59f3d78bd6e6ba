/*
 * Holds the rows of one search-result tab as a flat list of (view-type code, value) pairs and
 * drives a RecyclerView from it. A first-page load clears every piece of state and adds header
 * rows, then goods, then trailing tips. Later pages and recommended goods are appended with range
 * notifications. A first recommend load first trims the list back to the length recorded before
 * any earlier recommend block. Beside the list it keeps goods counts, per-item index maps and a
 * flag set that the list updates itself; these decide whether a banner or a held-back row is
 * shown. View holders are built by reflection from a registry keyed by the code, and exposure
 * callbacks map list positions back to rows to send tracking events.
 */
package com.ralsavex.searchresult.adapter;

import shared.legacy.main.vo.search.RecoSearchWordVo;
import shared.legacy.main.vo.search.SearchResultData;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.RecModelInfo;
import com.dortefen.ralsavex.vo.SearchBannerInfo;
import com.dortefen.ralsavex.vo.search.OcdQuestionnaireVo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchCBCMonopolizeTipVo;
import com.dortefen.ralsavex.vo.search.SearchResultBorder;
import com.dortefen.ralsavex.vo.search.SearchResultFilterFeed;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.ralsavex.ad.IAdTaskAdapter;
import com.ralsavex.ad.base.ZZAdBaseTask;
import com.ralsavex.ad.pangle.vo.PangleAdPullVo;
import com.ralsavex.ad.pangle.vo.ZZAdConfigVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.SearchMimoAdTask;
import com.ralsavex.searchresult.adapter.viewholder.AbsSearchResultBaseViewHolder;
import com.ralsavex.searchresult.adapter.viewholder.ISearchResultViewHolderDataProvider;
import com.ralsavex.searchresult.adapter.viewholder.SearchResultBaseViewHolder;
import com.ralsavex.searchresult.manager.GoodsCompareMode;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.searchresult.manager.adapter.IViewAttachToWindow;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.PageIntentModel;
import app.search.model.SearchResponse2;
import app.search.model.SearchSuggestBlock;
import app.util.AdTraceUtils;
import app.main.core.util.MainHandler;
import app.main.core.util.TraceUtil;
import app.ad.task.AdTaskCache;
import app.track2.LegoTracker;
import app.exposure.ExposureInfo;
import app.live.warning.WarningFactory;
import app.ad.AdTextDecorator;
import app.search.subscribe.GoodsFlagKeys;
import app.search.subscribe.StartPlayRunnable;
import app.search.subscribe.TriValueHolder;
import app.search.subscribe.TypedValue2;
import app.search.subscribe.ViewHolderRegistry;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.PageCounterTab;
import app.search.result.listener.SearchResultTabState;
import app.search.result.player.VideoPlayerHolderController;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;
import app.home.UpgradeAbChecker;
import reach.report.ReachReporter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 搜索结果页列表数据Adapter
 */
public class SearchResultAdapter extends AbsSearchResultAdapter implements IAdTaskAdapter<SearchResultVo>, SearchMimoAdTask.SearchMimoAdTaskLoadListener,
        IEventCallBack, GroupCallback {
    private static final String TAG = "SearchResultAdapterV4";
    /**
     * remove时要使用的全局数据
     */
    public SearchResultVo mRemoveItemVo;
    /**
     * 临时保存 无结果时的商品数据
     */
    private Pair<SearchResultVo, Integer> tempNoLeesData = null;
    /**
     * True only when the constructor got list type 0. In that case convertGoodsType passes item
     * types through unchanged, and convertOcdCardType may remap type 23 questionnaire cards.
     */
    private final boolean isAdapterListTypeLayout;
    private final NativeAbsSearchResultActivity mActivity;
    private final AbsSearchResultTabFragment mFragment;
    /**
     * Flag set kept in step with mList by the list's own add, addAll, remove and clear overrides.
     * showLessPrivateDomainIfNeed and showLessResultIfNeed read its two goods flags to choose what
     * to show.
     */
    private final GoodsFlagKeys statusHelder = new GoodsFlagKeys();

    /**
     * Replaced on every first-page load. When it is non-null, the CBC tip is marked as a big
     * banner, and the group start, end and member queries and the border color are answered from
     * it; when it is null, all of them answer false or null.
     */
    public SearchResultBorder topBorder;
    /**
     * Exposure tracer whose section is reset on each first-page and first-recommend load. Its
     * position corrector subtracts mFinalGoodsOffset.
     */
    private final ExposureTracer mGoodsExposureTracer;
    
    private final SearchResultParams mActivityDataManager;
    /**
     * Tab-level state shared with the fragment. Its lastRefreshTime, hasMore, pageNum, recentIds
     * and compareMode are read or written here.
     */
    private final SearchResultTabState mFragmentDataManager;
    /**
     * Mimo ad load tasks keyed by the row they belong to. All of them are destroyed on each
     * first-page load and in onDestroy, because the rows they served are gone.
     */
    private final AdTaskCache<SearchResultVo, SearchMimoAdTask> mMimoAdLoadManager;
    /**
     * Second ad task cache, destroyed at the same points as the Mimo cache.
     */
    private final app.core.ad.AdTaskCache<PangleAdPullVo, ZZAdBaseTask> mZZAdPullManager;
    /**
     * Receives the visibility changes from pause, resume and setUserVisibleHint, and every attach
     * and detach callback for the RecyclerView and its holders.
     */
    private final VideoPlayerHolderController mPlayerViewHolderManager;

    /**
     * Static, so every adapter instance shares it. While it is true, setCBCMonopolizeTip drops
     * tips of type "4".
     */
    public static boolean sHasShownType4Banner = false;

    /**
     * Handed to view holders through getWebImageCache. It lives as long as the adapter and is not
     * cleared on new data.
     */
    private LongSparseArray<Boolean> webImageCache = new LongSparseArray<>();

    /**
     * 米盟广告的序号计数
     */
    private int adIndex;

    /**
     * Subtracted from an adapter position in getItem to get an index into mList.
     */
    public int headerCount;
    /**
     * Incremented by onStatusShown.
     */
    public int statusShownCount;

    /**
     * Delegates to the main constructor with an ExposureTracer built from fixed arguments.
     */
    public SearchResultAdapter(NativeAbsSearchResultActivity activity, AbsSearchResultTabFragment fragment, int listType) {
        this(activity, fragment, listType, new ExposureTracer("110", 0.5f, null));
    }

    /**
     * Only the infos of the data reach the list, because toResponse copies nothing else. The tab's
     * lastRefreshTime is passed as the exposure section mark.
     */
    public void setData(SearchResultData data) {
        setFirstPageData(toResponse(data), mFragmentDataManager.lastRefreshTime);
    }

    public void appendData(SearchResultData data) {
        addPageData(toResponse(data));
    }

    /**
     * Only the infos list is copied into the new response. Every other field keeps the
     * SearchResponse2 default, and those defaults decide which header and tip rows
     * setFirstPageData adds for it.
     */
    public static SearchResponse2 toResponse(SearchResultData data) {
        SearchResponse2 response = new SearchResponse2();
        response.setInfos(data.getInfos());
        return response;
    }

    /**
     * Based on the goods counters, not the list size, so a list holding only tip, banner or error
     * rows still counts as empty.
     */
    public boolean isEmpty() {
        return isGoodsAndRecommendGoodsEmpty();
    }

    /**
     * True once the tab reports no further pages and at least one recommended good has been added.
     */
    public boolean isRecommendEnd() {
        return !mFragmentDataManager.hasMore && !isRecommendGoodsEmpty();
    }

    /**
     * The cast assigns the searchword field as typed in SearchSuggestBlock, which is the type
     * setRecommendWord reads; it receives a new ArrayList holding the same words. A recommend-word
     * row is asked for only when the list is non-null and non-empty. No banner info is passed on.
     */
    public void setRecommendData(String title, List<RecoSearchWordVo.RecoWordItem> words, SearchResultVo statusVo, String footer, List<SearchResultVo> items) {
        RecoSearchWordVo block = new RecoSearchWordVo();
        block.title = title;
        block.footer = footer;
        block.searchword = words;
        if (words != null) {
            ((SearchSuggestBlock) block).searchword = new ArrayList<SearchSuggestBlock.SearchWordItem>(words);
        }
        setFirstRecommendData(words != null && !words.isEmpty(), block, statusVo, title, items, null);
    }

    public void appendRecommendData(List<SearchResultVo> items) {
        setRecommendDataAfterFirst(items);
    }

    public void resume() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    public void setUserVisible(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Converts an adapter position to an mList index by subtracting headerCount. It returns null
     * when the index is out of range or the row holds something other than a SearchResultVo.
     * Example: headerCount 2 and position 5 read mList index 3.
     */
    public SearchResultVo getItem(int position) {
        int index = position - headerCount;
        if (index < 0 || index >= mList.size()) {
            return null;
        }
        Object value = mList.get(index).value;
        return value instanceof SearchResultVo ? (SearchResultVo) value : null;
    }

    /**
     * Index of the item in goods order since the last first-page load, or -1 if it was never added
     * as a goods row.
     */
    public int getItemIndex(SearchResultVo vo) {
        Integer index = mGoodsIndexMap.get(vo);
        return index == null ? -1 : index;
    }

    /**
     * Returns the same row as getItem, but only when it was added through the recommend path.
     */
    public SearchResultVo getSecondItem(int position) {
        SearchResultVo vo = getItem(position);
        return vo != null && mRecommendGoodsIndexMap.containsKey(vo) ? vo : null;
    }

    /**
     * Index in recommend order since the last first-page or first-recommend reset, or -1 when
     * absent.
     */
    public int getSecondItemIndex(SearchResultVo vo) {
        Integer index = mRecommendGoodsIndexMap.get(vo);
        return index == null ? -1 : index;
    }

    public void onStatusShown() {
        statusShownCount++;
    }

    public boolean hasNoMore() {
        return !mFragmentDataManager.hasMore;
    }

    /**
     * Besides storing its collaborators, the constructor registers the adapter with EventProxy,
     * and only onDestroy undoes that. It also records the adapter in AdTextDecorator's shared list
     * when ads are enabled.
     */
    public SearchResultAdapter(
            NativeAbsSearchResultActivity activity, AbsSearchResultTabFragment fragment,
            int listType,
            ExposureTracer exposureTracer) {
        this.mActivity = activity;
        this.mFragment = fragment;
        // Any list type other than 0 selects the converted view types in convertGoodsType.
        this.isAdapterListTypeLayout = listType == 0;
        mGoodsExposureTracer = exposureTracer;
        mActivityDataManager = fragment.getSearchResultActivityManager(SearchResultParams.class);
        mFragmentDataManager = fragment.getSearchResultFragmentManager(SearchResultTabState.class);
        mMimoAdLoadManager = new AdTaskCache<>();
        mZZAdPullManager = new app.core.ad.AdTaskCache<>();
        mPlayerViewHolderManager = new VideoPlayerHolderController();

        // Registration keeps the adapter reachable from EventProxy, so onDestroy must be called to
        // unregister it.
        EventProxy.register2(this);
        // 记录当前 Adapter, 先清理已回收的引用
        if (AdTextDecorator.adEnabled) {
            // Removal goes through the iterator so the shared list can be pruned of cleared
            // references while it is being walked. Without the pruning, dead entries would pile up
            // with each adapter created.
            Iterator<WeakReference<RecyclerView.Adapter>> iterator = AdTextDecorator.adapters.iterator();
            while (iterator.hasNext()) {
                WeakReference<RecyclerView.Adapter> reference = iterator.next();
                if (reference == null || reference.get() == null) {
                    iterator.remove();
                }
            }
            AdTextDecorator.adapters.add(new WeakReference<>(this));
        }
    }
    /**
     * List subclass that counts goods rows (codes 0, 1034, 1053, 1054) and recommended rows (codes
     * 1033, 1055) as they pass through add, addAll, remove and clear. It refreshes statusHelder
     * after each change. These counters are separate from mGoodsCount and mRecommendGoodsCount and
     * can differ from them.
     */
    private final List<TypedValue2> mList = new ArrayList<TypedValue2>() {

        private int goodsCount = 0;
        private int recommendGoodsCount = 0;

        // Sets or clears each flag from its counter, so a flag is present exactly while its
        // counter is non-zero.
        private void initGoodsStatus() {
            if (goodsCount == 0) {
                statusHelder.removeStatus("HAS_SEARCH_GOODS");
            } else {
                statusHelder.addStatus("HAS_SEARCH_GOODS");
            }

            if (recommendGoodsCount == 0) {
                statusHelder.removeStatus("HAS_RECOMMEND_GOODS");
            } else {
                statusHelder.addStatus("HAS_RECOMMEND_GOODS");
            }
        }

        // type is +1 for an addition and -1 for a removal. Codes outside the two groups leave both
        // counters unchanged.
        private void modifyCount(TypedValue2 vo, int type) {
            final int code = vo.code;
            switch (code) {
                case 0:
                case 1034:
                case 1053:
                case 1054:
                    goodsCount += type;
                    break;
                case 1033:
                case 1055:
                    recommendGoodsCount += type;
                    break;
            }
        }

        @Override
        public boolean add(@Nullable TypedValue2 vo) {
            // The element is added before it is counted, and the flags are refreshed on every
            // call.
            boolean result = super.add(vo);
            modifyCount(vo, 1);
            initGoodsStatus();
            return result;
        }

        @Override
        public boolean addAll(@NonNull Collection<? extends TypedValue2> c) {
            // Counts each element of c, then refreshes the flags once. setFirstRecommendData
            // relies on this to recompute the flags from the rows it keeps.
            boolean result = super.addAll(c);
            for (TypedValue2 i : c) {
                modifyCount(i, 1);
            }
            initGoodsStatus();
            return result;
        }

        @Override
        public boolean remove(@Nullable Object o) {
            // Counts are adjusted only when an element was actually removed and the argument is a
            // TypedValue2.
            boolean result = super.remove(o);
            if (result && o instanceof TypedValue2) {
                modifyCount((TypedValue2) o, -1);
                initGoodsStatus();
            }
            return result;
        }

        @Override
        public void clear() {
            // Both counters go back to zero, so both flags are cleared.
            super.clear();
            goodsCount = 0;
            recommendGoodsCount = 0;
            initGoodsStatus();
        }
    };
    /**
     * mList size taken at the last setFirstRecommendData, or -1 after a first-page load. It marks
     * where the recommend block starts, is used to cut an older block, and is the lower bound for
     * findLastSearchRecommendResultVo.
     */
    private int mSizeBeforeRecommend = -1;
    /**
     * -1 after a first-page load. It becomes 1 once a subscribe row or a recommend-word row is
     * added, and hasSubscribe tests it for a value above 0.
     */
    private int mHasSubscribe = -1;

    /**
     * 搜索结果的recyclerView中, 商品的数量; {@link #isGoodsEmpty()} 之类的方法底层依赖于该数据
     */
    private int mGoodsCount;

    /**
     * 搜索结果的recyclerView中, “推荐商品”的数量; {@link #isRecommendGoodsEmpty()}
     * 之类的方法底层依赖于该数据
     */
    private int mRecommendGoodsCount;

    /**
     * 商品信息(SearchResultVo)到商品位置index的hashmap<p>
     * 此hashmap只在添加商品数据的时候修改,属于hashmap只读一次,查询多次的适用场景;<p>
     */
    private final HashMap<SearchResultVo, Integer> mGoodsIndexMap = new HashMap<>();

    /**
     * 商品信息(SearchResultVo)到推荐商品位置index的hashmap<p> 此hashmap只在添加推荐商品数据的时候修改,属于hashmap只读一次,查询多次的适用场景;<p>
     */
    private final HashMap<SearchResultVo, Integer> mRecommendGoodsIndexMap = new HashMap<>();

    /**
     * 第一次出现商品数据的下标
     */
    private int mFirstGoodsPosition;

    /**
     * 商品曝光位置的偏移量, 曝光位置 = 列表位置 - 偏移量
     */
    private int mFinalGoodsOffset;

    /**
     * dy from the most recent onScrolled call, returned by getRecyclerViewScrollDy.
     */
    private int mRecyclerViewScrollDy;

    /**
     * Each non-null item gets its view type from three converters applied in order, becomes one
     * row, gets the next index in mGoodsIndexMap and, if its infoId is non-zero, has that id added
     * to the tab's recentIds. mFirstGoodsPosition is set by the first goods row after a reset.
     * Example: with two header rows, the first good lands at index 2, so mFirstGoodsPosition
     * becomes 2. The ad config argument is not read.
     */
    private void addGoodsList(List<SearchResultVo> goodsList, int pageNumber, ZZAdConfigVo adConfigVo) {
        if (UtilExport.ARRAY.isEmpty(goodsList)) {
            return;
        }
        // 去除脏数据
        cleanDirtyData(goodsList);

        for (int i = 0, size = goodsList.size(); i < size; i++) {
            SearchResultVo vo = goodsList.get(i);
            if (vo == null) {
                continue;
            }
            // Type 11 cards carry their page number and a 1-based position taken from the loop
            // counter.
            if (vo.getItemType() == 11) {
                if (vo.getBaomaiCardInfo() != null) {
                    vo.getBaomaiCardInfo().setPageNumber(pageNumber);
                    vo.getBaomaiCardInfo().setPositionInPage(i + 1);
                }
            }
            // The ad load starts here, as the row is added, rather than when it is bound.
            filterMimoAdToLoad(vo);
            // Each converter may override the one before it. Example: with list layout off, a type
            // 0 upgrade card maps to 1034 in convertGoodsType, then to 1054 in
            // convertPlatformUpgradeCardType.
            int viewType = convertGoodsType(vo.getItemType());
            viewType = convertPlatformUpgradeCardType(vo, viewType);
            viewType = convertOcdCardType(vo, viewType);
            this.mList.add(new TypedValue2(viewType, vo));

            // -1 marks that no goods row has been added since the last reset; the size minus one
            // is the index of the row just added.
            if (mFirstGoodsPosition == -1) {
                mFirstGoodsPosition = this.mList.size() - 1;
            }
            // The map size before insertion serves as the running index, so the goods across all
            // pages are numbered 0, 1, 2 and so on.
            mGoodsIndexMap.put(vo, mGoodsIndexMap.size());
            final long infoId = vo.infoId;
            if (infoId != 0L) {
                mFragmentDataManager.recentIds.add(infoId);
            }
        }
        // The counter grows by the size of the list after cleanDirtyData has removed incomplete
        // hot-word items.
        this.mGoodsCount += goodsList.size();

    }

    /**
     * 给搜索结果增加推荐数据
     */
    private void addRecommendList(List<SearchResultVo> recommendList) {
        // Unlike addGoodsList, this path applies no questionnaire conversion. It also sets no
        // first position and records no recent ids.
        if (UtilExport.ARRAY.isEmpty(recommendList)) {
            return;
        }
        // 去除脏数据
        cleanDirtyData(recommendList);

        // 添加推荐数据
        for (SearchResultVo vo : recommendList) {
            if (vo == null) {
                continue;
            }
            filterMimoAdToLoad(vo);
            // Only item type 0 is remapped (to 1033), whatever the layout. The upgrade converter
            // may then turn 1033 into 1055.
            int viewType = convertRecommendGoodsType(vo.getItemType());
            viewType = convertPlatformUpgradeCardType(vo, viewType);
            this.mList.add(new TypedValue2(viewType, vo));
            // Numbered in recommend order from 0, in the same way as mGoodsIndexMap.
            mRecommendGoodsIndexMap.put(vo, mRecommendGoodsIndexMap.size());
        }
        this.mRecommendGoodsCount += recommendList.size();

    }

    /**
     * 米盟广告: 没有加载任务时新建并开始加载
     */
    private void filterMimoAdToLoad(SearchResultVo vo) {
        // Only type 14 items that carry a Mimo ad are handled. Each one gets the current adIndex,
        // which rises by one per such item; setFirstPageData does not reset it. A task is created
        // and registered before loading, so the row finds it when it is added again. A registered
        // task whose load has not started is started now.
        if (14 == vo.getItemType() && vo.getMiAd() != null) {
            SearchMimoAdTask task = mMimoAdLoadManager.getTask(vo);
            vo.getMiAd().setAdIndex(adIndex);
            // The task is added to the cache before loading starts, so a load callback can already
            // find it in mMimoAdLoadManager.
            if (task == null) {
                SearchMimoAdTask newTask = new SearchMimoAdTask();
                mMimoAdLoadManager.addTask(vo, newTask);
                newTask.loadSearchAd(vo, this);
            } else if (!task.loadStarted) {
                task.loadSearchAd(vo, this);
            }
            adIndex++;
        }
    }

    /**
     * List layout keeps the raw item type. Otherwise 0 and 10 become 1034, 2 becomes 1035, 11
     * becomes 1041, 21 becomes 1046 and 24 becomes 1052, and any other type is kept.
     */
    private int convertGoodsType(int itemType) {
        if (isAdapterListTypeLayout) {
            // 使用老式 adapter 来驱动
            return itemType;
        }

        switch (itemType) {
            case 0:
            case 10:
                return 1034;
            case 2:
                return 1035;
            case 11:
                return 1041;
            case 21:
                return 1046;
            case 24:
                return 1052;
            default:
                return itemType;
        }
    }

    private int convertRecommendGoodsType(int itemType) {
        if (itemType == 0) {
            return 1033;
        }
        return itemType;
    }

    /**
     * Applies only to type 23 items in list layout that carry a questionnaire. A "double" UI type
     * keeps the incoming type. RATE picks 1050 for the "star" style and 1049 for "number" or
     * "nps"; any other style, or a missing score, keeps the type. IMG gives 1051, and every other
     * item type gives 23.
     */
    private int convertOcdCardType(@NonNull SearchResultVo vo, int viewType) {
        if (vo.itemType == 23 && isAdapterListTypeLayout) {
            if (vo.getOcdQuestionnaire() != null) {
                OcdQuestionnaireVo ocdQuestionnaireVo = vo.getOcdQuestionnaire();
                if ("double".equals(ocdQuestionnaireVo.getUiType())) {
                    return viewType;
                }
                if ("RATE".equals(ocdQuestionnaireVo.getItemType())) {
                    if (ocdQuestionnaireVo.getScore() != null) {
                        if ("star".equals(ocdQuestionnaireVo.getScore().getRatingStyle())) {
                            viewType = 1050;
                        } else if ("number".equals(ocdQuestionnaireVo.getScore().getRatingStyle())
                                || "nps".equals(ocdQuestionnaireVo.getScore().getRatingStyle())) {
                            viewType = 1049;
                        }
                    }
                } else if ("IMG".equals(ocdQuestionnaireVo.getItemType())) {
                    viewType = 1051;
                } else {
                    viewType = 23;
                }
            }
        }
        return viewType;
    }

    /**
     * Applies when the upgrade entry is enabled and the info card type is "1", or when the item is
     * a Yth card. It maps 0 to 1053, 24 to 1057, 1052 to 1056, 1033 to 1055 and 1034 to 1054, and
     * leaves any other type as it is.
     */
    private int convertPlatformUpgradeCardType(@NonNull SearchResultVo vo, int viewType) {
        // 平台升级卡片
        if ((UpgradeAbChecker.INSTANCE.isUpgradeEntryEnabled() && "1".equals(vo.getInfoCardType())) || vo.isYthCard()) {
            switch (viewType) {
                case 0:
                    viewType = 1053;
                    break;
                case 24:
                    viewType = 1057;
                    break;
                case 1052:
                    viewType = 1056;
                    break;
                case 1033:
                    viewType = 1055;
                    break;
                case 1034:
                    viewType = 1054;
                    break;
            }
        }
        return viewType;
    }

    /**
     * 跑马灯; 搜索导语||特权导语
     */
    private void setSearchResultTip(String searchResultTip) {
        // Both null and empty tips add no row.
        if (UtilExport.STRING.isEmpty(searchResultTip)) {
            return;
        }
        this.mList.add(new TypedValue2(1036, searchResultTip));
    }

    /**
     * Only null skips the row; an empty description still adds the -10 row with its code.
     */
    private void setErrorDesc(String errorDesc, String errorCode) {
        if (errorDesc == null) {
            return;
        }
        this.mList.add(new TypedValue2(-10, new TriValueHolder(null, errorDesc, errorCode)));
    }

    private void setSubscribe(SearchResultVo resultInfo) {
        if (resultInfo == null) {
            return;
        }
        // States 1 to 3 add a 1038 row and state 4 adds a -10 row; both mark the subscribe flag.
        // Any other state adds nothing and leaves the flag unchanged.
        switch (resultInfo.getSubscribeState()) {
            case 1:
            case 2:
            case 3:
                this.mList.add(new TypedValue2(1038, resultInfo));
                mHasSubscribe = 1;
                break;
            case 4:
                this.mList.add(new TypedValue2(-10,
                        new TriValueHolder(resultInfo, null)));
                mHasSubscribe = 1;
                break;
        }
    }

    /**
     * Returns the number of rows added, 0 or 1, which setFirstPageData adds into the goods
     * exposure offset.
     */
    private int setSearchTipVo(SearchTipVo vo) {
        if (vo == null) {
            return 0;
        }
        mList.add(new TypedValue2(1027, vo));
        return 1;
    }

    /**
     * Returns 0 or 1 for the same offset sum as setSearchTipVo.
     */
    private int setActivityFilterData(SearchActivityDescVo vo) {
        if (vo == null) {
            return 0;
        }
        mList.add(new TypedValue2(1044, vo));
        return 1;
    }

    /**
     * Adds a 1047 row; showLessResultIfNeed later clears the title of its value.
     */
    private void setRecModelVo(RecModelInfo vo) {
        if (vo == null) {
            return;
        }
        mList.add(new TypedValue2(1047, vo));
    }

    /**
     * Type "2" adds a 1059 row with its banner setting untouched. Type "4" is dropped while the
     * static shown flag is set. Every other case marks the tip as a big banner exactly when
     * topBorder is non-null and adds a 1048 row, so topBorder must already hold this page's
     * border.
     */
    private void setCBCMonopolizeTip(SearchCBCMonopolizeTipVo vo) {
        if (vo == null) {
            return;
        }
        String safeType = vo.getType();
        if ("2".equals(safeType)) {
            this.mList.add(new TypedValue2(1059, vo));
            return;
        } else if ("4".equals(safeType)) {
            if (sHasShownType4Banner) {
                return;
            }
        }
        vo.setBigBanner(topBorder != null);
        this.mList.add(new TypedValue2(1048, vo));
    }

    /**
     * Returns false, adding nothing, when no word is wanted, the block is missing, or its word
     * list is empty. A block of type "1" becomes a 1045 row and any other becomes a 1039 row. The
     * exposure event is sent only while the tab is not loading. Returning true tells
     * setRecommendWordAndSubscribe to skip the subscribe row.
     */
    private boolean setRecommendWord(boolean hasRecommendWord, @Nullable SearchSuggestBlock recommendWord) {
        if (!hasRecommendWord) {
            return false;
        }
        if (recommendWord == null) {
            return false;
        }
        if (UtilExport.ARRAY.isEmpty(recommendWord.searchword)) {
            return false;
        }
        int viewType = 1039;
        if ("1".equals(recommendWord.getType())) {
            viewType = 1045;
        }
        this.mList.add(new TypedValue2(viewType, recommendWord));
        if (!mFragment.getSearchResultFragmentManager(SearchResultTabState.class).isLoading) {
            SearchResultTracker.trackFragmentExposure(mFragment, "130");
        }
        this.mHasSubscribe = 1;
        return true;
    }

    /**
     * The title row is added only when both the title and the list are non-empty, so a title never
     * appears without recommended goods after it.
     */
    private void setRecommendTitle(String title, List<SearchResultVo> recommendList) {
        if (UtilExport.STRING.isEmpty(title)) {
            return;
        }
        if (UtilExport.ARRAY.isEmpty(recommendList)) {
            return;
        }
        this.mList.add(new TypedValue2(1037, title));
    }

    /**
     * True when the first row is the type "2" CBC tip (code 1059), so a private-domain banner is
     * inserted after it instead of before it.
     */
    private boolean hasLocationTip() {
        return !UtilExport.ARRAY.isEmpty(mList) && mList.get(0).code == 1059;
    }

    /**
     * Every data entry point returns early once the activity is finishing or destroyed, leaving
     * the list untouched.
     */
    private boolean isValidState() {
        return mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed();
    }

    public int getGoodsCount() {
        return mGoodsCount;
    }

    public boolean isGoodsEmpty() {
        return mGoodsCount == 0;
    }

    public boolean isRecommendGoodsEmpty() {
        return mRecommendGoodsCount == 0;
    }

    public boolean isGoodsAndRecommendGoodsEmpty() {
        return mGoodsCount == 0 && mRecommendGoodsCount == 0;
    }

    /**
     * 相对于第一条商品的下标
     */
    public int getSortId(int position) {
        // Position relative to the first goods row, and 0 for rows before it. Example: with
        // mFirstGoodsPosition 2, position 5 gives 3. While no goods row exists the field is -1, so
        // position 0 gives 1.
        return (position >= mFirstGoodsPosition) ? position - mFirstGoodsPosition : 0;
    }

    /**
     * Codes listed here take one column, and every other code takes the full width.
     * onBindViewHolder uses this for registered view types.
     */
    private int getColumnSize(int viewType) {
        switch (viewType) {
            case 12:
            case 14:
            case 16:
            case 20:
            case 1033:
            case 1034:
            case 1035:
            case 1041:
            case 1043:
            case 1046:
            case 1052:
            case 1054:
            case 1055:
            case 1056:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * For each bound position (an mList index) holding a goods-like row, one value is appended to
     * each of six lists, each followed by '&'. A missing value appends an empty string, so every
     * slot stays aligned across the lists. Other rows and positions that do not resolve add
     * nothing. All six keys are always put, even when empty. Example: two goods priced "10" and
     * null give priceList "10&".
     */
    public void setExposureGoodsParams(List<Integer> pairList, Map<String, String> params) {
        CollectionUtil ARRAY = UtilExport.ARRAY;
        StringBuilder isBannerBarList = new StringBuilder();
        StringBuilder isStockOutList = new StringBuilder();
        StringBuilder infoidOfTestList = new StringBuilder();
        StringBuilder isExchangeList = new StringBuilder();
        StringBuilder rankTypeList = new StringBuilder();
        StringBuilder priceList = new StringBuilder();
        for (Integer bindPosition : pairList) {
            if (bindPosition == null) {
                continue;
            }
            TypedValue2 vo = ARRAY.getItem(mList, bindPosition);
            if (vo == null) {
                continue;
            }
            switch (vo.code) {
                case 0:
                case 24:
                case 1033:
                case 1034:
                case 1052:
                case 1053:
                case 1054:
                case 1055:
                case 1056:
                case 1057:
                    Object value = vo.value;
                    if (!(value instanceof SearchResultVo)) {
                        continue;
                    }
                    SearchResultVo itemData = (SearchResultVo) value;
                    String isBannerBar = itemData.getIsBannerBar012();
                    isBannerBarList.append(isBannerBar == null ? "" : isBannerBar);
                    isBannerBarList.append('&');

                    isStockOutList.append(itemData.isStockOutGoods() ? "1" : "");
                    isStockOutList.append('&');

                    String infoIdOfTest = itemData.getInfoIdOfTestList();
                    infoidOfTestList.append(infoIdOfTest == null ? "" : infoIdOfTest);
                    infoidOfTestList.append('&');

                    isExchangeList.append(itemData.getExchange());
                    isExchangeList.append('&');
                    // 排序类型
                    String rankType = itemData.getRankSceneMetricType();
                    rankTypeList.append(rankType == null ? "" : rankType);
                    rankTypeList.append('&');
                    // 商品价格
                    String price = itemData.getPrice_f();
                    priceList.append(price == null ? "" : price);
                    priceList.append('&');
                    break;
            }
        }

        // Removes only the final '&', so "10&&" becomes "10&".
        if (isBannerBarList.length() > 0) {
            isBannerBarList.setLength(isBannerBarList.length() - 1);
        }
        if (isStockOutList.length() > 0) {
            isStockOutList.setLength(isStockOutList.length() - 1);
        }
        if (infoidOfTestList.length() > 0) {
            infoidOfTestList.setLength(infoidOfTestList.length() - 1);
        }
        if (isExchangeList.length() > 0) {
            isExchangeList.setLength(isExchangeList.length() - 1);
        }
        if (rankTypeList.length() > 0) {
            rankTypeList.setLength(rankTypeList.length() - 1);
        }
        if (priceList.length() > 0) {
            priceList.setLength(priceList.length() - 1);
        }
        params.put("isBannerBarList", isBannerBarList.toString());
        params.put("isStockOutList", isStockOutList.toString());
        params.put("infoidOfTestList", infoidOfTestList.toString());
        params.put("isExchangeList", isExchangeList.toString());
        params.put("rankTypeList", rankTypeList.toString());
        params.put("priceList", priceList.toString());
    }

    /**
     * Zero-size placeholder returned when a view type is unknown or its holder cannot be built.
     * Its layout params are the staggered-grid kind because onBindViewHolder casts to that type.
     */
    @NonNull
    private AbsSearchResultBaseViewHolder createEmptyViewHolder(@NonNull ViewGroup parent) {
        final View view = new View(parent.getContext());
        final int height = 0;
        view.setLayoutParams(
                new StaggeredGridLayoutManager.LayoutParams(height, height));
        return new SearchResultBaseViewHolder(this, view);
    }

    @Override
    public SearchResultAdapter getSearchResultAdapter() {
        return this;
    }

    @Override
    public void scrollTopWithoutList() {
        mFragment.scrollTopWithoutList();
    }

    @Override
    public void changeSearchResultTab(String fragmentKey, boolean bySwipe) {
        mActivity.changeSearchResultTab(fragmentKey, bySwipe);
    }

    @Override
    public void notifyItem(SearchResultVo vo, boolean remove) {
        // Acts on the first row whose value equals vo, using its mList index as the adapter
        // position. Removal also releases the item's ad resources before notifying. A null vo or
        // no match does nothing.
        if (vo == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            Object obj = mList.get(i).value;
            if (vo.equals(obj)) {
                if (remove) {
                    mList.remove(i);
                    vo.clearAdRes();
                    notifyItemRemoved(i);
                } else {
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Returns the value of the first row with the given code, or null when there is none.
     */
    public Object findFirstSearchResultVoByType(int code) {
        for (int i = 0; i < mList.size(); i++) {
            TypedValue2 vo = mList.get(i);
            if (vo.code == code) {
                return vo.value;
            }
        }
        return null;
    }

    /**
     * Only the first row with the code is refreshed.
     */
    public void notifyTypeData(int code) {
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).code == code) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Only the first row with the code is removed.
     */
    public void removeTypeData(int code) {
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).code == code) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            mList.remove(position);
            notifyItemRemoved(position);

        }
    }

    /**
     * Walks backward, one recursive call per row, from beginPosition to the nearest row with code
     * 0, 1034, 16, 1053 or 1054 that holds a SearchResultVo. It returns null when both goods
     * counters are zero or when the walk passes index 0. Example: rows [tip, good, banner] with
     * beginPosition 2 skip the banner and return the good at index 1.
     */
    public SearchResultVo findLastSearchResultVo(int beginPosition) {
        if (isGoodsAndRecommendGoodsEmpty()) {
            return null;
        }

        if (beginPosition < 0) {
            return null;
        }
        TypedValue2 itemVo = ListUtils.getItem(mList, beginPosition);

        if (itemVo == null) {
            return findLastSearchResultVo(beginPosition - 1);
        } else if (itemVo.code == 0
                || itemVo.code == 1034
                || itemVo.code == 16
                || itemVo.code == 1053
                || itemVo.code == 1054) {
            Object value = itemVo.value;
            if (value instanceof SearchResultVo) {
                return (SearchResultVo) value;
            } else {
                return findLastSearchResultVo(beginPosition - 1);
            }
        } else {
            return findLastSearchResultVo(beginPosition - 1);
        }
    }

    /**
     * Same backward walk for codes 1033 and 1055. It stops below mSizeBeforeRecommend, so it never
     * reaches rows before the recommend block.
     */
    public SearchResultVo findLastSearchRecommendResultVo(int beginPosition) {
        if (isRecommendGoodsEmpty()) {
            return null;
        }

        if (beginPosition < mSizeBeforeRecommend) {
            return null;
        }
        TypedValue2 itemVo = ListUtils.getItem(mList, beginPosition);

        if (itemVo == null) {
            return findLastSearchRecommendResultVo(beginPosition - 1);
        } else if (itemVo.code == 1033 || itemVo.code == 1055) {
            Object value = itemVo.value;
            if (value instanceof SearchResultVo) {
                return (SearchResultVo) value;
            } else {
                return findLastSearchRecommendResultVo(beginPosition - 1);
            }
        } else {
            return findLastSearchRecommendResultVo(beginPosition - 1);
        }
    }

    @Override
    public String getTabId() {
        return mFragment.getTabId();
    }

    /**
     * Quality tabs are tab ids "0", "5" and "6"; showLessResultIfNeed restores the held-back row
     * only on these tabs.
     */
    @Override
    public boolean isQualityTab() {
        final String tabId = getTabId();
        return "0".equals(tabId) || "5".equals(tabId) || "6".equals(tabId);
    }

    @Override
    public AdTaskCache<SearchResultVo, SearchMimoAdTask> getMimoAdLoadManager() {
        return mMimoAdLoadManager;
    }

    @Override
    public IAdTaskAdapter<SearchResultVo> getZZAdTaskAdapter() {
        return this;
    }

    @Override
    @NonNull
    public LongSparseArray<Boolean> getWebImageCache() {
        return webImageCache;
    }

    @Override
    public BaseActivity getActivity() {
        return mActivity;
    }

    @NonNull
    @Override
    public GoodsCompareMode getGoodsCompareMode() {
        return mFragmentDataManager.compareMode;
    }

    @Override
    public AbsSearchResultTabFragment getFragment() {
        return mFragment;
    }

    /**
     * Looks up the layout and holder class registered for the code. Each class needs a public
     * constructor taking (ISearchResultViewHolderDataProvider, View), because getConstructor finds
     * only public ones. An unknown code logs a warning. Any failure while building the holder
     * falls back to an empty placeholder, so a bad type shows a zero-size row rather than
     * crashing.
     */
    @NonNull
    public AbsSearchResultBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        final ViewHolderRegistry.ViewTypeInfo viewTypeInfo = ViewHolderRegistry.getViewType(viewType);
        if (viewTypeInfo == null) {
            WarningFactory.create()
                    .throwable(new IllegalArgumentException(
                            String.format(Locale.CHINA, "不能识别的viewType:%d", viewType)))
                    .log();
            return createEmptyViewHolder(parent);
        }
        Constructor<?> constructor;
        try {
            constructor = viewTypeInfo.viewClass
                    .getConstructor(ISearchResultViewHolderDataProvider.class, View.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return createEmptyViewHolder(parent);
        }
        // Inflated without attaching, because RecyclerView attaches the view itself.
        final View inflate = LayoutInflater.from(parent.getContext())
                .inflate(viewTypeInfo.layoutRes, parent, false);
        try {
            return (AbsSearchResultBaseViewHolder) constructor.newInstance(this, inflate);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
            return createEmptyViewHolder(parent);
        }
    }

    /**
     * Span is set on every bind because holders are recycled across view types. A registered type
     * spans when getColumnSize gives 2, and any other type never spans. The cast assumes a
     * StaggeredGridLayoutManager owns the views.
     */
    public void onBindViewHolder(AbsSearchResultBaseViewHolder holder, final int position) {
        // 获得数据
        TypedValue2 item = mList.get(position);

        int type = holder.getItemViewType();
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        boolean isProviderView = ViewHolderRegistry.getViewType(type) != null;
        if (isProviderView) {
            layoutParams.setFullSpan(getColumnSize(type) == 2);
        } else {
            layoutParams.setFullSpan(false);
        }
        holder.onBind(position, item.value);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's code doubles as the RecyclerView view type, so it must be one
        // ViewHolderRegistry knows.
        return mList.get(position).code;
    }

    @Override
    public void onBindViewHolder(@NonNull AbsSearchResultBaseViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // With no payload, RecyclerView's default calls the two-argument bind, which re-applies
        // the span. With payloads, only the holder's partial bind runs and the span is left as it
        // is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        TypedValue2 item = mList.get(position);
        holder.onBind(position, item.value, payloads);
    }

    public void onPause() {
        mPlayerViewHolderManager.setUserVisible(false);
    }

    public void onResume() {
        mPlayerViewHolderManager.setUserVisible(true);
    }

    /**
     * Releases the player, both ad caches and the EventProxy registration. A failure while
     * unregistering is printed, not thrown.
     */
    public void onDestroy() {
        if (mPlayerViewHolderManager != null) {
            mPlayerViewHolderManager.manager.destroy();
        }
        if (mMimoAdLoadManager != null) {
            mMimoAdLoadManager.destroyAll();
        }
        if (mZZAdPullManager != null) {
            mZZAdPullManager.destroyAll();
        }
        try {
            EventProxy.unregister2(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player controller sees every attach; holders that implement IViewAttachToWindow are also
     * told themselves.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull AbsSearchResultBaseViewHolder holder) {
        mPlayerViewHolderManager.manager.onViewAttachedToWindow(holder);
        if (holder instanceof IViewAttachToWindow) {
            ((IViewAttachToWindow) holder).onViewAttachedToWindow(holder);
        }
    }

    /**
     * Inverse of the header offset. Example: with mFinalGoodsOffset 2, bind position 5 is goods
     * position 3.
     */
    public int revertGoodsPosition(int bindPosition) {
        return bindPosition - mFinalGoodsOffset;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AbsSearchResultBaseViewHolder holder) {
        mPlayerViewHolderManager.manager.onViewDetachedFromWindow(holder);
        if (holder instanceof IViewAttachToWindow) {
            ((IViewAttachToWindow) holder).onViewDetachedFromWindow(holder);
        }
    }

    public void onScrolled(int dx, int dy) {
        mRecyclerViewScrollDy = dy;

    }

    /**
     * Sends page-intent events down the same path as main-thread callbacks.
     */
    public void onEvent(PageIntentModel m) {
        eventCallBackMainThread(m);
    }

    /**
     * Acts only on a PageIntentModel with page 999 and total -1 whose extras name the
     * questionnaire result type and carry result code 1. It then removes the mRemoveItemVo row and
     * reports its questionnaire. If mRemoveItemVo is null, notifyItem returns at once and nothing
     * is reported.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof PageIntentModel) {
            PageIntentModel intent = (PageIntentModel) event;
            if (intent.page != 999) {
                return;
            }
            if (intent.total == -1) {
                // result
                if (intent.intent != null && intent.intent.getExtras() != null) {
                    if (!"ocd_survey_questionnaire".equals(intent.intent.getExtras().getString("notifyResult_type"))) {
                        return;
                    }
                    if (intent.intent.getExtras().getInt("notifyResult_resultCode") == 1) {
                        notifyItem(mRemoveItemVo, true);
                        if (mRemoveItemVo != null && mRemoveItemVo.getOcdQuestionnaire() != null) {
                            OcdQuestionnaireVo ocdQuestionnaireVo = mRemoveItemVo.getOcdQuestionnaire();
                            ReachReporter.INSTANCE.reportStatusType2("E1007",
                                    ocdQuestionnaireVo.getPostId(),
                                    ocdQuestionnaireVo.getPosition(),
                                    ocdQuestionnaireVo.getSectionId(),
                                    ocdQuestionnaireVo.getChannelStyleId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mPlayerViewHolderManager.setUserVisible(isVisibleToUser);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mPlayerViewHolderManager.manager.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mPlayerViewHolderManager.manager.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getRecyclerViewScrollDy() {
        return mRecyclerViewScrollDy;
    }

    @Override
    public ISearchResultManagerProviderFragment getSearchResultManagerProviderFragment() {
        return this.mFragment;
    }

    @Override
    public ISearchResultManagerProvider getSearchResultManagerProvider() {
        return this.mFragment;
    }

    @Override
    public ExposureTracer getGoodsExplosureTracer() {
        return mGoodsExposureTracer;
    }

    /**
     * Rebuilds the list from scratch in a fixed order: reset all state, add the activity and
     * search-tip rows, then the error row, border, CBC tip and page-1 goods. Next it holds back
     * any code 18 row, appends the result tip and the rec model row, and notifies. Nothing runs
     * when the activity is no longer valid.
     */
    public void setFirstPageData(SearchResponse2 searchResponse2, long curRstmark) {
        if (!isValidState()) {
            return;
        }
        this.mList.clear();
        mMimoAdLoadManager.destroyAll();
        mZZAdPullManager.destroyAll();
        this.mGoodsCount = 0;
        this.mRecommendGoodsCount = 0;
        mSizeBeforeRecommend = -1;
        this.mFirstGoodsPosition = -1;
        mGoodsIndexMap.clear();
        mRecommendGoodsIndexMap.clear();
        mHasSubscribe = -1;
        // The exposure section is renewed with the caller's mark, so exposures of the new result
        // set are kept apart from earlier ones.
        mGoodsExposureTracer.updateSection(curRstmark);
        tempNoLeesData = null;

        // Cleared here and refilled by addGoodsList, so recentIds holds only this result set.
        mFragmentDataManager.recentIds.clear();
        // Only the activity and search-tip rows count toward the offset. Example: activity
        // description present and no tip give 1, so list position 3 is exposed as goods position
        // 2.
        int finalGoodsOffset =
                setActivityFilterData(searchResponse2.getActivityDesc()) + 0 + setSearchTipVo(
                        searchResponse2.getSearchTip());
        setErrorDesc(searchResponse2.getErrorDesc(), searchResponse2.getSearchStatus());
        mFinalGoodsOffset = finalGoodsOffset;
        // The lambda reads the field at call time, so later changes to mFinalGoodsOffset apply
        // without re-registering.
        mGoodsExposureTracer.setPositionCorrector(p -> p - mFinalGoodsOffset);
        // Must come before setCBCMonopolizeTip, which decides the big-banner flag from topBorder.
        setTopBorder(searchResponse2.getTopBorder());
        setCBCMonopolizeTip(searchResponse2.getCbcMonopolizeTip());
        addGoodsList(searchResponse2.getInfos(), 1, searchResponse2.getAdConfig());
        // Runs after the goods are added, so a code 18 row among them is held back with its list
        // index.
        removeNoLessData();
        setSearchResultTip(searchResponse2.getSearchResultTip());
        setRecModelVo(searchResponse2.getRecModelInfo());
        notifyDataSetChanged();

        // Posted with zero delay, so playback starts on a later main-thread message, after this
        // call returns.
        StartPlayRunnable runnable = new StartPlayRunnable(mPlayerViewHolderManager);
        MainHandler.handler.postDelayed(runnable, 0L);
    }

    /**
     * Appends the goods of a later search page (numbered with the tab's current page) and
     * notifies only the inserted rows.
     */
    public void addPageData(SearchResponse2 searchResponse2) {
        if (!isValidState()) {
            return;
        }
        // Sizes taken before and after bound the rows this call actually added. Example: 20 rows
        // plus 10 new ones notify the range starting at 20 with count 10; nothing is notified when
        // nothing was added.
        int start = this.mList.size();
        addGoodsList(searchResponse2.getInfos(), mFragmentDataManager.pageNum, searchResponse2.getAdConfig());
        int end = this.mList.size();
        if (end > start) {
            notifyItemRangeInserted(start, end - start);
        }
    }

    /**
     * 将第一次请求无结果的商品数据，从mList中删除，保存至tempNoLeesData
     */
    private void removeNoLessData() {
        // Only the first code 18 row is moved into tempNoLeesData together with its index, which
        // showLessResultIfNeed uses to put it back.
        if (UtilExport.ARRAY.isEmpty(mList)) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            TypedValue2 vo = mList.get(i);
            if (vo != null && vo.code == 18) {
                tempNoLeesData = new Pair<>((SearchResultVo)vo.value, i);
                mList.remove(i);
                break;
            }
        }
    }

    /**
     * Appends later recommend pages and notifies only the inserted range, as addPageData does for
     * goods.
     */
    public void setRecommendDataAfterFirst(List<SearchResultVo> recommendList) {
        if (!isValidState()) {
            return;
        }
        int start = this.mList.size();
        addRecommendList(recommendList);
        int end = this.mList.size();
        if (end > start) {
            notifyItemRangeInserted(start, end - start);
        }
    }

    /**
     * Starts a new recommend block after the goods. It drops any earlier block, records where the
     * new one starts, and then adds the recommend-word or subscribe row, the title and the goods.
     * After that it may place a private-domain banner or restore the held-back row, and finally
     * notifies the whole list.
     */
    public void setFirstRecommendData(boolean hasRecommendWord, SearchSuggestBlock recommendWord,
            SearchResultVo recommendSubmitVo,
            String recommendTitle, List<SearchResultVo> recommendList,
            SearchBannerInfo searchBannerInfo) {
        if (!isValidState()) {
            return;
        }
        mGoodsExposureTracer.updateSection(mFragmentDataManager.lastRefreshTime, "130");
        // Example: 25 rows with mSizeBeforeRecommend 20 keep the first 20. Rebuilding through
        // clear and addAll makes mList recompute its counters and flags from the kept rows, and
        // the recommend counter and map start again.
        if (mSizeBeforeRecommend != -1 && mList.size() >= mSizeBeforeRecommend) {
            // subList is a view backed by mList, so it is copied before clear would invalidate it.
            List<TypedValue2> typedValue2s = mList.subList(0, mSizeBeforeRecommend);
            ArrayList<TypedValue2> copy = new ArrayList<TypedValue2>(typedValue2s);
            mList.clear();
            mList.addAll(copy);
            this.mRecommendGoodsCount = 0;
            mRecommendGoodsIndexMap.clear();
        }
        // Taken after trimming, so a repeated call cuts back to exactly this point.
        mSizeBeforeRecommend = mList.size();
        setRecommendWordAndSubscribe(hasRecommendWord, recommendWord, recommendSubmitVo);
        setRecommendTitle(recommendTitle, recommendList);
        addRecommendList(recommendList);
        if (mRecommendGoodsCount > 0) {
            SearchTraceReporter.sendTraceFromProvider(mFragment, "pageListing", "recommendModuleShow");
        }
        showLessPrivateDomainIfNeed(searchBannerInfo);
        // The held-back row is considered when there is no banner, or when no recommended goods
        // were added.
        if (searchBannerInfo == null || mRecommendGoodsCount == 0) {
            showLessResultIfNeed();
        }
        notifyDataSetChanged();
    }

    /**
     * 没有搜索商品时, 展示私域 banner
     */
    private void showLessPrivateDomainIfNeed(SearchBannerInfo searchBannerInfo) {
        // Does nothing once any goods row exists. With recommended goods, the banner goes to the
        // top, after a location tip if there is one. Without them, the banner goes to the end of
        // the list. No banner info means no row.
        if (statusHelder.hasStatus("HAS_SEARCH_GOODS")) {
            return;
        }
        if (mRecommendGoodsCount > 0) {
            SearchTraceReporter.sendTraceFromProvider(mFragment, "pageListing", "recommendModuleShow");
            if (searchBannerInfo != null) {
                searchBannerInfo.setHasRecommendGoods(true);
                int index = hasLocationTip() ? 1 : 0;
                mList.add(index, new TypedValue2(1058, searchBannerInfo));
            }
        } else if (mRecommendGoodsCount == 0 && searchBannerInfo != null) {
            searchBannerInfo.setHasRecommendGoods(false);
            mList.add(new TypedValue2(1058, searchBannerInfo));
        }
    }

    /**
     * 没有推荐商品时, 把暂存的无结果数据放回列表
     */
    private void showLessResultIfNeed() {
        // Skipped once any recommended row exists. On quality tabs, the held-back row is converted
        // like a goods row and put back at its stored index, or at 0 when that index no longer
        // fits. Example: stored index 3 with 2 rows inserts at 0. The rec model title is cleared
        // either way.
        if (!isValidState()) {
            return;
        }
        if (statusHelder.hasStatus("HAS_RECOMMEND_GOODS")) {
            return;
        }
        Pair<SearchResultVo, Integer> noLessData = this.tempNoLeesData;
        if (isQualityTab() && noLessData != null) {
            SearchResultVo vo = noLessData.first;
            Integer position = noLessData.second;
            if (vo != null && position != null) {
                int viewType = convertGoodsType(vo.getItemType());
                viewType = convertPlatformUpgradeCardType(vo, viewType);
                viewType = convertOcdCardType(vo, viewType);
                // An index equal to the size is still valid and appends at the end.
                int index = position > mList.size() || position < 0 ? 0 : position;
                mList.add(index, new TypedValue2(viewType, vo));
                // Cleared, so the row is restored at most once per first-page load.
                this.tempNoLeesData = null;
            }
        }
        Object recModel = findFirstSearchResultVoByType(1047);
        if (recModel instanceof RecModelInfo) {
            ((RecModelInfo) recModel).setTitle(null);
        }
        notifyDataSetChanged();
    }

    private void setTopBorder(SearchResultBorder topBorder) {
        this.topBorder = topBorder;
    }

    @Override
    public Integer getFromGoodsIndexMap(SearchResultVo mVo) {
        return mGoodsIndexMap.get(mVo);
    }

    @Override
    public Integer getBorderColor() {
        // Null when the page has no border.
        return this.topBorder != null ? this.topBorder.getParsedBorderColorInt() : null;
    }

    /**
     * -1 when the item is not in the goods map.
     */
    public int getGoodsIndexInGoodsList(SearchResultVo searchResultVo) {
        return null == mGoodsIndexMap.get(searchResultVo) ? -1 : mGoodsIndexMap.get(searchResultVo);
    }

    public int getRecommendGoodsIndexInRecommendGoodsList(SearchResultVo searchResultVo) {
        return null == mRecommendGoodsIndexMap.get(searchResultVo) ? -1 : mRecommendGoodsIndexMap.get(searchResultVo);
    }

    @Override
    public boolean isGroupStart(int type) {
        return this.topBorder != null && this.topBorder.isStart(type);
    }

    @Override
    public boolean isGroupEnd(int type) {
        return this.topBorder != null && this.topBorder.isEnd(type);
    }

    @Override
    public boolean isGroupMember(int type) {
        return this.topBorder != null && this.topBorder.isInBorder(type);
    }

    /**
     * A submit item in state 4 takes precedence and shows its subscribe row instead of recommend
     * words. Otherwise the word row is tried first, and the subscribe row appears only when no
     * word row was added.
     */
    private void setRecommendWordAndSubscribe(boolean hasRecommendWord, SearchSuggestBlock recommendWord,
            SearchResultVo recommendSubmitVo) {
        if (recommendSubmitVo != null && recommendSubmitVo.getSubscribeState() == 4) {
            setSubscribe(recommendSubmitVo);
        } else {
            boolean setSuccess = setRecommendWord(hasRecommendWord, recommendWord);
            if (!setSuccess) {
                setSubscribe(recommendSubmitVo);
            }
        }
    }

    /**
     * Positions index mList directly. Codes 1045, 20, 22, 21 and 1046 keep a flag on the value so
     * their events fire once. Ad shows, goods counts and questionnaire reports fire on every call
     * that includes the row. Each goods row with code 0, 1033 or 1034 adds one to the tab's
     * pageIndex.
     */
    public void onExpose50(List<Integer> exposedData) {
        final CollectionUtil config = UtilExport.ARRAY;
        for (Integer p : exposedData) {
            TypedValue2 item = config.getItem(mList, p);
            if (item == null) {
                continue;
            }
            final int code = item.code;
            final Object value = item.value;
            switch (code) {
                case 12:
                    // fall-through
                case 16:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
                    }
                    break;
                case 14:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
                        if (vo.getMiAd() != null && vo.getMiAd().getMiAdPadding() != null) {
                            TraceUtil.trace("pageListing", "gameAdShow", "postId",
                                    vo.getMiAd().getMiAdPadding().getPostId());
                        }
                    }
                    break;
                case 1045:
                    if (value instanceof SearchSuggestBlock && !((SearchSuggestBlock) value).isExposure()) {
                        ((SearchSuggestBlock) value).setExposure(true);
                        SearchResultTracker.trackFragmentExposure(mFragment, "134");
                    }
                    break;
                case 20:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        if (!vo.isItemType20Exposure()) {
                            vo.setItemType20Exposure(true);
                            SearchResultTracker.trackFragmentExposure(mFragment, "133");
                        }
                    }
                    break;
                case 0:
                case 1033:
                case 1034:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
                        this.getFragment()
                                .getSearchResultFragmentManager(PageCounterTab.class).pageIndex++;
                    }
                    break;
                case 1049:
                case 1050:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        if (vo.getOcdQuestionnaire() != null) {
                            ReachReporter.INSTANCE.reportStatusType0("E1007",
                                    vo.getOcdQuestionnaire().getPostId(),
                                    vo.getOcdQuestionnaire().getPosition(),
                                    vo.getOcdQuestionnaire().getSectionId(),
                                    vo.getOcdQuestionnaire().getChannelStyleId());
                            HashMap<String, String> ocdParams = new HashMap<>();
                            ocdParams.put("postid", vo.getOcdQuestionnaire().getPostId());
                            ocdParams.put("isOcd", "1");
                            // A fixed prefix joined with the questionnaire's section id; the image
                            // card at 1051 uses a different prefix.
                            String sectionId = "10051" + vo.getOcdQuestionnaire().getSectionId();
                            Map<String, String> map = new LinkedHashMap<>();
                            map.put("sectionId", sectionId);
                            map.putAll(ocdParams);
                            LegoTracker.INSTANCE.log("Areaexposure", "E1007", map);
                        }
                    }
                    break;
                case 1051:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        if (vo.getOcdQuestionnaire() != null) {
                            ReachReporter.INSTANCE.reportStatusType0("E1007",
                                    vo.getOcdQuestionnaire().getPostId(),
                                    vo.getOcdQuestionnaire().getPosition(),
                                    vo.getOcdQuestionnaire().getSectionId(),
                                    vo.getOcdQuestionnaire().getChannelStyleId());
                            HashMap<String, String> ocdParams = new HashMap<>();
                            ocdParams.put("postid", vo.getOcdQuestionnaire().getPostId());
                            ocdParams.put("isOcd", "1");
                            String sectionId = "10053" + vo.getOcdQuestionnaire().getSectionId();
                            Map<String, String> map = new LinkedHashMap<>();
                            map.put("sectionId", sectionId);
                            map.putAll(ocdParams);
                            LegoTracker.INSTANCE.log("Areaexposure", "E1007", map);
                        }
                    }
                    break;
                case 22:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        // The event is sent only when setItemTypeExposure reports a first
                        // exposure.
                        if (vo.setItemTypeExposure(22)) {
                            SearchResultFilterFeed filter = vo.getSearchWordArea();
                            // 为空，防止空指针
                            if (filter != null) {
                                String indexList = filter.getIndexList();
                                String sortNameList = filter.getSortNameList();
                                SearchResultTracker.trackFragmentExposure(mFragment, "165",
                                        "sortName", "细选", "indexList", indexList,
                                        "sortNameList", sortNameList);
                            }
                        }
                    }
                    break;
                case 21:
                case 1046:
                    if (value instanceof SearchResultVo) {
                        SearchResultVo vo = (SearchResultVo) value;
                        if (!vo.isItemType21Exposure()) {
                            vo.setItemType21Exposure(true);
                            SearchResultTracker.trackFragmentExposure(mFragment, "164",
                                    "sortId", "0", "sortName", "以旧换新");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 把 ViewHolder 提供的标签名写入曝光信息
     *
     * @param target 目标
     * @param exposureInfo exposureInfo
     */
    public void onItemExposure(@Nullable Object target, ExposureInfo exposureInfo,
            boolean isFirst) {
        // Acts only on the first exposure of a position that maps to a row. The tag name comes
        // from the target when it provides one; otherwise extra is left unchanged.
        if (!isFirst) {
            return;
        }
        int position = exposureInfo.position;
        TypedValue2 itemData = UtilExport.ARRAY.getItem(mList, position);
        if (itemData == null) {
            return;
        }
        if (target instanceof GoodsViewHolderTagNameProvider) {
            final String tagName = ((GoodsViewHolderTagNameProvider) target).getTagName();
            exposureInfo.extra = tagName;
        }
    }

    public boolean hasSubscribe() {
        return this.mHasSubscribe > 0;
    }

    /**
     * Modifies the caller's list in place, so that list must support removal, and the removed
     * items also vanish from the response that owned it.
     */
    private void cleanDirtyData(List<SearchResultVo> data) {
        if (UtilExport.ARRAY.isEmpty(data)) {
            return;
        }
        cleanDirtyHotWordData(data);
    }

    /**
     * 清理热搜的脏数据，保持整个流程的所有的地方热搜数据都拥有数据
     */
    private void cleanDirtyHotWordData(@NonNull List<SearchResultVo> data) {
        // Removes type 2 items whose hot-word info is missing or has no words. Removing them
        // through the iterator avoids a ConcurrentModificationException during the walk.
        Iterator<SearchResultVo> iterator = data.iterator();
        while (iterator.hasNext()) {
            SearchResultVo info = iterator.next();
            if (info != null && info.getItemType() == 2) {
                if (info.hotWordInfo == null) {
                    iterator.remove();
                    continue;
                }
                if (UtilExport.ARRAY.isEmpty(info.hotWordInfo.getHotWord())) {
                    iterator.remove();
                }
            }
        }
    }

}
