/*
 * Builds the goods-search request, which posts to the server base URL plus a fixed path and
 * expects a list of FlowItemVo back. Each setter writes one string entry into the inherited
 * requestParams map and returns this, so calls can be chained, and a setter does nothing when that
 * map is null. A null keyword, from value or extension object is sent as an empty string. Params
 * gathers a price range, an init source and a filter map, and setSearchExtRequestVo sends it as
 * one JSON string.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.request;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.FlowItemVo;
import com.ralsavex.netcontroller.interfaces.ReqBase;
import com.ralsavex.util.core.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestSearchGoodsList extends ReqBase<List<FlowItemVo>> {
    @Override
    public String getUrl() {
        return AppConfig.serverBaseUrl + "zzggoodslogic/searchGoodsList";
    }

    /**
     * The page number is sent as its decimal text, so 3 becomes "3"; nothing checks the range, so
     * zero or a negative number is passed on as given.
     */
    public RequestSearchGoodsList setPageNo(int pageNo) {
        if (requestParams != null) {
            requestParams.put("pageNo",String.valueOf(pageNo));
        }
        return this;
    }

    public RequestSearchGoodsList setPageSize(int pageSize) {
        if (requestParams != null) {
            requestParams.put("pageSize",String.valueOf(pageSize));
        }
        return this;
    }

    public RequestSearchGoodsList setKeyword(String keyword) {
        if (requestParams != null) {
            requestParams.put("keyword",keyword == null ? "" : keyword);
        }
        return this;
    }

    public RequestSearchGoodsList setFrom(String from) {
        if (requestParams != null) {
            requestParams.put("from",from == null ? "" : from);
        }
        return this;
    }

    /**
     * The JSON is produced at call time, so later changes to the Params object do not reach the
     * request; fill Params completely before calling this.
     */
    public RequestSearchGoodsList setSearchExtRequestVo(Params searchExRequestVo) {
        if (requestParams != null) {
            requestParams.put("searchExtRequestVo",searchExRequestVo == null ? "" : CollectionUtil.getJsonUtil().toJson(searchExRequestVo));
        }
        return this;
    }

    @Keep
    public static class Params {
        private String priceMin;
        private String priceMax;
        private String initFrom;
        private String params;

        public String getPriceMin() {
            return priceMin;
        }

        /**
         * A null or empty value is ignored, so it keeps any earlier price instead of clearing it;
         * setPriceMax and setInitFrom work the same way.
         */
        public void setPriceMin(String priceMin) {
            if (!TextUtils.isEmpty(priceMin)) {
                this.priceMin = priceMin;
            }
        }

        public String getPriceMax() {
            return priceMax;
        }

        public void setPriceMax(String priceMax) {
            if (!TextUtils.isEmpty(priceMax)) {
                this.priceMax = priceMax;
            }
        }

        public void setInitFrom(String initFrom) {
            if (!TextUtils.isEmpty(initFrom)) {
                this.initFrom = initFrom;
            }
        }

        public String getInitFrom() {
            return initFrom;
        }

        // Joins each filter's values with "|" and stores the result as JSON
        public void setParams(Map<String, List<String>> filters) {
            // Resetting first means a null or empty map clears filters set by an earlier call.
            params = null;
            if (filters != null && filters.size() > 0) {
                Map<String, String> filterMap = new HashMap<>();
                for (Map.Entry<String, List<String>> filter :
                        filters.entrySet()) {
                    // Entries with a null or empty key, or with no values, are left out; for
                    // example {"color":["red","blue"],"size":[]} yields {"color":"red|blue"}.
                    if (filter != null && !TextUtils.isEmpty(filter.getKey()) && !CollectionUtil.getListUtil().isEmpty(filter.getValue())) {
                        StringBuilder builder = new StringBuilder();
                        for (String s :
                                filter.getValue()) {
                            // The separator goes only before the second and later values, so one
                            // value gives no "|".
                            if (builder.length() > 0) {
                                builder.append("|");
                            }
                            builder.append(s);
                        }
                        filterMap.put(filter.getKey(), builder.toString());
                    }
                }
                // If every entry was skipped, params holds the JSON of an empty map rather than
                // null.
                params = CollectionUtil.getJsonUtil().toJson(filterMap);
            }
        }
    }

}
