package com.dortefen.ralsavex.components.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The mosaic paints on a live copy of its picture and leaves the picture itself usable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicViewTest {

    @Test
    public void autoMosaicPaintsOnACopyOfTheNewPicture() {
        MosaicView view = new MosaicView(RuntimeEnvironment.getApplication());
        view.loadBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        touch(view, MotionEvent.ACTION_DOWN, 10, 100);
        touch(view, MotionEvent.ACTION_MOVE, 150, 100);

        view.autoMosaic(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));

        Bitmap painted = view.getBitmap();
        assertFalse(painted.isRecycled());
        assertEquals(200, painted.getWidth());
        assertEquals(100, painted.getHeight());
    }

    @Test
    public void aPictureAlreadyAtTheFittedSizeStaysUsable() {
        MosaicView view = new MosaicView(RuntimeEnvironment.getApplication());
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        view.loadBitmap(picture);

        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

        assertFalse(picture.isRecycled());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
