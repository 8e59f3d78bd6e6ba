package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SystemMessageDetailFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A system message opened as the message list's item click opens it (SystemMessageDetailFragment.startDetail), logged in: the detail page shows the message under a head bar with its delete action. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageDetailActivityTest {

    @Test
    public void aSystemMessageOpensItsDetailPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemMessageDetailFragment.startDetail(from, 7L);
        SystemMessageDetailActivity page = Robolectric.buildActivity(SystemMessageDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.f9).getView());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fx).getVisibility());
        assertFalse(page.isFinishing());
    }

    @After
    public void logOut() {
        LoginInfo.getInstance().removeUserInfo(false);
    }
}
