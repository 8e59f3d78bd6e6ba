package app.apibridge;

import static org.junit.Assert.assertTrue;

import app.abtest2.AbTestManager;
import app.abtest2.RemoteConfig;
import app.cookie.CookieConfig;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.webview.manager.WebViewCallbackManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the app's start, a loaded remote config with the cookie-sync switch on turns the web pages' cookie sync on. */
@RunWith(RobolectricTestRunner.class)
public class SameSiteCookieCheckerTest {

    @Test
    public void theLoadedSwitchTurnsTheCookieSyncOn() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        CookieConfig.enabled = false;
        WebViewCallbackManager.clientListeners.remove(CookieSyncInterceptor.INSTANCE);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        AbTestManager.INSTANCE.setCachedValue("setCookieSyncAB", "2");
        try {
            RemoteConfig.getInstance().refresh(true);   // as a finished fetch of the config tells its listeners
        } finally {
            AbTestManager.INSTANCE.setCachedValue("setCookieSyncAB", "");
        }
        assertTrue(CookieConfig.enabled);
        assertTrue(WebViewCallbackManager.clientListeners.contains(CookieSyncInterceptor.INSTANCE));
        CookieConfig.enabled = false;
        WebViewCallbackManager.clientListeners.remove(CookieSyncInterceptor.INSTANCE);
    }
}
