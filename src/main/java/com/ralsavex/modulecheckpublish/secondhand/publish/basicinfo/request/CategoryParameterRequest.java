/*
 * Posts sellType and cateId to getCategoryParameterDetail under AppConfig.baseUrl and parses the
 * reply into SHBasicInfoExtraVo. The setters chain by returning this.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoExtraVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * 基础信息页-获取数据-请求
 */

public class CategoryParameterRequest extends TypedSender<SHBasicInfoExtraVo> {
    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzggoodslogic/getCategoryParameterDetail";
    }

    public CategoryParameterRequest setSellType(String sellType) {
        // Parameters are only recorded when an executor exists; otherwise the call has no effect.
        if (executor != null) {
            executor.put("sellType", sellType);
        }
        return this;
    }

    public CategoryParameterRequest setCateId(String cateId) {
        if (executor != null) {
            executor.put("cateId", cateId);
        }
        return this;
    }
}
