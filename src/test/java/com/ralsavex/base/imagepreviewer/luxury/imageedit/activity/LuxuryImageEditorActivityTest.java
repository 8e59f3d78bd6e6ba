package com.ralsavex.base.imagepreviewer.luxury.imageedit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.ralsavex.base.R;
import com.ralsavex.base.imagepreviewer.luxury.imageedit.LuxuryEditImageContract;
import com.ralsavex.base.imagepreviewer.luxury.imageedit.LuxuryEditImageInput;
import com.ralsavex.base.imagepreviewer.luxury.imageedit.view.LuxuryImageEditorView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor opened through its result contract: a box drawn on the image is undone and redone with the page's buttons, and the rotate button turns the image, undoably. */
@RunWith(RobolectricTestRunner.class)
public class LuxuryImageEditorActivityTest {

    @Test
    public void aDrawnBoxUndoesAndRedoesAndRotationUndoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "edit.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new LuxuryEditImageContract().createIntent(app,
                new LuxuryEditImageInput(Collections.singletonList(file.getPath()), Collections.singletonList(0), 0));
        LuxuryImageEditorActivity page = Robolectric.buildActivity(LuxuryImageEditorActivity.class, intent).setup().visible().get();
        LuxuryImageEditorView editor = null;
        for (int i = 0; i < 200 && editor == null; i++) {   // the images load off the main thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            editor = page.getImagePagerAdapter().getImageEditorView(0);
        }
        assertNotNull(editor);
        shadowOf(Looper.getMainLooper()).idle();

        float w = editor.getWidth(), cy = editor.getHeight() / 2f;
        drag(editor, w * 0.3f, cy - w * 0.2f, w * 0.7f, cy + w * 0.2f);
        assertEquals(1, editor.getSelectionBoxes().size());
        page.findViewById(R.id.luxury_btn_undo).performClick();
        assertEquals(0, editor.getSelectionBoxes().size());
        assertTrue(editor.canRedo());
        page.findViewById(R.id.luxury_btn_redo).performClick();
        assertEquals(1, editor.getSelectionBoxes().size());

        Matrix before = new Matrix(editor.getImageMatrix());
        page.findViewById(R.id.luxury_btn_rotate).performClick();
        assertFalse(before.equals(editor.getImageMatrix()));
        page.findViewById(R.id.luxury_btn_undo).performClick();
        assertEquals(before, editor.getImageMatrix());
    }

    @Test
    public void aFailedImageBeforeTheStartStillOpensThePickedImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File missing = new File(app.getCacheDir(), "missing.png");
        File picked = image(app, "picked.png");
        File last = image(app, "last.png");
        Intent intent = new LuxuryEditImageContract().createIntent(app, new LuxuryEditImageInput(
                Arrays.asList(missing.getPath(), picked.getPath(), last.getPath()), Arrays.asList(0, 1, 2), 1));
        LuxuryImageEditorActivity page = Robolectric.buildActivity(LuxuryImageEditorActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 200 && page.getImagePagerAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, page.getImagePagerAdapter().getItemCount());
        assertEquals(0, page.getViewPager().getCurrentItem());   // picked.png, the first image that loaded
    }

    private static File image(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void drag(LuxuryImageEditorView view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
