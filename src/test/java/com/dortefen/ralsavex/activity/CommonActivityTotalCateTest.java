package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.TotalCateFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/totalClassification through the app's router after consent: the home feed's category page opens in the common container. */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTotalCateTest {

    @Test
    public void theTotalClassificationRouteShowsTheCategories() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/totalClassification/jump").navigate(from);
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TotalCateFragment cates = (TotalCateFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(cates.getView());
        assertFalse(page.isFinishing());
    }
}
