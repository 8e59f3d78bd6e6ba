/*
 * Receives location updates for CurrentLocationAction and turns the first one into a one-shot rx
 * result. It unregisters itself, emits the location only when the error is ERROR_OK, and completes
 * the subscriber either way. It then quits the looper recorded in LocationManager2.mainLooper, so
 * a blocked requestLocation call returns.
 */
package com.dortefen.ralsavex.utils;

import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class LocationUpdateListener implements TencentLocationListener {

	final CurrentLocationAction locationAction;
	final TencentLocationManager manager;
	final rx.Subscriber subscriber;
	LocationUpdateListener(CurrentLocationAction loactionAction, TencentLocationManager manager, rx.Subscriber subscriber) {
		this.locationAction = loactionAction;
		this.manager = manager;
		this.subscriber = subscriber;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
		manager.removeUpdates(this);
		if (error == TencentLocation.ERROR_OK) {
			subscriber.onNext(tencentLocation);
		}
		subscriber.onCompleted();
		// Any recorded looper other than the main one is quit and the shared field cleared; the
		// main looper is left running.
		if(LocationManager2.mainLooper != null && LocationManager2.mainLooper != Looper.getMainLooper()){
			LocationManager2.mainLooper.quit();
			LocationManager2.mainLooper = null;
		}
	}

	@Override
	public void onStatusUpdate(String name, int status, String desc) {
		Logger.log(LocationManager2.TAG, "name = [" + name + "], status = [" + status + "], desc = [" + desc + "]");
	}
}
