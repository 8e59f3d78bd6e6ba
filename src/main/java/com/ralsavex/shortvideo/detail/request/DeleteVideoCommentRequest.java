/*
 * Builds the delete-video-comment request to serverUrl plus deletevideocomment, typed to
 * DeleteCommentRespVo. Its key is lower-case commentid, unlike the commentId key used for post
 * comment deletion.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.detail.vo.DeleteCommentRespVo;

/**
 * 说明：删除视频评论请求的请求构建与结果映射实现。
 */
public class DeleteVideoCommentRequest extends TypedSender<DeleteCommentRespVo> {
    /**
     * 说明：返回deleteVideoComment的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "deletevideocomment";
    }

    /**
     * 说明：补充后端需要的评论 id 参数。
     *
     * @return 封装后的请求或结果对象。
     */
    public DeleteVideoCommentRequest withCommentId(String commentid) {
        if (executor != null) {
            // Added with no value check whenever an executor exists.
            executor.addParam("commentid", commentid);
        }
        return this;
    }
}
