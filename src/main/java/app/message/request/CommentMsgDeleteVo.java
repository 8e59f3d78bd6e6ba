package app.message.request;

/**
 * 评论消息删除vo。
 */
public class CommentMsgDeleteVo {

}
