package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dortefen.ralsavex.activity.CommonActivity;

/**
 * The refund page of an order asks for its refund reasons and notice (getRefundReason); the server's notice is the
 * text shown above the price.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRefundReasonsTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theServersNoticeIsShown() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("getRefundReason", "{\"respCode\":0,\"respData\":{\"notice\":\"Refunds within 7 days\",\"reason\":[{\"id\":\"1\",\"name\":\"Broken\"}]}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("fragment_class_name", UserRefundFragment.class.getName()).putExtra("KEY_FOR_ORDER_ID", "o1");
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        TextView notice = page.findViewById(R.id.bdq);
        FakeTransfer.await(() -> "Refunds within 7 days".contentEquals(notice.getText()));

        assertEquals(1, Collections.frequency(server.asked, "getRefundReason"));
        assertEquals("Refunds within 7 days", notice.getText().toString());
    }
}
