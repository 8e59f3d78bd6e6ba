/*
 * Builds the parameter set for a search call through chained setters: each one takes a string,
 * writes it under a fixed key into the inherited entity through addParam, and returns this, so
 * calls can be chained in any order, with url() giving the fixed endpoint. Every public method,
 * and addIfNotEmpty, first hands its arguments to PatchProxy.proxy along with the shared
 * changeQuickRedirect. When the proxy reports isSupported, the method returns the proxy's result
 * instead of running its own body. Apart from their keys, setters differ in how they filter input:
 * some skip only null, others skip null and empty strings, and the last group routes through
 * addIfNotEmpty.
 */
package com.ralsavex.searchresult.request;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;

/**
 * The class holds no state of its own apart from the static redirect field; every value a caller
 * sets is handed straight to the entity inherited from RequestDefiner.
 */
@Keep
public class SearchRequest extends RequestDefiner {

    /**
     * Static, so one value is shared by every SearchRequest instance; each proxied method passes
     * it to PatchProxy.proxy before doing any of its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * keyword : 关键词
     */
    public SearchRequest keyword(String keyword) {
        // The Object array carries the argument, the Class array the parameter types, and
        // SearchRequest.class the return type; the integer differs from the one passed by every
        // other method in this class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 85968, new Class[]{String.class}, SearchRequest.class);
        // When the proxy handles the call, its result is cast to SearchRequest and returned at
        // once, so none of the checks below run and this body adds nothing.
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Only null is rejected here: keyword(null) returns this with nothing added, while
        // keyword("") passes the check and an empty value is stored under "keyword".
        if (isNull(keyword)) {
            return this;
        }
        // If entity is null, the value is dropped without any error and the builder is still
        // returned, so the chain carries on.
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    /**
     *埋点的扩展信息
     */
    public SearchRequest eventTrackExtMap(String eventTrackExtMap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{eventTrackExtMap}, this, changeQuickRedirect, false, 85969, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-only rule as keyword, so an empty string is still sent under
        // "eventTrackExtMap".
        if (isNull(eventTrackExtMap)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("eventTrackExtMap", eventTrackExtMap);
        }
        return this;
    }

    /**
     *信息流曝光词
     */
    public SearchRequest feedWord(String feedWord) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{feedWord}, this, changeQuickRedirect, false, 85970, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, so feedWord("") still records an empty "feedWord" parameter.
        if (isNull(feedWord)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("feedWord", feedWord);
        }
        return this;
    }

    /**
     *页码
     */
    public SearchRequest pagenum(String pagenum) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pagenum}, this, changeQuickRedirect, false, 85971, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // The page number travels as a string and is neither parsed nor range-checked;
        // pagenum("0") and pagenum("abc") are both added exactly as given.
        if (isNull(pagenum)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("pagenum", pagenum);
        }
        return this;
    }

    /**
     *页面列表个数
     */
    public SearchRequest pagesize(String pagesize) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pagesize}, this, changeQuickRedirect, false, 85972, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Like pagenum, the size is passed through unvalidated; only a null value is skipped.
        if (isNull(pagesize)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("pagesize", pagesize);
        }
        return this;
    }

    public SearchRequest sortPolicy(String sortpolicy) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sortpolicy}, this, changeQuickRedirect, false, 85973, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, so an empty sort policy is still added.
        if (isNull(sortpolicy)) {
            return this;
        }
        if (entity != null) {
            // The method name is camel case, but the key written here is all lower case,
            // "sortpolicy"; anything that reads this parameter back must use that spelling.
            entity.addParam("sortpolicy", sortpolicy);
        }
        return this;
    }

    /**
     *城市id
     */
    public SearchRequest areaId(String areaid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{areaid}, this, changeQuickRedirect, false, 85974, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check: areaId("") still adds an empty city value.
        if (isNull(areaid)) {
            return this;
        }
        if (entity != null) {
            // Stored under the lower-case key "areaid", not "areaId" as the method name spells it.
            entity.addParam("areaid", areaid);
        }
        return this;
    }

    public SearchRequest searcfilterhmove2zzsearch(String searcfilterhmove2zzsearch) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searcfilterhmove2zzsearch}, this, changeQuickRedirect, false, 85975, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        if (isNull(searcfilterhmove2zzsearch)) {
            return this;
        }
        if (entity != null) {
            // The key text matches the method name character for character; renaming either side
            // changes the parameter name that is sent.
            entity.addParam("searcfilterhmove2zzsearch", searcfilterhmove2zzsearch);
        }
        return this;
    }

    public SearchRequest pgSuggestCate(String pgSuggestCate) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pgSuggestCate}, this, changeQuickRedirect, false, 85978, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, as with the setters above.
        if (isNull(pgSuggestCate)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("pgSuggestCate", pgSuggestCate);
        }
        return this;
    }

    public SearchRequest usePgParam(String usePgParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{usePgParam}, this, changeQuickRedirect, false, 85979, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check; the value is not interpreted, so any string, including "", is added as
        // given.
        if (isNull(usePgParam)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("usePgParam", usePgParam);
        }
        return this;
    }

    public SearchRequest searchfrom(String searchfrom) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchfrom}, this, changeQuickRedirect, false, 85980, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check; the key matches the method name exactly, in lower case.
        if (isNull(searchfrom)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("searchfrom", searchfrom);
        }
        return this;
    }

    /**
     * 搜索默认触发组件
     */
    public SearchRequest init_from(String init_from) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{init_from}, this, changeQuickRedirect, false, 85981, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check; the underscore in "init_from" is part of the key.
        if (isNull(init_from)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("init_from", init_from);
        }
        return this;
    }

    /**
     *搜索页面来源
     */
    public SearchRequest searchPageSource(String searchPageSource) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchPageSource}, this, changeQuickRedirect, false, 85982, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, so an empty page source is still recorded.
        if (isNull(searchPageSource)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("searchPageSource", searchPageSource);
        }
        return this;
    }

    /**
     *跳转来源
     */
    public SearchRequest fm(String fm) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fm}, this, changeQuickRedirect, false, 85983, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check; the short key "fm" is written as is.
        if (isNull(fm)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("fm", fm);
        }
        return this;
    }

    /**
     *过滤模块input参数列表的key值
     */
    public SearchRequest filterModuleServerParamsInput(String filterModuleServerParamsInput) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filterModuleServerParamsInput}, this, changeQuickRedirect, false, 85984, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check; the key is the full method name, "filterModuleServerParamsInput".
        if (isNull(filterModuleServerParamsInput)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("filterModuleServerParamsInput", filterModuleServerParamsInput);
        }
        return this;
    }

    public SearchRequest requestmark(String requestmark) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestmark}, this, changeQuickRedirect, false, 85985, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, like the setters above.
        if (isNull(requestmark)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("requestmark", requestmark);
        }
        return this;
    }

    public SearchRequest pushcode(String pushcode) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pushcode}, this, changeQuickRedirect, false, 85986, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, so an empty push code is still added.
        if (isNull(pushcode)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("pushcode", pushcode);
        }
        return this;
    }

    /**
     *关键词的跳转页埋点
     */
    public SearchRequest pageIdParams(String pageIdParams) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageIdParams}, this, changeQuickRedirect, false, 85987, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // From here to jumpUrlCateFilterParams the rule is stricter: TextUtils.isEmpty rejects
        // both null and "", so pageIdParams("") adds nothing, unlike keyword(""). Both conditions
        // sit in one test, so no early return is needed.
        if (entity != null && !TextUtils.isEmpty(pageIdParams)) {
            entity.addParam("pageIdParams", pageIdParams);
        }
        return this;
    }

    /**
     * 透传的业务参数
     */
    public SearchRequest transparentParam(String transparentParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{transparentParam}, this, changeQuickRedirect, false, 85988, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule as pageIdParams; a null entity also leaves the value unrecorded.
        if (entity != null && !TextUtils.isEmpty(transparentParam)) {
            entity.addParam("transparentParam", transparentParam);
        }
        return this;
    }

    /**
     * 埋点扩展参数（一次性的一些业务参数）
     */
    public SearchRequest businessExtParam(String businessExtParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{businessExtParam}, this, changeQuickRedirect, false, 85989, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule: businessExtParam("") is skipped.
        if (entity != null && !TextUtils.isEmpty(businessExtParam)) {
            entity.addParam("businessExtParam", businessExtParam);
        }
        return this;
    }

    /**
     * 筛选列表返回type类型
     */
    public SearchRequest filtrateType(String filtrateType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{filtrateType}, this, changeQuickRedirect, false, 85990, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule as pageIdParams.
        if (entity != null && !TextUtils.isEmpty(filtrateType)) {
            entity.addParam("filtrateType", filtrateType);
        }
        return this;
    }

    /**
     * 会话id
     */
    public SearchRequest sessionStr(String sessionStr) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sessionStr}, this, changeQuickRedirect, false, 85991, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule, so an empty session string is never sent.
        if (entity != null && !TextUtils.isEmpty(sessionStr)) {
            entity.addParam("sessionStr", sessionStr);
        }
        return this;
    }

    public SearchRequest search_9_0_0(String search_9_0_0) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{search_9_0_0}, this, changeQuickRedirect, false, 85992, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule; the key is written exactly as the method name, "search_9_0_0".
        if (entity != null && !TextUtils.isEmpty(search_9_0_0)) {
            entity.addParam("search_9_0_0", search_9_0_0);
        }
        return this;
    }

    /**
     * 自定义AB值
     */
    public SearchRequest searchAccurateFilterAB(String searchAccurateFilterAB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchAccurateFilterAB}, this, changeQuickRedirect, false, 85993, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule as pageIdParams.
        if (entity != null && !TextUtils.isEmpty(searchAccurateFilterAB)) {
            entity.addParam("searchAccurateFilterAB", searchAccurateFilterAB);
        }
        return this;
    }

    /**
     * 二次搜索参数
     */
    public SearchRequest keywordExtParam(String keywordExtParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywordExtParam}, this, changeQuickRedirect, false, 85994, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Same null-or-empty rule as pageIdParams.
        if (entity != null && !TextUtils.isEmpty(keywordExtParam)) {
            entity.addParam("keywordExtParam", keywordExtParam);
        }
        return this;
    }

    /***
     * 跳转传递的pagecate字段
     */
    public SearchRequest jumpUrlCateFilterParams(String jumpUrlCateFilterParams) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jumpUrlCateFilterParams}, this, changeQuickRedirect, false, 85995, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Last setter using the inline null-or-empty test; the key matches the method name.
        if (entity != null && !TextUtils.isEmpty(jumpUrlCateFilterParams)) {
            entity.addParam("jumpUrlCateFilterParams", jumpUrlCateFilterParams);
        }
        return this;
    }

    /***
     * Tab的Id
     */
    public SearchRequest tabId(String tabId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 85977, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // This setter returns to the null-only check, so tabId("") still adds an empty "tabId".
        if (isNull(tabId)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("tabId", tabId);
        }
        return this;
    }

    public SearchRequest activitytype(String activitytype) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activitytype}, this, changeQuickRedirect, false, 85976, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null-only check, like tabId.
        if (isNull(activitytype)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("activitytype", activitytype);
        }
        return this;
    }

    /***
     * 扩展参数
     */
    public SearchRequest searchExtendParams(String searchExtendParams) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchExtendParams}, this, changeQuickRedirect, false, 85997, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Delegates to addIfNotEmpty, which drops null, empty and entity-less cases. The key
        // written is "extendParams", not the method name "searchExtendParams".
        addIfNotEmpty("extendParams", searchExtendParams);
        return this;
    }

    /**
     * 自定义AB值
     */
    public SearchRequest b2cInfoCardAB(String b2cInfoCardAB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{b2cInfoCardAB}, this, changeQuickRedirect, false, 86000, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Null, empty and null-entity cases are all filtered inside addIfNotEmpty, so this setter
        // needs no check of its own.
        addIfNotEmpty("b2cInfoCardAB", b2cInfoCardAB);
        return this;
    }

    /**
     * 自定义AB值
     */
    public SearchRequest searchStandardPropertiesAB(String searchStandardPropertiesAB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchStandardPropertiesAB}, this, changeQuickRedirect, false, 85998, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Filtered by addIfNotEmpty; the key matches the method name.
        addIfNotEmpty("searchStandardPropertiesAB", searchStandardPropertiesAB);
        return this;
    }

    /**
     * 全生命Lib透传对象
     */
    public SearchRequest searchFullLifecycleParam(String searchFullLifecycleParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{searchFullLifecycleParam}, this, changeQuickRedirect, false, 85996, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Filtered by addIfNotEmpty; the key matches the method name.
        addIfNotEmpty("searchFullLifecycleParam", searchFullLifecycleParam);
        return this;
    }

    public SearchRequest recModelAB(String recModelAB) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recModelAB}, this, changeQuickRedirect, false, 85999, new Class[]{String.class}, SearchRequest.class);
        if (proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Filtered by addIfNotEmpty, so recModelAB("") adds nothing.
        addIfNotEmpty("recModelAB", recModelAB);
        return this;
    }

    /**
     * 更换搜索词意图
     */
    public SearchRequest changeIntention(String changeIntention ){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{changeIntention }, this, changeQuickRedirect, false, 86001, new Class[]{String.class }, SearchRequest.class);
        if(proxyResult.isSupported) {
            return (SearchRequest) proxyResult.result;
        }
        // Filtered by addIfNotEmpty; the key matches the method name.
        addIfNotEmpty("changeIntention" , changeIntention);
        return this;
    }

    /**
     * Shared helper for the last group of setters. It runs the proxy check, then the entity null
     * check, then the emptiness check, and only then calls addParam, so a value is recorded only
     * when entity exists and the value has at least one character. It returns nothing, so callers
     * return this themselves.
     */
    private void addIfNotEmpty(String key, String value) {
        // Void.TYPE gives the proxy a void return type; when the proxy handles the call, the
        // helper returns without adding anything.
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 86002, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        entity.addParam(key, value);
    }

    /**
     * The only method here that does not go through PatchProxy. It tests only for null, which is
     * why the setters using it still accept empty strings.
     */
    private boolean isNull(String value) {
        return value == null;
    }

    @Override
    public String url() {
        // Proxied like the setters; when isSupported is true, the proxy's string replaces the
        // endpoint below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 85967, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A fixed endpoint for every SearchRequest; none of the setters above changes it.
        return "https://app.market.example/api/transfer/search";
    }
}
