package com.ralsavex.uilib.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A refresh started on the list runs the refresh listener. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshRecyclerViewTest {

    @Test
    public void refreshRunsWhenTheHeaderIsNotShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshRecyclerView view = new PullToRefreshRecyclerView(activity);
        AtomicInteger refreshes = new AtomicInteger();
        view.setOnRefreshListener(v -> refreshes.incrementAndGet());
        view.setShowViewWhileRefreshing(false);
        view.setRefreshing();
        assertEquals(1, refreshes.get());
    }
}
