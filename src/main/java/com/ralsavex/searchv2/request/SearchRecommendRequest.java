/*
 * Builds the recommend-for-search request against AppConfig.BASE_URL plus recommendforsearch
 * through chained setters. Each setter adds one named parameter to the inherited entity when one
 * exists and returns this for chaining. Unlike SearchRequest, values are not checked for null
 * before being added.
 */
package com.ralsavex.searchv2.request;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseRequest;

@Keep
public class SearchRecommendRequest extends BaseRequest{
    @Override
    public String url() {
        return AppConfig.BASE_URL + "recommendforsearch";
    }

    /*关键词*/
    public SearchRecommendRequest keyword(String keyword) {
        // Without an entity every setter does nothing but still returns this, so a chain never
        // breaks.
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    /*暗投关键词*/
    public SearchRecommendRequest feedWord(String feedWord) {
        if (entity != null) {
            entity.addParam("feedWord", feedWord);
        }
        return this;
    }
    /*推荐码*/
    public SearchRecommendRequest pushcode(String pushcode) {
        if (entity != null) {
            entity.addParam("pushcode", pushcode);
        }
        return this;
    }

    /*当前页面编码*/
    public SearchRecommendRequest fm(String fm) {
        // fm is passed as given, with no default when the caller omits it.
        if (entity != null) {
            entity.addParam("fm", fm);
        }
        return this;
    }

    /*排序策略*/
    public SearchRecommendRequest sortpolicy(String sortpolicy) {
        if (entity != null) {
            entity.addParam("sortpolicy", sortpolicy);
        }
        return this;
    }

    /*来源搜索上游位置*/
    public SearchRecommendRequest searchfrom(String searchfrom) {
        if (entity != null) {
            entity.addParam("searchfrom", searchfrom);
        }
        return this;
    }

    /*分类id*/
    public SearchRecommendRequest cateid(String cateid) {
        if (entity != null) {
            // Key strings are sent exactly as written, for example cateid here versus cateId in
            // the banner request; renaming a key changes what the server receives.
            entity.addParam("cateid", cateid);
        }
        return this;
    }

    /*tab id*/
    public SearchRecommendRequest tabId(String tabId) {
        if (entity != null) {
            entity.addParam("tabId", tabId);
        }
        return this;
    }

    /*类型*/
    public SearchRecommendRequest type(String type) {
        if (entity != null) {
            entity.addParam("type", type);
        }
        return this;
    }

    /*附加参数*/
    public SearchRecommendRequest filterParams(String filterParams) {
        if (entity != null) {
            entity.addParam("filterParams", filterParams);
        }
        return this;
    }

    /*页码*/
    public SearchRecommendRequest pagenum(String pagenum) {
        // Paging values are strings formatted by the caller, for example pagenum "1" with pagesize
        // "20"; nothing here parses or range-checks them.
        if (entity != null) {
            entity.addParam("pagenum", pagenum);
        }
        return this;
    }

    /*每页数量*/
    public SearchRecommendRequest pagesize(String pagesize) {
        if (entity != null) {
            entity.addParam("pagesize", pagesize);
        }
        return this;
    }

    /*地址Id*/
    public SearchRecommendRequest areaId(String areaId) {
        // Sent as areaId, whereas SearchRequest sends the same value under areaid.
        if (entity != null) {
            entity.addParam("areaId", areaId);
        }
        return this;
    }

    /*请求标记*/
    public SearchRecommendRequest requestmark(String requestmark) {
        if (entity != null) {
            entity.addParam("requestmark", requestmark);
        }
        return this;
    }


}
