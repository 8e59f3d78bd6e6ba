package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushNotificationHandler;
import com.dortefen.ralsavex.vo.PushVo;
import com.dortefen.ralsavex.fragment.PrivateMessageFragmentV2;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped "msg" notification opens the private messages page: logged in, it shows the message list in its frame. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageActivityTest {

    @Test
    public void aMsgNotificationOpensThePrivateMessages() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PushVo push = new PushVo();
        push.setK("msg");
        PushNotificationHandler.handlePushIntent(from, new Intent().putExtra("PUSH_VO_KEY", push));
        PrivateMessageActivity page = Robolectric.buildActivity(PrivateMessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PrivateMessageFragmentV2);
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
