/*
 * Handles an EagleRecEvent by sending one request to a fixed base address and path on the event's
 * own queue, after marking the task started. The answer goes to an EagleRecResponse that holds
 * this module and the event, and that response's callbacks finish the task.
 */
package app.detail.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerVo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.request.goods.EagleRecEvent;

public class EagleRecModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventMainThread(EagleRecEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25214, new Class[]{EagleRecEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is started unless the inherited isFree flag is set.
        if (!isFree) {
            return;
        }
        startExecute(event);
        // A second hook check comes after startExecute. When it reports the call handled, no
        // request is queued here.
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25215, new Class[]{EagleRecEvent.class}, Void.TYPE).isSupported) {
            StringBuilder builder = new StringBuilder();
            // Touches AppConfig so that its statics are initialised.
            ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
            String url = StringUtils2.appendToString(builder, "https://api.market.example/zz/v2/", "zzinfologic/getdetailsaleexpandinfos");

            ZZStringRequest request =
                    ZZStringRequest.getRequest(0, url, null,
                            new EagleRecResponse(this, EagleRecRecyclerVo.class, event), event.getRequestQueue(), null);
            event.getRequestQueue().add(request);
        }

    }
}
