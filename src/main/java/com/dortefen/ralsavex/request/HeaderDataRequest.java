package com.dortefen.ralsavex.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.search.SearchResultVo2;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * The home search bar's header data (the hint words) for a tab and its sub tab. The home pages name
 * the two values differently (tab/sub tab, type/from, primary/secondary); each pair sets the same
 * two parameters. A null value is not sent.
 */
public class HeaderDataRequest extends TypedSender<SearchResultVo2> {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getheaderdata";
    }

    public HeaderDataRequest setTabId(String tabId) {
        return param("tabId", tabId);
    }

    public HeaderDataRequest setSubTabId(String subTabId) {
        return param("subTabId", subTabId);
    }

    public HeaderDataRequest setType(String type) {
        return setTabId(type);
    }

    public HeaderDataRequest setFrom(String from) {
        return setSubTabId(from);
    }

    public HeaderDataRequest setPrimaryParam(String primaryParam) {
        return setTabId(primaryParam);
    }

    public HeaderDataRequest setSecondaryParam(String secondaryParam) {
        return setSubTabId(secondaryParam);
    }

    private HeaderDataRequest param(String key, String value) {
        if (executor != null && value != null) {
            executor.addParam(key, value);
        }
        return this;
    }
}
