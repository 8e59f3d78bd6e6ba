package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SettingFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.util.ArrayList;
import java.util.List;

/** core/setting through the app's router after consent: the settings screen shows its fragment, which asks for the user's settings as it starts;
 * each row the user can pick shows its word, one below the other. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theSettingRouteShowsTheSettingsList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/setting/jump").navigate(from);
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SettingFragment list = (SettingFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper();
        List<View> rows = new ArrayList<>();
        for (int id : new int[]{R.id.e1p, R.id.e1u, R.id.e1w, R.id.e1x, R.id.e1y, R.id.e1z, R.id.e20}) {
            View row = list.getView().findViewById(id);
            if (!row.isShown()) continue;
            assertTrue(row.hasOnClickListeners());
            TextView word = (TextView) ((ViewGroup) row).getChildAt(0);
            assertTrue(word.getText().length() > 0 && row.getWidth() > 0);
            rows.add(row);
        }
        assertTrue(rows.size() >= 5);
        rows.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        for (int i = 1; i < rows.size(); i++) assertTrue(rows.get(i - 1).getBottom() <= rows.get(i).getTop());
    }
}
