/*
 * Asks the server over HTTPS which buyer ordered an item, using the parameter map the event
 * already carries, and stores the decoded result on the event. The event must hold a non-null
 * request queue, because that queue is used directly both to build and to enqueue the request.
 * Each callback logs its outcome and then finishes the event. Only onSuccess sets the result, and
 * only onFail copies the server's code and message onto the event.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import java.util.Map;

public class CheckWhosOrderModule extends BaseModule {

    public void onEventBackgroundThread(final CheckWhosOrderEvent event){
        if (Wormhole.check(-1820866220)) {
            Wormhole.hook("b921b94a2197d8c113dc15f2fc1b93ce");
        }
        if(!isFree){
            return;
        }
        startExecute(event);
        String url = Config.HTTPS_SERVER_URL + "queryBuyerIdByInfoId";
        Map<String,String> params = event.getParams();
        // Logs the whole parameter map before sending, so the exact query can be matched to the
        // logged reply.
        ZLog.i("获取谁下单了该商品参数:" + params);
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<CheckWhosVo>(CheckWhosVo.class) {
            @Override
            public void onSuccess(CheckWhosVo vo) {
                if (Wormhole.check(-398623524)) {
                    Wormhole.hook("f17b228b40b75c6d60d99e7dd9fd86b8");
                }
                // getResponseStr gives the raw response text, which is logged before the decoded
                // vo is stored.
                ZLog.i("获取谁下单了该商品数据返回："+ getResponseStr());
                // The vo is stored exactly as received, so subscribers may see null here.
                event.setCheckWhosVo(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(2111982228)) {
                    Wormhole.hook("0b0c599fb42e6696458fedc2478973ba");
                }
                ZLog.i("获取谁下单了该商品数据返回失败");
                // A network error leaves the event's error code, message and result unchanged.
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-48993923)) {
                    Wormhole.hook("e538442370c78a961b786773375b265e");
                }
                ZLog.i("获取谁下单了该商品数据返回,但数据异常" + msg);
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
