/*
 * Fetches a page of the user's items from the transfer service's getMyInfos, parsed as a
 * CyMyInfosVo array. Unlike the ParamsRequest-based requests, it extends TypedSender and writes
 * parameters straight onto its executor.
 */
package com.ralsavex.module.community.business.publish.request;

import com.ralsavex.module.community.business.publish.vo.CyMyInfosVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class CyMyInfosRequest extends TypedSender<CyMyInfosVo[]> {

    @Override
    public String getApiPath() {
        return CommunityConfig.transferUrl + "getMyInfos";
    }

    public CyMyInfosRequest setPageRange(int offset, String length) {
        // With no executor attached, the offset and length are dropped silently and the request is
        // still returned.
        if (executor != null) {
            executor.addParam("offset", String.valueOf(offset));
            executor.addParam("length", length);
        }
        return this;
    }

    /**
     * Adds the fixed filters hasPrice=1 and status=0, and is skipped like setPageRange when there
     * is no executor.
     */
    public CyMyInfosRequest filterAvailable() {
        if (executor != null) {
            executor.addParam("hasPrice", "1");
            executor.addParam("status", "0");
        }
        return this;
    }

}
