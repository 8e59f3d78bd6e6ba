/*
 * Sends the goods draft that was saved while logged out, then deletes it and stops. On each start
 * request with a pending publish, a worker thread reads the stored draft and hands it to the
 * main-thread handler. The handler posts a GoodsDraftEvent on the event bus, with this service as
 * its callback. When the event comes back on the main thread, the saved draft is deleted on an I/O
 * thread and the service stops, after success or error alike. Every path with nothing to send
 * stops the service at once.
 */
package com.dortefen.ralsavex.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.event.GoodsDraftEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.store.DraftStore;
import com.dortefen.ralsavex.utils.publish.PublishCateUtil;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 无登录发货信息
 */
public class ManagerAfterLoginService extends BaseService implements EventCallback {

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Runs off the main thread. If this yields null, the handler's instanceof check fails
			// and the service stops.
			GoodsVo goodsVo = JsonUtils.fromJson(DraftStore.getInstance().queryValue(
					"publishGoodNoLogin"), GoodsVo.class);
			// Copied to a local because onDestroy sets the field to null; the check keeps a
			// late-finishing thread from posting after the service is gone.
			Handler h = handler;
			if (h != null) {
				Message handlerMsg = h.obtainMessage(0);
				handlerMsg.obj = goodsVo;
				h.sendMessage(handlerMsg);

			}
		}
	};
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message 0 carrying a GoodsVo goes on to be sent; anything else ends the
			// service.
			if (null != msg && msg.what == 0 && msg.obj instanceof GoodsVo) {
				GoodsVo goodDraftVo = (GoodsVo) msg.obj;
				handlerUpsertGoodDraftEvent(goodDraftVo);
			} else {
				stopSelf();
			}
		}

	};

	/**
	 * Only reached from the handler after the instanceof check, so the draft is non-null. The
	 * event carries its own request queue and this service as the callback that gets the reply.
	 */
	private void handlerUpsertGoodDraftEvent(GoodsVo goodDraftVo) {
		if (goodDraftVo != null) {
			GoodsDraftEvent goodDraftEvnet = new GoodsDraftEvent();
			goodDraftEvnet.setGoodsVo(goodDraftVo);
			goodDraftEvnet.setCallBack(this);
			goodDraftEvnet.setRequestQueue(Volley.newRequestQueue("publish"));
			EventBus.post(goodDraftEvnet);
		}
	}
	
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
		// Any GoodsDraftEvent reply deletes the saved draft, whatever its outcome. observeOn(io)
		// before map moves the delete off the main thread, and the second observeOn brings
		// stopSelf back to it.
		if (event instanceof GoodsDraftEvent) {
			rx.Observable.just("").observeOn(rx.schedulers.Schedulers.io()).map(new Func1<String, Boolean>() {
                @Override
                public Boolean call(String s) {
					DraftStore.getInstance().delete("publishGoodNoLogin");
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
        }
    }


	@Override
	public void onCreate() {
		super.onCreate();
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// With no pending publish there is nothing to send, so the service stops without starting
		// the thread.
		if (!PublishCateUtil.hasPendingPublish()) {
			this.stopSelf();
		} else {
			new Thread(runnable).start();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops queued messages before clearing the field, so no draft message is handled after
		// destruction; the worker thread then sees null and posts nothing.
		handler.removeCallbacksAndMessages(null);
		handler = null;
	}

}
