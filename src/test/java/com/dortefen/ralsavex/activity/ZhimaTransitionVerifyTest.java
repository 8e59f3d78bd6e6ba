package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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
 * The Zhima page, opened for a mobile, asks for the Zhima certify page of that mobile (getZhimaCertifyUrl) and
 * shows the server's page in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhimaTransitionVerifyTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void theCertifyPageOfTheServerIsShown() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // The server's reply by endpoint; any other request fails.
        server = FakeTransfer.install(Map.of("getZhimaCertifyUrl", "{\"respCode\":0,\"respData\":{\"url\":\"https://m.example/zhima/certify\"}}"));
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhimaTransitionActivity.class)
                .putExtra("zhimaPhoneNumber", "13800000000");
        ZhimaTransitionActivity page = Robolectric.buildActivity(ZhimaTransitionActivity.class, intent).setup().get();
        FakeTransfer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.pa) != null);

        assertEquals(1, Collections.frequency(server.asked, "getZhimaCertifyUrl"));
        androidx.fragment.app.Fragment web = page.getSupportFragmentManager().findFragmentById(R.id.pa);
        assertNotNull(web);
        assertEquals("https://m.example/zhima/certify", web.getArguments().getString("url"));
    }
}
