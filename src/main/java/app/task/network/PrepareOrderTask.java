/*
 * Fetches order preparation data for a SpareModel event on a background thread and reports the
 * outcome through that same model. The handler marks the task started, sends a GET request to
 * getInfoForOrder, and each of the three response callbacks stores either data or an error message
 * on the model before calling finish(model).
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.OrderPrepareVo;

import app.event.SpareModel;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

import java.util.HashMap;

public class PrepareOrderTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void onEventBackgroundThread(final SpareModel model) {
		if(PatchProxy.proxy(new Object[]{model},this,changeQuickRedirect,false,24915,new Class[]{SpareModel.class},Void.TYPE).isSupported){
			return;
		}
		// A busy task drops the event: nothing is started, requested or finished for this model.
		if (!isFree) {
			return;
		}

		// startExecute comes before the request, so the finish call in any callback closes this
		// same run.
		startExecute(model);

		RequestQueue requestQueue = model.getRequestQueue();
		// When the model carries no queue, a new one is built from the app context.
		if(requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}

		mUrl = "https://app.shop.example/transfer/" + "getInfoForOrder";
		HashMap<String, String> params = new HashMap<>();
		params.put("infoId", null);
		params.put("soleId", null);
		if(!TextSpanUtils.isNullOrEmptyString(null)) params.put("countNum", null);
		if(!TextSpanUtils.isNullOrEmptyString(null)) params.put("ypJson", null);
		DebugLog.info("asdf","获取订单预备数据参数:"+params);

		// Responses are parsed into OrderPrepareVo; onError, onSuccess and onFail each end in
		// finish(model) unless a patch intercepts that call.
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse(OrderPrepareVo.class, true) {
			@Override
			public void onError(VolleyError error) {
				if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,24921,new Class[]{VolleyError.class},Void.TYPE).isSupported){
					return;
				}
				// Transport errors trace type 1 and give the model a fixed message rather than the
				// VolleyError text.
				DebugLog.info("asdf","获取订单预备数据返回失败，服务器异常！"+error.getMessage());
				LegoUtils2.sendPageTrace("PAGEORDER","responsePrepareFailed",
						"type","1");
				model.setErrMsg("获取商品信息失败");
				if(!PatchProxy.proxy(new Object[]{PrepareOrderTask.this,model},null,PrepareOrderTask.changeQuickRedirect,true,24918,new Class[]{PrepareOrderTask.class,CallbackEvent.class},Void.TYPE).isSupported){
					finish(model);
				}
			}

			@Override
			public void onSuccess(Object o) {
				if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,24922,new Class[]{Object.class},Void.TYPE).isSupported){
					return;
				}
				OrderPrepareVo vo = (OrderPrepareVo) o;
				if(PatchProxy.proxy(new Object[]{vo},this,changeQuickRedirect,false,24919,new Class[]{OrderPrepareVo.class},Void.TYPE).isSupported){
					return;
				}
				DebugLog.info("asdf","获取订单预备数据返回成功！数据："+getResponseStr());
				LegoUtils2.sendPageTrace("PAGEORDER","responsePrepareSuccess");
				// A null parsed object still counts as failure and gets the same fixed message as
				// onError.
				if(vo != null) model.setData(vo);
				else model.setErrMsg("获取商品信息失败");
				if(!PatchProxy.proxy(new Object[]{PrepareOrderTask.this,model},null,PrepareOrderTask.changeQuickRedirect,true,24916,new Class[]{PrepareOrderTask.class,CallbackEvent.class},Void.TYPE).isSupported){
					finish(model);
				}
			}

			@Override
			public void onFail(String errMsg) {
				if(PatchProxy.proxy(new Object[]{errMsg},this,changeQuickRedirect,false,24920,new Class[]{String.class},Void.TYPE).isSupported){
					return;
				}
				DebugLog.info("asdf","获取订单预备数据返回，但数据异常！ "+errMsg);
				// Failures reported in the response trace type 0 with its code and message, and
				// the model receives that server message.
				LegoUtils2.sendTraceWith3Params("PAGEORDER","responsePrepareFailed",
						"type","0","code",String.valueOf(getCode()),"errMsg",getErrMsg());
				model.setErrMsg(getErrMsg());
				if(!PatchProxy.proxy(new Object[]{PrepareOrderTask.this,model},null,PrepareOrderTask.changeQuickRedirect,true,24917,new Class[]{PrepareOrderTask.class,CallbackEvent.class},Void.TYPE).isSupported){
					finish(model);
				}
			}
		}, requestQueue, null));
	}
}
