/*
 * Receives the outcome of the request sent by EagleRecModule and closes that module's task. On
 * success, a non-null result is stored in the event's recommend field. On failure or a network
 * error, nothing is stored. Each of the three callbacks ends by calling finish with the same event
 * on the owning module, unless a hook reports that call handled.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerVo;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.request.goods.EagleRecEvent;

public class EagleRecResponse extends ZZStringResponse {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleRecEvent event;
    public final EagleRecModule owner;

    /**
     * type is handed to the superclass. EagleRecModule passes EagleRecRecyclerVo.class, which
     * matches the cast in onSuccess.
     */
    public EagleRecResponse(EagleRecModule owner, Class type, EagleRecEvent event) {
        super(type);
        this.owner = owner;
        this.event = event;
    }

    @Override public void onSuccess(Object returnValue) {
        if (PatchProxy.proxy(new Object[]{returnValue}, this, changeQuickRedirect, false, 25222, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A value of any other type makes this cast throw ClassCastException before finish is
        // reached.
        EagleRecRecyclerVo eagleRecRecyclerVo = (EagleRecRecyclerVo) returnValue;
        if (!PatchProxy.proxy(new Object[]{eagleRecRecyclerVo}, this, changeQuickRedirect, false, 25219, new Class[]{EagleRecRecyclerVo.class}, Void.TYPE).isSupported) {
            // A null result leaves event.recommend as it was, but finish still runs.
            if (null != eagleRecRecyclerVo) {
                event.recommend = eagleRecRecyclerVo;
            }
            EventTask task = owner;
            // This hook is checked against EagleRecModule's redirect as a static call that takes
            // the module and the event. finish runs only when the hook reports the call not
            // handled.
            if (!PatchProxy.proxy(new Object[]{task, event}, null, EagleRecModule.changeQuickRedirect, true, 25216, new Class[]{EagleRecModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                task.finish(event);
            }
        }
    }

    @Override public void onFail(String errMsg) {
        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25220, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        EventTask task = owner;
        if (!PatchProxy.proxy(new Object[]{task, event}, null, EagleRecModule.changeQuickRedirect, true, 25217, new Class[]{EagleRecModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            task.finish(event);
        }
    }

    @Override public void onError(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25221, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
            return;
        }
        EventTask task = owner;
        if (!PatchProxy.proxy(new Object[]{task, event}, null, EagleRecModule.changeQuickRedirect, true, 25218, new Class[]{EagleRecModule.class, CallbackEvent.class}, Void.TYPE).isSupported) {
            task.finish(event);
        }
    }
}
