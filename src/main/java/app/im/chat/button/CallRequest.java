/*
 * Route interceptor that runs when the call button's route is jumped. It marks the activity busy
 * and sends a GET click request tagged with the metric and ad ticket. The response goes to
 * CallRequestCallback. The @RouteParam fields are filled from the route's parameters, and static
 * getters expose them to the callback.
 */
package app.im.chat.button;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import im.chat.jump.request.ButtonClickRequest;
import app.http.HttpRequestBuilder;
import app.route.base.InvokeRoute;

public class CallRequest extends InvokeRoute {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     *  button information  ad_ticket
     */
    @RouteParam
    private String adTicket;
    /**
     *  button information  metric
     */
    @RouteParam
    private String metric;
    /**
     *  button information  source
     */
    @RouteParam
    private String source;

    /**
     * Kept so the callback can clear the busy state on this action and pass it on to the dialog
     * task.
     */
    public final CallButtonAction buttonAction;

    public final BaseActivity activity;

    /**
     * group and action identify this interceptor to InvokeRoute; CallButtonAction passes "core"
     * and "requestPhoneClick".
     */
    public CallRequest(CallButtonAction buttonAction, String group, String action, BaseActivity activity) {
        super(group, action);
        this.buttonAction = buttonAction;
        this.activity = activity;
    }

    public static String getAdTicket(CallRequest callRequest) {
        return callRequest.adTicket;
    }

    public static String getMetric(CallRequest callRequest) {
        return callRequest.metric;
    }

    public static String getSource(CallRequest callRequest) {
        return callRequest.source;
    }


    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 57165, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is set before sending; CallRequestCallback clears it on success, failure and error
        // alike.
        CallButtonAction.setBusy(buttonAction, activity, true);
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        // The request is tied to the context's cancellable only when that context is a
        // BaseActivity, otherwise none is passed; busy state uses the stored activity, not this
        // context.
        builder.createDefiner(ButtonClickRequest.class)
                .addTracking(metric, adTicket)
                .send(context instanceof BaseActivity ? ((BaseActivity) context).getCancellable() : null, new CallRequestCallback(this, context));
    }
}
