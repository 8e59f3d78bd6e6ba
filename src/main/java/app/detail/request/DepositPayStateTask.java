/*
 * Checks whether the deposit for one goods item has been paid, sending the item id from
 * GoodsNameEvent.name as infoId. The event is preset to failure before the request is queued, and
 * the callbacks only overwrite that state. Network errors keep the preset, server failures replace
 * it with the server's code and message, and a success response marks success only when its flag
 * says so. Every callback ends with finish on the event.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionPayStateVo;

import app.event2.EventTask;
import app.request.goods.GoodsNameEvent;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 定金支付状态查询任务。
 */
public class DepositPayStateTask extends EventTask {
    public void onEventBackgroundThread(final GoodsNameEvent event) {
        if (!this.isFree) {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        // Falls back to a fresh queue built from the application context when the event brings
        // none, so the later queue.add never meets null.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);       // 一般来说,在这里就认为任务已执行.后面是异步回调函数.
        String url = new StringBuilder().append("https://app.shop.example/apix/transfer/").append("isDepositPaySuccess").toString();
        Map<String, String> param = new HashMap<String, String>();
        param.put("infoId", event.name);                      // infoId
        event.setErrCode(-1);                                 // 默认为失败,成功时覆盖
        event.setErrMsg("支付失败");
        ZZStringRequest req = ZZStringRequest.getRequest(url, param,
                new ZZStringResponse<AuctionPayStateVo>(AuctionPayStateVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        // Network errors keep the preset code -1 and the failure message set
                        // above.
                        DepositPayStateTask.this.finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        event.setErrCode(getCode());
                        event.setErrMsg(getErrMsg());
                        DepositPayStateTask.this.finish(event);
                    }

                    @Override
                    public void onSuccess(AuctionPayStateVo resp) {
                        // Any other flag, or a null body, leaves the event at -1 with the preset
                        // failure message; for example isSuccess "0" still finishes as a failure.
                        if (resp != null && "1".equals(resp.isSuccess)) {  // 成功
                            // On success the server's successMsg is carried in the error message
                            // field, alongside code 0.
                            event.setErrMsg(resp.successMsg);
                            event.setErrCode(0);  // 成功
                        }
                        DepositPayStateTask.this.finish(event);
                    }
                }, queue, null);
        queue.add(req);
    }
}
