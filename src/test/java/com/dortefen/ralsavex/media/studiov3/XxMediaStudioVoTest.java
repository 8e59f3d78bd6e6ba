package com.dortefen.ralsavex.media.studiov3;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The studio's selection, filled from picture paths alone. */
@RunWith(RobolectricTestRunner.class)
public class XxMediaStudioVoTest {

    @Test
    public void picturesGivenWithoutUploadEntitiesKeepTheirPaths() {
        XxMediaStudioVo studio = new XxMediaStudioVo();

        studio.setImagePaths(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), false, null, -1);

        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), studio.getAllVoPaths());
    }
}
