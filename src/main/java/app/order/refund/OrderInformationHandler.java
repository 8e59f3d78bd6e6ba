/*
 * Fetches order contact information and stores the parsed NoticeInfo on the holder.
 * holder.contactType picks the endpoint, holder.contactMap supplies the request parameters, and
 * the request goes to the holder's queue or to a new one. The work runs between startExecute and
 * finish. Each of the three callbacks ends in finish(holder), so the holder is finished on
 * success, failure or network error.
 */
package app.order.refund;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.detail.model.ContactMapHolder;
import app.data.model.NoticeInfo;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.Map;

public class OrderInformationHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(ContactMapHolder holder) {
        // Either a patch handling this call or isFree being false stops the method before
        // startExecute, so no request is made.
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26221, new Class[]{ContactMapHolder.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(holder);
        int i = holder.contactType;
        // This second patch check is keyed on the contact type. When a patch handles it, the URL
        // choice below is skipped and mUrl keeps whatever value it already held.
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 26222, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            StringBuilder sb;
            // contactType 1 selects getOrderInformation and 2 selects getRefOrderInformation on
            // the same base. For any other value neither branch runs, so mUrl is not assigned here
            // and the request uses its earlier value.
            if (i == 1) {
                sb = new StringBuilder();
                ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
                mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mk/transfer/", "getOrderInformation");
            } else if (i == 2) {
                sb = new StringBuilder();
                ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
                mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mk/transfer/", "getRefOrderInformation");
            }
        }

        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        }
        DebugLog.log(mUrl);
        // contactMap is handed to the request as its parameters. A null map is passed on as null,
        // and only the logging of it is skipped.
        Map<String, String> map = holder.contactMap;
        if (map != null) {
            DebugLog.log(map.toString());
        }
        requestQueue.add(ZZStringRequest.getRequest(mUrl, map, new ZZStringResponse<NoticeInfo>(NoticeInfo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26228, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors and server failures are only logged. contactInfo is left as it was, so
                // the caller cannot assume it was refreshed.
                DebugLog.log(error.toString());
                finish(holder);
            }

            @Override
            public void onFail(String errorCode) {
                if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 26227, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(errorCode);
                finish(holder);
            }

            @Override
            public void onSuccess(NoticeInfo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26226, new Class[]{NoticeInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only success replaces contactInfo, even when the parsed body is null.
                holder.contactInfo = data;
                finish(holder);
            }
        }, requestQueue, null));
    }
}
