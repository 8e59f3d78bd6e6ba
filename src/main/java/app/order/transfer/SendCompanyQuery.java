/*
 * Fetches an array of SendCompanyVo entries from the server and stores it on the CompanyList the
 * caller posted. The background handler checks the patch hook and isFree, calls startExecute,
 * picks the caller's queue or a new one, and queues a request with no parameters. Only success
 * writes companies; error and failure just call finish.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.CompanyList;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.SendCompanyVo;

public class SendCompanyQuery extends EventTask {

    /**
     * Robust patch hook; a supported proxy result means a patch ran instead of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Endpoint string is fixed at class load.
     */
    public static final String getKuaiDiPhoneUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "getKuaiDiPhone");


    public void onEventBackgroundThread(final CompanyList companyList) {
        if (PatchProxy.proxy(new Object[]{companyList}, this, changeQuickRedirect, false, 25843, new Class[]{CompanyList.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is busy the event is dropped and finish is not called.
        if (!isFree) {
            return;
        }
        startExecute(companyList);
        // The caller's queue is preferred; a new one is created from the application context only
        // when it is missing.
        RequestQueue queue = companyList.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // A null map means no parameters are sent, and the response body is parsed straight into a
        // SendCompanyVo array.
        queue.add(ZZStringRequest.getRequest(getKuaiDiPhoneUrl, null, new ZZStringResponse<SendCompanyVo[]>(SendCompanyVo[].class, true) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25849, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An error leaves companies as it was; finish is the only effect.
                SendCompanyQuery.this.finish(companyList);
            }

            public void onFail(String why) {
                if (PatchProxy.proxy(new Object[]{why}, this, changeQuickRedirect, false, 25848, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server-side failure is treated the same as a network error: nothing is
                // recorded on companyList.
                SendCompanyQuery.this.finish(companyList);
            }

            public void onSuccess(SendCompanyVo[] companies) {
                if (!PatchProxy.proxy(new Object[]{companies}, this, changeQuickRedirect, false, 25847, new Class[]{SendCompanyVo[].class}, Void.TYPE).isSupported) {
                    // The parsed array replaces companyList.companies before finish is called.
                    companyList.companies = companies;
                    SendCompanyQuery.this.finish(companyList);
                }
            }
        }, queue, null));
    }
}
