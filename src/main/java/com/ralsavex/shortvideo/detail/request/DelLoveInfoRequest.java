/*
 * Builds the cancel-like request to serverUrl plus delLoveInfo.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * 说明：Api：取消点赞
 */
public class DelLoveInfoRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "delLoveInfo";
    }

    /**
     * 取消点赞传参 infoId & metric
     *
     * @param infoId 点赞帖子id
     * @param metric metric 参数
     * @return 封装后的请求或结果对象。
     */
    public DelLoveInfoRequest withInfoAndMetric(String infoId, String metric) {
        if (executor != null) {
            // Unlike the like request, both keys are added without an empty check, so null or
            // empty values still reach the executor.
            executor.addParam("infoId", infoId);
            executor.addParam("metric", metric);
        }
        return this;
    }
}
