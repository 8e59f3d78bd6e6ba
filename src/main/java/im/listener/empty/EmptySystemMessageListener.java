/*
 * Implements the system message listener with empty callbacks, so received, passed, read and
 * group-read system message events are discarded.
 */
package im.listener.empty;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.notify.listener.IImSystemMessageListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import java.util.List;

/**
 * 空系统消息监听器
 */
public class EmptySystemMessageListener implements IImSystemMessageListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void onReceived(SystemMessageVo systemMessageVo) {
	}

	@Override
	public void onReceivedPass(SystemMessageVo systemMessageVo) {
	}

	@Override
	public void onRead(List<Long> sysMsgIds) {
	}

	@Override
	public void onGroupRead(long toUid) {
	}
}
