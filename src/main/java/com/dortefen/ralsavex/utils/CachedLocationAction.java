/*
 * Observable source that emits the location held in LocationModule.lastGetLocationVo, which
 * LocalLocationAction fills; it never starts a new lookup, and all work happens synchronously on
 * the subscribing thread.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * 已缓存的位置信息
 */
final class CachedLocationAction implements rx.Observable.OnSubscribe {
	CachedLocationAction() {
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object t) {
		// A non-Subscriber argument fails here with ClassCastException.
		returnCachedLocation((rx.Subscriber<? super LocationVo>) t);
	}

	/**
     * 直接返回已缓存的位置信息。
     */
    public void returnCachedLocation(rx.Subscriber<? super LocationVo> subscriber) {
		// Emits whatever LocationModule.lastGetLocationVo holds, without a null check, then completes.
		subscriber.onNext(LocationModule.lastGetLocationVo);
		subscriber.onCompleted();
    }
}
