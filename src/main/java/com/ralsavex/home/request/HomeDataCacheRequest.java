/*
 * Reads the last stored home page data from disk as an RxJava Observable. getApiPath names
 * getinfoindex, but nothing here sets parameters or sends. The main object is read from
 * DoveHomeDataRequest, and the sell-zone marquee list is read from its own key and reattached. The
 * result is flagged as coming from the cache.
 */
package com.ralsavex.home.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.home.bean.DoveHomeData;
import com.ralsavex.home.bean.DoveHomeSellZoneMarquee;
import com.ralsavex.netcontroller.interfaces.BaseSender;

@Deprecated
public class HomeDataCacheRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getinfoindex";
    }

    public static rx.Observable<DoveHomeData> loadCachedData() {
        // The read and the parse happen inside map, and subscribeOn(io) moves that work onto the
        // io scheduler at subscription. The mapped value is null when the key holds no data.
        return rx.Observable.just("DoveHomeDataRequest").map(new rx.functions.Func1<String, DoveHomeData>() {
            @Override
            public DoveHomeData call(String key) {
                return loadFromCache(key);
            }

            private DoveHomeData loadFromCache(String key) {
                DoveHomeData obj = null;
                String jsonData = DiskCache.forContext(AppInfoUtils.getContext()).getAsString(key);
                if (!TextUtils.isEmpty(jsonData)) {
                    obj = GsonUtils.fromJson(jsonData, DoveHomeData.class);
                    if (obj != null && obj.getHomeSellZone() != null) {
                        jsonData = DiskCache.forContext(AppInfoUtils.getContext()).getAsString("DoveHomeDataRequestMarqueeList");
                        // The marquee list is attached only when the object has a sell zone, and
                        // it replaces any list parsed from the main JSON.
                        obj.getHomeSellZone().marqueeList = GsonUtils.fromJsonToList(jsonData, DoveHomeSellZoneMarquee.class);
                    }
                    if (obj != null) {
                        // Marks the object as loaded from the cache; this is set only when parsing
                        // produced an object.
                        obj.setCache(true);
                    }
                }
                return obj;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }
}
