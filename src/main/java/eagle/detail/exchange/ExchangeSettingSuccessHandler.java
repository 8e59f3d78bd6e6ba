/*
 * A JavaScript bridge ability that web content calls when an exchange setting succeeds. It checks
 * that the host activity exists and is not finishing, and if that host is the goods detail
 * activity, it wraps the call's parameter in an EagleExchangeEvent and posts it through
 * EventProxy. After that the responder is completed.
 */
package eagle.detail.exchange;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.eagle.ability.EagleInfoDetailExchangeSettingSuccessVo;

import app.event2.EventProxy;
import app.request.goods.EagleExchangeEvent;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.rn.bridge.BridgeBinding;

@BridgeBinding
@BridgeAnnotation()
public class ExchangeSettingSuccessHandler extends AbilityBase {

    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(param = EagleInfoDetailExchangeSettingSuccessVo.class)
    public void exchangeGoodsSettingSuccess(JsInvokeResponder<EagleInfoDetailExchangeSettingSuccessVo> responder) {
        // A supported patch takes over the whole method, including completing the responder.
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 18427, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        Activity hostActivity = getHostActivity();
        // Returning here skips complete2, so the caller gets no completion when the host is gone
        // or closing.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return;
        }
        EagleInfoDetailExchangeSettingSuccessVo eagleInfoDetailExchangeSettingSuccessVo = responder.invokeParam;
        // Only the goods detail page listens for the exchange result event
        if (hostActivity instanceof EagleGoodsDetailActivityRestructure) {
            EagleExchangeEvent eagleExchangeEvent = new EagleExchangeEvent();
            eagleExchangeEvent.exchangeResult = eagleInfoDetailExchangeSettingSuccessVo;
            EventProxy.postEvent(eagleExchangeEvent);
        }
        // Reached for any live host, so the call completes even when no event was posted.
        responder.complete2();
    }
}
