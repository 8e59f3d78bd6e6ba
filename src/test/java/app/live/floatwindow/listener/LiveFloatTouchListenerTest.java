package app.live.floatwindow.listener;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import com.ralsavex.module.livekit.live.room.floatwindow.WebLiveFloatWindowManager;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web live float window follows a finger that drags it slowly, half a pixel per move event. */
@RunWith(RobolectricTestRunner.class)
public class LiveFloatTouchListenerTest {

    @Test
    public void aSlowDragMovesTheWindowWithTheFinger() {
        View view = new View(RuntimeEnvironment.getApplication());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.x = 100;
        lp.y = 200;
        WebLiveFloatWindowManager.INSTANCE.setWindowLayoutParams(lp);
        LiveFloatTouchListener listener = new LiveFloatTouchListener(new Ref.FloatRef(), new Ref.FloatRef(),
                new Ref.FloatRef(), new Ref.FloatRef(), new Ref.BooleanRef(), view);

        float x = 150f;
        listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 250f, 0));
        x += 20f;
        listener.onTouch(view, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 250f, 0));
        for (int i = 0; i < 20; i++) {
            x += 0.5f;
            listener.onTouch(view, MotionEvent.obtain(0, 20 + i, MotionEvent.ACTION_MOVE, x, 250f, 0));
        }

        assertEquals(130, lp.x);
    }

    @After
    public void restore() {
        WebLiveFloatWindowManager.INSTANCE.setWindowLayoutParams(null);
    }
}
