package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import newmedia.report.NewMediaReporter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's page callbacks that the start registers after consent: the last page stopping sends the app to background, the next start brings it back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleHandlerTest {

    @Test
    public void theLastPageStoppingAndStartingAgainIsABackgroundRoundTrip() {
        // The app-wide page list and flags are static: pages that earlier tests in this JVM left started stay in them.
        AppLifeCycleStatisticsUtils.pendingPages.clear();
        AppLifeCycleStatisticsUtils.wentBackground = false;
        AppLifeCycleStatisticsUtils.isInBackground = false;
        NewMediaReporter.needRefresh = false;
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertFalse(AppLifeCycleStatisticsUtils.pendingPages.isEmpty());

        page.pause().stop();
        assertTrue(AppLifeCycleStatisticsUtils.pendingPages.isEmpty());
        assertTrue(NewMediaReporter.needRefresh);
        assertFalse(AppLifeCycleStatisticsUtils.isInBackground);

        page.start();
        assertTrue(AppLifeCycleStatisticsUtils.isInBackground);
        assertFalse(AppLifeCycleStatisticsUtils.wentBackground);
    }
}
