/*
 * Builds the parameters for a request typed to a list of PolymericGoodsItemVo: filter type, page
 * number, page size, status and an optional keyword. Numeric setters send decimal text. Every
 * setter skips the write when executor is null and still returns this for chaining.
 */
package com.ralsavex.modulecheckpublish.myselling.request;

import android.text.TextUtils;

import com.ralsavex.modulecheckpublish.myselling.model.PolymericGoodsItemVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.check.base.config.AppConfig;

import java.util.List;

public class PolymericGoodsListRequest extends TypedSender<List<PolymericGoodsItemVo>> {
    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "";
    }

    public PolymericGoodsListRequest setFilterType(int filterType) {
        if (executor != null) {
            executor.addParam("filterType", String.valueOf(filterType));
        }
        return this;
    }

    /**
     * pageNo 1 is sent as "1". There is no range check, so zero or negative values go out as
     * given.
     */
    public PolymericGoodsListRequest setPageNo(int value) {
        if (executor != null) {
            executor.addParam("pageNo", String.valueOf(value));
        }
        return this;
    }

    public PolymericGoodsListRequest setPageSize(int value) {
        if (executor != null) {
            executor.addParam("pageSize", String.valueOf(value));
        }
        return this;
    }

    /**
     * The int status becomes its decimal string, such as 0 to "0".
     */
    public PolymericGoodsListRequest setStatus(int value) {
        if (executor != null) {
            executor.addParam("status", String.valueOf(value));
        }
        return this;
    }

    public PolymericGoodsListRequest setKeyword(String value) {
        // A null or empty keyword is left out entirely, so the request then carries no keyword
        // parameter.
        if (executor != null && !TextUtils.isEmpty(value)) {
            executor.addParam("keyword", value);
        }
        return this;
    }

}
