/*
 * Builds the post like request to serverUrl plus addLoveInfo; withLoveInfo adds parameters to the
 * inherited executor and returns this.
 */
package com.ralsavex.shortvideo.detail.request;

import android.text.TextUtils;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * 说明：Api：帖子点赞
 */
public class AddLoveInfoRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "addLoveInfo";
    }

    /**
     * 点赞传参，空值不传
     *
     * @param infoid    信息 ID
     * @param giftjson  metric 参数
     * @return 封装后的请求或结果对象。
     */
    public AddLoveInfoRequest withLoveInfo(String infoid, String giftjson) {
        if (executor != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so such values are left out.
            // isoverflow=1 is sent whenever an executor exists.
            if (!TextUtils.isEmpty(infoid)) {
                executor.addParam("infoId", infoid);
            }
            if (!TextUtils.isEmpty(giftjson)) {
                executor.addParam("metric", giftjson);
            }
            executor.addParam("isoverflow", "1");
        }
        return this;
    }
}
