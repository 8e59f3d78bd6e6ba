package com.ralsavex.modulecheckpublish.begbuy.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** goods/buyingDemandPublish through the app's router after consent: the buying-demand publish page opens for the goods. */
@RunWith(RobolectricTestRunner.class)
public class BegBuyPublishActivityTest {

    @Test
    public void theBuyingDemandPublishRouteOpensThePublishPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/goods/buyingDemandPublish/jump?spuId=7&size=42").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BegBuyPublishActivity.class.getName(), next.getComponent().getClassName());
        BegBuyPublishActivity page = Robolectric.buildActivity(BegBuyPublishActivity.class, next).setup().get();
        assertNotNull(page.getWindow().getDecorView());
    }
}
