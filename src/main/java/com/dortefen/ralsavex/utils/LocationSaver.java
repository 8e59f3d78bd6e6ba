/*
 * Saves each location emitted by getLocation to preferences: the latitude and longitude as
 * strings, and the current time as a long.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.LocationVo;

import rx.functions.Action1;

final class LocationSaver implements Action1 {
    @Override
    public void call(Object locationVo) {
        // The raw Action1 takes an Object, so anything other than a LocationVo fails with a
        // ClassCastException.
        saveLocation((LocationVo) locationVo);
    }

    public void saveLocation(LocationVo locationVo) {
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", String.valueOf(locationVo.getLatitude()));
        PreferenceHelper.getInstance().putString2("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", String.valueOf(locationVo.getLongitude()));
        PreferenceHelper.getInstance().putLong2("ZHUANGZHUANG_LONGITUDE_TIME", Long.valueOf(System.currentTimeMillis()));
    }
}
