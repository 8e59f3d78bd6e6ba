package com.ralsavex.icehome.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Ice home feed's filter menu container: a menu opened again while the previous one is still sliding away shows,
 * and the next tap on the backdrop hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class IceHomeSearchResultFilterMenuContainerFrameLayoutTest {

    @Test
    public void aMenuShownDuringTheHideSlideCanBeHiddenAgain() {
        IceHomeSearchResultFilterMenuContainerFrameLayout container =
                new IceHomeSearchResultFilterMenuContainerFrameLayout(RuntimeEnvironment.getApplication());
        View backdrop = new View(container.getContext());
        backdrop.setId(R.id.dzm);
        container.addView(backdrop);
        FrameLayout menus = new FrameLayout(container.getContext());
        menus.setId(R.id.a9z);
        container.addView(menus);
        container.onFinishInflate();
        View menu = new View(container.getContext());

        container.showFilterMenu(menu, 0f, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backdrop.performClick();
        container.showFilterMenu(menu, 0f, null);
        assertTrue(container.isShowing());

        backdrop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, container.getVisibility());
    }
}
