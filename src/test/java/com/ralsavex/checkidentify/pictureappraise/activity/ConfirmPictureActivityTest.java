package com.ralsavex.checkidentify.pictureappraise.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The appraisal camera's confirm page, with the extra its core/confirmPicture call puts in, after consent: "use this photo" hands the photo back. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPictureActivityTest {

    @Test
    public void usingThePhotoHandsItBackToTheCamera() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent call = new Intent(RuntimeEnvironment.getApplication(), ConfirmPictureActivity.class).putExtra("confirmPictureUrl", "/sdcard/qc.jpg");
        ConfirmPictureActivity page = Robolectric.buildActivity(ConfirmPictureActivity.class, call).setup().get();
        page.findViewById(R.id.tv_apply_picture).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1, shadowOf(page).getResultCode());
        assertEquals("/sdcard/qc.jpg", shadowOf(page).getResultIntent().getStringExtra("confirmPictureUrl"));
    }
}
