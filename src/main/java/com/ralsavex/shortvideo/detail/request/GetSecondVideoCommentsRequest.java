/*
 * Builds the reply page request for one root comment, sent to serverUrl plus
 * getsecondvideocomments and typed to ChildVideoCommentsVo. It takes the same videoid, pagesize
 * and offset keys as the first-level request, plus rootcommentid. Every builder adds its key only
 * when an executor exists, and returns this.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.detail.vo.ChildVideoCommentsVo;

/**
 * 说明：获取评论的子评论列表请求的请求构建与结果映射实现。
 */
public class GetSecondVideoCommentsRequest extends TypedSender<ChildVideoCommentsVo> {
    /**
     * 说明：返回getSecondVideoComments的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "getsecondvideocomments";
    }

    /**
     * 说明：补充后端需要的视频 id 参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetSecondVideoCommentsRequest withVideoId(String videoid) {
        if (executor != null) {
            executor.addParam("videoid", videoid);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的分页大小参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetSecondVideoCommentsRequest withPageSize(String pagesize) {
        if (executor != null) {
            executor.addParam("pagesize", pagesize);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的偏移量参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetSecondVideoCommentsRequest withOffset(String offset) {
        if (executor != null) {
            executor.addParam("offset", offset);
        }
        return this;
    }

    /**
     * 说明：补充后端需要的根评论 id 参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public GetSecondVideoCommentsRequest withRootCommentId(String rootcommentid) {
        if (executor != null) {
            // Added without an empty check, so a null or empty root id is passed on as is.
            executor.addParam("rootcommentid", rootcommentid);
        }
        return this;
    }
}
