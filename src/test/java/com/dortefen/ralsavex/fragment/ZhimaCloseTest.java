package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.SwitchView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Turning the Zhima switch off posts the page's HomeCloseEvent; the registry's ZhimaCloseHandler asks the
 * server's updateZhimaCertify with type "close", and when the server refuses, its answer reaches the page,
 * which turns the switch back on.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhimaCloseTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void aRefusedCloseTurnsTheSwitchBackOn() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of());                       // every request fails
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        UserManager.getInstance().getUser().setZhima(1);

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZhimaAuthFragment.launch(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ZhimaAuthFragment zhima = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhimaAuthFragment) zhima = (ZhimaAuthFragment) f;
        }
        assertNotNull(zhima);
        SwitchView zhimaSwitch = zhima.getView().findViewById(R.id.a78);
        assertTrue(zhimaSwitch.isChecked());

        zhimaSwitch.performClick();
        assertFalse(zhimaSwitch.isChecked());
        for (int i = 0; i < 250 && zhima.cancelPending; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> closed = server.sent("updateZhimaCertify");
        assertEquals(1, closed.size());
        assertTrue(closed.get(0), closed.get(0).contains("type=close"));
        assertFalse(zhima.cancelPending);
        assertTrue(zhimaSwitch.isChecked());
    }
}
