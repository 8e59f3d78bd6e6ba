package com.ralsavex.imagepricelookup.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.permission.resulthandler.ResultHandlerActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/imagePricelookup (photo price lookup): the camera page opens, asks for the camera, and its top button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {

    @Test
    public void thePriceLookupRouteOpensTheCameraPageWhichAsksForTheCamera() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/imagePricelookup/jump").navigate(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(CameraPreviewActivity.class.getName(), opened.getComponent().getClassName());

        CameraPreviewActivity page = Robolectric.buildActivity(CameraPreviewActivity.class, opened).setup().get();
        Intent asked = shadowOf(page).getNextStartedActivity();
        assertNotNull(asked);
        assertEquals(ResultHandlerActivity.class.getName(), asked.getComponent().getClassName());

        page.findViewById(app.resource.ids.ViewIds.ivTopContent).performClick();
        assertTrue(page.isFinishing());
    }
}
