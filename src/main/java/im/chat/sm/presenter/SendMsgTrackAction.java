package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

import rx.functions.Action1;

/**
 * Like SendMsgAction, but it also tracks a null message as a failed insert.
 */
public class SendMsgTrackAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatSmPresenter presenter;

    public SendMsgTrackAction(ChatSmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58782, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onCall((ChatMsgBase) o);
    }

    private void onCall(ChatMsgBase msgVo) {
        if (PatchProxy.proxy(new Object[]{msgVo}, this, changeQuickRedirect, false, 58781, new Class[]{ChatMsgBase.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter.addMsg(msgVo);
        // A null message still goes to addMsg first. It is then tracked as type 1 with
        // "dbException" set to "insertFail".
        if (msgVo != null) {
            ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgId", String.valueOf(msgVo.getClientId()), "msgType", String.valueOf(msgVo.getType()), "isResend", "false");
        } else {
            ChatTrackUtils.trackChatEvent("pageChat", "sendMsg", "msgType", String.valueOf(1), "isResend", "false", "dbException", "insertFail");
        }
    }
}
