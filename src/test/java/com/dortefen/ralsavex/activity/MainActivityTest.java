package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.databinding.BottomBarLemonBinding;
import com.ralsavex.maintab.MainInterfaceFragment;
import com.ralsavex.maintab.view.LemonNavigationBar;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import app.router.RouteHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as the launch guide starts it, once the user has consented and the app's start has run. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theMainScreenShowsItsFiveTabsWithHomeAndATapOnEachOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(app);                              // what the consent runs before the guide
        LoginInfo.getInstance().removeUserInfo(false);             // logged out, whatever an earlier test left
        RouteHelper.appContext = app;   // the login jumper opens its page on the router's context, which an earlier test's app may hold
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        LemonNavigationBar bar = activity.getMainTabFragment().bottomBar;
        BottomBarLemonBinding tabs = bar.getViewDataBinding();
        List<View> five = Arrays.asList(tabs.sdvHomeTab, tabs.sdvMarketTab, tabs.sdvPublishTab, tabs.sdvMsgTab, tabs.sdvMineTab);
        for (View tab : five) assertTrue(tab.isShown());
        assertEquals(0, bar.getCurrentIndex());
        assertTrue(tabs.sdvHomeTab.isSelected());
        Fragment home = shownTab(activity);

        tabs.sdvMarketTab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, bar.getCurrentIndex());
        assertTrue(tabs.sdvMarketTab.isSelected());
        assertFalse(tabs.sdvHomeTab.isSelected());
        Fragment market = shownTab(activity);
        assertNotSame(String.valueOf(home), home, market);
        assertTrue(home.isHidden());

        tabs.sdvMineTab.performClick();                           // the my page opens, logged in or not
        ShadowLooper.idleMainLooper();
        assertEquals(3, bar.getCurrentIndex());
        assertTrue(shownTab(activity) instanceof MyselfFragmentV5);
        assertTrue(shownTab(activity).getView().findViewById(R.id.dcx).getParent() != null);   // its collapsed head bar

        tabs.sdvMsgTab.performClick();                            // messages ask a logged-out user to log in first
        ShadowLooper.idleMainLooper();
        assertEquals(com.ralsavex.login.page.LoginActivity.class.getName(), next(activity));

        tabs.sdvPublishTab.performClick();                        // the publish page
        ShadowLooper.idleMainLooper();
        assertEquals(com.ralsavex.publish.mad.main.MainPublishActivityV1.class.getName(), next(activity));

        tabs.sdvHomeTab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, bar.getCurrentIndex());
        assertSame(home, shownTab(activity));
    }

    /** The class of the activity the screen started last. */
    private static String next(MainActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The one tab page that MainInterfaceFragment shows. */
    private static Fragment shownTab(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MainInterfaceFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page.isAdded() && !page.isHidden()) {
                    assertEquals(null, shown);
                    shown = page;
                }
            }
        }
        assertTrue(shown != null && shown.isResumed());
        return shown;
    }
}
