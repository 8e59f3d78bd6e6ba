package com.ralsavex.base.imagepreviewer.luxury.imageedit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The editor view drawn 1:1 over a black 400x400 image, with one box from (100, 100) to (300, 300). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuxuryImageEditorViewTest {

    private LuxuryImageEditorView editor;

    @Before
    public void drawABox() {
        editor = new LuxuryImageEditorView(RuntimeEnvironment.getApplication());
        Bitmap image = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLACK);
        editor.setImage(image);
        editor.layout(0, 0, 400, 400);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 300, 300);
        touch(MotionEvent.ACTION_UP, 300, 300);
        assertEquals(1, editor.getSelectionBoxes().size());
    }

    @Test
    public void aPlainTapOnTheSelectedBoxAddsNoUndoStep() {
        tap(200, 200);   // selects the box
        tap(200, 200);   // changes nothing
        editor.undo();
        assertEquals(0, editor.getSelectionBoxes().size());
    }

    @Test
    public void theExportLeavesOutTheSelectedBoxsHandles() {
        tap(200, 200);   // selects the box: its white delete handle is drawn around (100, 100)
        Bitmap exported = editor.getEditedImage();
        assertNotEquals(Color.WHITE, exported.getPixel(100, 106));   // the box's left edge, beside the handle's cross
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }
}
