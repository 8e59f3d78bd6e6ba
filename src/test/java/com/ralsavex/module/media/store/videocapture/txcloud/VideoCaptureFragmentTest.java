package com.ralsavex.module.media.store.videocapture.txcloud;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.media.model.MediaList;
import app.media.model.MediaPickerConfig;
import app.media.model.MediaPickerParams;
import app.media.model.PickerConfig;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.IMediaPickerCallback;
import com.ralsavex.module.media.store.picker.MediaPicker;
import com.ralsavex.module.media.store.picker.business.MediaStoreActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The media picker opened for recording only (as a web page asks with supportRecord): it shows the video capture tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureFragmentTest {

    @Test
    public void aRecordOnlyPickerOpensOnTheVideoCaptureTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaPickerConfig.Builder config = MediaPickerConfig.builder();
        config.setSupportAlbum(false);
        config.setSupportCapture(false);
        PickerConfig.Builder options = PickerConfig.ConfigFactory.newBuilder();
        options.setEnableCompress(true);
        MediaPickerParams params = MediaPickerParams.Companion.builder()
                .setConfig(config.build()).setOptions(options.build()).setDefaultTab(3).build();
        MediaPicker.INSTANCE.launchMediaPicker(host, params, new IMediaPickerCallback() {
            @Override public void onResult(MediaList mediaList) { }
            @Override public void onCancel() { }
        });
        MediaStoreActivity page = Robolectric.buildActivity(MediaStoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment capture = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoCaptureFragment) capture = f;
        }
        assertNotNull(capture);
        assertTrue(capture.isResumed());
        assertNotNull(capture.getView().findViewById(R.id.record_video_btn));
    }
}
