package com.dortefen.ralsavex.function.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An Alipay payment on a device without the Alipay app, as the order pages start it with their own listener. */
@RunWith(RobolectricTestRunner.class)
public class AliPayImplTest {

    @Test
    public void missingAlipayAppIsReportedToTheOrderListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayDataVo payData = new PayDataVo();
        payData.setHbApp("app_id=1&biz_content=x");
        List<String> failures = new ArrayList<>();
        new AliPayImpl().pay(activity, payData, null, new IPayResultListener() {
            @Override
            public void onPayResult(PayInfoStateVo stateVo) {
            }

            @Override
            public void onPayFailed() {
                failures.add("");
            }

            @Override
            public void onPayFailed(String payWay) {
                failures.add(payWay);
            }

            @Override
            public void onPayJump() {
            }
        });
        assertEquals(List.of("未安装支付宝app，请安装最新版支付宝后进行支付"), failures);
    }
}
