package com.ralsavex.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/imageTextPost (needs its RouteRegistry line, see report): the article page shows the article's comment list. */
@RunWith(RobolectricTestRunner.class)
public class CyArticleActivityTest {

    @Test
    public void theArticleRouteShowsItsComments() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/imageTextPost/jump").navigate(from);
        CyArticleActivity page = Robolectric.buildActivity(CyArticleActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        CyArticleCommentFragment comments = (CyArticleCommentFragment) page.getSupportFragmentManager().findFragmentById(R.id.abw);
        assertNotNull(comments.getView());
        assertFalse(page.isFinishing());
    }
}
