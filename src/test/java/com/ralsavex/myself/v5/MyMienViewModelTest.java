package com.ralsavex.myself.v5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.idlefish.flutterboost.containers.FlutterViewContainer;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The my page's avatar while logged out: it opens the login, and back from it logged in, the user's own home page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMienViewModelTest {

    @Test
    public void theAvatarTappedLoggedOutOpensTheHomePageOfTheUserWhoLoggedIn() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginInfo.getInstance().setPpu("");   // logged out: the login is once a process, and an earlier test may have left one
        MyMienViewModel model = new MyMienViewModel();
        model.setContainer(page);
        model.clickUserIcon();
        shadowOf(page).getNextStartedActivity();
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        model.handleLoginJump();
        ZZFlutterActivity home = Robolectric.buildActivity(ZZFlutterActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        FlutterViewContainer container = (FlutterViewContainer) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("1001", container.getUrlParams().get("uid"));
    }
}
