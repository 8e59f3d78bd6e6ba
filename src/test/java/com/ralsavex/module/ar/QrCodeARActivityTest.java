package com.ralsavex.module.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The my page's scanner entry (core/qrCodeArScanner) after the app's start: the page stays open on its code tab. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeARActivityTest {

    @Test
    public void theScannerRouteStaysOpen() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/qrCodeArScanner/jump?from=P1006&tabIndex=0").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(QrCodeARActivity.class.getName(), next.getComponent().getClassName());

        QrCodeARActivity page = Robolectric.buildActivity(QrCodeARActivity.class, next).setup().get();
        assertFalse(page.isFinishing());
    }
}
