package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SlideCaptchaFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slide-captcha page hosts its captcha fragment, answers 3 until the slide ends, and a passed slide closes it with 1. */
@RunWith(RobolectricTestRunner.class)
public class SlideCaptchaActivityTest {

    @Test
    public void aPassedSlideClosesThePageWithResultOne() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        SlideCaptchaActivity page = Robolectric.buildActivity(SlideCaptchaActivity.class).setup().get();
        SlideCaptchaFragment captcha = (SlideCaptchaFragment) page.getSupportFragmentManager().findFragmentByTag("colorEggFragment");
        assertNotNull(captcha);
        assertEquals(3, shadowOf(page).getResultCode());
        captcha.noticeSlideComplete("1", "ok");
        assertEquals(1, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }
}
