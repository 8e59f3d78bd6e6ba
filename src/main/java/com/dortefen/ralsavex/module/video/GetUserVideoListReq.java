package com.dortefen.ralsavex.module.video;

import com.dortefen.ralsavex.vo.ZhuanVideoVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * Asks for a page of the user's own short videos, starting after offset ("0" for the first page);
 * the answer is a ZhuanVideoVo.
 */
public class GetUserVideoListReq extends TypedSender<ZhuanVideoVo> {

    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "getuservideolist";
    }

    public GetUserVideoListReq setPageSize(String pageSize) {
        if (executor != null) {
            executor.addParam("pagesize", pageSize);
        }
        return this;
    }

    public GetUserVideoListReq setOffset(String offset) {
        if (executor != null) {
            executor.addParam("offset", offset);
        }
        return this;
    }
}
