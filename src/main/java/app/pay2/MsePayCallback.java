/*
 * Forwards an MSE pay SDK result to MsePayHandler by asking it to query the pay info for the
 * stored payId and mchId.
 */
package app.pay2;

import com.meituan.robust.PatchProxy;
import com.tencent.msepay.sdk.openapi.MSEPayCallback;

import java.util.HashMap;
import java.util.Map;

public final class MsePayCallback implements MSEPayCallback {
    public final MsePayHandler handler;
    public final String payId;
    public final String mchId;

    public MsePayCallback(MsePayHandler handler, String payId, String mchId) {
        this.handler = handler;
        this.payId = payId;
        this.mchId = mchId;
    }

    @Override
    public final void onReceiveResult(int resultCode, Map resultMap){
        // resultCode and resultMap are not read; unless a patch on the handler's method
        // intercepts, the handler queries by payId and mchId.
        if (!PatchProxy.proxy(new Object[]{payId, mchId, resultCode, resultMap}, handler, MsePayHandler.changeQuickRedirect, false, 22394,
                new Class[]{String.class, String.class, int.class, Map.class}, void.class).isSupported) {
            handler.queryPayInfo(payId, mchId);
        }
    }
}
