package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

import rx.functions.Action1;

/**
 * Adds each message sent into the chat to the presenter and tracks it as a first send, with
 * "isResend" always "false".
 */
public class SendMsgAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public SendMsgAction(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58757, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onCall((ChatMsgBase) o);
    }

    private void onCall(ChatMsgBase msgVo) {
        if (PatchProxy.proxy(new Object[]{msgVo}, this, changeQuickRedirect, false, 58756, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter.addMsg(msgVo);
        // The id and type are sent to tracking as strings.
        ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(msgVo.getClientId()), "msgType", String.valueOf(msgVo.getType()), "isResend", "false");
    }
}
