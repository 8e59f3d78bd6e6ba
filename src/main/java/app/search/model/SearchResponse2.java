/*
 * Carries one search-result response: the result list and page number plus many optional blocks
 * such as banners, tips, tab navigation, filter settings, recommendation, ad and red-packet data.
 * Fields are private and mostly read through plain getters with no side effects. Within this class
 * the only writers are setInfos and setPageNumber, which let a caller replace the result list or
 * page number after the object exists. The one derived value is isNeedRecommend, which turns the
 * integer flag into a boolean. Getters marked @Nullable may return null, so callers check before
 * use.
 */
package app.search.model;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BrandInfoVo;
import com.dortefen.ralsavex.vo.RecModelInfo;
import com.dortefen.ralsavex.vo.RecModelVo;
import com.dortefen.ralsavex.vo.SearchBannerInfo;
import com.dortefen.ralsavex.vo.search.BottomMindTip;
import com.dortefen.ralsavex.vo.search.ModelOverviewCard;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchCBCMonopolizeTipVo;
import com.dortefen.ralsavex.vo.search.SearchCompareInfoEntrance;
import com.dortefen.ralsavex.vo.search.SearchNpsElement;
import com.dortefen.ralsavex.vo.search.FenroVanKeyword;
import com.dortefen.ralsavex.vo.search.SearchRecommendRankCardVo;
import com.dortefen.ralsavex.vo.search.SearchResultBorder;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCard;
import com.dortefen.ralsavex.vo.search.SearchResultModelInterpreatation;
import com.dortefen.ralsavex.vo.search.SearchResultPositionBusinessInfo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultZpmMetric;
import com.dortefen.ralsavex.vo.search.SearchSpamResultVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoVo;
import com.dortefen.ralsavex.vo.search.SearchTabInfoVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.TabBannerDataVo;
import com.ralsavex.ad.pangle.vo.ZZAdConfigVo;
import com.ralsavex.module.searchfilter.vo.SearchFilterModuleServerParamsOutput;
import com.ralsavex.searchresult.redpack.RedPackPendantInfoVo;
import com.ralsavex.searchresult.redpack.RedPackPopInfoVo;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.searchresult.vo.SearchResultFilterConfigExtraVo;

import java.util.List;

public class SearchResponse2 {
    /**
     * No method in this class goes through PatchProxy, so this hook has no effect on any getter
     * here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * url中没有dp，点击不用跳转详情时此字段不为空
     */
    private String jumpUrl;

    /**
     * Only the value 1 counts as true; 0, 2 or a negative value all give false.
     */
    public boolean isNeedRecommend() {
        return needRecommend == 1;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getInfos, and
     * passing null clears the results.
     */
    public void setInfos(List<SearchResultVo> infos) {
        this.infos = infos;
    }

    /**
     * No range check is made; zero, a negative or any other int is kept unchanged.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    private String filterFeedback;
    private String cateFilterFeedback;
    /**
     * As an int field this reads 0 until a value is stored.
     */
    private int pageNumber;
    private String url;
    private String stockTip;
    /**
     * Still exposed through getErrorDesc, whose own declaration carries no deprecation mark.
     */
    @Deprecated
    private String errorDesc;
    /**
     * Returned raw by getNeedShowShare; unlike needRecommend, no boolean view of this flag is
     * derived here.
     */
    private int needShowShare;
    private String sessionStr;
    private String searchStatus;
    private String businessExtParam;
    private SearchResultBusinessCard businessCard;
    /**
     * 此次搜索使用的模型的相关信息
     */
    private RecModelInfo recModelInfo;
    /**
     * 后台搜索词回显
     */
    private String searchResultTip;
    private TabBannerDataVo tabBanner;

    /**
     * Returns the entrance object, which is a different field and type from the card returned by
     * getModelOverviewCard.
     */
    public SearchResultModelInterpreatation getModelInterpretationEntrance() {
        return modelInterpretationEntrance;
    }

    /**
     * 搜索结果的纯文字Tips
     */
    private SearchTipVo searchTip;

    /**
     * 过滤项的透传参数
     */
    private String transparentParam;

    /**
     * 搜索页顶部横幅
     */
    @Nullable
    private SearchBannerInfo bannerInfo;

    /**
     * 引导的脱敏搜索品类信息
     */
    private String guideSuggestCateInfo;

    private BrandInfoVo brandInfo;

    /**
     * List form of the category data; getPgZenneNex reads the separate single-valued field.
     */
    private List<FenroVan> pgZenneNexList;
    /**
     * This and the next field share one type but are read through separate getters, one for models
     * and one for games.
     */
    private SearchResultModelInterpreatation modelInterpretationEntrance;
    private SearchResultModelInterpreatation gameInterpretationEntrance;

    public List<FenroVan> getPgZenneNexList() {
        return pgZenneNexList;
    }

    public SearchResultModelInterpreatation getGameInterpretationEntrance() {
        return gameInterpretationEntrance;
    }

    public SearchRecommendRankCardVo getRecommendRankCard() {
        return recommendRankCard;
    }

    public ZZAdConfigVo getAdConfig() {
        return adConfig;
    }

    private SearchRecommendRankCardVo recommendRankCard;
    private ZZAdConfigVo adConfig;
    public String getTransparentParam() {
        return transparentParam;
    }

    /**
     * 搜索index信息
     */
    private SearchResultZpmMetric zpmMetric;

    public SearchResultZpmMetric getZpmMetric() {
        return zpmMetric;
    }

    /**
     * The banner is optional; a null here means no top banner for this response.
     */
    @Nullable
    public SearchBannerInfo getBannerInfo() {
        return bannerInfo;
    }

    /**
     * 删除搜索词
     */
    private List<String> delSearchWords;

    /**
     * 是否需要推荐，1为需要
     */
    private int needRecommend;
    private SearchSpamResultVo spamResult;
    /**
     * 热门关键词区域
     */
    private SearchSuggestBlock recoSearchWord;

    /**
     * push带来的搜索词的品类、搜索词id信息
     */
    private FenroVanKeyword pgCateInfoFromJumpUrl;

    public FenroVanKeyword getPgCateInfoFromJumpUrl() {
        return pgCateInfoFromJumpUrl;
    }

    /**
     * 搜索结果页tab导航栏
     */
    private SearchTabInfoVo tabInfo;

    /**
     * 提示用户切换到省心定制机功能
     */
    private SearchCBCMonopolizeTipVo cbcMonopolizeTip;

    /**
     * 搜索结果列表
     */
    private List<SearchResultVo> infos;

    /**
     * 这个搜索词所述的型号概览卡片
     */
    private ModelOverviewCard modelInterpretationCard;
    /**
     * 推荐品类信息
     */
    private SearchSuggestCateInfoVo suggestCateInfo;

    /**
     * 搜索结果-对比按钮
     */
    private SearchCompareInfoEntrance compareInfoEntrance;

    private BottomMindTip bottomMindTip;

    /**
     * 获取搜索日志的sessionid
     */
    public String getSessionStr() {
        return sessionStr;
    }

    /**
     * 获取推荐去掉重复品类后的信息
     */
    public SearchSuggestCateInfoVo getSuggestCateInfo() {
        return suggestCateInfo;
    }

    public SearchTipVo getSearchTip() {
        return searchTip;
    }

    /**
     * A single category. It is independent of pgZenneNexList, and nothing here keeps the two
     * consistent.
     */
    public FenroVan getPgZenneNex() {
        return pgZenneNex;
    }

    @Nullable
    public RedPackPendantInfoVo getPendantInfo() {
        return pendantInfo;
    }

    public SearchResultBusinessCard getBusinessCard() {
        return businessCard;
    }

    public BottomMindTip getBottomMindTip() {
        return bottomMindTip;
    }

    /**
     * 引导购买入口文案
     */
    private SearchActivityDescVo activityDesc;

    /**
     * 获取引导购买入口文案，可为空
     */
    public SearchActivityDescVo getActivityDesc() {
        return activityDesc;
    }

    @Nullable
    public SearchResultPositionBusinessInfo getPositionBusinessInfo() {
        return positionBusinessInfo;
    }

    /**
     * 证书、短信验证码等要求顶部必须显示的部分
     */
    @Nullable
    private SearchResultBorder topBorder;

    /**
     * 定位-到店自提模块
     */
    @Nullable
    private SearchResultPositionBusinessInfo positionBusinessInfo;

    /**
     * 品类搜索
     */
    private FenroVan pgZenneNex;

    /**
     * 红包弹窗信息
     */
    @Nullable
    private RedPackPopInfoVo popInfo;

    /**
     * 红包挂件信息
     */
    @Nullable
    private RedPackPendantInfoVo pendantInfo;

    /**
     * 型号解读卡片
     */
    public ModelOverviewCard getModelOverviewCard() {
        // Backed by the modelInterpretationCard field, not by modelInterpretationEntrance, despite
        // the similar names.
        return modelInterpretationCard;
    }

    public String getCateFilterFeedback() { return this.cateFilterFeedback; }

    public String getFilterFeedback() { return this.filterFeedback; }

    public String getUrl() {
        return url;
    }

    public String getStockTip() {
        return stockTip;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getNeedShowShare() {
        return needShowShare;
    }

    /**
     * Returns the stored list itself, not a copy; null when no list has been stored.
     */
    public List<String> getDelSearchWords() {
        return delSearchWords;
    }

    public String getExperienceMetric() {
        return experienceMetric;
    }

    private String experienceMetric;
    /**
     * 筛选模块的服务端参数
     */
    private SearchFilterModuleServerParamsOutput filterModuleServerParamsOutput;

    /**
     * 搜索推荐型号
     */
    private List<RecModelVo> recModel;

    /**
     * P1屏过滤项配置
     */
    private SearchResultFilterConfigExtraVo filterConfig;

    /**
     * 评价
     */
    private SearchNpsElement npsElement;

    /**
     * P1屏过滤项
     */
    private JsonElement filterResponse;

    /**
     * Returns the filter data as a raw JsonElement with no parsing here, so it may be any JSON
     * kind, and the caller decides how to read it.
     */
    public JsonElement getFilterResponse() {
        return filterResponse;
    }

    public String getGuideSuggestCateInfo() {
        return guideSuggestCateInfo;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this response's results;
     * null when no list has been stored.
     */
    @Nullable
    public List<SearchResultVo> getInfos() {
        return infos;
    }

    /**
     * 搜索spam
     *
     * @return spamResult
     */
    public SearchSpamResultVo getSpamResult() {
        return spamResult;
    }

    /**
     * Reads 0 until a value is stored, for example by setPageNumber.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * 本次搜索的跳转url
     *
     * @return jumpUrl
     */
    public String getJumpUrl() {
        // Returned as stored with no check against url.
        return jumpUrl;
    }

    public RecModelInfo getRecModelInfo() {
        return recModelInfo;
    }

    /**
     * The block is returned as stored; this class reads nothing from it.
     */
    public SearchSuggestBlock getRecoSearchWord() {
        return recoSearchWord;
    }

    public BrandInfoVo getBrandInfo() {
        return brandInfo;
    }

    /**
     * Returned as stored; this class neither builds nor checks these parameters.
     */
    public SearchFilterModuleServerParamsOutput getFilterModuleServerParamsOutput() {
        return filterModuleServerParamsOutput;
    }

    public SearchResultFilterConfigExtraVo getFilterConfig() {
        return filterConfig;
    }

    public SearchTabInfoVo getTabInfo() {
        return tabInfo;
    }

    public SearchCBCMonopolizeTipVo getCbcMonopolizeTip() {
        return cbcMonopolizeTip;
    }

    public SearchNpsElement getNpsElement() {
        return npsElement;
    }

    /**
     * Null when the response has no content that must stay pinned at the top.
     */
    @Nullable
    public SearchResultBorder getTopBorder() {
        return topBorder;
    }

    public SearchCompareInfoEntrance getCompareInfoEntrance() {
        return compareInfoEntrance;
    }

    /**
     * Popup and pendant red-packet data are separate fields, so either may be present without the
     * other.
     */
    @Nullable
    public RedPackPopInfoVo getPopInfo() {
        return popInfo;
    }

    public String getSearchResultTip() {
        return searchResultTip;
    }

    public String getSearchStatus() {
        return searchStatus;
    }

    public String getBusinessExtParam() {
        return businessExtParam;
    }

    public TabBannerDataVo getTabBanner() {
        return tabBanner;
    }
}
