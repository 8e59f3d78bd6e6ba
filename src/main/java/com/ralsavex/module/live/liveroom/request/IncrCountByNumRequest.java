/*
 * Increments a live-room counter by a given amount through the incrCountByNum endpoint. The live
 * ID, amount, counter type and business parameter are each set by one chained setter.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 按数量增加直播计数请求
 *
 */
public class IncrCountByNumRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "incrCountByNum";
    }

    public IncrCountByNumRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }

    /**
     * The amount is passed as a string, and none of these setters check the value for null, unlike
     * setRole in the base class.
     */
    public IncrCountByNumRequest setNum(String num) {
        if (executor != null) {
            executor.putParam("num", num);
        }
        return this;
    }

    public IncrCountByNumRequest setType(String type) {
        if (executor != null) {
            executor.putParam("type", type);
        }
        return this;
    }

    public IncrCountByNumRequest setBusiParam(String busiParam) {
        if (executor != null) {
            executor.putParam("busiParam", busiParam);
        }
        return this;
    }
}
