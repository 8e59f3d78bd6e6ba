package im.chat.sm.presenter;

import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.sdk.facade.ImFacade;
import rx.functions.Action1;

/**
 * Stores the follow-WeChat card message generated for the son-account chat (on the scheduler the
 * caller observes on); a null message is skipped.
 */
public class FollowWechatMsgAction implements Action1<MessageVo> {
    public final ChatSmPresenter presenter;

    public FollowWechatMsgAction(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(MessageVo messageVo) {
        if (messageVo != null) {
            ImFacade.getSessionManager().saveMessage(messageVo, false, false);
        }
    }
}
