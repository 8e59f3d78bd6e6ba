package com.ralsavex.searchfilter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drop-down menu container of the search filter bar, as the V5 result page's layout holds it. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterMenuContainerTest {

    @Test
    public void aMenuShownAgainWhileTheHideRunsStaysShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.a0o, null);
        SearchFilterMenuContainer container = page.findViewById(R.id.aco);
        View menu = new View(activity);

        container.showMenu(menu, 0, null);
        container.hideMenu(true);
        // The user opens the menu again before the 300 ms slide-up has ended.
        container.showMenu(menu, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(container.isMenuShown());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(menu, container.contentContainer.getChildAt(0));
    }
}
