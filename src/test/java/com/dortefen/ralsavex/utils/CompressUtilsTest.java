package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The size a picture is compressed to before an upload. */
@RunWith(RobolectricTestRunner.class)
public class CompressUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aWidePictureBelowTheHeightLimitKeepsItsSize() throws Exception {
        File photo = tmp.newFile("wide.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap compressed = CompressUtils.getCompressedBitmap(photo.getPath(), 100, 100);

        assertEquals(400, compressed.getWidth());
        assertEquals(50, compressed.getHeight());
    }
}
