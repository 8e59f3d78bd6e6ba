/*
 * Submits a refund application built from the holder's OrderRefundSubmitVo and hands the response
 * back through the same RefundSubmitHolder. The holder supplies the request queue and the form
 * data. On success the returned OrderDetailVo is stored on it. On failure its status and error
 * message are copied from the response object. On a network error only a log entry is written.
 * Every callback ends in finish(holder).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;

import app.event2.EventTask;
import app.order.model.RefundSubmitHolder;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 *  退款申请提交任务
 */
public class RefundApplyTask extends EventTask {

    /**
     * Returns early while isFree is false, so startExecute and the request run only for a free
     * task.
     */
    public void onEventBackgroundThread(RefundSubmitHolder holder) {
        if (!isFree) return;
        startExecute(holder);
        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue==null){
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // 退款申请提交界面提交数据接口
        mUrl = "https://app.shop.example/zzx/transfer/" + "applyForRefund";
        requestQueue.add(ZZStringRequest.getRequest(mUrl, getParams(holder), new
                ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {

                    @Override
                    public void onSuccess(OrderDetailVo orderDetailVo) {
                        holder.orderDetail=orderDetailVo;
                        finish(holder);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Inside the anonymous response, this.status is the response object's
                        // status, not the task's.
                        holder.status=this.status;
                        holder.setErrMsg(getErrMsg());
                        finish(holder);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        DebugLog.log(error);
                        finish(holder);
                    }
                }, requestQueue, null));

    }

    /**
     * With a null submitVo the map stays empty and the request is queued with no form fields.
     * Values are put exactly as the getters return them, nulls included.
     */
    private Map<String, String> getParams(RefundSubmitHolder holder) {
        Map<String, String> paramsmap = new HashMap<>();
        OrderRefundSubmitVo submitVo = holder.submitVo;
        if (submitVo!=null){
            paramsmap.put("refoundReasonId", submitVo.getRefoundReasonId());
            paramsmap.put("refundServiceTypeId",submitVo.getRefoundServiceId());
            paramsmap.put("orderId",submitVo.getOrderId());
            paramsmap.put("refoundPics",submitVo.getRefoundPics());
            paramsmap.put("price_f",submitVo.getPrice_f());
            paramsmap.put("refoundService", submitVo.getRefoundService());
            paramsmap.put("refoundInfo", submitVo.getRefoundInfo());
            paramsmap.put("refoundReason", submitVo.getRefoundReason());
            paramsmap.put("orderSateDescription", submitVo.getOrderSateDescription());
        }
        return paramsmap;
    }
}
