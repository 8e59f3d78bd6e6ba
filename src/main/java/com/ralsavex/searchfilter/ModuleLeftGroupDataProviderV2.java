/*
 * Supplies the core model filter's left group data, taken from a cache when possible and otherwise
 * loaded through ModuleLeftGroupLoader. Both the cache map and its tag live in the manager's
 * SearchFilterInnerData. The constructor takes the map once, and each cached lookup rebuilds a tag
 * from the tab id, AB value and wall texts, clearing the map when that tag differs from the stored
 * one. loadLeftGroupData checks the cache first, then loads and stores a successful result. load
 * always calls the loader and never touches the cache. Results reach the caller through the nested
 * OnSearchFilterCoreModelLeftGroupDataLoadListener.
 */
package com.ralsavex.searchfilter;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.request.IOnRefreshModelLeftGroupFinishedListener;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.searchresult.vo.FenroVan;

import shared.common.filter.SearchFilterInnerData;
import shared.common.filter.loader.ModuleLeftGroupLoader;
import com.ralsavex.netcontroller.interfaces.Cancellable;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ModuleLeftGroupDataProviderV2 {

    /**
     * Each provider owns its own loader, and both load paths use it.
     */
    public final ModuleLeftGroupLoader loader = new ModuleLeftGroupLoader();

    public final ISearchFilterManager filterManager;
    /**
     * This is the same map object as the inner data's leftGroupCache, so filling or clearing it
     * here changes what the manager holds.
     */
    public final HashMap<String, SearchFilterCoreModelLeftGroupVo> leftGroupVoMap;

    /**
     * getInnerData is called during construction, so the manager must already have inner data; a
     * null result throws NullPointerException here.
     */
    public ModuleLeftGroupDataProviderV2(ISearchFilterManager manager) {
        filterManager = manager;
        leftGroupVoMap = manager.getInnerData().leftGroupCache;
    }

    /**
     * With no cate the key is the bare suffix, which may itself be null; HashMap accepts a null
     * key. Otherwise the cate's query key and the suffix are concatenated: "q" and "_s" give
     * "q_s", and a null suffix adds the text "null".
     */
    @Nullable
    public final String buildQueryKey(@Nullable final FenroVan cate, @Nullable String suffix) {
        return cate == null ? suffix : (cate.toQueryKey() + suffix);
    }

    public void loadLeftGroupData(final String keyword,
                                  final String tabId,
                                  @Nullable final ZenneNexWall zenneNexWall,
                                  @Nullable final List<ZenneNexWall> cateWallStandardPropertiesList,
                                  @Nullable final String searchStandardPropertiesAB,
                                  @Nullable final String filterExtParam,
                                  @Nullable final FenroVan pgCate,
                                  @Nullable final String feedWord,
                                  final String areaId,
                                  @Nullable String queryKeySuffix,
                                  final String requestFrom,
                                  final String requestFromV2,
                                  final Cancellable cancellable,
                                  final OnSearchFilterCoreModelLeftGroupDataLoadListener listener) {
        // The cache check runs first and may clear the whole cache as a side effect if the filter
        // tag changed.
        final SearchFilterCoreModelLeftGroupVo groupVo = getLeftGroupVoFromCache(keyword, tabId, searchStandardPropertiesAB, zenneNexWall, cateWallStandardPropertiesList, pgCate, queryKeySuffix);
        if (groupVo != null) {
            // On a hit the listener is called synchronously with the cached object itself, whose
            // states were just reset to "0"; no request is made.
            listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate, groupVo);
            return;
        }

        final IOnRefreshModelLeftGroupFinishedListener finishedListener = new IOnRefreshModelLeftGroupFinishedListener() {
            @Override
            public void onRefreshModelLeftGroupSuccess(SearchFilterCoreModelLeftGroupVo vo) {
                // The result is stored under the same key getLeftGroupVoFromCache reads, so the
                // next call with the same cate and suffix hits the cache while the tag is
                // unchanged. A null vo is stored but reads back as a miss.
                putLeftGroupVo(pgCate, queryKeySuffix, vo);
                listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate, vo);
            }

            @Override
            public void onRefreshModelLeftGroupFailed() {
                // Nothing is cached on failure, so the next call runs the loader again.
                listener.onSearchFilterCoreModelLeftGroupDataLoadFailed();
            }
        };
        // The argument order follows the loader's signature, not this method's: the AB value comes
        // before the wall, and filterExtParam comes after the wall list.
        loader.load(keyword,
                tabId,
                searchStandardPropertiesAB,
                zenneNexWall,
                cateWallStandardPropertiesList,
                filterExtParam,
                pgCate,
                feedWord,
                areaId,
                queryKeySuffix,
                requestFrom,
                requestFromV2,
                cancellable,
                finishedListener);
    }

    /**
     * The left group of a chosen top-bar item (its style, key, value and cmd go along as the chosen
     * filter), always asked of the server, as ModuleLeftGroupLoader.refreshModelLeftGroup does.
     */
    public void load(final String tabId,
                     final String keyword,
                     @Nullable final ZenneNexWall zenneNexWall,
                     @Nullable final List<ZenneNexWall> cateWallStandardPropertiesList,
                     @Nullable final String feedWord,
                     @Nullable final String filterExtParam,
                     @Nullable final FenroVan pgCate,
                     @Nullable final String style,
                     @Nullable final String key,
                     @Nullable final String value,
                     @Nullable final String cmd,
                     final String requestFrom,
                     final Cancellable cancellable,
                     final OnSearchFilterCoreModelLeftGroupDataLoadListener listener) {
        // tabId comes before keyword here, the reverse of loadLeftGroupData. The result skips the
        // cache completely, with no tag check, store or state reset. A later loadLeftGroupData for
        // the same cate can therefore still return an older cached object.
        loader.refreshModelLeftGroup(tabId, keyword, feedWord, zenneNexWall, cateWallStandardPropertiesList, filterExtParam,
                pgCate, style, key, value, cmd, requestFrom, cancellable, new IOnRefreshModelLeftGroupFinishedListener() {
                    @Override
                    public void onRefreshModelLeftGroupSuccess(SearchFilterCoreModelLeftGroupVo vo) {
                        listener.onSearchFilterCoreModelLeftGroupDataLoadSucceed(pgCate, vo);
                    }

                    @Override
                    public void onRefreshModelLeftGroupFailed() {
                        listener.onSearchFilterCoreModelLeftGroupDataLoadFailed();
                    }
                });
    }

    private SearchFilterCoreModelLeftGroupVo getLeftGroupVoFromCache(final String keyword,
                                                                     final String tabId,
                                                                     @Nullable final String searchStandardPropertiesAB,
                                                                     @Nullable final ZenneNexWall zenneNexWall,
                                                                     @Nullable final List<ZenneNexWall> cateWallStandardPropertiesList,
                                                                     @Nullable final FenroVan pgCate,
                                                                     @Nullable final String queryKeySuffix) {
        // 筛选条件变化时清空缓存
        String newTag = tabId + "_" + searchStandardPropertiesAB + "_" + (zenneNexWall == null ? null : zenneNexWall.getText());
        // Wall texts are appended in list order. For tab "t", AB "a", no wall and list texts "x"
        // then "y", the tag is "t_a_null_x_y", and reordering the list gives a different tag.
        if (!UtilExport.ARRAY.isEmpty(cateWallStandardPropertiesList)) {
            for (ZenneNexWall vo : cateWallStandardPropertiesList) {
                newTag = newTag + "_" + vo.getText();
            }
        }
        final SearchFilterInnerData innerData = filterManager.getInnerData();
        String lastTag = innerData.leftGroupCacheTag;
        // newTag is always a non-null string, so a stored tag of null never matches it and also
        // causes a clear.
        if (!Objects.equals(lastTag, newTag)) {
            clearLeftGroupVo();
            // The tag is updated after clearing, so the emptied map and the new tag agree on the
            // next lookup.
            innerData.leftGroupCacheTag = newTag;
        }
        final SearchFilterCoreModelLeftGroupVo groupVo = leftGroupVoMap.get(buildQueryKey(pgCate, queryKeySuffix));
        // The reset changes the cached object in place, so every later hit starts from a fully
        // unselected state.
        reset209ModuleDataSelectStatus(groupVo);
        return groupVo;
    }

    /**
     * Sets every item and each of its available right children to state "0". Both getChild() and
     * each getAvailableChild() must be non-null, because they are iterated without a check.
     */
    private void reset209ModuleDataSelectStatus(@Nullable SearchFilterCoreModelLeftGroupVo leftGroupVo) {
        if (leftGroupVo == null) {
            return;
        }
        List<SearchFilterCoreModelItemVo> child = leftGroupVo.getChild();
        for (SearchFilterCoreModelItemVo itemVo : child) {
            itemVo.setState("0");
            List<SearchFilterCoreModelItemRightVo> availableChild = itemVo.getAvailableChild();
            for (SearchFilterCoreModelItemRightVo child1 : availableChild) {
                child1.setState("0");
            }
        }
    }

    /**
     * Clears the shared map, which also empties the manager's leftGroupCache.
     */
    private void clearLeftGroupVo() {
        leftGroupVoMap.clear();
    }

    /**
     * Has the same two callbacks as ModuleLeftGroupDataProvider's nested listener, but it is a
     * separate type, so an implementation of one cannot be passed where the other is expected.
     */
    public interface OnSearchFilterCoreModelLeftGroupDataLoadListener {
        void onSearchFilterCoreModelLeftGroupDataLoadSucceed(FenroVan pgCate,
                                                             SearchFilterCoreModelLeftGroupVo vo);

        void onSearchFilterCoreModelLeftGroupDataLoadFailed();
    }

    /**
     * Unlike ModuleLeftGroupDataProvider.putLeftGroupVo there is no null check: a null cate stores
     * under the bare suffix, and a null vo is put into the map.
     */
    public void putLeftGroupVo(final FenroVan cate, String queryKeySuffix, SearchFilterCoreModelLeftGroupVo vo) {
        leftGroupVoMap.put(buildQueryKey(cate, queryKeySuffix), vo);
    }
}
