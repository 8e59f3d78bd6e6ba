package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The chat image upload queue tells its listener the progress summed over the images. */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest {

    @Test
    public void theListenerGetsTheSummedProgress() {
        final double[] total = {-1};
        ImageUploadListener listener = (ImageUploadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ImageUploadListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onTotalProgress")) total[0] = (Double) args[0];
                    return null;
                });
        UploadQueue queue = new UploadQueue(new ArrayList<ImageUploadEntity>(), listener, null);
        queue.onProgress(0.5f, null, new ImageUploadEntity());
        queue.onProgress(0.25f, null, new ImageUploadEntity());
        ShadowLooper.idleMainLooper();
        assertEquals(0.75, total[0], 1e-6);
    }
}
