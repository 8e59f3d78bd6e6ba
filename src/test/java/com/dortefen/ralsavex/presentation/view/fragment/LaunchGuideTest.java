package com.dortefen.ralsavex.presentation.view.fragment;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.data.model.AppVersionGuide;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On a first start the launch page shows the new user's guide and asks for its data; the guide's
 * module (getnewuserguidev2) answers the page's presenter, which ends the wait and takes the red dot.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGuideTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theGuidesAnswerReachesTheLaunchPage() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getnewuserguidev2", "{\"respCode\":0,\"respData\":{\"reddot\":\"1\"}}"));

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        LaunchFragment page = new LaunchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FakeTransfer.await(() -> AppVersionGuide.getInstance().isAbReddot());

        assertTrue(AppVersionGuide.getInstance().isAbReddot());
    }
}
