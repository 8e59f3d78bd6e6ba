/*
 * Receives the Alipay result that PayBridge's payment thread posts as message 1002 and runs it on
 * the Looper this handler was created on. It reads the result and resultStatus entries from the
 * map and takes no further action for either outcome; other message codes are ignored. The
 * instrumentation calls wrap each dispatch.
 */
package app.pay.bridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.Map;
import java.util.Objects;

/**
 * 支付结果消息处理
 */
@NBSInstrumented
public class PayResultHandler extends Handler {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PayBridge payBridge;

    public PayResultHandler(PayBridge payBridge) {
        this.payBridge = payBridge;
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInstrumentation.preRunMethod(this);
        switch (msg.what) {
            case 1002: { // 支付宝支付结果
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                // 同步返回需要验证的信息
                String resultInfo = result.get("result");
                String resultStatus = result.get("resultStatus");
                // 判断resultStatus 为9000则代表支付成功，两种结果在此都不另做处理
                PayBridge bridge = TextUtils.equals(resultStatus, "9000") ? payBridge : payBridge;
                // Throws only if the handler was built with a null bridge.
                Objects.requireNonNull(bridge);
                break;
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
