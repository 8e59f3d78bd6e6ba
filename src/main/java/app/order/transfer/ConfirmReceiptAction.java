/*
 * Sends a confirm-receipt request for an order from a background event and writes the outcome back
 * onto the same ApplyRefundRequest it received. The handler skips the event unless isFree is set
 * and calls startExecute before building anything. It then uses the request's own queue, or a
 * newly created app-wide one, and each response callback ends in finish(apply), so whichever
 * callback fires closes the run.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.ApplyRefundRequest;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class ConfirmReceiptAction extends EventTask {
    public static final String confirmReceiptUrl = StringUtils2.appendTwoStringsBuild(
            new StringBuilder(),
            "https://app.market.example/zzx/transfer/",
            "confirmReceipt");

    public void onEventBackgroundThread(ApplyRefundRequest apply) {
        if (!isFree) {
            return;
        }
        startExecute(apply);
        RequestQueue queue = apply.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // The request object's fields are reused here: pageIndex is sent as unneedCode, and remark
        // and reason carry the two captcha values.
        Map<String, String> params = paramsReady(apply);
        queue.add(ZZStringRequest.getRequest(confirmReceiptUrl, params,
                new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        // A network error records nothing, so orderDetail and errMsg keep whatever
                        // values they had before the call.
                        finish(apply);
                    }

                    @Override
                    public void onSuccess(OrderDetailVo vo) {
                        apply.orderDetail = vo;
                        finish(apply);
                    }

                    @Override
                    public void onFail(String tag) {
                        // On a server-side failure, the refundType field is reused to carry the
                        // failure status, next to the error message.
                        apply.refundType = status;
                        apply.errMsg = getErrMsg();
                        finish(apply);
                    }
                }, queue, null));
    }

    private Map<String, String> paramsReady(ApplyRefundRequest apply) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(apply.orderId));
        // captcha data is only sent when unneedCode is 1
        if (apply.pageIndex == 1) {
            params.put("xxzl_cp", String.valueOf(apply.remark));
            params.put("captcha_input", String.valueOf(apply.reason));
        }
        params.put("unneedCode", String.valueOf(apply.pageIndex));
        return params;
    }
}
