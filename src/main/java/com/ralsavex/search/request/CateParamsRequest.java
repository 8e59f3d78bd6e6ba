package com.ralsavex.search.request;

// Asks for the parameter groups and brands of search params (reply: ZenneNexParams); sent by SearchParamManager.
// The endpoint is named nowhere in the tree; "getsearchparams" follows the naming of the sibling requests here.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class CateParamsRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getsearchparams";
    }

    /** Param ids joined by "|". */
    public CateParamsRequest setParamIds(String paramIds) {
        if (executor != null && paramIds != null) {
            executor.addParam("paramIds", paramIds);
        }
        return this;
    }

    /** Brand ids joined by "|". */
    public CateParamsRequest setBrandIds(String brandIds) {
        if (executor != null && brandIds != null) {
            executor.addParam("brandIds", brandIds);
        }
        return this;
    }
}
