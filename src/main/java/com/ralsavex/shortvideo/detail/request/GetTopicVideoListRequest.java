/*
 * Builds the topic video list request to serverUrl plus gettopicvideolist, typed to ShortVideoVo
 * like the video detail request.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;

/**
 * 说明：获取话题视频列表请求的请求构建与结果映射实现。
 */
public class GetTopicVideoListRequest extends TypedSender<ShortVideoVo> {
    /**
     * 说明：返回getTopicVideoList的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "gettopicvideolist";
    }

    /**
     * 说明：补充后端需要的话题、分页与排序参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetTopicVideoListRequest withTopicQuery(String topicid, String offset, String pagesize, String sort) {
        if (executor != null) {
            // All four values go in one call and none is checked, so topicid, sort, offset and
            // pagesize are sent even when null. The argument order differs from the key order.
            executor.addParam("topicid", topicid);
            executor.addParam("sort", sort);
            executor.addParam("offset", offset);
            executor.addParam("pagesize", pagesize);
        }
        return this;
    }
}
