package com.dortefen.ralsavex.media.studio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import app.media.album.presenter.MultiCamRecordPresenter2;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The video camera page, started as its manifest entry with record limits: it shows the video camera with the extras it was started with. */
@RunWith(RobolectricTestRunner.class)
public class MultiCamActivityV3Test {

    @Test
    public void theCameraPageShowsTheVideoCamera() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MultiCamActivityV3.class)
                .putExtra("recordTime", "15000").putExtra("recordFromSource", "publish");
        MultiCamActivityV3 page = Robolectric.buildActivity(MultiCamActivityV3.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MultiCamFragmentV3 camera = (MultiCamFragmentV3) page.getSupportFragmentManager().findFragmentById(R.id.ar3);
        assertNotNull(camera.getView());
        assertEquals("publish", camera.getArguments().getString("recordFromSource"));
    }

    @Test
    public void theStudiosMinimumDurationHoldsWhileRecording() {
        MediaStudioVo studio = new MediaStudioVo();
        studio.setVideoMinDuration(3);
        studio.setVideoMaxDuration(15);
        MultiCamRecordPresenter2 presenter = new MultiCamRecordPresenter2(null);
        presenter.attach(studio);

        // The preview reads both limits, the recording progress reads the maximum again, and
        // "next" then checks the minimum.
        presenter.getMinDuration();
        presenter.getMaxDuration();
        presenter.getMaxDuration();

        assertEquals(3000, presenter.getMinDuration());
        assertEquals(15000, presenter.getMaxDuration());
    }
}
