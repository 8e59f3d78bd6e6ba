/*
 * Route action that asks the server about the phone-call button and hands the reply to
 * CallPhoneCaller. onInvoked marks the presenter busy and sends a GET ButtonClickRequest tagged
 * with the metric and ad ticket. The caller clears busy on every outcome. The @RouteParam fields
 * are never assigned in this class; CallPhoneCaller reads them through the static getters.
 */
package app.chat.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.http.HttpRequestBuilder;
import im.chat.jump.request.ButtonClickRequest;
import app.route.base.InvokeRoute;

public class CallPhoneRoute extends InvokeRoute {
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam
    private String adTicket;
    @RouteParam
    private String metric;
    public final ChatPresenter presenter;
    @RouteParam
    private String source;
    /**
     * Read by CallPhoneCaller when it hands the reply off to the presenter.
     */
    public final int value;

    public CallPhoneRoute(ChatPresenter presenter, String action, String message, int value) {
        super(action, message);
        this.presenter = presenter;
        this.value = value;
    }

    public static String getSource(CallPhoneRoute route) {
        return route.source;
    }

    public static String getAdTicket(CallPhoneRoute route) {
        return route.adTicket;
    }

    public static String getMetric(CallPhoneRoute route) {
        return route.metric;
    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
        if (!PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 57679, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            // Busy is set before sending; only CallPhoneCaller's callbacks clear it again.
            ChatPresenter.setBusy(this.presenter, context, true);
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            // The request is tied to the activity's cancellable only when the context is a
            // BaseActivity; otherwise null is passed.
            builder.createDefiner(ButtonClickRequest.class).addTracking(this.metric, this.adTicket).send(context instanceof BaseActivity ? ((BaseActivity) context).getCancellable() : null, new CallPhoneCaller(this, context));
        }
    }
}
