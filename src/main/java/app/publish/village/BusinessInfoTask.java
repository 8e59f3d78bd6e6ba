/*
 * Looks up business and village information for a location when a VillageAddressHolder event
 * arrives on a background thread. It builds the request from two holder fields, logs the
 * parameters and each outcome, and on success stores the parsed result on the holder. startExecute
 * marks the start, and each response callback calls finish with the holder.
 */
package app.publish.village;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.log.ZLog;
import app.publish.model.VillageAddressHolder;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class BusinessInfoTask extends EventTask
{
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final VillageAddressHolder addressHolder) {
        if (PatchProxy.proxy(new Object[]{addressHolder}, this, changeQuickRedirect, false, 26136, new Class[]{VillageAddressHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false the holder is neither started nor finished here.
        if (!isFree) {
            return;
        }
        startExecute(addressHolder);

        StringBuilder builder = new StringBuilder();
        // the value is unused; only AppConfig's patch hook is read
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // Unlike the other transfer tasks, the URL is rebuilt on every call instead of once at
        // class load.
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.secondhand.example/api/transfer/", "getBusinessInfoForInfo");
        HashMap<String,String> params = new HashMap();
        // The holder's provinceName and cityName are sent under the keys olat and olon.
        params.put("olat",addressHolder.provinceName);
        params.put("olon",addressHolder.cityName);

        ZLog.info("getBusinessInfoForInfo："+params);
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<BusinessAndVillageVo>(BusinessAndVillageVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26142, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error and failure paths only log and finish, leaving businessVillage as it was.
                ZLog.info("getBusinessInfoForInfo--onError："+error);
                BusinessInfoTask.this.finish(addressHolder);
            }

            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 26141, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("getBusinessInfoForInfo--onFail："+msg);
                BusinessInfoTask.this.finish(addressHolder);
            }
            public void onSuccess(BusinessAndVillageVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26140, new Class[]{BusinessAndVillageVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("getBusinessInfoForInfo--onSuccess："+data);
                // The result is stored as-is, so a null response sets businessVillage to null.
                addressHolder.businessVillage = data;

                BusinessInfoTask.this.finish(addressHolder);
            }
        }, addressHolder.getRequestQueue(), null);
        // The holder must already carry a queue, because add is called on it directly; the same
        // queue is also passed into the request.
        addressHolder.getRequestQueue().add(request);
    }
}
