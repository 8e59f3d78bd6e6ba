package app.main.base.pay.callback;

import com.dortefen.ralsavex.function.pay.ZZFqlPayHelper;
import com.ixlelor.core.PayCallback;
import com.ixlelor.core.PayResult;

/**
 * Passes the pay SDK's result of one payment on to the caller's callback. A payment that ends
 * without a result is reported as a failure built by the helper that started it.
 */
public class FqlPayCallback implements PayCallback {

    private final ZZFqlPayHelper helper;
    private final ZZFqlPayHelper.ZZIxlelorPayCallBack callback;

    public FqlPayCallback(ZZFqlPayHelper helper, ZZFqlPayHelper.ZZIxlelorPayCallBack callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onPayResult(PayResult result) {
        if (callback == null) {
            return;
        }
        if (result == null && helper != null) {
            result = helper.buildResult(PayResult.CODE_FAIL, null);
        }
        callback.onPayResult(result);
    }
}
