package com.tencent.msepay.sdk.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay SDK's screens, started from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class PayActivitiesTest {

    @Test
    public void payPageWithoutAppIdOrUrlCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void litePageOpensItsUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiteWebViewActivity.class).putExtra("url", "about:blank");
        LiteWebViewActivity activity = Robolectric.buildActivity(LiteWebViewActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        activity.findViewById(com.tencent.msepay.sdk.R.id.msepay_lite_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wxCallbackClosesOnResponse() {
        WXCallbackActivity activity = Robolectric.buildActivity(WXCallbackActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        activity.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(activity.isFinishing());
    }
}
