package com.ralsavex.module.image.editor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.ralsavex.module.image.editor.api.page.EditImageContract;
import com.ralsavex.module.image.editor.api.page.EditImageInput;
import com.ralsavex.module.image.editor.api.page.EditImageOutput;
import com.ralsavex.module.image.editor.logic.PhotoEditorView;
import image.editor.module.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The image editor opened as its contract opens it: it shows the picture, a drawn rectangle can be undone and
 * redone, and save answers RESULT_OK with the path of the edited picture.
 */
@RunWith(RobolectricTestRunner.class)
// NATIVE graphics would decode files only with --add-opens java.base/java.io in the surefire argLine (see the report)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditImageActivityTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void drawUndoRedoSaveAnswersThePath() throws Exception {
        File picture = folder.newFile("photo.png");
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditImageActivity page = Robolectric.buildActivity(EditImageActivity.class,
                new EditImageContract().createIntent(RuntimeEnvironment.getApplication(),
                        new EditImageInput(picture.getAbsolutePath(), 5))).setup().get();
        PhotoEditorView editor = page.findViewById(R.id.photoEditorView);
        waitFor(() -> editor.getSource().getDrawable() != null);

        View undo = page.findViewById(R.id.img_undo);
        View redo = page.findViewById(R.id.img_redo);
        assertFalse(undo.isEnabled());
        drag(editor.getChildAt(editor.getChildCount() - 1), 20, 20, 120, 80);   // the drawing layer, rectangle chosen
        assertEquals(3, editor.getChildCount());                                // picture, the shape, the layer
        assertTrue(undo.isEnabled());

        undo.performClick();
        assertEquals(2, editor.getChildCount());
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        redo.performClick();
        assertEquals(3, editor.getChildCount());
        assertFalse(redo.isEnabled());

        page.findViewById(R.id.tv_bar_save).performClick();
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        EditImageOutput output = new EditImageContract().parseResult(Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertNotNull(output);
        File saved = new File(output.getImagePath());
        assertTrue(saved.getName(), saved.getName().startsWith("photo_editor_") && saved.getName().endsWith(".png"));
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The editor decodes and saves off the main thread, then comes back to it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
