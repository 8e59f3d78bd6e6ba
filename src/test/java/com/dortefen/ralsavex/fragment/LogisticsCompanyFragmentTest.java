package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.toast.ViewIds;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The courier company page asks for the companies when it opens (getKuaiDiCompany); a refused request shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsCompanyFragmentTest {

    private FakeTransfer server;

    @Test
    public void aRefusedRequestShowsTheServersMessage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Collections.singletonMap("getKuaiDiCompany",
                "{\"respCode\":-1,\"errMsg\":\"快递公司暂不可查\"}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LogisticsCompanyFragment()).commitNow();
        FakeTransfer.await(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(1, ShadowToast.shownToastCount());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(ViewIds.tv_message);
        assertEquals("快递公司暂不可查", message.getText().toString());
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }
}
