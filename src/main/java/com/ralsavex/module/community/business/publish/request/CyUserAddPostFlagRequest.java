/*
 * Asks the useraddpostflag endpoint whether the current user may post. It sends no parameters and
 * yields the CyUserAddPostFlagVo that the publish entry check reads.
 */
package com.ralsavex.module.community.business.publish.request;

import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class CyUserAddPostFlagRequest extends ParamsRequest<CyUserAddPostFlagVo> {
    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "useraddpostflag";
    }
}
