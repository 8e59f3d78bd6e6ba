package com.dortefen.ralsavex.lanrotix.fragment;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixInfoActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The group info page takes back an edited master introduction before its info has loaded. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixInfoFragmentTest {

    @Test
    public void anEditedIntroductionBeforeTheInfoLoadKeepsThePageOpen() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        ActivityController<LanrotixInfoActivity> page = Robolectric.buildActivity(LanrotixInfoActivity.class).setup();

        page.newIntent(new Intent().putExtra("EDIT_LANROTIX_MASTER_INTR", "Keeps the group tidy"));

        assertFalse(page.get().isFinishing());
    }
}
