package com.dortefen.ralsavex.utils.chat;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The size a chat image is shown at, on a 1080x1920 screen (at most 540x480). */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterImageUtilsTest {

    @Test
    public void aSlightlyWideTallImageKeepsItsShape() {
        ChatAdapterImageUtils utils = new ChatAdapterImageUtils(1080, 1920);

        // 1100x1000 is scaled to the maximum height of 480, so its width is 480 * 1.1.
        assertArrayEquals(new int[]{528, 480}, utils.getImageDisplayWidthHeight(1100, 1000));
    }
}
