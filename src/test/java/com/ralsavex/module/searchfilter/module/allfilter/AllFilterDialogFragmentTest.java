package com.ralsavex.module.searchfilter.module.allfilter;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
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

/**
 * The whole-filter dialog over the route-opened search result page, as the page's FragmentManager restores it after
 * the process was gone (its no-argument constructor: no filter manager): it closes itself and the page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class AllFilterDialogFragmentTest {

    @Test
    public void aRestoredDialogWithoutItsManagerClosesItself() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/searchResult/jump?keyword=phone").navigate(from);
        NativeSearchResultActivityV5 page = Robolectric.buildActivity(NativeSearchResultActivityV5.class, shadowOf(from).getNextStartedActivity()).setup().get();

        AllFilterDialogFragment restored = new AllFilterDialogFragment();
        restored.show(page.getSupportFragmentManager(), "AllFilterDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(restored.isAdded());
        assertFalse(page.isFinishing());
    }
}
