package com.ralsavex.home.request;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.DiskCache;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.interfaces.TypedSender;

import rx.functions.Func1;

/**
 * 首页可缓存请求的基类: the reply is kept in the disk cache under the request's key and read back
 * from there before the network answers.
 */
public abstract class CachedHomeRequest<T> extends TypedSender<T> {

    /**
     * Reads and parses the entry under key on the io scheduler. Emits null when nothing is stored
     * or parsing gives null.
     */
    public static <E> rx.Observable<E> fromCache(String key, final Class<E> type) {
        return rx.Observable.just(key).map(new Func1<String, E>() {
            @Override
            public E call(String cacheKey) {
                String json = DiskCache.forContext(AppInfoUtils.getContext()).getAsString(cacheKey);
                return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * A GET request of the given class. requestMagic goes out as "magicfrom" only when it is
     * non-empty.
     */
    public static <R> R newGetRequest(String requestMagic, Class<R> requestClass) {
        RequestBuilder builder = RequestBuilder.create().setMethod(ReqMethod.GET);
        if (!TextUtils.isEmpty(requestMagic)) {
            builder.put("magicfrom", requestMagic);
        }
        return builder.create(requestClass);
    }

    /**
     * With useCache, stores data under key when nothing is stored there yet; a null result is
     * never stored.
     */
    public static void cacheIfAbsent(boolean useCache, String key, Object data) {
        if (!useCache || data == null) {
            return;
        }
        DiskCache cache = DiskCache.forContext(AppInfoUtils.getContext());
        if (!cache.contains(key)) {
            cache.put(key, data);
        }
    }
}
