package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * The return address page of a refund, opened with no address, asks for the user's default address
 * (getDefaultAddress) and fills its form with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnAddressDefaultTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theDefaultAddressFillsTheForm() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("getDefaultAddress", "{\"respCode\":0,\"respData\":{\"id\":\"a1\",\"name\":\"Lee\",\"mobile\":\"13800000000\",\"city\":\"Beijing\",\"detail\":\"Road 1 Building 2\"}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("fragment_class_name", ReturnAddressFragment.class.getName());
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        FakeTransfer.await(() -> findText(root, "Lee") != null);

        assertEquals(1, Collections.frequency(server.asked, "getDefaultAddress"));
        assertNotNull(findText(root, "Lee"));
        assertNotNull(findText(root, "13800000000"));
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
