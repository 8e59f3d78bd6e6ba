/*
 * Fetches extra detail for an item in the background and attaches it to the InfoExtraParams passed
 * in. The URL is built once in the constructor. onEventBackgroundThread starts the task, uses the
 * caller's request queue or creates one, and queues a request whose body is parsed as
 * InfoDetailExtraVo. The error and failure paths only call finish, so on those paths extra keeps
 * whatever value it had.
 */
package app.info.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.model.request.InfoExtraParams;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class ExtraInfoLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Endpoint URL built once from the transfer base and getgoodsdetailextrainfo, and shared by
     * every request from this instance.
     */
    public String extraInfoUrl;

    public ExtraInfoLoader(){
        super();
        ChangeQuickRedirect changeQuickRedirect=AppConfig.changeQuickRedirect;
        extraInfoUrl=StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.resale.example/transfer/","getgoodsdetailextrainfo");
    }

    public void onEventBackgroundThread(final InfoExtraParams args){
        // Robust patch hook. If a patch handles the call, everything after it is skipped,
        // including startExecute and the request.
        if(PatchProxy.proxy(new Object[]{args},this,changeQuickRedirect,false,25310,new Class[]{InfoExtraParams.class},Void.TYPE).isSupported)return;
        if(!isFree)return;
        startExecute(args);
        RequestQueue queue=args.getRequestQueue();
        // Falls back to a new queue built from the application context when the params carry none.
        if(queue==null)queue= VolleyProxy.newRequestQueue(AppHelper.appContext);
        ZZStringRequest request=ZZStringRequest.getRequest(0, extraInfoUrl, args.params, new ZZStringResponse(InfoDetailExtraVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25316, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                return;
                }
                // No error code or message is recorded here; args is finished as it was received.
                finish(args);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25315, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(args);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 25317, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                InfoDetailExtraVo result = (InfoDetailExtraVo) o;
                // Second hook, which gets the typed result. The cast above throws
                // ClassCastException if the body parsed to another type.
                if(PatchProxy.proxy(new Object[]{result},this,changeQuickRedirect,false,25314,new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is stored even when it is null, replacing any earlier extra value.
                args.extra = result;
                finish(args);
            }
        },queue,null);
        queue.add(request);
    }
}
