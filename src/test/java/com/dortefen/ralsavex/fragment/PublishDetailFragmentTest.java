package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category-and-description step shown in the publish page: its "previous" button takes the page back to the first step. */
@RunWith(RobolectricTestRunner.class)
public class PublishDetailFragmentTest {

    @After
    public void logout() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void previousShowsTheFirstStepAgain() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        PublishActivity page = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.switchContent(page.getPublishStepOneFragment(), page.getPublishStepTwoFragment(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getPublishStepOneFragment().isHidden());
        PublishDetailFragment detail = new PublishDetailFragment();
        page.getSupportFragmentManager().beginTransaction().add(R.id.publish_content, detail).commitNow();

        detail.getView().findViewById(R.id.a6d).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.getPublishStepOneFragment().isHidden());
    }
}
