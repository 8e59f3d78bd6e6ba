package com.dortefen.ralsavex.presentation.view.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.data.model.AppVersionGuide;
import app.util.ConfigInfoCache;
import app.util.JsonUtils2;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.lang.reflect.Field;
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
 * On a later start a launch video cached for Wi-Fi only leaves the page as it is, without a video.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGuideTest {

    private FakeTransfer server;
    private Boolean wasFirstStart;

    @After
    public void restore() throws Exception {
        if (server != null) {
            server.restore();
        }
        if (wasFirstStart != null) {
            ConfigInfoCache.cachedConfig = null;
            firstStart(wasFirstStart);
        }
    }

    private static void firstStart(boolean first) throws Exception {
        Field field = AppVersionGuide.class.getDeclaredField("isFirstInstallOrUpdateV9");
        field.setAccessible(true);
        field.setBoolean(AppVersionGuide.getInstance(), first);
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

    @Test
    public void aLaunchVideoWithOnlyItsWifiCopyStillShowsThePage() throws Exception {
        ConfigInfoVo config = JsonUtils2.getGson2().fromJson("{\"nowTime\":\"" + System.currentTimeMillis()
                + "\",\"launchVideoInfo\":{\"videoUrlWifi\":\"https://example.com/launch.mp4\",\"startTime\":\"0\",\"endTime\":\"9999999999999\"}}",
                ConfigInfoVo.class);
        config.checkAdTimeErrorScope();
        ConfigInfoCache.cachedConfig = config;
        wasFirstStart = AppVersionGuide.getInstance().isFirstInstallOrUpdateV9();
        firstStart(false);

        FragmentActivity host = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        LaunchFragment page = new LaunchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertNotNull(page.getView());
    }
}
