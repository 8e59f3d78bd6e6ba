/*
 * Rx subscriber that passes each emitted non-null ChatMsgBase to notifyPrivateMessage with mode 2,
 * logs errors under the clearPrivateMessageUnread tag and ignores completion.
 */
package app.im.chat.support;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.log.ZLog;

public class UnreadClearSubscriber extends rx.Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onNext(Object obj) {
        if(PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false,60594,new Class[]{Object.class},Void.TYPE).isSupported){
            return;
        }
        ChatMsgBase msg = (ChatMsgBase)obj;
        // A second proxy guard covers the typed step; a null message sends no notification.
        if(!PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,60593,new Class[]{ChatMsgBase.class},Void.TYPE).isSupported && msg != null) {
            PushMessageUtils.notifyPrivateMessage(msg, 2);
        }
    }

    @Override
    public void onError(Throwable ex) {
        if(PatchProxy.proxy(new Object[]{ex},this,changeQuickRedirect,false,60592,new Class[]{Throwable.class},Void.TYPE).isSupported){
            return;
        }
        ZLog.infoError("PushMessageUtils.clearPrivateMessageUnread", ex);
    }

    @Override
    public void onCompleted() {
    }
}
