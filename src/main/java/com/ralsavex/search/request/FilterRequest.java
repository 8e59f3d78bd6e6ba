package com.ralsavex.search.request;

// Asks for the filter drawer items of a keyword / category / city (reply: FilterVo); sent by NativeSearchResultActivityV2.
// The endpoint is named nowhere in the tree; "getsearchfilters" follows the naming of the sibling requests here.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class FilterRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getsearchfilters";
    }

    public FilterRequest setCateId(String cateId) {
        if (executor != null && cateId != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    public FilterRequest setKeyword(String keyword) {
        if (executor != null && keyword != null) {
            executor.addParam("keyword", keyword);
        }
        return this;
    }

    public FilterRequest setCorrectKeyword(String correctKeyword) {
        if (executor != null && correctKeyword != null) {
            executor.addParam("correctKeyword", correctKeyword);
        }
        return this;
    }

    public FilterRequest setCityId(String cityId) {
        if (executor != null && cityId != null) {
            executor.addParam("cityId", cityId);
        }
        return this;
    }
}
