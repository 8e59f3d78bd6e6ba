/*
 * Implements the SmMessage listener with empty callbacks for read, send, send success, receive,
 * send failure and recall events, so an instance accepts and discards them.
 */
package im.listener.empty;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImSmMessageListener;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

/**
 * 空SmMessage监听器
 *
 */
public class EmptySmMessageListener implements IImSmMessageListener {

	public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onBeenRead(long clientId, long toUid, long time) {
    }

    @Override
    public void onSend(@NonNull SmMessageVo smMessageVO) {
    }

    @Override
    public void onSendSuccess(@NonNull SmMessageVo smMessageVO) {
    }

    @Override
    public void onReceived(@NonNull SmMessageVo smMessageVO) {
    }

    @Override
    public void onSendFailed(@NonNull SmMessageVo smMessageVO, IException e) {
    }

    /**
     * The cid, startId and endId arguments are ignored along with the message.
     */
    @Override
    public void onBackward(long cid, long startId, long endId, @NonNull SmMessageVo smMessageVO) {
    }
}
