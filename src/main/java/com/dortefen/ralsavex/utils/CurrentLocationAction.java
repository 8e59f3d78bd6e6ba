/*
 * Requests one location update and delivers it to an rx subscriber. requestLocation records the
 * calling thread's looper in the shared LocationManager2.mainLooper and registers a
 * LocationUpdateListener for callbacks on that looper. On a thread that had no looper, it prepares
 * one and runs it until the listener quits it after the first update.
 */
package com.dortefen.ralsavex.utils;

import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 获取当前位置
 */
final class CurrentLocationAction implements rx.Observable.OnSubscribe {
	CurrentLocationAction() {
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object t) {
		// The argument must be an rx.Subscriber; its element type is not checked at runtime.
		requestLocation((rx.Subscriber<? super TencentLocation>) t);
	}
	
	/**
     * 获取Tencent定位信息
     */
    public void requestLocation(rx.Subscriber<? super TencentLocation> subscriber){
    	boolean preparedLooper = false;
		LocationManager2.mainLooper = Looper.myLooper();
		// 当前线程没有Looper时创建一个，请求发出后进入循环
    	if(LocationManager2.mainLooper == null){
			preparedLooper = true;
			Looper.prepare();
			LocationManager2.mainLooper = Looper.myLooper();
		}
        TencentLocationRequest request = TencentLocationRequest.create();
        final TencentLocationManager manager = TencentLocationManager.getInstance(AppUtils.context);
        LocationUpdateListener locationUpdateListener = new LocationUpdateListener(this, manager, subscriber);
        // Callbacks go to the looper recorded above; the main looper is used only if the shared
        // field reads null at this point.
        manager.requestLocationUpdates( request, locationUpdateListener,  LocationManager2.mainLooper == null ? Looper.getMainLooper() : LocationManager2.mainLooper);
		if(preparedLooper){
			// Blocks this thread until LocationUpdateListener quits this looper, which it does
			// after completing the subscriber, so requestLocation returns only after the result is
			// delivered.
			Looper.loop();
		}
    }
}
