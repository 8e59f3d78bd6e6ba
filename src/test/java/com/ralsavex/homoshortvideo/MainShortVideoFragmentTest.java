package com.ralsavex.homoshortvideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dortefen.ralsavex.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The short-video home (FindVideoHomeActivity): its tab request fails here, so the built-in tabs show with the
 * full-screen recommend page first; hiding and showing the home then hides and shows that page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShortVideoFragmentTest {

    @Test
    public void hidingAndShowingWithTheFullScreenRecommendPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FindVideoHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainShortVideoFragment fragment = (MainShortVideoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ViewPager pager = fragment.getView().findViewById(R.id.b4w);
        for (int i = 0; i < 100 && pager.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(pager.getChildCount() > 0);
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertTrue(fragment.isVisible());
    }
}
