/*
 * Loads the zPlus index data either from a disk cache or from the server, with both paths using
 * one cache key. loadCachedData reads the stored JSON on the io scheduler and flags the parsed
 * object as cached. fetchIndex sends a GET to the index endpoint, answers the callback on success,
 * failure or error alike, and writes a non-null success result to the cache. A caller can show the
 * cached copy first and then refresh it from the network.
 */
package com.ralsavex.zplus.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.zplus.bean.ZPlusData;

import rx.functions.Func1;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class ZPlusIndexRequest extends TypedSender {

	/**
	 * The fully qualified class name is the disk cache key, shared by the read in loadCachedData
	 * and the write in fetchIndex.
	 */
	public static String key = ZPlusIndexRequest.class.getName();

	@Override
	public String getApiPath() {
		return AppConfig.transferUrl + "zzplusindex";
	}

	public static rx.Observable<ZPlusData> loadCachedData() {
		return rx.Observable.just(key).map(new Func1<String, ZPlusData>() {
			@Override
			public ZPlusData call(String key) {
				return parseCache(key);
			}

			private ZPlusData parseCache(String key) {
				ZPlusData zPlusData = null;
				String stringCache = DiskCache.forContext(AppInfoUtils.getContext()).getAsString(key);
				if (!TextUtils.isEmpty(stringCache)) {
					zPlusData = GsonUtils.fromJson(stringCache, ZPlusData.class);
					if(zPlusData!=null){
						// Marks the object as read from disk so callers can tell it from a fresh
						// server result; when nothing is stored, null is emitted.
						zPlusData.setCache(true);
					}
				}
				return zPlusData;
			}
		}).subscribeOn(rx.schedulers.Schedulers.io());
	}

	public static void fetchIndex(Cancellable cancellable, final boolean forceSave, Callback2<ZPlusData> c) {
		final Callback2<ZPlusData> callback = c;
		RequestBuilder.create().setMethod(ReqMethod.GET).setRequestClass(ZPlusIndexRequest.class).send(cancellable, new IReqWithEntityCaller<ZPlusData>() {
			@Override
			public void onSuccess(ZPlusData entity, RequestTask request2) {
				callback.onComplete(entity);
				// Saves only a non-null result, and only when forceSave is set or nothing is
				// cached under the key yet; the callback has already run, so saving never delays
				// it.
				if ((forceSave || !DiskCache.forContext(AppInfoUtils.getContext()).contains(key))
						&& entity != null) {
					//强制存储，或者没有缓存过
					DiskCache.forContext(AppInfoUtils.getContext()).put(key, entity);
				}
			}

			@Override
			public void onFail(HttpResponse2 failure, RequestTask request2) {
				callback.onComplete(null);
			}

			@Override
			public void onError(ReqError error, RequestTask request2) {
				callback.onComplete(null);
			}
		});
	}
}
