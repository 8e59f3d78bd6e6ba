package app.apibridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.AboutRalsavexActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's route callback, which the init after consent gives the router: a route that is not in the table opens the
 * downgradeUrl it carries. */
@RunWith(RobolectricTestRunner.class)
public class RouterJumpHandlerTest {

    @Test
    public void anUnknownRouteOpensItsDowngradeUrl() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String downgrade = "ralsavex://jump/core/aboutRalsavex/jump";
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/noSuchPage/jump?downgradeUrl=" + Uri.encode(downgrade)).navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AboutRalsavexActivity.class.getName(), next.getComponent().getClassName());
    }
}
