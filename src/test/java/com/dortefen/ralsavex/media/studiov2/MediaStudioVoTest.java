package com.dortefen.ralsavex.media.studiov2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The studio's selection, filled from picture paths alone. */
@RunWith(RobolectricTestRunner.class)
public class MediaStudioVoTest {

    @Test
    public void picturesGivenWithoutUploadEntitiesKeepTheirPaths() {
        MediaStudioVo studio = new MediaStudioVo();

        studio.setImagePaths(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), false, null, -1);

        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), studio.getAllVoPaths());
    }
}
