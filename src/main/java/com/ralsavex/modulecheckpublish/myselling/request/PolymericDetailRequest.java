/*
 * Collects the parameters for a request typed to PolymericDetailVo: a keyword value, spuId, from,
 * filterType, pageNo and pageSize. Each setter writes into the inherited executor only when it
 * exists and returns this, so setters chain in any order. The class defines no send method of its
 * own.
 */
package com.ralsavex.modulecheckpublish.myselling.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.modulecheckpublish.myselling.model.PolymericDetailVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class PolymericDetailRequest extends TypedSender<PolymericDetailVo> {
    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "";
    }

    public PolymericDetailRequest setKeyword(String value) {
        // A missing executor makes this a no-op that still returns this.
        if (executor != null) {
            executor.addParam("", value);
        }
        return this;
    }

    public PolymericDetailRequest setSpuId(String spuId) {
        if (executor != null) {
            // spuId is passed on as given, with no empty check.
            executor.addParam("spuId", spuId);
        }
        return this;
    }

    public PolymericDetailRequest setFrom(int from) {
        if (executor != null) {
            // Converted with String.valueOf, so from = 2 is sent as "2".
            executor.addParam("from", String.valueOf(from));
        }
        return this;
    }

    public PolymericDetailRequest setFilterType(int filterType) {
        if (executor != null) {
            executor.addParam("filterType", String.valueOf(filterType));
        }
        return this;
    }

    /**
     * Page values arrive as strings and are passed on unchanged, without any numeric check.
     */
    public PolymericDetailRequest setPageNo(String pageNo) {
        if (executor != null) {
            executor.addParam("pageNo", pageNo);
        }
        return this;
    }

    public PolymericDetailRequest setPageSize(String pageSize) {
        if (executor != null) {
            executor.addParam("pageSize", pageSize);
        }
        return this;
    }
}
