package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.subscription.CustomSubscriptionParamFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/selectSubscriptionParams through the app's router after consent: the subscription filter page shows its title over the parameter picker. */
@RunWith(RobolectricTestRunner.class)
public class CustomSubscriptionParamActivityTest {

    @Test
    public void theSubscriptionParamsRouteShowsTheParameterPicker() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/selectSubscriptionParams/jump").navigate(from);
        CustomSubscriptionParamActivity page = Robolectric.buildActivity(CustomSubscriptionParamActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(page.getString(R.string.ato), ((TextView) page.findViewById(R.id.ezi)).getText().toString());
        CustomSubscriptionParamFragment picker = (CustomSubscriptionParamFragment) page.getSupportFragmentManager().findFragmentById(R.id.a6n);
        assertNotNull(picker.getView().findViewById(R.id.cpr));
    }
}
