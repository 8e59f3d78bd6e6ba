/*
 * Builds the follow request to serverUrl plus follow, typed to FollowStatusVo, the same result
 * type as the unfollow request.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;

/**
 * 说明：关注用户请求的请求构建与结果映射实现。
 */
public class FollowRequest extends TypedSender<FollowStatusVo> {
    /**
     * 说明：返回follow的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "follow";
    }

    /**
     * 说明：补充后端需要的取值参数。
     *
     * @param followuid 用户标识。
     * @return 封装后的请求或结果对象。
     */
    public FollowRequest withFollowUid(String followuid) {
        if (executor != null) {
            // The key is camel-case followUid, and the value is added as given whenever an
            // executor exists.
            executor.addParam("followUid", followuid);
        }
        return this;
    }
}
