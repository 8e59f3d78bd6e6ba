package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

/**
 * Recommend categories (MainCategorySubRecommendCateVo) of maincate MainCategoryFragment; the endpoint is named nowhere, "getsubrecommendcate" follows the get* naming of the sibling requests.
 */
@Deprecated
public class SubRecommendCateRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return AppConfig.SERVER_URL + "getsubrecommendcate";
    }
}
