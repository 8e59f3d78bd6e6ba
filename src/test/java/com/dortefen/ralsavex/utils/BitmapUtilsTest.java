package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scaling a decoded picture for display. */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void aPictureThatAlreadyHasTheWantedSizeStaysDrawable() {
        // A decoded picture is immutable, as this one is.
        Bitmap picture = Bitmap.createBitmap(new int[16], 4, 4, Bitmap.Config.ARGB_8888);

        Bitmap shown = BitmapUtils.zoom(picture, 1f, 1f, true);

        assertFalse(shown.isRecycled());
    }
}
