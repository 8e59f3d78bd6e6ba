package com.dortefen.ralsavex.media.studio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The studio's selection model. */
@RunWith(RobolectricTestRunner.class)
public class MediaStudioVoTest {

    @Test
    public void aPlainPictureStartsTheSelectedPosition() {
        MediaStudioVo studio = new MediaStudioVo();
        studio.setImagePaths(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), false, null, -1);

        assertEquals(0, studio.getSelectedImagePosition());
    }
}
