package com.ralsavex.nearbypeople;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.nearbypeople.behavior.NearbyPeopleBottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The nearby people page opens, and its list sits in the bottom sheet that the page builds on it.
 */
@RunWith(RobolectricTestRunner.class)
public class NearByPeopleActivityTest {

    @Test
    public void thePageOpensWithItsListInTheBottomSheet() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearByPeopleActivity.class);
        NearByPeopleActivity page = Robolectric.buildActivity(NearByPeopleActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View list = page.findViewById(R.id.bs4);
        assertNotNull(NearbyPeopleBottomSheetBehavior.from(list));
        assertFalse(page.isFinishing());
    }
}
