package com.ralsavex.module.picservcie;

import static org.junit.Assert.assertEquals;

import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A picture added while a round of uploads runs joins the round's overall progress bar. */
@RunWith(RobolectricTestRunner.class)
public class PicUploadManagerTest {

    @Test
    public void aPictureAddedDuringARoundKeepsTheOverallProgressWithinOne() {
        PicUploadEntity a = entity("/sdcard/a.jpg"), b = entity("/sdcard/b.jpg");
        List<Double> shown = new ArrayList<>();
        PicUploadManager manager = new PicUploadManager("t", Arrays.asList(a, b), new Listener(shown), null);
        // The round has taken both pictures from the queue (as startUploading does).
        manager.pollNextEntity();
        manager.pollNextEntity();
        manager.addEntities(Collections.singletonList(entity("/sdcard/c.jpg")));
        manager.onLoadingPercent(1f, null, a);
        manager.onLoadingPercent(1f, null, b);
        ShadowLooper.idleMainLooper();
        // Two of three pictures are up.
        assertEquals(2.0 / 3, shown.get(shown.size() - 1), 1e-6);
    }

    private static PicUploadEntity entity(String path) {
        PicUploadEntity entity = new PicUploadEntity();
        entity.setLocalImagePath(path);
        return entity;
    }

    private static class Listener implements PicUploadManager.UploadListener {
        private final List<Double> shown;

        Listener(List<Double> shown) {
            this.shown = shown;
        }

        @Override public void startUpload() {}
        @Override public void update(double progress) { shown.add(progress); }
        @Override public void onComplete() {}
        @Override public void onSuccess(PicUploadEntity entity) {}
        @Override public void onError(PicUploadEntity entity) {}
        @Override public void onStart(PicUploadEntity entity) {}
        @Override public void onLoadingPercent(PicUploadEntity entity) {}
        @Override public void onUploadNotwifiCancel() {}
    }
}
