/*
 * Builds the delete-video request to serverUrl plus deletevideo, typed to DeleteShortVideoVo;
 * withVideoId sends the id under the key vid.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.detail.vo.DeleteShortVideoVo;

/**
 * 说明：删除短视频请求的请求构建与结果映射实现。
 */
public class DeleteVideoRequest extends TypedSender<DeleteShortVideoVo> {
    /**
     * 说明：返回deleteVideo的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "deletevideo";
    }

    /**
     * 说明：补充后端需要的视频 id 参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public DeleteVideoRequest withVideoId(String vid) {
        if (executor != null) {
            // There is no empty check, so a null or empty vid is still added; without an executor
            // nothing is added.
            executor.addParam("vid", vid);
        }
        return this;
    }
}
