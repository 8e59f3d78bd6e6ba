package app.search.result.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchResultZpmMetric;
import com.ralsavex.module.searchfilter.SearchFilterManager;
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo;
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap;
import com.ralsavex.searchresult.manager.GoodsCompareMode;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.zpm.ZPMManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.searchfilter.selection.FilterRequestRepository;
import search.result.core.FragmentBinder;

/**
 * 搜索结果页tab的状态信息
 */
public class SearchResultTabState extends FragmentBinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     *  当前搜索tab的请求页码
     */
    public int pageNum = 1;
    public int loadedCount = 0;
    public String lastKeyword;
    /**
     * 搜索关键词
     */
    public String keyword;
    /**
     * 搜索来源
     */
    public String searchSource;
    @Nullable
    public FenroVan cate;
    public FenroVan tertiaryCate;
    public boolean hasCate;
    /**
     * 搜索过滤条件
     */
    @Nullable
    public SearchFilterRequestMap filterRequest;
    public String cateId;

    /**
     * Final, so listeners registered on it stay attached for as long as this state object exists.
     */
    @NonNull
    public final GoodsCompareMode compareMode = new GoodsCompareMode();
    /**
     * 是否加载中
     */
    public boolean isLoading;
    /**
     * 是否有更多
     */
    public boolean hasMore = false;
    /**
     * 搜索排序类型
     */
    public String sortType;
    public FenroVan secondaryCate;
    /**
     * Starts from the current exposure timestamp. refreshTimestamp() reads it again.
     */
    public long lastRefreshTime = ZPMManager.instance.getExplosureGoods().getCurrentTime();
    public SearchResultZpmMetric zpmMetric;
    public final List<Long> recentIds = new LinkedList<>();
    public Map<Object, Object> extraParams;
    public final List<SearchFilterRequestItemVo> selectedFilters = new LinkedList<>();
    public SearchFilterManager filterManager;
    public List<FenroVan> cateList;
    /**
     * 标记是否有筛选
     */
    public boolean hasFilter;

    public String filterParam;

    @Nullable
    public List<ZenneNexWall> cateWalls;
    public String exposureId;
    /**
     * The tab this state belongs to, set by the fragment when it binds its managers.
     */
    @Nullable
    public String tabId;
    public String tabName;
    /**
     * Set when the tab must load again once it is shown (e.g. a cate wall asked to jump to it).
     */
    public boolean needRefresh;
    /**
     * Set after the first page of the tab has been shown; the no-result tracking runs only before.
     */
    public boolean firstPageShown;
    /**
     * A recommendation request is running; only one runs at a time.
     */
    public boolean isRecommendLoading;
    public String brandWallWhite;
    /**
     * The keyword (with feed words) of the previous search of this tab.
     */
    public String previousKeyword;
    public String businessExtParam;
    /**
     * The tab's activity data; the activity quick filter is sent only while it is set.
     */
    @Nullable
    public Object activityData;
    @Nullable
    public String activityFilter;
    /**
     * Infos already shown by the recommendation pages, sent joined with "|".
     */
    public final List<String> appearedInfos = new LinkedList<>();

    public SearchResultTabState(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    public void clearSelectedFilters() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85788, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.selectedFilters.clear();
    }

    public void updateFilterState(boolean selected) {
        // The boolean is passed to the proxy as a Byte of 1 or 0.
        if(PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 85779, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // filterManager must be set before this call, or it throws here. The selection is reset
        // for both values. The event is dispatched only when selected is true.
        FilterRequestRepository repository = filterManager.getData();
        repository.resetSelection(selected);
    }

    public String getFilterKeyword() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85778, new Class[0], String.class);
        if(result.isSupported) {
            return (String) result.result;
        }

        // filterManager must be set. The keyword is the one the filter repository was loaded
        // for, not this class's keyword field.
        FilterRequestRepository repository = filterManager.getData();
        return repository.getKeyword();
    }

    /**
     * Returns the first category that is set, in this order: cate, tertiaryCate, secondaryCate.
     * Returns null when none of them is set.
     */
    @Nullable
    public FenroVan getCurrentCate() {
        if(cate != null) {
            return cate;
        }

        if(tertiaryCate != null) {
            return tertiaryCate;
        }

        if(secondaryCate != null) {
            return secondaryCate;
        }

        return null;
    }

    /**
     * The area (city code) chosen in this tab's filter, or null when no filter manager is set.
     */
    @Nullable
    public String getAreaId() {
        if (filterManager == null) {
            return null;
        }
        return filterManager.getData().getSelection().getCityCode();
    }

    /**
     * Drops what the tab's last result left before a new first page is requested: the ids and
     * infos already shown and the has-more flag. The selected filters are kept.
     */
    public void clearData() {
        recentIds.clear();
        appearedInfos.clear();
        hasMore = false;
    }

    public void refreshTimestamp() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85782, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        lastRefreshTime = ZPMManager.instance.getExplosureGoods().getCurrentTime();
    }

    public void setCompareMode(int compareMode) {
        if(PatchProxy.proxy(new Object[]{compareMode}, this, changeQuickRedirect, false, 85777, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        GoodsCompareMode goodsCompareMode = this.compareMode;
        if (!PatchProxy.proxy(new Object[]{compareMode}, goodsCompareMode, GoodsCompareMode.changeQuickRedirect, false, 85510, new Class[]{int.class}, Void.TYPE).isSupported) {
            // The old mode is captured before it is overwritten so listeners receive both values.
            // Listeners are notified even when the new mode equals the old one.
            int oldMode = goodsCompareMode.compareMode;
            goodsCompareMode.compareMode = compareMode;
            // notify listeners of the change from the old mode to the new one
            if (!PatchProxy.proxy(new Object[]{oldMode, compareMode}, goodsCompareMode, GoodsCompareMode.changeQuickRedirect, false, 85513, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                Iterator<GoodsCompareMode.GoodsCompareModeChangeListener> iterator = goodsCompareMode.getListener().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onGoodsCompareModeChanged(oldMode, compareMode);
                }
            }
        }
    }
}
