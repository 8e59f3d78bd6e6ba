package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.GoodsOffShelvesContainerFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/offShelvesList through the app's router after consent: the off-shelves screen shows its container, which asks which tabs to show as it starts. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOffShelvesActivityTest {

    @Test
    public void theOffShelvesRouteShowsTheOffShelvesLists() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/offShelvesList/jump").navigate(from);
        GoodsOffShelvesActivity page = Robolectric.buildActivity(GoodsOffShelvesActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        GoodsOffShelvesContainerFragment list = (GoodsOffShelvesContainerFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }
}
