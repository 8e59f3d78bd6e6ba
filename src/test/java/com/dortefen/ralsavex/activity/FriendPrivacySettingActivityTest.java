package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.FriendPrivacySettingFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The friend-privacy page (a login-checked page), opened for a logged-in user with the plain intent FriendPrivacySettingFragment.start builds, shows the friend list. */
@RunWith(RobolectricTestRunner.class)
public class FriendPrivacySettingActivityTest {

    @Test
    public void theStartIntentShowsTheFriendList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPrivacySettingActivity.class);
        FriendPrivacySettingActivity page = Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
        FriendPrivacySettingFragment list = (FriendPrivacySettingFragment) page.getSupportFragmentManager().findFragmentById(R.id.hz);
        assertNotNull(list.mRecyclerView);
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
