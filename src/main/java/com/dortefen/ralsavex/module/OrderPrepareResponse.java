package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.CityNameEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.OrderPrepareVo;

class OrderPrepareResponse extends ZZStringResponse {
	final OrderPrepareLoader loader;
	final CityNameEvent event;

	OrderPrepareResponse(OrderPrepareLoader loader, Class<?> clazz,
			boolean sign, CityNameEvent event) {
		super(clazz, sign);
		this.loader = loader;
		this.event = event;
	}

	@Override
	public void onSuccess(Object data) {
		deliverOrderPrepare((OrderPrepareVo) data);
	}

	public void deliverOrderPrepare(OrderPrepareVo data) {
		Logger.log("asdf", "获取订单预备数据返回成功！" + "数据：" + getResponseStr());
		if (data != null) {
			event.setData( data);
		}else{
			event.setErrMsg("获取商品信息失败");
		}
    	loader.finish(event);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("asdf", "获取订单预备数据返回，但数据异常！ " + msg);
		event.setErrMsg(getErrMsg());
    	loader.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("asdf", "获取订单预备数据返回失败，服务器异常！" + error.getMessage());
		event.setErrMsg("获取商品信息失败");
		loader.finish(event);
	}
}
