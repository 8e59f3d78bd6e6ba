package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixEditRuleOrNoticeFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A group's notice list opens the editor for a new notice (type 1) after consent: the editor is titled as a notice editor, not a rule editor. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixRuleOrNoticeActivityTest {

    @Test
    public void aNewNoticeOpensTheEditorTitledForANotice() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixEditRuleOrNoticeFragment.launch(from, "g100", 1, "");
        LanrotixRuleOrNoticeActivity page = Robolectric.buildActivity(LanrotixRuleOrNoticeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(page.getString(R.string.k9), ((TextView) page.findViewById(R.id.ha)).getText().toString());
    }

    @Test
    public void backLeavesTheEditorAfterItIsRecreated() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LanrotixEditRuleOrNoticeFragment.launch(from, "g100", 1, "");
        ActivityController<LanrotixRuleOrNoticeActivity> editor = Robolectric.buildActivity(LanrotixRuleOrNoticeActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        LanrotixRuleOrNoticeActivity page = editor.recreate().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
