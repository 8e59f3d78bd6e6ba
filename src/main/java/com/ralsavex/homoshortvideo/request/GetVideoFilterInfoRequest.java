/*
 * Request sender typed with FilterVo whose API path is AppConfig.transferUrl with
 * "getvideofilterinfo" appended by plain string concatenation.
 */
package com.ralsavex.homoshortvideo.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.search.entity.FilterVo;

public class GetVideoFilterInfoRequest extends TypedSender<FilterVo> {
    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getvideofilterinfo";
    }
}
