package com.ralsavex.checkidentify.pictureappraise.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.checkidentify.pictureappraise.fragment.CameraFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** core/CheckWizCamera, as the picture row opens it: a photo the camera takes is written to a file and shown on the confirm page. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void aTakenPhotoOpensTheConfirmPageWithItsFile() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/CheckWizCamera/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        CameraActivity page = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CameraFragment camera = (CameraFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        camera.onPictureTaken(new byte[]{1, 2, 3});

        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmPictureActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(new File(confirm.getStringExtra("confirmPictureUrl")).length() == 3);
    }

    @Test
    public void aFirstOpenWithoutTheCameraPermissionAsksForIt() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/CheckWizCamera/jump").navigate(from);
        CameraActivity page = Robolectric.buildActivity(CameraActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
    }
}
