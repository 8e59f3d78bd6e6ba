package com.ralsavex.base.share.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share image loader: a group without urls is skipped and the other groups still load. */
@RunWith(RobolectricTestRunner.class)
public class ShareProductionImageTest {

    @Test
    public void aGroupWithoutUrlsIsSkipped() {
        final List<Integer> loadedGroups = new ArrayList<>();
        final boolean[] complete = new boolean[1];
        ShareProductionImage loader = new ShareProductionImage(RuntimeEnvironment.getApplication());
        loader.listener = new ShareProductionImage.ImageLoadingListener() {
            @Override
            public void onLoadingStarted() {
            }

            @Override
            public void onLoading(String url, int group, int index, Bitmap result) {
                loadedGroups.add(group);
            }

            @Override
            public void onLoadingComplete() {
                complete[0] = true;
            }

            @Override
            public void onLoadingFailed() {
            }
        };
        SparseArray<List<String>> urls = new SparseArray<>();
        urls.put(0, null);
        // An empty url counts as loaded at once, without a request.
        urls.put(1, Collections.singletonList(""));

        loader.loadImages(urls);

        assertEquals(Collections.singletonList(1), loadedGroups);
        assertTrue(complete[0]);
    }
}
