package com.ralsavex.check.base.pictureselect.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.checkidentify.pictureappraise.activity.CameraActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/CheckWizCamera: the camera page puts the picture row under its preview, listing the pictures to take. */
@RunWith(RobolectricTestRunner.class)
public class PictureShowAndUploadFragmentTest {

    @Test
    public void theCameraPageShowsThePictureRow() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/CheckWizCamera/jump").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        CameraActivity page = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PictureShowAndUploadFragment row = (PictureShowAndUploadFragment) page.getSupportFragmentManager()
                .findFragmentByTag(PictureShowAndUploadFragment.class.getCanonicalName());
        assertNotNull(row.getView());
        RecyclerView list = row.getView().findViewById(com.dortefen.ralsavex.R.id.fragment_selected_pic_show_layout);
        assertSame(row.getAdapter(), list.getAdapter());
        // Nothing taken yet: the row holds only its add slot.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
