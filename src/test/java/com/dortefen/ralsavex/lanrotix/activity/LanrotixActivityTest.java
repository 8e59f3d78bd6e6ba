package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The group page of the manifest (LanrotixActivity with its LanrotixFragment): it opens on the asked tab, and the "mine" tab asks a logged-out user to log in. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixActivityTest {

    @Test
    public void theGroupPageOpensOnTheAskedTabAndMineNeedsLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // Logged out, whatever an earlier test left.
        LoginInfo.getInstance().removeUserInfo(false);
        // The login jumper opens its page on the router's application context, which an earlier test's app may hold.
        RouteHelper.appContext = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanrotixActivity.class).putExtra("tab_position", 0);
        LanrotixActivity page = Robolectric.buildActivity(LanrotixActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        LanrotixFragment groups = (LanrotixFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(groups.getView());
        ViewPager pager = page.findViewById(R.id.amh);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ame).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.amg).getVisibility());

        page.findViewById(R.id.amf).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }
}
