/*
 * Builds the main search request against AppConfig.BASE_URL plus search. Every setter adds its
 * parameter only when isNull says the value is present and an entity exists, then returns this for
 * chaining, so optional fields can be set without checks at the call site. Some keys differ from
 * the method names, such as sortpolicy and areaid.
 */
package com.ralsavex.searchv2.request;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseRequest;

@Keep
public class SearchRequest extends BaseRequest {
    @Override
    public String url() {
        return AppConfig.BASE_URL + "search";
    }

    public SearchRequest keyword(String keyword) {
        // A null keyword is skipped rather than sent, so keyword(null).pagenum("1") adds only
        // pagenum.
        if (!isNull(keyword) && entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    public SearchRequest feedWord(String feedWord) {
        if (!isNull(feedWord) && entity != null) {
            entity.addParam("feedWord", feedWord);
        }
        return this;
    }

    /**
     * Paging values arrive as strings and are neither parsed nor range-checked.
     */
    public SearchRequest pagenum(String pagenum) {
        if (!isNull(pagenum) && entity != null) {
            entity.addParam("pagenum", pagenum);
        }
        return this;
    }

    public SearchRequest pagesize(String pagesize) {
        if (!isNull(pagesize) && entity != null) {
            entity.addParam("pagesize", pagesize);
        }
        return this;
    }

    public SearchRequest sortPolicy(String sortPolicy) {
        if (!isNull(sortPolicy) && entity != null) {
            // The method is sortPolicy, but the key is the lower-case sortpolicy.
            entity.addParam("sortpolicy", sortPolicy);
        }
        return this;
    }

    public SearchRequest areaId(String areaId) {
        if (!isNull(areaId) && entity != null) {
            // The key is areaid in lower case, unlike the areaId key that SearchRecommendRequest
            // uses.
            entity.addParam("areaid", areaId);
        }
        return this;
    }

    /**
     * Method name and key share the same spelling; changing one without the other alters the
     * request.
     */
    public SearchRequest searcfilterhmove2zzsearch(String searcfilterhmove2zzsearch) {
        if (!isNull(searcfilterhmove2zzsearch) && entity != null) {
            entity.addParam("searcfilterhmove2zzsearch", searcfilterhmove2zzsearch);
        }
        return this;
    }

    public SearchRequest activitytype(String activitytype) {
        if (!isNull(activitytype) && entity != null) {
            entity.addParam("activitytype", activitytype);
        }
        return this;
    }

    public SearchRequest tabId(String tabId) {
        if (!isNull(tabId) && entity != null) {
            entity.addParam("tabId", tabId);
        }
        return this;
    }

    public SearchRequest suggestcateid(String suggestcateid) {
        if (!isNull(suggestcateid) && entity != null) {
            entity.addParam("suggestcateid", suggestcateid);
        }
        return this;
    }

    public SearchRequest searchfrom(String searchfrom){
        if (!isNull(searchfrom) && entity != null) {
            entity.addParam("searchfrom", searchfrom);
        }
        return this;
    }

    public SearchRequest init_from(String init_from) {
        if (!isNull(init_from) && entity != null) {
            entity.addParam("init_from", init_from);
        }
        return this;
    }

    /**
     * The key keeps its camel case, searchPageSource, matching the method.
     */
    public SearchRequest searchPageSource(String searchPageSource) {
        if (!isNull(searchPageSource) && entity != null) {
            entity.addParam("searchPageSource", searchPageSource);
        }
        return this;
    }    
    /*当前页面的编码*/
    public SearchRequest fm(String fm) {
        // fm is sent only when non-null; there is no default page code.
        if (!isNull(fm) && entity != null) {
            entity.addParam("fm", fm);
        }
        return this;
    }

    public SearchRequest filterParams(String filterParams) {
        if (!isNull(filterParams) && entity != null) {
            entity.addParam("filterParams", filterParams);
        }
        return this;
    }

    /*请求标记*/
    public SearchRequest requestmark(String requestmark) {
        if (!isNull(requestmark) && entity != null) {
            entity.addParam("requestmark", requestmark);
        }
        return this;
    }

    /**
     * Same null and entity guards as every other setter here.
     */
    public SearchRequest pushcode(String pushcode) {
        if (!isNull(pushcode) && entity != null) {
            entity.addParam("pushcode", pushcode);
        }
        return this;
    }
    /**
     * Protected, so a subclass can widen what counts as absent; here only null is skipped, and any
     * other string is sent.
     */
    protected boolean isNull(String value) {
        return value == null;
    }
}
