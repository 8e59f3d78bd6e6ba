/*
 * Handles a UserCardResultVo event on a background thread by queuing a fillfriendverify request
 * and writing the outcome back onto that same event before passing it to finish. The event
 * supplies the request queue, and a new queue is built from the application context when it has
 * none. totalCount encodes the outcome: 1 for a returned card, 0 for a successful but empty reply,
 * -1 for a server-reported failure and -2 for a transport error, while data holds the card or
 * null. startExecute runs before the request is queued, and each callback ends in finish unless a
 * patch redirect takes that step.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.homepage.UserCardVo;

import java.util.HashMap;

import app.apibridge.AppConfig;
import app.event.UserCardResultVo;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class FriendVerifyTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(UserCardResultVo resultVo) {
        // Returns at once when an installed patch redirect handles the call or when isFree is
        // false, so neither startExecute nor the request happens.
        if (PatchProxy.proxy(new Object[]{resultVo}, this, changeQuickRedirect, false, 24835, new Class[]{UserCardResultVo.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        // Reuses the queue carried by the event; only when it is null is a fresh queue built, and
        // the request below is added to whichever one results.
        RequestQueue queue = resultVo.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // startExecute is called before the request is queued, so it always precedes the finish
        // reached from any callback.
        startExecute(resultVo);
        StringBuilder builder = new StringBuilder();
        // reading the field makes sure AppConfig is initialized
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/zz/transfer/", "fillfriendverify");
        HashMap<String, String> params = new HashMap<>();
        params.put("touid", null);
        // The response handler is built for UserCardVo, which is why onSuccess can cast its
        // argument to that type; the same queue is also handed to getRequest.
        queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse(UserCardVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 24841, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error clears data and sets totalCount to -2, keeping it distinct
                // from the -1 that onFail uses.
                resultVo.data = null;
                resultVo.totalCount = -2;
                // The static patch check guards finish; if a redirect handles it, finish is not
                // called from here.
                if (!PatchProxy.proxy(new Object[]{FriendVerifyTask.this, resultVo}, null, FriendVerifyTask.changeQuickRedirect, true, 24838, new Class[]{FriendVerifyTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    FriendVerifyTask.this.finish((CallbackEvent) resultVo);
                }
            }

            @Override
            public void onFail(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 24840, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                resultVo.data = null;
                // The message and code come from the response handler's own getErrMsg and getCode,
                // not from the str argument.
                resultVo.setErrMsg(getErrMsg());
                resultVo.state = getCode();
                resultVo.totalCount = -1;
                if (!PatchProxy.proxy(new Object[]{FriendVerifyTask.this, resultVo}, null, FriendVerifyTask.changeQuickRedirect, true, 24837, new Class[]{FriendVerifyTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    FriendVerifyTask.this.finish((CallbackEvent) resultVo);
                }
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 24842, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                UserCardVo userCardVo = (UserCardVo) response;
                // A second patch check on the typed value can take over the whole success handling
                // before any field is written.
                if (PatchProxy.proxy(new Object[]{userCardVo}, this, changeQuickRedirect, false, 24839, new Class[]{UserCardVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example: a null card gives totalCount 0 with data null, a non-null card gives
                // totalCount 1 with data set to that card.
                if (userCardVo == null) {
                    resultVo.totalCount = 0;
                } else {
                    resultVo.totalCount = 1;
                }
                resultVo.data = userCardVo;
                if (!PatchProxy.proxy(new Object[]{FriendVerifyTask.this, resultVo}, null, FriendVerifyTask.changeQuickRedirect, true, 24836, new Class[]{FriendVerifyTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    FriendVerifyTask.this.finish((CallbackEvent) resultVo);
                }
            }
        }, queue, null));
    }
}
