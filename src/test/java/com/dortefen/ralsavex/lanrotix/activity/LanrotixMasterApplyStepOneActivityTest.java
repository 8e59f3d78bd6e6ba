package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixApplyStepOneFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group home page's manager application (startStepOne, as the home page calls it): step one opens with the group and role it was given. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixMasterApplyStepOneActivityTest {

    @Test
    public void startStepOneOpensTheFirstApplicationStep() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixApplyStepOneFragment.startStepOne(from, "g1", "0");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LanrotixMasterApplyStepOneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("lanrotixId"));
        LanrotixMasterApplyStepOneActivity page = Robolectric.buildActivity(LanrotixMasterApplyStepOneActivity.class, next).setup().get();
        LanrotixApplyStepOneFragment step = (LanrotixApplyStepOneFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(step.getView());
    }
}
