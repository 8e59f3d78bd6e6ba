/*
 * Sends the stored foot info records for a logged-in user, then clears them and stops. A worker
 * thread reads the records as one string and passes it through a main-thread handler. The handler
 * posts a FootInfoSyncEvent with this service as its callback. When the reply arrives on the main
 * thread with result code 0 or 1, every stored record is deleted on an I/O thread and the service
 * stops. No login, or an empty string, stops the service without posting.
 */
package com.dortefen.ralsavex.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.event.foot.FootInfoSyncEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.db2.FootInfoStore;

import rx.functions.Action1;
import rx.functions.Func1;

public class SyncFootInfoService extends BaseService implements EventCallback {

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Read into a local so that onDestroy nulling the field cannot cause a null
			// dereference; the store is queried only while a handler exists.
			Handler h = handler;
			if (h != null) {
				String str = FootInfoStore.getInstance().getFootInfos();
				Message handlerMsg = h.obtainMessage(0);
				handlerMsg.obj = str;
				h.sendMessage(handlerMsg);
			}
		}
	};
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (null != msg && msg.what == 0 && msg.obj instanceof String) {
				String str = (String) msg.obj;
				handleSyncFootInfos(str);
			} else {
				stopSelf();
			}
		}

	};

	private void handleSyncFootInfos(String str) {
		// A null or empty string means there is nothing to sync, so the service stops instead of
		// posting.
		if (!StringUtils.isNullOrEmpty(str)) {
			FootInfoSyncEvent event = new FootInfoSyncEvent();
			event.setFootInfos(str);
			event.setCallBack(this);
			EventBus.post(event);
		} else {
			stopSelf();
		}
	}

	@Override
	public void eventCallBack(BaseEvent event) {

	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (event instanceof FootInfoSyncEvent) {
			FootInfoSyncEvent syncEvent = (FootInfoSyncEvent) event;
			// Only codes 0 and 1 clear the store and stop the service; any other code leaves both
			// the records and the running service as they are.
			switch (syncEvent.getResultCode()) {
			case 0:
			case 1:
				// The delete runs on an I/O thread because observeOn comes before map. stopSelf
				// runs back on the main thread after success or error alike.
				rx.Observable.just("").observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, Boolean>() {
					@Override
					public Boolean call(String s) {
						FootInfoStore.getInstance().deleteAll();
						return true;
					}
				}).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(new Action1<Boolean>() {
							@Override
							public void call(Boolean aBoolean) {
								stopSelf();
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								stopSelf();
							}
						});
				break;
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Without a login there is no sync, so no thread is started.
		if (!UserManager.getInstance().haveLogged()) {
			this.stopSelf();
		} else {
			new Thread(runnable).start();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes pending messages, then clears the field so a still-running worker thread finds
		// null and posts nothing.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

}
