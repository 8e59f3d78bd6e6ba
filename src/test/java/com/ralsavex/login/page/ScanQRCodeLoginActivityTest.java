package com.ralsavex.login.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.login.R;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * debug/qrlogin/jump (the login pages' right header button): the WeChat QR login page keeps its code out of
 * screenshots, shows the QR code the OAuth SDK hands it, tells the user to confirm once it is scanned, and closes
 * when the login finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeLoginActivityTest {

    @Test
    public void theQrLoginRouteShowsTheCodeAndClosesWhenTheLoginFinishes() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/debug/qrlogin/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ScanQRCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        ScanQRCodeLoginActivity page = Robolectric.buildActivity(ScanQRCodeLoginActivity.class, next).setup().get();
        assertNotEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        page.onAuthGotQrcode(null, png.toByteArray());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ticket_wx_qrcode).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ticket_wx_qrcode_fail).getVisibility());

        page.onQrcodeScanned();
        assertEquals("点击确认登录", ((TextView) page.findViewById(R.id.ticket_wx_qrcode_status)).getText().toString());

        page.onAuthFinish(OAuthErrCode.WechatAuth_Err_OK, "auth-code");
        assertTrue(page.isFinishing());
    }
}
