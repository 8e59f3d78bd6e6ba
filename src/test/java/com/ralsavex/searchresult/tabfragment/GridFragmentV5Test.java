package com.ralsavex.searchresult.tabfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.searchresult.NativeSearchResultActivityV5;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A V5 grid tab created on the route-opened search page (its filter manager and request state come from the page's providers): a failed next page, as the page reports it, steps the page index back and ends loading. */
@RunWith(RobolectricTestRunner.class)
public class GridFragmentV5Test {

    @Test
    public void aFailedNextPageStepsThePageBackAndStopsLoading() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/searchResult/jump?keyword=phone").navigate(from);
        NativeSearchResultActivityV5 page = Robolectric.buildActivity(NativeSearchResultActivityV5.class, shadowOf(from).getNextStartedActivity()).setup().get();

        GridFragmentV5 tab = new GridFragmentV5();
        tab.setTabId("1");
        page.getSupportFragmentManager().beginTransaction().add(tab, "1_feed").setMaxLifecycle(tab, Lifecycle.State.CREATED).commitNow();
        assertNotNull(tab.filterManager);

        tab.requestState.pageIndex = 3;
        tab.requestState.isLoading = true;
        tab.onSearchResultFailed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, tab.requestState.pageIndex);
        assertTrue(!tab.requestState.isLoading);
    }
}
