/*
 * Loads the auction deposit details for one listing in the background. The handler reuses the
 * event's request queue or creates one, sends the event's auctionId as infoId to the auctionSignUp
 * endpoint, and parses the reply as an AuctionDepositVo. Every outcome writes back onto the same
 * event object and then calls finish with it, so callers read the results from the event they
 * posted.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.AuctionDepositVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.AuctionDepositHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/*竞拍保证金界面信息*/
public class AuctionSignUpModule extends EventTask {
    /**
     * Robust patch slot read by each PatchProxy.proxy check in this class; when a check reports
     * isSupported, a patch has handled the call and the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(AuctionDepositHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25729, new Class[]{AuctionDepositHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without queuing anything when isFree is false, so neither startExecute nor
        // finish runs for this event.
        if (!isFree) {
            return;
        }
        startExecute(event);
        //1.获取请求队列
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        //2.设置参数
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", event.auctionId);
        // 触发AppConfig的类初始化
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The URL is rebuilt into mUrl on every call rather than held in a constant; it is the
        // base path joined with auctionSignUp.
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "auctionSignUp");
        //3.构造请求
        requestQueue.add(ZZStringRequest.getRequest(mUrl, map, new ZZStringResponse(AuctionDepositVo.class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25735, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On a network error only the code is copied; the event's error message keeps
                // whatever it held before.
                event.setErrCode(getCode());
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25734, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.setErrMsg(getErrMsg());
                event.setErrCode(getCode());
                finish(event);
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25736, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AuctionDepositVo data = (AuctionDepositVo) response;
                // A second patch check on the typed value lets a patch take over just the handling
                // of the parsed deposit.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25733, new Class[]{AuctionDepositVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // deposit is assigned without a null check, so a null parsed value becomes a null
                // deposit on the event.
                event.deposit = data;
                event.setErrCode(getCode());
                finish(event);
            }
        }, requestQueue, null));
    }
}
