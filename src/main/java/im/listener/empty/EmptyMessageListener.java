/*
 * Implements the message listener with every callback empty. It covers received, sent, send
 * result, recall, read and bulk create-or-update events, so any message event given to an instance
 * is dropped.
 */
package im.listener.empty;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import java.util.List;

/**
 * 空消息监听器
 *
 */
public class EmptyMessageListener implements IImMessageListener {

	public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onReceived(MessageVo messageVo) {
    }

    @Override
    public void onSendSuccess(MessageVo messageVo) {
    }

    @Override
    public void onSendFailed(MessageVo messageVo, IException e) {
    }

    @Override
    public void onSent(MessageVo messageVo) {
    }

    /**
     * The recall callback ignores the sender, the client message id and the original message
     * alike.
     */
    @Override
    public void onBackward(long fromUid, long clientMsgId, @NonNull MessageVo originMessageVo) {
    }

    @Override
    public void onBeenRead(long fromUid, long time) {
    }

    @Override
    public void onCreateOrUpdate(List<MessageVo> messageVoList) {
    }
}
