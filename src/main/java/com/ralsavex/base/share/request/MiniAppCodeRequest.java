/*
 * Typed request that fetches a MiniAppCodeVo from the getminiappurl endpoint under the configured
 * API base URL. The setters add the infoId and groupId parameters and return this for chaining;
 * when executor is null they add nothing.
 */
package com.ralsavex.base.share.request;

import com.ralsavex.base.config.AppConfig;
import com.ralsavex.base.share.vo.MiniAppCodeVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Module: base 通用组件
 * <p>
 * Description: 获取小程序地址
 */
public class MiniAppCodeRequest extends TypedSender<MiniAppCodeVo> {
    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "getminiappurl";
    }

    public MiniAppCodeRequest setInfoId(String infoId) {
        if (executor != null) {
            executor.addParam("infoId", infoId);
        }
        return this;
    }

    public MiniAppCodeRequest setGroupId(String groupId) {
        if (executor != null) {
            executor.addParam("groupId", groupId);
        }
        return this;
    }
}
