/*
 * Sends a price change for one listing to the updateinfoprice endpoint and returns the result
 * through the PriceUpdateVo event. onEventBackgroundThread resolves a request queue, starts the
 * task and sends infoId and nowPrice. Each response callback either sets an error message or
 * stores the returned UpdateInfoPriceVo. It then calls finish with the same event.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UpdateInfoPriceVo;

import app.event2.EventTask;
import app.event.PriceUpdateVo;
import app.util.text.StringUtils2;
import app.util.AppHelper;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:修改价格
 */
public class UpdatePriceHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final PriceUpdateVo priceUpdate) {
        // The isFree check drops events while a previous request is pending, and a supported
        // PatchProxy result skips the body.
        if (PatchProxy.proxy(new Object[]{priceUpdate}, this, changeQuickRedirect, false, 25021, new Class[]{PriceUpdateVo.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        RequestQueue rq = priceUpdate.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(priceUpdate);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/transfer/","updateinfoprice");
        Map<String,String> params = new HashMap<>();
        // The event's goodsId is sent as infoId, and its reason field carries the new price as
        // nowPrice.
        params.put("infoId",priceUpdate.goodsId);
        params.put("nowPrice",priceUpdate.reason);
        rq.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<UpdateInfoPriceVo>(UpdateInfoPriceVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25027, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport errors get a fixed string resource, while onFail passes through the
                // server response's own message.
                priceUpdate.setErrMsg(AppHelper.getString(R.string.anu));
                finish(priceUpdate);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25026, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                priceUpdate.setErrMsg(getErrMsg());
                finish(priceUpdate);
            }

            @Override
            public void onSuccess(UpdateInfoPriceVo updateInfoPriceVo) {
                if (PatchProxy.proxy(new Object[]{updateInfoPriceVo}, this, changeQuickRedirect, false, 25025, new Class[]{UpdateInfoPriceVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // priceInfo is set only on success, so after an error or failure it keeps whatever
                // value the event already held.
                priceUpdate.priceInfo = updateInfoPriceVo;
                finish(priceUpdate);
            }
        },rq,null));
    }

}
