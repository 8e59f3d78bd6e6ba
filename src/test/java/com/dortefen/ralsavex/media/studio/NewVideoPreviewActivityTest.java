package com.dortefen.ralsavex.media.studio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.tencent.ugc.TXVideoEditConstants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The video preview page, started as its manifest entry with a picked video: it stays open on the video, and its close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class NewVideoPreviewActivityTest {

    @Test
    public void thePreviewShowsTheVideoUntilClosed() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewVideoPreviewActivity.class)
                .putExtra("videoInfo", ImageViewVo.newInstance("/sdcard/DCIM/clip.mp4", "1:1"));
        NewVideoPreviewActivity page = Robolectric.buildActivity(NewVideoPreviewActivity.class, start).setup().get();

        assertFalse(page.isFinishing());
        page.findViewById(R.id.qn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFailedEncodeLeavesThePageUsable() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NewVideoPreviewActivity.class)
                .putExtra("videoInfo", ImageViewVo.newInstance("/sdcard/DCIM/clip.mp4", "1:1"));
        NewVideoPreviewActivity page = Robolectric.buildActivity(NewVideoPreviewActivity.class, start).setup().get();

        page.findViewById(R.id.qr).performClick();
        TXVideoEditConstants.TXGenerateResult failed = new TXVideoEditConstants.TXGenerateResult();
        failed.retCode = -1;
        page.onGenerateComplete(failed);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
