/*
 * Builds the add-comment request for a post, sent to serverUrl plus addInfoCommentsToGoods. It
 * also declares the result shape: the new comment id and optional punishment popup info.
 * withCommentInfo fills parameters on the inherited executor and returns this for chaining; with
 * no executor it adds nothing.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.video.init.ShortVideoConfig;
import com.ralsavex.uilib.vo.UserPunishVo;

/**
 * 说明：Api：添加帖子评论
 */
public class AddInfoCommentsRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "addInfoCommentsToGoods";
    }

    /**
     * 设置添加帖子评论参数
     *
     * @param infoid      帖子 id，为 null 时不传
     * @param infouid     帖子 uid，同时作为 toUid
     * @param uid         评论者 uid，同时作为 fromUid
     * @param tocommentid 被回复的评论 id，空串时按 "0" 传
     * @param content     评论内容
     * @param giftjson    metric 参数
     * @return 封装后的请求或结果对象。
     */
    public AddInfoCommentsRequest withCommentInfo(String infoid, String infouid, String uid,
                                                  String tocommentid, String content, String giftjson) {
        if (executor != null) {
            if (infoid != null) {
                executor.addParam("infoId", infoid);
            }
            // infouid and uid are each sent under two keys with no null check, so a null value is
            // still added.
            executor.addParam("infoUid", infouid);
            executor.addParam("toUid", infouid);
            executor.addParam("fromUid", uid);
            executor.addParam("uid", uid);
            // Example: tocommentid "" sends tocommentid=0 and no commentId, while "42" sends both
            // commentId=42 and tocommentid=42. A null value is not equal to "", so it takes the
            // else branch.
            if ("".equals(tocommentid)) {
                tocommentid = "0";
            } else {
                executor.addParam("commentId", tocommentid);
            }
            executor.addParam("tocommentid", tocommentid);

            if (content != null) {
                executor.addParam("content", content);
            }
            if (giftjson != null) {
                executor.addParam("metric", giftjson);
            }
        }
        return this;
    }

    public static class AddCommentResult {
        /**
         * CN:评论ID
         */
        public long commentsId;

        /**
         * CN:用户处罚提示弹窗信息
         */
        public UserPunishVo alertWinInfo;

        @Override
        public String toString() {
            // Prints the commentsId field under the label commentId.
            return "AddCommentResult{" +
                    "commentId=" + commentsId +
                    ", alertWinInfo=" + alertWinInfo +
                    '}';
        }
    }
}
