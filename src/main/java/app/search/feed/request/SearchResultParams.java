/*
 * Holds the search result page's route parameters, which the constructor injects from the activity
 * intent's extras, plus refinement terms built from them: feed words and category walls. Parsing
 * reads the JSON ext param first and the pipe-separated feed-word param second, numbering each
 * created item from one shared counter seeded with elapsed realtime, then builds the
 * category-search object from four route ids. saveState and restoreState carry the keyword, feed
 * words, walls and current ext param through a Bundle, and response data can fill in an empty
 * keyword or clear it. Getters render the terms as sorted JSON, a pipe-joined string or a keyword
 * suffix.
 */
package app.search.feed.request;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.abtest2.RemoteConfig;
import app.router.RouteHelper;
import app.search.feed.ui.KeywordOrderComparator;
import app.search.model.SearchResponse2;
import app.util.text.StringUtils2;
import search.result.core.ActivityBinder;
import search.tab.model.SearchTabParams;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.FenroVanKeyword;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.NativeAbsSearchResultActivity;
import com.ralsavex.searchresult.vo.ZenneNexWall;
import com.ralsavex.searchresult.vo.SearchFeedWord;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

@RouteParam
public class SearchResultParams extends ActivityBinder {
    public static String sRouteKey;

    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "cityId")
    private String mAreaIdForRoute;
    @RouteParam(name = "init_from")
    private String reportFrom;
    @RouteParam(name = "fm")
    private String fm;

    @RouteParam(name = "searchKeywordMetric")
    private String mSearchKeywordMetric;

    // 从路由拿到的价格
    @RouteParam(name = "startPrice")
    private String mMinPriceFromRoute;
    @RouteParam(name = "endPrice")
    private String mMaxPriceFromRoute;

    // 从路由拿到的类目id
    @RouteParam(name = "cateId")
    private String mCateIdFromRoute;

    // 搜索筛选面板自动选中参数
    @RouteParam(name = "searchFilterAutoSelect")
    private String searchFilterAutoSelect;

    /**
     * Never null and never replaced: clearing empties it in place, and restoreState copies saved
     * walls into it.
     */
    @NonNull
    public final ArrayList<ZenneNexWall> cateWalls = new ArrayList<>();

    public final HashMap<String, SearchTabParams> mKeywordCache = new HashMap<>();
    @RouteParam(name = "keyword")
    private String mKeyword;

    /**
     * The page-from field below starts as "0" before route injection runs in the constructor.
     */
    @RouteParam(name = "from")
    private String mPageFrom = "0";
    /**
     * 路由传入的分类搜索参数
     */
    @RouteParam(name = "pgCateId")
    private String mRoutePgCateId;
    @RouteParam(name = "pgBrandId")
    private String mRoutePgBrandId;
    @RouteParam(name = "pgSeriesId")
    private String mRoutePgSeriesId;
    @RouteParam(name = "pgModelId")
    private String mRoutePgModelId;

    @RouteParam(name = "searchPageSource")
    private String searchPageSource;

    /**
     * Stays null unless parsePgCate finds all four route ids valid.
     */
    public FenroVan pgCate;
    @RouteParam(name = "extendParams")
    private String searchExtendParams;

    /**
     * Null until the first addFeedWord call; restoreState may set it back to null when the Bundle
     * has no list under "feedWord".
     */
    @Nullable
    public ArrayList<SearchFeedWord> feedWords;


    @RouteParam(name = "sortType")
    private String mSortTypeForRoute;
    @RouteParam(name = "tabId")
    private String mTabIdFromRoute;

    @RouteParam(name = "searchFullLifecycleParam")
    private String searchFullLifecycleParam;

    /**
     * Only written and read by the save/restore pair in this class.
     */
    public String currentKeywordExtParam;
    public String mTabKey;
    public String mSearchSource;
    @RouteParam(name = "keywordExtParam")
    private String keywordExtParam;
    @RouteParam(name = "searchFrom")
    private String mSearchFrom;
    @RouteParam(name = "feedWord")
    private String mFeedWordSplit;
    /**
     * Read once per instance, whether or not the activity has an intent.
     */
    public final String hawkEyeConfig;

    public SearchResultParams(NativeAbsSearchResultActivity activity) {
        super(activity);
        Intent intent = activity.getIntent();
        // Injection must come before parsing, because the parse steps read the injected fields;
        // with no intent nothing is injected or parsed, and every route field keeps its default.
        if (intent != null) {
            RouteHelper.injectParams(this, intent.getExtras());

            // 解析过滤词
            parseFeedWordsV2();
        }

        hawkEyeConfig = RemoteConfig.getInstance().getString("hawkEye_20067");
    }

    /**
     * 恢复状态
     *
     * @param outState outState
     */
    public void restoreState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 85645, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // A null Bundle leaves the current state untouched.
        if (outState == null) {
            return;
        }
        mKeyword = outState.getString("keyword", null);
        // Replaces the list wholesale, so feed words parsed at construction are dropped.
        feedWords = outState.getParcelableArrayList("feedWord");

        // The final list is emptied and refilled; a missing "cateWall" entry leaves it empty. The
        // local variable below shadows the field.
        cateWalls.clear();
        ArrayList<ZenneNexWall> cateWalls = outState.getParcelableArrayList("cateWall");
        if (cateWalls != null) {
            this.cateWalls.addAll(cateWalls);
        }
        currentKeywordExtParam = outState.getString("currentKeywordExtParam");
    }

    /**
     * 保存状态
     *
     * @param outState outState
     */
    public void saveState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 85644, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }

        // Keys must match those read in restoreState; the other route fields are not saved here.
        outState.putString("keyword", mKeyword);
        outState.putParcelableArrayList("feedWord", feedWords);

        outState.putParcelableArrayList("cateWall", cateWalls);
        outState.putString("currentKeywordExtParam", currentKeywordExtParam);
    }

    /**
     * 根据响应更新关键词
     *
     * @param respVo respVo
     */
    public void applyRouteInfo(@NonNull SearchResponse2 respVo) {
        if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 85641, new Class[]{SearchResponse2.class}, void.class).isSupported) {
            return;
        }
        // Order matters: an empty keyword is first filled from the jump URL and then cleared again
        // if the response lists deleted words. For example, an empty keyword, URL keyword "bag"
        // and one deleted word end with a null keyword and emptied feed words.
        applySearchKeyWordFromJumpUrl(respVo);
        applySearchDelWordFromJumpUrl(respVo);
    }

    /**
     * 关键词为空时使用跳转链接中的关键词
     *
     * @param respVo searchResponse
     */
    private void applySearchKeyWordFromJumpUrl(@NonNull SearchResponse2 respVo) {
        if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 85643, new Class[]{SearchResponse2.class}, void.class).isSupported) {
            return;
        }

        // 如果关键词为空，url中有关键词则使用url中的关键词
        if (UtilExport.STRING.isEmpty(mKeyword)) {
            // Reached only when the keyword is empty, so an existing keyword is never overwritten;
            // an empty URL keyword also leaves it unchanged.
            FenroVanKeyword pgCateInfo = respVo.getPgCateInfoFromJumpUrl();
            if (pgCateInfo != null) {
                String key = pgCateInfo.getKeyword();
                if (!UtilExport.STRING.isEmpty(key)) {
                    mKeyword = key;
                }
            }
        }
    }

    /**
     * 响应中有删除的搜索词时清空关键词
     *
     * @param respVo searchResponse
     */
    private void applySearchDelWordFromJumpUrl(@NonNull SearchResponse2 respVo) {
        if (PatchProxy.proxy(new Object[]{respVo}, this, changeQuickRedirect, false, 85642, new Class[]{SearchResponse2.class}, void.class).isSupported) {
            return;
        }
        // Any non-empty deleted-word list clears the keyword and the feed words; category walls
        // are kept.
        if (UtilExport.ARRAY.isEmpty(respVo.getDelSearchWords())) {
            return;
        }
        setKeyword(null);
    }

    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 85619, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Every keyword change also empties the feed word list, keeping the same list object.
        mKeyword = keyword;
        clearFeedWords();
    }

    /**
     * 清空过滤词
     */
    private void clearFeedWords() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85627, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (feedWords != null) {
            feedWords.clear();
        }
    }

    public void setSearchFrom(String searchFrom) {
        // Null is stored as an empty string, so after this call getSearchFrom never returns null.
        mSearchFrom = searchFrom == null ? "" : searchFrom;
    }

    public void addCateWall(ZenneNexWall cateWall) {
        if (PatchProxy.proxy(new Object[]{cateWall}, this, changeQuickRedirect, false, 85625, new Class[]{ZenneNexWall.class}, void.class).isSupported) {
            return;
        }
        // Null walls are dropped; duplicate walls are not checked.
        if (cateWall == null) {
            return;
        }
        this.cateWalls.add(cateWall);
    }

    public final void addFeedWord(SearchFeedWord feedWord) {
        if (PatchProxy.proxy(new Object[]{feedWord}, this, changeQuickRedirect, false, 85624, new Class[]{SearchFeedWord.class}, void.class).isSupported) {
            return;
        }
        // The list is created lazily; no null or duplicate check happens here, so callers such as
        // parseFeedWord dedupe first.
        if (feedWords == null) {
            feedWords = new ArrayList<>();
        }
        feedWords.add(feedWord);
    }

    /**
     * 清除类目id
     */
    public void clearCateId() {
        // Unlike most methods here, this one has no patch hook.
        mCateIdFromRoute = null;
    }

    public void clearCateWalls() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85630, new Class[]{}, void.class).isSupported) {
            return;
        }
        cateWalls.clear();
    }

    /**
     * 精品tab不使用城市id
     *
     * @param tabId tabId
     * @return area id
     */
    public String getAreaId(@Nullable String tabId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 85621, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Quality tabs always get null; other tabs get the route city id, which becomes null after
        // consumeFilterAutoSelect.
        if (SearchTabInfoVo.SearchTabInfoItemVo.isQualityTab(tabId)) {
            return null;
        }
        return mAreaIdForRoute;
    }

    public String getCateId() {
        return mCateIdFromRoute;
    }

    @Nullable
    public String getSortedFeedJson() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85631, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Returns null only when both sources are empty.
        if (UtilExport.ARRAY.isEmpty(feedWords) && UtilExport.ARRAY.isEmpty(cateWalls)) {
            return null;
        }
        // A raw list is used because it mixes feed words and walls; KeywordOrderComparator decides
        // their order before Gson serializes the combined list.
        ArrayList result = new ArrayList<>();
        if (feedWords != null) {
            result.addAll(feedWords);
        }
        result.addAll(cateWalls);
        Collections.sort(result, new KeywordOrderComparator());
        return com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(result);
    }

    public String getMetricJson() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85620, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Produces {"searchKeywordMetric": value}; a missing metric or a JSON error gives null.
        if (!UtilExport.STRING.isNullOrEmpty(mSearchKeywordMetric, false)) {
            try {
                JSONObject json = new JSONObject();
                json.put("searchKeywordMetric", mSearchKeywordMetric);
                return json.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public String getFeedWordsString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85623, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (UtilExport.ARRAY.isEmpty(feedWords)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // Each word is followed by "|" and the trailing one is cut, e.g. "red" and "new" give
        // "red|new|" and then "red|new"; the list is known to be non-empty, so the cut always has
        // a character to remove.
        for (SearchFeedWord feedWord : feedWords) {
            sb.append(feedWord.getFeedWord()).append("|");
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    public String getFm() {
        return fm;
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * 关键词拼接过滤词
     *
     * @return keyword
     */
    public String getKeywordWithFeedWords() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85622, new Class[]{}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (UtilExport.ARRAY.isEmpty(feedWords)) {
            return mKeyword;
        }
        String kw = mKeyword;
        // Feed words are appended directly with no separator, e.g. keyword "phone" with "red" and
        // "new" gives "phonerednew".
        for (SearchFeedWord word : feedWords) {
            kw = StringUtils2.newBuilderWithString(kw).append(word.getFeedWord()).toString();
        }
        return kw;
    }

    public String getMaxPrice() {
        return mMaxPriceFromRoute;
    }

    public String getMinPrice() {
        return mMinPriceFromRoute;
    }

    public String getPageFrom() {
        return mPageFrom;
    }

    public String getReportFrom() {
        return reportFrom;
    }

    public String getExtendParams() {
        return searchExtendParams;
    }

    /**
     * One-shot: the first call returns the auto-select value and later calls return null. It also
     * drops the route prices, tab id and city id, so they are not applied again, and
     * hasFilterAutoSelect turns false.
     */
    public String consumeFilterAutoSelect() {
        String filterAutoSelect = searchFilterAutoSelect;
        if (filterAutoSelect == null) {
            return null;
        }
        searchFilterAutoSelect = null;

        // 消费后清空路由里的筛选参数
        mMinPriceFromRoute = null;
        mMaxPriceFromRoute = null;
        mTabIdFromRoute = null;
        mAreaIdForRoute = null;
        return filterAutoSelect;
    }

    /**
     * 获取搜索来源
     *
     * @return 搜索来源
     */
    public String getSearchFrom() {
        return mSearchFrom;
    }

    public String getFullLifecycleParam() {
        return searchFullLifecycleParam;
    }

    public String getPageSource() {
        return searchPageSource;
    }

    public String getSortType() {
        return mSortTypeForRoute;
    }

    public String getTabId() {
        return mTabIdFromRoute;
    }

    public boolean hasFilterAutoSelect() {
        return searchFilterAutoSelect != null;
    }

    /**
     * Builds pgCate only when all four route ids are non-null and category, brand and model are
     * non-empty; an empty series id is still accepted.
     */
    private void parsePgCate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85640, new Class[]{}, void.class).isSupported) {
            return;
        }
        // 入参合法性校验
        if (mRoutePgCateId == null || mRoutePgBrandId == null || mRoutePgSeriesId == null
                || mRoutePgModelId == null) {
            return;
        }
        if (UtilExport.STRING.containsEmpty(mRoutePgCateId, mRoutePgBrandId, mRoutePgModelId)) {
            return;
        }
        // 生成入参
        pgCate = new FenroVan(mRoutePgCateId, mRoutePgBrandId, mRoutePgSeriesId, mRoutePgModelId);
    }

    private void parseFeedWordsV2() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85638, new Class[]{}, void.class).isSupported) {
            return;
        }

        // A one-element array lets both parse methods share and advance one counter, and each item
        // takes the value after the increment. For example, seed 1000 with two ext items and then
        // one feed word gives 1001, 1002 and 1003.
        final long[] index = new long[]{SystemClock.elapsedRealtime()};

        // The ext param is parsed first, so pipe feed words are deduped against its feed words and
        // get higher numbers.
        parseJsonKeywordExtParam(index);

        parseFeedWord(index);

        // 解析分类搜索参数
        parsePgCate();
    }

    private void parseJsonKeywordExtParam(@NonNull long[] index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 85639, new Class[]{long[].class}, void.class).isSupported) {
            return;
        }

        if (UtilExport.STRING.isEmpty(keywordExtParam)) {
            return;
        }

        try {
            JSONArray jsonArray = new JSONArray(keywordExtParam);
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                try {
                    // The counter advances before the element is read, so a malformed element or
                    // one with an unknown type still uses up a number.
                    index[0]++;
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    int type = jsonObject.getInt("t");
                    // Type 1 builds a category wall from nine string keys, type 2 builds a feed
                    // word, and other types are ignored; feed words from this JSON path are not
                    // deduped.
                    if (type == 1) {
                        ZenneNexWall cateWall = new ZenneNexWall(jsonObject.getString("style"), jsonObject.getString("key"), jsonObject.getString("value"), jsonObject.getString("cmd"), jsonObject.getString("type"), jsonObject.getString("cateName"), jsonObject.getString("tabName"), jsonObject.getString("selectType"), jsonObject.getString("pt"), index[0]);
                        addCateWall(cateWall);
                    } else if (type == 2) {
                        SearchFeedWord feedWord = new SearchFeedWord(jsonObject.getString("feedWord"), index[0]);
                        addFeedWord(feedWord);
                    }
                } catch (Exception e) {
                    // Only the failing element is skipped; the outer catch covers input that is
                    // not a JSON array, in which case nothing is added.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseFeedWord(@NonNull long[] index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 85628, new Class[]{long[].class}, void.class).isSupported) {
            return;
        }
        if (UtilExport.STRING.isEmpty(mFeedWordSplit)) {
            return;
        }
        // The pipe is escaped because split takes a regex; empty pieces are skipped, e.g. "a||b"
        // yields a and b.
        String[] splits = mFeedWordSplit.split("\\|");
        for (String split : splits) {
            if (UtilExport.STRING.isEmpty(split)) {
                continue;
            }
            // 去重
            if (isFeedDuplicated(split)) {
                continue;
            }
            // Only non-empty words not already present, including those from the ext param, reach
            // here, so skipped words use no counter value.
            index[0]++;
            SearchFeedWord feedWord = new SearchFeedWord(split, index[0]);
            addFeedWord(feedWord);
        }
    }

    private boolean isFeedDuplicated(String feedWord) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedWord}, this, changeQuickRedirect, false, 85629, new Class[]{String.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (feedWords != null && !feedWords.isEmpty()) {
            for (SearchFeedWord e : feedWords) {
                // Exact, case-sensitive match; a stored feed word whose text is null never
                // matches.
                if (feedWord.equals(e.getFeedWord())) {
                    return true;
                }
            }
        }
        return false;
    }
}
