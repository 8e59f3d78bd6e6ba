/*
 * Receives the recommendation reply for one AddressLocationEvent. A non-null AllSeeVo array is
 * copied into an ArrayList and stored as the event's data. A null body, a failure or an error
 * leaves the data unset. Every path ends with finish on the owning module for that event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.AddressLocationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.Arrays;

class RecommendForPayResponse extends ZZStringResponse<AllSeeVo[]> {

	final RecommendForPayModule recommendModule;
	final AddressLocationEvent event;

	RecommendForPayResponse(RecommendForPayModule module, Class clazz,
			AddressLocationEvent event) {
		super(clazz);
		this.recommendModule = module;
		this.event = event;
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(AllSeeVo[] dataObj) {
		handleRecommendList(dataObj);
	}

	/**
	 * 处理猜你还想看的分类商品数据
	 */
	public void handleRecommendList(AllSeeVo[] asve) {
		Logger.log("asdf", "获取猜你还想看的商品数据返回成功！" );
		if (asve != null) {
			Logger.log("asdf","获取猜你还想看的商品数据返回："+ asve.toString());
			// Copying into an ArrayList makes the stored list resizable, unlike the fixed-size
			// Arrays.asList view.
			ArrayList<AllSeeVo> allseeVos = new ArrayList<AllSeeVo>(
					Arrays.asList(asve));
			event.setData(allseeVos);
		}
		recommendModule.finish(event);
	}

	@Override
	public void onFail(String errorJosn) {
		recommendModule.finish(event);

	}

	@Override
	public void onError(VolleyError error) {
		recommendModule.finish(event);

	}
}
