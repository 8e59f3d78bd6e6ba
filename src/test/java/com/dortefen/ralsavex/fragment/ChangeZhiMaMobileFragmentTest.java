package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowLooper;

/** core/changeZhiMaMobile through the app's router after consent: the page opens with its mobile and code inputs. */
@RunWith(RobolectricTestRunner.class)
public class ChangeZhiMaMobileFragmentTest {

    @Test
    public void theChangeMobileRouteShowsItsInputs() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/changeZhiMaMobile/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        ChangeZhiMaMobileFragment shown = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangeZhiMaMobileFragment) shown = (ChangeZhiMaMobileFragment) f;
        }
        assertTrue(shown.getView().findViewById(R.id.alo) instanceof EditText);
        assertTrue(shown.getView().findViewById(R.id.alp) instanceof EditText);
        assertFalse(page.isFinishing());
    }
}
