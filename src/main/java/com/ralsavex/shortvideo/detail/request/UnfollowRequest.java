/*
 * Builds the unfollow request to serverUrl plus unfollow, typed to FollowStatusVo; it takes the
 * same followUid parameter as the follow request.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.detail.vo.FollowStatusVo;

/**
 * 说明：取消关注用户请求的请求构建与结果映射实现。
 */
public class UnfollowRequest extends TypedSender<FollowStatusVo> {
    /**
     * 说明：返回unfollow的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "unfollow";
    }

    /**
     * 说明：补充后端需要的取值参数。
     *
     * @param followuid 用户标识。
     * @return 封装后的请求或结果对象。
     */
    public UnfollowRequest withFollowUid(String followuid) {
        if (executor != null) {
            // followUid is added as given when an executor exists; a null executor leaves the
            // request unchanged and still returns this.
            executor.addParam("followUid", followuid);
        }
        return this;
    }
}
