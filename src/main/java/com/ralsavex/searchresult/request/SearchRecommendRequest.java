/*
 * Builds the search recommendation request. Chained setters each write one named string parameter
 * into the inherited entity and return this, url() gives the fixed endpoint, and pgCateList turns
 * a list of FenroVan into one JSON string parameter. A null entity makes every setter a no-op.
 * Most setters pass their value through unchecked, while eventTrackExtMap, appearedinfos,
 * transparentParam and pgCateList skip empty input, so those keys are not added at all.
 */
package com.ralsavex.searchresult.request;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.FenroVan;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * 搜索推荐Request
 */
@Keep
public class SearchRecommendRequest extends RequestDefiner {


    /**
     * The value is not checked, so a null or empty keyword is passed to addParam as given.
     */
    public SearchRecommendRequest keyword(String keyword) {
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    public SearchRecommendRequest feedWord(String feedWord) {
        if (entity != null) {
            entity.addParam("feedWord", feedWord);
        }
        return this;
    }

    public SearchRecommendRequest fm(String fm) {
        if (entity != null) {
            entity.addParam("fm", fm);
        }
        return this;
    }

    public SearchRecommendRequest pushcode(String pushcode) {
        if (entity != null) {
            entity.addParam("pushcode", pushcode);
        }
        return this;
    }

    public SearchRecommendRequest recModelAB(String recModelAB) {
        if (entity != null) {
            entity.addParam("recModelAB", recModelAB);
        }
        return this;
    }

    public SearchRecommendRequest sessionStr(String session) {
        if (entity != null) {
            entity.addParam("sessionStr", session);
        }
        return this;
    }

    public SearchRecommendRequest sortpolicy(String sortpolicy) {
        if (entity != null) {
            entity.addParam("sortpolicy", sortpolicy);
        }
        return this;
    }

    public SearchRecommendRequest searchfrom(String searchfrom) {
        if (entity != null) {
            entity.addParam("searchfrom", searchfrom);
        }
        return this;
    }

    /**
     * The parameter key is the lowercase cateid even though the argument is cateId.
     */
    public SearchRecommendRequest cateid(String cateId) {
        if (entity != null) {
            entity.addParam("cateid", cateId);
        }
        return this;
    }

    /**
     * 是否使用页面透传参数
     */
    public SearchRecommendRequest usePgParam(String value) {
        if (entity != null) {
            entity.addParam("usePgParam", value);
        }
        return this;
    }

    public SearchRecommendRequest pgCate(String pgCate) {
        if (entity != null) {
            entity.addParam("pgCate", pgCate);
        }
        return this;
    }

    public SearchRecommendRequest tabId(String tabId) {
        if (entity != null) {
            entity.addParam("tabId", tabId);
        }
        return this;
    }

    public SearchRecommendRequest type(String type) {
        if (entity != null) {
            entity.addParam("type", type);
        }
        return this;
    }

    public SearchRecommendRequest filterParams(String filterParams) {
        if (entity != null) {
            entity.addParam("filterParams", filterParams);
        }
        return this;
    }
    public SearchRecommendRequest eventTrackExtMap(String eventTrackExtMap) {
        // When UtilExport.STRING.isNullOrEmpty(value, false) reports true, the method returns
        // before touching entity, so the key is never added.
        if (UtilExport.STRING.isNullOrEmpty(eventTrackExtMap, false)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("eventTrackExtMap", eventTrackExtMap);
        }
        return this;
    }

    /**
     * Page number and size are taken as strings, so the caller formats them; for example page 2
     * with 20 items is pagenum("2") and pagesize("20").
     */
    public SearchRecommendRequest pagenum(String pageNum) {
        if (entity != null) {
            entity.addParam("pagenum", pageNum);
        }
        return this;
    }

    public SearchRecommendRequest pagesize(String pageSize) {
        if (entity != null) {
            entity.addParam("pagesize", pageSize);
        }
        return this;
    }

    public SearchRecommendRequest areaId(String areaId) {
        if (entity != null) {
            entity.addParam("areaId", areaId);
        }
        return this;
    }

    public SearchRecommendRequest requestmark(String requestmark) {
        if (entity != null) {
            entity.addParam("requestmark", requestmark);
        }
        return this;
    }

    public SearchRecommendRequest appearedinfos(String appearedInfoIds) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one leaves
        // appearedinfos out, while a string of spaces is still added.
        if (entity != null && !TextUtils.isEmpty(appearedInfoIds)) {
            entity.addParam("appearedinfos", appearedInfoIds);
        }
        return this;
    }

    /**
     * 透传参数
     */
    public SearchRecommendRequest transparentParam(String transparentParam) {
        // This uses the same filter as appearedinfos, so a null or empty transparentParam adds no
        // key.
        if (entity != null && !TextUtils.isEmpty(transparentParam)) {
            entity.addParam("transparentParam", transparentParam);
        }
        return this;
    }

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://api.shop.example/zz/transfer/", "recommendforsearch");
    }

    /**
     * 添加分类参数
     * @param pgCateList 待转换成json的分类参数
     */
    public SearchRecommendRequest pgCateList(List<FenroVan> pgCateList) {
        // Checked before the list, so with no entity the list is never serialized.
        if (entity == null) {
            return this;
        }
        // An empty list returns here, so no pgCateList key is sent at all rather than an empty
        // JSON array.
        if (UtilExport.ARRAY.isEmpty(pgCateList)) {
            return this;
        }
        // The whole list becomes one JSON array string. For example, two FenroVan entries give
        // a two-element array in list order.
        final String pgCateListParam = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(pgCateList);
        // The key carries the JSON text as a single string value, not one parameter per entry.
        entity.addParam("pgCateList", pgCateListParam);
        return this;
    }
}
