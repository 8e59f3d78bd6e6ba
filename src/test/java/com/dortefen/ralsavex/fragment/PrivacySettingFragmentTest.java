package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy settings (core/privacySetting/jump, open to a logged-out user too): the tip under them links to the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingFragmentTest {

    @Test
    public void theRouteOpensThePrivacySettingsWithThePolicyLink() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/privacySetting/jump").navigate(from);
        JumpingEntrancePublicActivity page = Robolectric.buildActivity(JumpingEntrancePublicActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        TextView tip = page.findViewById(R.id.f9i);
        Spanned text = (Spanned) tip.getText();
        assertEquals(1, text.getSpans(0, text.length(), ClickableSpan.class).length);
        assertFalse(page.isFinishing());
    }
}
