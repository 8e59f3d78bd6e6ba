/*
 * Fetches a page of villages near a latitude and longitude when a NearbyVillagesEvent arrives on a
 * background thread. Paging and coordinates are always sent, while address, village name and
 * village id are sent only when non-empty. The response fills the event's village list and sets
 * its error code to 100 on success or -100 on failure, and each callback then calls finish with
 * the event.
 */
package app.publish.village;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.base.bean.VillageVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.log.ZLog;
import app.publish.model.NearbyVillagesEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NearbyVillagesTask extends EventTask  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final NearbyVillagesEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26146, new Class[]{NearbyVillagesEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false the event is neither started nor finished by this task.
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            // Falls back to a new queue on the application context when the event carries none;
            // the request is sent on this queue.
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        StringBuilder builder = new StringBuilder();
        // the value is unused; only AppConfig's patch hook is read
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.secondhand.example/api/transfer/", "getNearByVillagesForLonLat");
        HashMap<String,String> params = new HashMap();
        // Paging values are turned into strings, so pageNum 2 and pageSize 20 are sent as "2" and
        // "20".
        params.put("pageNum",String.valueOf(event.pageNum));
        params.put("pageSize",String.valueOf(event.pageSize));
        params.put("olat",event.lat);
        params.put("olon",event.lon);
        // TextUtils.isEmpty is true for both null and "", so an empty villageName, for example,
        // leaves that key out of the request entirely.
        if (!TextUtils.isEmpty(event.address))
            params.put("address",event.address);
        if (!TextUtils.isEmpty(event.villageName))
            params.put("villageName",event.villageName);
        if (!TextUtils.isEmpty(event.villageId)){
            params.put("villageId",event.villageId);
        }
        ZLog.info("getNearByVillagesForLonLat:"+params);


        Request request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<VillageVo[]>(VillageVo[].class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(VillageVo[] villageVos) {
                if (PatchProxy.proxy(new Object[]{villageVos}, this, changeQuickRedirect, false, 26150, new Class[]{VillageVo[].class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("getNearByVillagesForLonLat--onSuccess:"+villageVos);
                // A null or empty array leaves event.villages as it was; a non-empty one is
                // wrapped by Arrays.asList, which gives a fixed-size list backed by the array.
                if (villageVos!=null && villageVos.length>0){
                    List<VillageVo> vos = Arrays.asList(villageVos);
                    event.villages = vos;
                }
                // Error code 100 marks success even when no villages were returned, so callers
                // must check the list itself.
                event.setErrCode(100);
                NearbyVillagesTask.this.finish(event);
            }

            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 26152, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("getNearByVillagesForLonLat--onError:"+volleyError);
                // Network errors carry a message from a string resource, while onFail below passes
                // on the server's message; both use error code -100.
                event.setErrCode(-100);
                event.setErrMsg(AppHelper.getString4(R.string.aov));
                NearbyVillagesTask.this.finish(event);
            }

            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 26151, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.info("getNearByVillagesForLonLat--onFail:"+s);
                event.setErrCode(-100);
                event.setErrMsg(getErrMsg());
                NearbyVillagesTask.this.finish(event);
            }
        }, event.getRequestQueue(), null);
        // Tagged with a module name so requests from this module can be recognised by that tag on
        // the queue.
        request.setTag("PublishVillageModule");
        queue.add(request);
    }
}
