package base.core.live.comment;

import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.live.LiveCommentFragment;
import com.ralsavex.module.live.model.CommentVo;
import app.util.impl.UtilRegistry;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;

import lib.framework.debug.log.api.util.LogUtil;

/**
 * Sends a comment typed in the input dialog to the room's group as the JSON of a CommentVo (the
 * form LiveRoom's RoomTimEventListener reads), and adds it to the list once sent, since the sender
 * does not receive its own group message.
 */
public class CommentSendListener implements com.ralsavex.module.live.dialog.LiveCommentInputDialog.OnTextSendListener {

    private final LiveCommentFragment fragment;

    public CommentSendListener(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextSend(String msg, boolean tweetToFeed) {
        if (fragment.liveRoom == null || fragment.liveRoom.roomId == null) {
            return;
        }
        final CommentVo comment = new CommentVo();
        comment.setName(LoginInfo.getInstance().getNickName());
        comment.setComment(msg);
        comment.setMsgType(CommentVo.MSG_TYPE_COMMON);
        V2TIMManager.getInstance().sendGroupTextMessage(UtilRegistry.getJsonUtil().toJson(comment),
                fragment.liveRoom.roomId, 0, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (fragment.adapter != null) {
                            fragment.onReceivedCommont(Collections.singletonList(comment));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.log("liveChat_send comment failed:%s %s", code, desc);
                    }
                });
    }
}
