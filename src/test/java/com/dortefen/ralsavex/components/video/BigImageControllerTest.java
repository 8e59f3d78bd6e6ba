package com.dortefen.ralsavex.components.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The controls over a big image's video. */
@RunWith(RobolectricTestRunner.class)
public class BigImageControllerTest {

    private final BigImageController controller =
            new BigImageController(Robolectric.buildActivity(FragmentActivity.class).setup().get());

    @Test
    public void aTouchOnTheSeekRowBesideTheBarGoesToTheBar() {
        long t = SystemClock.uptimeMillis();
        controller.findViewById(R.id.layout_seek).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(controller.findViewById(R.id.seek).isPressed());
    }

    @Test
    public void anErrorWhilePreparingHidesTheSpinner() {
        controller.setControllerState(0, 1);
        controller.setControllerState(1, -1);
        assertEquals(View.GONE, controller.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, controller.findViewById(R.id.error).getVisibility());
    }
}
