package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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

/**
 * The goods detail page of an item asks for its detail (getInfoById); when the server has none the page shows its
 * own load failure.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailLoadTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aDetailTheServerRefusesShowsTheFailure() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("getInfoById", "{\"respCode\":-1,\"errMsg\":\"gone\",\"respData\":null}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("INFO_ID", "778899");
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        View failure = page.findViewById(R.id.ej);
        FakeTransfer.await(failure::hasOnClickListeners);

        assertEquals(1, Collections.frequency(server.asked, "getInfoById"));
        assertEquals(View.VISIBLE, failure.getVisibility());
        // The failure view offers a reload: only the detail's answer sets its tap.
        assertTrue(failure.hasOnClickListeners());
    }
}
