/*
 * Asks the server which buyer placed an order on a goods item, taking the request parameters from
 * a CheckWhosEvent and reporting the outcome back on that same event. A busy task ignores the
 * event. Otherwise the request goes onto the event's own queue, and each of the three callbacks
 * records its result or error on the event and then calls finish.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import app.event2.EventTask;
import app.request.goods.CheckWhosEvent;
import app.log.ZLog;
import app.util.LegoUtils2;

import java.util.Map;

/**
 * 获取谁下单了该商品.
 */
public class BuyerQueryTask extends EventTask {
	public void onEventBackgroundThread(final CheckWhosEvent event) {
		if (!this.isFree) {
			return;
		}

		startExecute(event);       // 一般来说,在这里就认为任务已执行.后面是异步回调函数.

		String url = new StringBuilder().append("https://app.shop.example/apix/transfer/").append("queryBuyerIdByInfoId").toString();
		// The event's params map is passed on as it is; no parameters are added in this method.
		Map<String, String> params = event.params;
		ZLog.debug("获取谁下单了该商品参数:" + params);
		ZZStringRequest request = ZZStringRequest.getRequest(url, params,
						new ZZStringResponse<CheckWhosVo>(CheckWhosVo.class) {
							@Override
							public void onError(VolleyError error) {
								ZLog.debug("获取谁下单了该商品数据返回失败");
								event.setErrMsg("网络错误");
								// A network error has no server code, so the trace carries a fixed
								// value in failMsg, and no error code is set on the event.
								LegoUtils2.sendTraceWithParam("pageGoodsDetail", "buyRequestDataFail", "failMsg", String.valueOf(Integer.MIN_VALUE));
								BuyerQueryTask.this.finish(event);
							}

							@Override
							public void onFail(String errMsg) {
								ZLog.debug("获取谁下单了该商品数据返回,但数据异常" + errMsg);
								LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "buyRequestDataFail", "failMsg", String.valueOf(getCode()), "errMsg", getErrMsg());
								// Server-side failures copy the response's code and message onto
								// the event, the same values just sent to the trace.
								event.setErrCode(getCode());
								event.setErrMsg(getErrMsg());
								BuyerQueryTask.this.finish(event);
							}

							@Override
							public void onSuccess(CheckWhosVo buyerSellerVo) {
								ZLog.debug(new StringBuilder("获取谁下单了该商品数据返回：").append(this.getResponseStr()).toString());
								LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestDataSuccess");
								// The parsed buyer data is handed back through event.checkWhos
								// before finish is called.
								event.checkWhos = buyerSellerVo;
								BuyerQueryTask.this.finish(event);
							}
						}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
