package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order confirmation page of an item asks for its pre-order, sale info and pay methods; once the three are in it
 * shows its content, asks for the presents and the default red packet, and then for the fee rows, whose sum becomes
 * the total shown at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmRequestsTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theFeeSumOfTheServerIsTheTotalShown() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        String empty = "{\"respCode\":0,\"respData\":{}}";
        server = FakeTransfer.install(Map.of("getSaleInfo", empty, "getPayMethods", empty, "getOrderConfirmInfo", empty,
                "getDefaultAvailableRed", empty, "getInfoForOrder", "{\"respCode\":0,\"respData\":"
                        + "{\"infoVo\":{\"infoId\":778899,\"title\":\"Lamp\"},\"infoCount\":\"1\",\"orderCategory\":\"0\"}}",
                "getPriceStructure", "{\"respCode\":0,\"respData\":{\"sumPrice\":\"128\",\"feeList\":[{\"title\":\"Goods\",\"price\":\"128\"}]}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("INFO_ID", "778899");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderConfirmFragment()).commitNow();
        FakeTransfer.await(() -> server.asked.contains("getPriceStructure"));
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(server.asked.toString(), server.asked.containsAll(List.of("getInfoForOrder", "getSaleInfo", "getPayMethods",
                "getOrderConfirmInfo", "getDefaultAvailableRed", "getPriceStructure")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ahx).getVisibility());
        assertTrue(((TextView) page.findViewById(R.id.b5n)).getText().toString().endsWith("128"));
    }
}
