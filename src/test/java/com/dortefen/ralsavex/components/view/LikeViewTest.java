package com.dortefen.ralsavex.components.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods page's like (LikeView) and want (SelectView) buttons: the count labels they are given, and the like cover. */
@RunWith(RobolectricTestRunner.class)
public class LikeViewTest {

    @Test
    public void theLikeLabelShowsTheGivenCount() {
        LikeView like = new LikeView(RuntimeEnvironment.getApplication());
        like.setHeartText("12");
        assertEquals("12", ((TextView) like.findViewById(R.id.et5)).getText().toString());
    }

    @Test
    public void theWantLabelShowsTheGivenCount() {
        SelectView want = new SelectView(RuntimeEnvironment.getApplication());
        want.setHeartText("7");
        assertEquals("7", ((TextView) want.findViewById(R.id.et5)).getText().toString());
    }

    @Test
    public void likingAgainAfterAnUnlikeShowsTheCoverInFull() {
        LikeView like = new LikeView(RuntimeEnvironment.getApplication());
        like.setHeartSelected(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        like.setHeartSelected(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        like.setHeartSelected(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View cover = like.findViewById(R.id.bt6);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(1f, cover.getScaleX(), 0f);
        assertEquals(1f, cover.getAlpha(), 0f);
    }
}
