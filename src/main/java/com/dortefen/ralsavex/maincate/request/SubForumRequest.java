package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Sub forums (MainCategorySubForumVo) of maincate MainCategoryFragment; the endpoint is named nowhere, "getsubforum" follows the get* naming of the sibling requests.
 */
@Deprecated
public class SubForumRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.SERVER_URL + "getsubforum";
    }
}
