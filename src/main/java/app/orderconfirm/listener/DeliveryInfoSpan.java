/*
 * Clickable text span for delivery information: a tap parses the freight's delivery info URL into
 * a route and jumps to it, and the text is drawn in #111111 without an underline. Only the freight
 * data is kept; the card passed to the constructor is ignored.
 */
package app.orderconfirm.listener;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.TextSpanUtils;

/**
 * 配送信息点击
 */
@NBSInstrumented
public class DeliveryInfoSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final OrderFreightVo freightInfo;

    public DeliveryInfoSpan(AddressFreightCard presenter, OrderFreightVo freightInfo) {
        this.freightInfo = freightInfo;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 79254, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(widget);
        // Nothing is routed when the freight is null or its URL is null or empty, but the exit
        // hook still runs, so enter and exit stay paired.
        if (this.freightInfo != null && !TextSpanUtils.isNullOrEmptyString(freightInfo.getDeliveryInfoUrl())) {
            RouteBus postcard = RouteHelper.parseRouteBusFromString(freightInfo.getDeliveryInfoUrl());
            // The request code has to be set on the route before jumpInternal is called, which
            // here receives a null argument.
            postcard.requestCode = 275;
            postcard.jumpInternal(null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 79255, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        super.updateDrawState(ds);
        // The super call first applies the link colour and underline; both are then overridden, so
        // the span reads like plain text in a fixed colour.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#111111"));
    }
}
