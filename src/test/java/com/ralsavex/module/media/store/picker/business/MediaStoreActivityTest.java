package com.ralsavex.module.media.store.picker.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.media.model.MediaList;
import app.media.model.MediaPickerParams;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.media.store.picker.IMediaPickerCallback;
import com.ralsavex.module.media.store.picker.MediaPicker;
import com.ralsavex.module.media.store.picker.business.mediapicker.fragment.MediaAlbumFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The media picker as MediaPicker.launchMediaPicker opens it: the album page shows first, and its close button cancels the pick. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreActivityTest {

    @Test
    public void thePickerOpensOnTheAlbumAndClosingItReportsACancel() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] results = {0, 0};
        MediaPicker.INSTANCE.launchMediaPicker(host, MediaPickerParams.Companion.builder().build(), new IMediaPickerCallback() {
            @Override public void onResult(MediaList mediaList) { results[0]++; }
            @Override public void onCancel() { results[1]++; }
        });
        MediaStoreActivity page = Robolectric.buildActivity(MediaStoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment album = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaAlbumFragment) album = f;
        }
        assertTrue(album.isResumed());

        album.getView().findViewById(R.id.title_bar_close).performClick();
        assertTrue(page.isFinishing());
        // The cancel reaches the caller from a background clean-up, back on the main thread.
        for (long end = System.currentTimeMillis() + 10000; results[1] == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, results[0]);
        assertEquals(1, results[1]);
    }
}
