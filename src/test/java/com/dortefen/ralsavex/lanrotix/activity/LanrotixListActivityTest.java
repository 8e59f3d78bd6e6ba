package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "more groups" entry of the group feed (startLanrotixListActivity, flag 0, from "13") opens the group list page with its list fragment. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixListActivityTest {

    @Test
    public void theMoreGroupsEntryShowsTheGroupList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixListFragment.startLanrotixListActivity(from, 0, "13");
        LanrotixListActivity page = Robolectric.buildActivity(LanrotixListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        LanrotixListFragment list = (LanrotixListFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertEquals(0, list.getArguments().getInt("INPUT_FLAG_MODE"));
    }
}
