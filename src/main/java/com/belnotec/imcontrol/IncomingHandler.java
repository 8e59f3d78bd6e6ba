/*
 * Passes each message to ImControlManager's handleInternalMessage on the thread whose looper this
 * handler was created on, and logs any exception it throws instead of letting it escape
 * handleMessage.
 */
package com.belnotec.imcontrol;

import android.os.Handler;
import android.os.Message;

import com.belnotec.util.LogUtils;

final class IncomingHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// 消息
		if (msg != null) {
			try {
				ImControlManager.getInstance().handleInternalMessage(msg);
			} catch (Exception e) {
				LogUtils.logError("IMSocket.IMControlManager", "业务处理回包异常：" + LogUtils.getStackTraceString(e));
			}
		}
	}
}
