/*
 * Handles zzmsg commands off the calling thread. Each dispose call starts an AsyncTask whose
 * background step wraps cmd and subcmd in a NotifyEntity. Only the msg_readed_notify subcommand is
 * acted on: its payload is decoded and passed to MessageNotifyManager as a read receipt, and other
 * subcommands produce nothing.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.AsyncTask;

import com.belnotec.protocol.Msg;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.ralsavex.im.module.data.pb.CZZMsgReadedNotify;

import java.io.IOException;

/**
 * 处理zzmsg命令的消息分发
 * 
 * 
 */
public final class ZZMessageNotifyDispose {

	private static final String TAG = "IMSDKZZMessageNotifyDispose";


	private static ZZMessageNotifyDispose instance = null;

	public static ZZMessageNotifyDispose getInstance() {
		if (instance == null) {
			synchronized (ZZMessageNotifyDispose.class) {
				if (instance == null) {
					instance = new ZZMessageNotifyDispose();
				}
			}
		}
		return instance;
	}

	private ZZMessageNotifyDispose() {

	}

	/**
	 * 消息分发
	 * 
	 * @param cmd
	 * @param subCmd
	 * @param data
	 */
	public void dispose(final String cmd, final String subCmd, final ByteString data) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... arg0) {
				Logger.d(TAG, "ZZMessageDispose cmd=" + cmd + " subcmd=" + subCmd);
				NotifyEntity entity = new NotifyEntity(cmd, subCmd);
				if("msg_readed_notify".equals(subCmd)){/*消息被读*/
					CZZMsgReadedNotify notify=null;
					try {
						// A decode failure is only logged; notify then stays null, so the check
						// below returns without sending anything.
						notify = CZZMsgReadedNotify.ADAPTER.decode(data.toByteArray());
					} catch (IOException e) {
						Logger.d(TAG, "处理消息通知异常：", e);
					}
					if (notify == null) {
						return null;
					}
					entity.setObject(notify);
					MessageNotifyManager.sendMsgBeenReadNotify(entity);
				}
				return null;
			}
		}.execute();
	}
}
