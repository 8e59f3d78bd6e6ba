package com.dortefen.ralsavex.framework.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The search result pages keep one open: a new page's first resume tells the earlier ones (its
 * InnerBroadcastReceiver) to close. Started as the base class itself, since its manifest screens
 * (QueryTradeSearchResultActivity, NativeSearchResultActivity, NativeSearchUserActivity) stop at their
 * generated layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSearchResultActivityTest {

    @Test
    public void aNewResultPageClosesTheEarlierOne() {
        BaseSearchResultActivity first = Robolectric.buildActivity(BaseSearchResultActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        BaseSearchResultActivity second = Robolectric.buildActivity(BaseSearchResultActivity.class).setup().get();
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }

    @Test
    public void aPageThatIgnoresTheLastOneLeavesItOpen() {
        BaseSearchResultActivity first = Robolectric.buildActivity(BaseSearchResultActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        ActivityController<BaseSearchResultActivity> second = Robolectric.buildActivity(BaseSearchResultActivity.class).create();
        second.get().setIgnoreLastClose(true);
        second.start().postCreate(null).resume().visible();
        assertFalse(first.isFinishing());
    }
}
