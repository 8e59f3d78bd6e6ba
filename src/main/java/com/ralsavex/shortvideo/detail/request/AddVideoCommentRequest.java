/*
 * Builds the add-video-comment request to serverUrl plus addvideocomment, typed to
 * ShortVideoItemVo as its result. withCommentParams adds each of its six fields only when that
 * field is non-empty, and returns this for chaining.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 说明：新增视频评论请求的请求构建与结果映射实现。
 */
public class AddVideoCommentRequest extends TypedSender<ShortVideoItemVo> {
    /**
     * 说明：返回addVideoComment的接口地址。
     *
     * @return 对应接口或资源路径。
     */
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "addvideocomment";
    }

    /**
     * 说明：补充后端需要的评论参数，空值不传。
     *
     * @return 封装后的请求或结果对象。
     */
    public AddVideoCommentRequest withCommentParams(String videoid, String touid, String content, String tocommentid, String uid, String rootcommentid) {
        if (executor != null) {
            // Each check uses the shared text helper's isEmpty with true as the second argument,
            // and a value it reports empty is simply omitted. For example, a call with empty
            // tocommentid and rootcommentid sends only the other four keys.
            if (!ServiceRegistry.getTextHelper().isEmpty(videoid, true)) {
                executor.addParam("videoid", videoid);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(touid, true)) {
                executor.addParam("touid", touid);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(content, true)) {
                executor.addParam("content", content);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(tocommentid, true)) {
                executor.addParam("tocommentid", tocommentid);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(uid, true)) {
                executor.addParam("uid", uid);
            }
            if (!ServiceRegistry.getTextHelper().isEmpty(rootcommentid, true)) {
                executor.addParam("rootcommentid", rootcommentid);
            }
        }
        return this;
    }
}
