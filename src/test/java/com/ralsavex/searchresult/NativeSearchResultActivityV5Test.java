package com.ralsavex.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/** core/searchResult through the app's router after consent: the V5 result page opens with the route's keyword and its tab bar bound to the keyword bar. */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV5Test {

    @Test
    public void theSearchResultRouteOpensTheResultPageWithItsKeyword() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/searchResult/jump?keyword=phone").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NativeSearchResultActivityV5.class.getName(), next.getComponent().getClassName());
        NativeSearchResultActivityV5 page = Robolectric.buildActivity(NativeSearchResultActivityV5.class, next).setup().get();
        assertEquals("phone", page.getKeyword());
        assertNotNull(page.getManager(app.search.feed.ui.SearchKeywordBar.class).pagerTab);
        assertFalse(page.isFinishing());
    }
}
