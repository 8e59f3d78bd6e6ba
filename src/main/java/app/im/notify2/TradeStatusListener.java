package app.im.notify2;

import app.apirouter.ApiCallback;
import app.log.ZLog;

/**
 * Callback of the trade-status notice forwarded to the contacts list. The notice needs no answer;
 * the result code is only traced.
 */
public class TradeStatusListener extends ApiCallback<Object> {

    public TradeStatusListener(Class responseType) {
        super(responseType);
    }

    @Override
    public void onResult(int code, Object result) {
        ZLog.traceMessage("contactOrderStatusNotify result code = " + code);
    }
}
