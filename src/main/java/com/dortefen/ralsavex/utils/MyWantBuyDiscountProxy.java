/*
 * Process-wide cache of the user's discount info, reached through one eagerly created instance. A
 * refresh posts a GetMyWantBuyDiscountEvent with this object as its callback. On the main-thread
 * callback, a successful result replaces the cache and broadcasts a
 * DispatchMyWantBuyDiscountEvent, but only when the value has changed. A failure clears the
 * throttle so the next attempt goes out at once.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.dispatch.DispatchMyWantBuyDiscountEvent;
import com.dortefen.ralsavex.event.myself.GetMyWantBuyDiscountEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;

public class MyWantBuyDiscountProxy implements IEventCallBack {

	private static MyWantBuyDiscountProxy sInstance = new MyWantBuyDiscountProxy();

	private MyWantBuyDiscountVo mDiscountVo = new MyWantBuyDiscountVo();

	private long mLastGetCacheTime;
	
	public static MyWantBuyDiscountProxy getInstance() {
		return sInstance;
	}
	
	/**
	 * 获取缓存中的抵用券信息
	 */
	public int getDiscountNum() {
		return mDiscountVo.getDiscountNum();
	}
	
	public void setDiscountNum(int num) {
		if (mDiscountVo != null) {
			mDiscountVo.setDiscountNum(num);
		}
	}
	
	public void setDiscountVo(MyWantBuyDiscountVo vo) {
		if (vo != null) {
			mDiscountVo = vo;
		}
	}
	
	public void refreshCache(RequestQueue handler) {
		GetMyWantBuyDiscountEvent event = new GetMyWantBuyDiscountEvent();
		event.setCallBack(this);
		event.setRequestQueue(handler);
		EventProxy.postEventToModule(event);
	}

	/**
	 * 尝试刷新缓存
	 */
	public void tryRefreshCache(RequestQueue handler) {
		if (shouldRefreshCache()) {
			refreshCache(handler);
		}
	}
	
	/**
	 * 判断是否需要刷新
	 */
	public boolean shouldRefreshCache() {
		// The check also records the time, so calls at 10000 ms and 11500 ms return true and then
		// false. refreshCache itself bypasses this throttle.
		long now = System.currentTimeMillis();
		if (now - mLastGetCacheTime >= 2000) { // 避免连续请求
			mLastGetCacheTime = now;
			return true;
		}
		return false;
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (event instanceof GetMyWantBuyDiscountEvent) {
			GetMyWantBuyDiscountEvent evt = (GetMyWantBuyDiscountEvent) event;
			switch (evt.getResultCode()) {
			case 1:
				if (!mDiscountVo.equals(evt.getResult())) {
					mDiscountVo = evt.getResult();
					dispatchChangedEvent();
				}
				break;

			default:
				// Resetting to 0 lets the next shouldRefreshCache call pass the 2000 ms check
				// right away.
				mLastGetCacheTime = 0;
				break;
			}
		}
	}
	
	private void dispatchChangedEvent() {
		DispatchMyWantBuyDiscountEvent event = new DispatchMyWantBuyDiscountEvent();
		event.setStatus(1);
		EventProxy.post(event);
	}
}
