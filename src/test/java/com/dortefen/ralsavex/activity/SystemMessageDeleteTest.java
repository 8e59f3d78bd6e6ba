package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SystemMessageDetailFragment;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The delete action of a system message's page posts DeleteUserSystemMessageEvent; its module asks
 * delsystemmsg and, on the answer, the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageDeleteTest {

    private FakeTransfer server;

    @Test
    public void theAnsweredDeleteClosesThePage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Collections.singletonMap("delsystemmsg", "{\"respCode\":0,\"respData\":null}"));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemMessageDetailFragment.startDetail(from, 7L);
        SystemMessageDetailActivity page = Robolectric.buildActivity(SystemMessageDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.fx).performClick();
        assertFalse(page.isFinishing());
        FakeTransfer.await(page::isFinishing);

        assertEquals(Collections.singletonList("delsystemmsg"), server.asked.stream().filter("delsystemmsg"::equals).collect(java.util.stream.Collectors.toList()));
        assertTrue(page.isFinishing());
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
