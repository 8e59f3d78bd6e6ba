/*
 * Typed request for the getCategoryPage path under AppConfig.baseUrl; its response is parsed into
 * an SHStateVo. Each setter adds one named parameter to the executor and returns this, so calls
 * can be chained in any order before sending.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.request;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.modulecheckpublish.secondhand.publish.state.vo.SHStateVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class CategoryPageRequest extends TypedSender<SHStateVo> {

    @Override
    public String getApiPath() {
        return AppConfig.baseUrl + "zzggoodslogic/getCategoryPage";
    }

    public CategoryPageRequest setSellType(String sellType) {
        // When no executor exists, the value is dropped without notice and the builder is still
        // returned.
        if (executor != null) {
            executor.put("sellType", sellType);
        }
        return this;
    }

    public CategoryPageRequest setParentId(String parentId) {
        if (executor != null) {
            executor.put("parentId", parentId);
        }
        return this;
    }

    public CategoryPageRequest setFrom(String from) {
        if (executor != null) {
            executor.put("from", from);
        }
        return this;
    }
}
