/*
 * Handles send results from the messaging library: onSuccess maps the server code in each response
 * to a stored message status, drops the message from MessageCache's pending set and posts a
 * notification task to the main thread. Any temporary response in the reply is reported to
 * listeners as success before the code is checked.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import android.util.Log;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.SendMessageResponse;
import com.belnotec.logic.ResultCallback;
import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.dortefen.bangbang.im.sdk.core.common.MainThreadPoster;
import com.dortefen.bangbang.im.sdk.core.common.service.MessageCache;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;

final class SendResponseHandler implements ResultCallback {

	/**
	 * Sets status 3 and posts FailedNotifyTask; the status write is skipped when the database is
	 * not ready, but the pending entry is still removed.
	 */
	private void onSendRejected(long requestElapsedRealtime) {
		if (SendMessageProxy.checkDaoReady(null)) {
			MessageDaoMgr.getInstance().updateMessageStatusById(requestElapsedRealtime, 3);
		}
		MessageCache.getInstance().removePending(requestElapsedRealtime);
		MainThreadPoster.postToMain(new FailedNotifyTask(SendResponseHandler.this, requestElapsedRealtime));
	}
	
	/**
	 * Sets status 4 and posts ErrorNotifyTask with failedCode, with the same skip on a database
	 * that is not ready.
	 */
	private void onSendFailedWithCode(long requestElapsedRealtime, int failedCode) {
		if (SendMessageProxy.checkDaoReady(null)) {
			MessageDaoMgr.getInstance().updateMessageStatusById(requestElapsedRealtime, 4);
		}
		MessageCache.getInstance().removePending(requestElapsedRealtime);
		MainThreadPoster.postToMain(new ErrorNotifyTask(SendResponseHandler.this, requestElapsedRealtime, failedCode));
	}

	private void onSendFailed(long requestElapsedRealtime) {
		onSendFailedWithCode(requestElapsedRealtime, 1);
	}

	@Override
	public void onError(int errorCode) {
		Log.d("SendMessageProxy", "sendMessage: responseErrorCodeCallback:" + errorCode);
	}

	@Override
	public void onSuccess(BaseCallbackEntity entity) {		
		SendMessageResponse response = (SendMessageResponse) entity;
		int code = entity.getResponseCode();
		long requestElapsedRealtime = response.getMessageID();
		SdkLogger.debug("SendMessageProxy", "sendMessage: responseCallback " + code + " msgId:" + requestElapsedRealtime);
		
		// A message id of zero or below skips everything, including the success report.
		if (0 < requestElapsedRealtime) {
			Msg$CMsgSendTmpResp tmpResp = response.mTmpResp;
			if (null != tmpResp) {
				SendMessageProxy.listener.onSendSuccess(requestElapsedRealtime, tmpResp);
			}

			// map the server response code to the local message status and error
			switch (code) {
			// Success leaves the stored status unchanged. Example: code 402013 gives status 4 and
			// error 7; an unknown code gives status 4 and error 1.
			case 200000:
				break;
			case 402012:
				onSendFailedWithCode(requestElapsedRealtime, 5);
				break;
			case 402013:
				onSendFailedWithCode(requestElapsedRealtime, 7);
				break;
			case 402014:
			case 402015:
				onSendRejected(requestElapsedRealtime);
				break;
			default:
				onSendFailed(requestElapsedRealtime);
				break;
			}
			
		}
	}

}
