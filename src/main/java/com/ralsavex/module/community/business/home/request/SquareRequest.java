/*
 * Builds the discovery page request by appending getdiscoverypage to the community logic base URL.
 * This class sets no parameters.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeSquareVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class SquareRequest extends ParamsRequest<CyHomeSquareVo> {
    /**
     * 获取接口地址
     */
    @Override
    public String getApiPath() {
        // This path is all lower case, unlike the other endpoint paths in this package.
        return CommunityConfig.communityLogicUrl + "getdiscoverypage";
    }
}
