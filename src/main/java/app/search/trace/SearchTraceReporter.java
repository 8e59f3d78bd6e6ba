/*
 * Builds search-page log events and sends them to the secondary lego reporter. The three entry
 * points differ only in where their context comes from: none, the activity's SearchResultParams
 * manager, or a provider's activity and fragment managers. All three pass it to sendTrace.
 * sendTrace merges search params, tab state, fixed AB flags, common lego params and caller
 * key/value pairs into one map, and picks the category string sent as the event's cate.
 */
package app.search.trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.search.SearchResultZpmMetric;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.manager.ISearchResultManagerProvider;
import com.ralsavex.searchresult.vo.FenroVan;

import app.log.ZLog;
import app.base.core.util.AppHelper;
import app.util.AppUtil2;
import app.util.LegoUtils2;
import app.util.SearchDefaults;
import com.dortefen.ralsavex.utils.StringUtil;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.search.feed.request.SearchResultParams;
import app.search.result.listener.SearchResultTabState;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 前端--搜索页 lego 上报
 *
 */
public class SearchTraceReporter extends SearchDefaults {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sends with no search or tab context, so only the fixed flags, common params and caller pairs
     * are logged, and cate is "-".
     */
    public static void sendTraceWithoutManager(String pageType, String actionType, String... params) {
        if (PatchProxy.proxy(new Object[]{pageType, actionType, params}, null, changeQuickRedirect, true, 84173, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        sendTrace(null, null, pageType, actionType, params);
    }

    public static void sendTraceFromActivity(@NonNull NativeAbsSearchResultActivity activity, String pageType, String actionType, String... params) {
        if (PatchProxy.proxy(new Object[]{activity, pageType, actionType, params}, null, changeQuickRedirect, true, 84174, new Class[]{NativeAbsSearchResultActivity.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Only activity-level params are available here. Tab state is passed as null, so the
        // category comes from the search params alone.
        SearchResultParams paramsManager = activity.getManager(SearchResultParams.class);
        sendTrace(paramsManager, null, pageType, actionType, params);
    }

    public static void sendTraceFromProvider(@NonNull ISearchResultManagerProvider managerProvider, String pageType, String actionType, String... params) {
        if (PatchProxy.proxy(new Object[]{managerProvider, pageType, actionType, params}, null, changeQuickRedirect, true, 84175, new Class[]{ISearchResultManagerProvider.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // @NonNull is not checked at runtime, so a null provider is reported as a caught exception
        // and no event is sent.
        if (managerProvider == null) {
            AppUtil2.reportCatchException("managerProvider is null", new NullPointerException());
            return;
        }
        // Params come from the activity-level manager and tab state from the fragment-level
        // manager. A null from either lookup makes sendTrace skip that section.
        sendTrace(managerProvider.getSearchResultActivityManager(SearchResultParams.class), managerProvider.getSearchResultFragmentManager(SearchResultTabState.class), pageType, actionType, params);
    }

    /**
     * 发送搜索结果上报
     *
     * @param pageType   页面
     * @param actionType 动作
     * @param params     其他参数
     */
    public static void sendTrace(@Nullable SearchResultParams searchParams, @Nullable SearchResultTabState tabState, String pageType, String actionType, String... params) {
        if (PatchProxy.proxy(new Object[]{searchParams, tabState, pageType, actionType, params}, null, changeQuickRedirect, true, 84176, new Class[]{SearchResultParams.class, SearchResultTabState.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();

        // Holds the category sent as the cate argument. When tab state is present, the tab's
        // category later replaces it.
        FenroVan cate = null;
        if (searchParams != null) {
            cate = searchParams.pgCate;
            if (cate != null) {
                paramMap.put("pgCate", cate.toJsonString());
            }
            // Each search field is added only when non-null, so a missing value leaves no key at
            // all.
            String keyword = searchParams.getKeywordWithFeedWords();
            if (keyword != null) {
                paramMap.put("keyWord", keyword);
            }
            if (searchParams.getPageFrom() != null) {
                paramMap.put("pageFrom", searchParams.getPageFrom());
            }
            if (searchParams.getSearchFrom() != null) {
                paramMap.put("pushCode", searchParams.getSearchFrom());
            }
        }
        // These fixed values are added on every call, whatever the context.
        paramMap.put("listingabtest", "1");
        paramMap.put("comboAB", "2");
        if (tabState != null) {
            // cate is preferred, with tertiaryCate as the fallback. A non-null result overwrites
            // the pgCate taken from search params.
            FenroVan cateTab = tabState.cate != null ? tabState.cate : tabState.tertiaryCate;
            if (cateTab != null) {
                paramMap.put("pgCate", cateTab.toJsonString());
            }
            // tabId and firstTabId both take cateId, firstTabName takes sortType, and
            // cateWallWhite takes lastKeyword. These are put even when null, because HashMap
            // accepts null values.
            paramMap.put("tabId", tabState.cateId);
            paramMap.put("firstTabId", tabState.cateId);
            paramMap.put("firstTabName", tabState.sortType);
            paramMap.put("cateWallWhite", tabState.lastKeyword);
            SearchResultZpmMetric zpmMetric = tabState.zpmMetric;
            if (zpmMetric != null) {
                paramMap.put("hitCateId", zpmMetric.getHitCateId());
                paramMap.put("hitBrandId", zpmMetric.getHitBrandId());
                paramMap.put("hitSeriesId", zpmMetric.getHitSeriesId());
                paramMap.put("hitModelId", zpmMetric.getHitModelId());
            }
            // If tab state exists but both of its categories are null, cate becomes null here and
            // the search-params category is dropped. The cate argument then becomes "-", while
            // pgCate in the map still holds the search-params value.
            cate = cateTab;
        }

        // "-" stands in the cate argument when no category is known.
        String strPgCate = cate == null ? "-" : cate.toJsonString();
        // This check uses LegoUtils2's own patch slot. The event is built and sent only when no
        // patch handles it and AppHelper.context is set; otherwise it is dropped without a log.
        if (!PatchProxy.proxy(new Object[]{strPgCate, pageType, actionType, paramMap, params}, null, LegoUtils2.changeQuickRedirect, true, 28322, new Class[]{String.class, String.class, String.class, Map.class, String[].class}, Void.TYPE).isSupported
                && AppHelper.context != null) {
            // Guards against toJsonString returning null.
            if (strPgCate == null) {
                strPgCate = "";
            }
            // Common params form the base and paramMap is layered on top, so its keys override
            // common ones. Caller pairs then override both.
            HashMap legoParams = LegoUtils2.getCommonParams();
            legoParams.putAll(paramMap);
            // params 按 key、value 成对传入
            if (params != null && params.length != 0) {
                // Entries are read as key, value pairs. The bound length - 1 skips a trailing key
                // that has no value; for example, {"a","1","b"} adds only a=1.
                for (int i = 0; i < params.length - 1; i += 2) {
                    String key = params[i];
                    String value = params[i + 1];
                    // Pairs with an empty key or an empty value are skipped, so any earlier value
                    // for that key stays in place.
                    if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
                        legoParams.put(key, value);
                    }
                }
            }
            // Exceptions from the reporter are logged and reported but not rethrown, so they do
            // not reach the caller.
            try {
                SecondaryLegoReporter.INSTANCE.sendLog(pageType, actionType, strPgCate, legoParams);
            } catch (Exception e) {
                ZLog.infoError("lego send trace with cate", e);
                AppUtil2.reportCatchException("lego send trace with cate", String.valueOf(e));
            }
        }
    }
}
