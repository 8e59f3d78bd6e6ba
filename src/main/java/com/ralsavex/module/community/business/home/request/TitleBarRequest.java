/*
 * Builds the title bar request by appending getTitleBar to the community logic base URL. This
 * class sets no parameters.
 */
package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeTitleBarVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class TitleBarRequest extends ParamsRequest<CyHomeTitleBarVo> {
    /**
     * 获取接口地址
     */
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getTitleBar";
    }
}
