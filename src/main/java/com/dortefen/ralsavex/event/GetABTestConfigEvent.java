package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.GetABTestConfigResponseVo;

/**
 * 获取AB测试配置
 */
public class GetABTestConfigEvent extends MpwBaseEvent<GetABTestConfigResponseVo> {

    /**
     * The raw response text of the request, set by the module.
     */
    private String failResponse;

    public String getFailResponse() {
        return failResponse;
    }

    public void setFailResponse(String failResponse) {
        this.failResponse = failResponse;
    }
}
