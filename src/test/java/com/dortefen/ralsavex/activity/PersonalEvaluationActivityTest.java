package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.PersonalEvaluationFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/personalEvaluation through the app's router after consent: the review list shows its head bar and its list. */
@RunWith(RobolectricTestRunner.class)
public class PersonalEvaluationActivityTest {

    @Test
    public void theEvaluationRouteShowsTheReviewList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/personalEvaluation/jump?uid=1").navigate(from);
        PersonalEvaluationActivity page = Robolectric.buildActivity(PersonalEvaluationActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        PersonalEvaluationFragment list = (PersonalEvaluationFragment) page.getSupportFragmentManager().findFragmentById(R.id.ar3);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }
}
