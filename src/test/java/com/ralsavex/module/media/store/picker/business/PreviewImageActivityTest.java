package com.ralsavex.module.media.store.picker.business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.ralsavex.module.media.store.base.ImageFile;
import com.ralsavex.module.media.store.base.MediaFile;
import com.ralsavex.module.media.store.picker.business.mediapicker.adapter.PreviewImageDetailFragment;
import com.ralsavex.module.media.store.picker.common.InternalCacheMgr;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A picture tapped in the picker's album (MediaFilesFragment: PreviewImageActivity.jump) opens its preview page, the picture filling the pager. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImageActivityTest {

    @Test
    public void aTappedPictureOpensItsPreviewPage() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MediaFile picture = new ImageFile("image/jpeg", Uri.parse("file:///sdcard/DCIM/a.jpg"), 1024L, 1L, false, "");
        InternalCacheMgr.INSTANCE.setRetainedFiles(Collections.singletonList(picture));   // the album the picker shows
        PreviewImageActivity.jump(host, 1L, picture, Collections.<MediaFile>emptyList(), true, false, true, false, null);
        PreviewImageActivity page = Robolectric.buildActivity(PreviewImageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        PreviewImageDetailFragment detail = null;
        // The pictures are loaded in the background and handed to the pager on the main thread.
        for (long end = System.currentTimeMillis() + 10000; detail == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof PreviewImageDetailFragment) detail = (PreviewImageDetailFragment) f;
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isResumed());
        assertTrue(detail.getViewBinding().imageView.getWidth() > 0);
    }
}
