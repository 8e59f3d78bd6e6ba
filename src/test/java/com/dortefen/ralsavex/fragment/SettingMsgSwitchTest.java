package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Turning the message sound on, logged in, posts FeedbackFlagState through its table to
 * MsgDisturbUpdater, which writes it with update; on the server's success the page keeps the new
 * state in the user's cached information.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMsgSwitchTest {

    private FakeTransfer server;

    @Test
    public void aSavedSoundSwitchIsKept() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        UserUtil.instance.getUserVo().setSoundSwitch(false);
        server = FakeTransfer.install(Collections.singletonMap("update", "{\"respCode\":0,\"respData\":{}}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingMsgAdvancedFragment page = new SettingMsgAdvancedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.getView().findViewById(R.id.sv_sound).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        FakeTransfer.await(() -> UserUtil.instance.getUserVo().getSoundSwitch());

        assertTrue(server.asked.contains("update"));
        assertTrue(UserUtil.instance.getUserVo().getSoundSwitch());
    }

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
