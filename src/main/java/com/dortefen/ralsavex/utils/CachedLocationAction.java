package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;

/**
 * 已缓存的位置信息
 */
final class CachedLocationAction implements rx.b_2 {
	CachedLocationAction() {
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void call(Object t) {
		returnCachedLocation((rx.i<? super LocationVo>) t);
	}

	/**
     * 直接返回已缓存的位置信息。
     */
    public void returnCachedLocation(rx.i<? super LocationVo> subscriber) {
		// Emits whatever LocationModule.location holds, without a null check, then completes.
		subscriber.onNext(LocationModule.location);
		subscriber.onCompleted();
    }
}
