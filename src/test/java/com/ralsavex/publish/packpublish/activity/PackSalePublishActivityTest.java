package com.ralsavex.publish.packpublish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.publish.packpublish.fragment.PackSalePublishFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** core/videoGoodsPublish through the app's router: a new pack sale opens the publish page with its form of sections. */
@RunWith(RobolectricTestRunner.class)
public class PackSalePublishActivityTest {

    @Test
    public void theVideoGoodsPublishRouteShowsThePackSaleForm() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/videoGoodsPublish/jump").navigate(from);
        PackSalePublishActivity page = Robolectric.buildActivity(PackSalePublishActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PackSalePublishFragment form = (PackSalePublishFragment) page.getSupportFragmentManager().findFragmentByTag("valuableFragment");
        assertNotNull(form.getView());
        assertFalse(page.isFinishing());
    }

    @Test
    public void supplyDescAndPictureAreAddedOnceAcrossStarts() {
        Intent intent = new Intent().putExtra("goodSupplyDesc", "box").putExtra("goodSupplyPic", "https://p.example/1.jpg");
        ActivityController<PackSalePublishActivity> controller =
                Robolectric.buildActivity(PackSalePublishActivity.class, intent).setup();
        controller.newIntent(intent);
        ShadowLooper.idleMainLooper();

        assertEquals("box", controller.get().getGoodInfoWrapper().getDesc());
        assertEquals(1, controller.get().getGoodInfoWrapper().getUploadedImageVo().size());
    }
}
