package com.ralsavex.module.im.rtc.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.activity.tracker.ViewIds;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** core/callingPage as the chat's call button opens it after consent: the outgoing-call page shows whom it is calling. */
@RunWith(RobolectricTestRunner.class)
public class CallingActivityTest {

    @Test
    public void theCallingRouteShowsTheCallee() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("callingPage").setAction("jump")
                .putString("userName", "callee-name").putLong("targetUid", 5L).putLong("infoId", 7L)
                .putString("isSeller", "0").putString("businessCode", "panel").navigate(from);
        CallingActivity page = Robolectric.buildActivity(CallingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("callee-name", ((TextView) page.findViewById(ViewIds.user_name)).getText().toString());
    }
}
