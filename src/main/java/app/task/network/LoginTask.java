/*
 * Sends a login request by user name and password for an EventBase event, then calls back on the
 * event and ends the task on every outcome. Like the other tasks, it takes the event's queue or
 * builds a new one, calls startExecute before queuing, and parses the reply as AccountVo. It
 * writes no result fields onto the event. Error, fail and success all run
 * event.callBackToMainThread followed by endExecute, with no call to finish, unless a patch
 * redirect takes over.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.login.vo.AccountVo;

import java.util.Objects;

import app.apibridge.AppConfig;
import app.model.event.EventBase;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class LoginTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(EventBase event) {
        // Returns early, with nothing queued, when a patch redirect handles the call or when
        // isFree is false.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24445, new Class[]{EventBase.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        // Uses the event's queue, or a new one built from the application context when that is
        // null.
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);
        StringBuilder builder = new StringBuilder();
        // reading the field makes sure AppConfig is initialized
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The URL is the base joined with loginByNameAndPasswd under the zzx path, and
        // newHashMapTwo builds the two entries userName and password.
        queue.add(ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/zzx/transfer/", "loginByNameAndPasswd"), StringUtils2.newHashMapTwo("userName", null, "password", null), new ZZStringResponse(AccountVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24451, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // callBackToMainThread runs before endExecute, so the event is dispatched before
                // the task ends; both failure paths and success keep this order.
                event.callBackToMainThread();
                // The static patch check guards endExecute; if a redirect handles it, endExecute
                // is not called here.
                if (!PatchProxy.proxy(new Object[]{LoginTask.this}, null, LoginTask.changeQuickRedirect, true, 24448, new Class[]{LoginTask.class}, Void.TYPE).isSupported) {
                    LoginTask.this.endExecute();
                }
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 24450, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{LoginTask.this}, null, LoginTask.changeQuickRedirect, true, 24447, new Class[]{LoginTask.class}, Void.TYPE).isSupported) {
                    LoginTask.this.endExecute();
                }
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24452, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AccountVo accountVo = (AccountVo) response;
                // A second patch check on the typed account can replace the rest of the success
                // handling.
                if (PatchProxy.proxy(new Object[]{accountVo}, this, changeQuickRedirect, false, 24449, new Class[]{AccountVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // the account data is not copied onto the event
                Objects.requireNonNull(event);
                // From here on, success runs the same two steps in the same order as onError and
                // onFail.
                event.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{LoginTask.this}, null, LoginTask.changeQuickRedirect, true, 24446, new Class[]{LoginTask.class}, Void.TYPE).isSupported) {
                    LoginTask.this.endExecute();
                }
            }
        }, queue, null));
    }
}
