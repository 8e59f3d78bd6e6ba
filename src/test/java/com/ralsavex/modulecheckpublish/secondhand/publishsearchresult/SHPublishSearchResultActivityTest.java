package com.ralsavex.modulecheckpublish.secondhand.publishsearchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.fragment.SHPublishSearchResultFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** secondHand/searchResult, as the second-hand search page opens it for a keyword: the result page shows (it needs no login). */
@RunWith(RobolectricTestRunner.class)
public class SHPublishSearchResultActivityTest {

    @Test
    public void theSearchResultRouteShowsTheResultPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/searchResult/jump?keyword=shoes&from=search").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SHPublishSearchResultActivity.class.getName(), next.getComponent().getClassName());
        SHPublishSearchResultActivity page = Robolectric.buildActivity(SHPublishSearchResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment content = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(SHPublishSearchResultFragment.class, content.getClass());
        assertNotNull(content.getView());
    }
}
