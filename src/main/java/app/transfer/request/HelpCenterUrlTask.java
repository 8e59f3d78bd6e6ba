/*
 * Fetches the help-center link list for a HelpCenterUrls event and passes the parsed
 * HelpCenterUrlVo array back on that event. The background handler calls startExecute without
 * checking isFree, builds a request with no parameters and queues it on the event's own queue.
 * Each outcome sets data and resultCode, then calls callBackToMainThread followed by endExecute.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

import app.event.myself.HelpCenterUrls;
import app.event2.EventTask;
import app.apibridge.AppConfig;

/**
 * 获取帮助中心的url
 */
public class HelpCenterUrlTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final HelpCenterUrls helpCenterUrls) {
        if (PatchProxy.proxy(new Object[]{helpCenterUrls}, this, changeQuickRedirect, false, 25491, new Class[]{HelpCenterUrls.class}, Void.TYPE).isSupported) {
            return;
        }
        // startExecute runs without the isFree check that DarenUkInfoTask, DeleteFootprintTask and
        // FavoritesGoodsTask apply.
        startExecute(helpCenterUrls);

        // 处理输入数据
        String url = AppConfig.appendTwoStringsBuild(new StringBuilder(),
                "https://app.resale.example/zz/transfer/",
                "getHelperUrl");
        
        // A null parameter map is passed, so the URL alone defines what is requested.
        ZZStringRequest request = ZZStringRequest.getRequest(url, null, new ZZStringResponse<HelpCenterUrlVo[]>(HelpCenterUrlVo[].class) {

            @Override
            public void onSuccess(HelpCenterUrlVo[] returnObject) {
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25498, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25495, new Class[]{HelpCenterUrlVo[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // resultCode is 0 for an array that ListUtils.isArrayEmpty treats as empty, and 1
                // otherwise. data receives the array in both cases.
                if (ListUtils.isArrayEmpty(returnObject)) {
                    helpCenterUrls.resultCode = 0;
                } else {
                    helpCenterUrls.resultCode = 1;
                }
                helpCenterUrls.data = returnObject;
                helpCenterUrls.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25497, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Neither failure handler copies getErrMsg() onto the event. The receiver sees
                // only data as null, with a code of -2 for a VolleyError or -1 for onFail.
                helpCenterUrls.data = null;
                helpCenterUrls.resultCode = -2;
                helpCenterUrls.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String fail) {
                if (PatchProxy.proxy(new Object[]{fail}, this, changeQuickRedirect, false, 25496, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                helpCenterUrls.data = null;
                helpCenterUrls.resultCode = -1;
                helpCenterUrls.callBackToMainThread();
                endExecute();
            }
        }, helpCenterUrls.getRequestQueue(), null);
        // The event must carry a queue, because none is created here.
        helpCenterUrls.getRequestQueue().add(request);
    }
}
