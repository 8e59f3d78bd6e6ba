/*
 * Keeps its own reference to the callback and clears it after a callback runs.
 */
package com.dortefen.ralsavex.event;

import android.os.Looper;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

/**
 * 强制在主线程清除回调
 */
public class StrongCallBackBaseEvent extends BaseEvent{
	
	private IEventCallBack mIEventCallBack;
	
	/**
	 * The superclass runs first and the local reference is cleared afterwards, but only on the
	 * main thread; on any other thread it stays.
	 */
	@Override
	public void callBackToMainThread() {
		super.callBackToMainThread();
		if(Thread.currentThread() == Looper.getMainLooper().getThread()){
			mIEventCallBack = null;
		}
	}
	
	@Override
	public void setCallBack(IEventCallBack callback) {
		super.setCallBack(callback);
		mIEventCallBack = callback;
	}
}
