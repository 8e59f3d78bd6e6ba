/*
 * Observable source that restores the last saved location from preferences. loadLocalLocation
 * reads the latitude and longitude strings and the saved time, then builds a LocationVo from them.
 * It stores that LocationVo and the time in the shared statics that CachedLocationAction reads,
 * then emits it once and completes on the subscribing thread.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * 读取本地保存的位置信息。
 */
final class LocalLocationAction implements rx.Observable.OnSubscribe {
	LocalLocationAction() {
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object t) {
		loadLocalLocation((rx.Subscriber<? super LocationVo>) t);
	}
	
	/**
     * 读取本地保存的位置信息
     */
    public void loadLocalLocation(rx.Subscriber<? super LocationVo> subscriber){
        String localLatitude = PreferenceHelper.getInstance().getString("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", null);
        String localLongitude = PreferenceHelper.getInstance().getString("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", null);
        // A missing time defaults to 0, and missing coordinates reach the parser as null.
        long locationTime = PreferenceHelper.getInstance().getLong("ZHUANGZHUANG_LONGITUDE_TIME", 0L);
        Logger.log(LocationManager2.TAG, "localLocation -> latitude = " + localLatitude + " , longitude = " + localLongitude + " , time = " + locationTime);
        LocationVo locationVo = new LocationVo();
        locationVo.setLatitude(LongParser.parse(localLatitude));
        locationVo.setLongitude(LongParser.parse(localLongitude));
        // The shared statics are set before onNext, so a subscriber reading them sees this
        // location.
        LocationVo.lastGetLocationTime = locationTime;
        LocationModule.lastGetLocationVo = locationVo;
		subscriber.onNext(locationVo);
		subscriber.onCompleted();
    }
}
