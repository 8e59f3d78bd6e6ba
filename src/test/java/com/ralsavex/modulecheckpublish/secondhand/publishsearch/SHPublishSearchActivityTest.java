package com.ralsavex.modulecheckpublish.secondhand.publishsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/search through the app's router after consent: the second-hand publish search page opens and starts. */
@RunWith(RobolectricTestRunner.class)
public class SHPublishSearchActivityTest {

    @Test
    public void theSecondHandSearchRouteOpensTheSearchPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/search/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHPublishSearchActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(SHPublishSearchActivity.class, next).setup();
    }
}
