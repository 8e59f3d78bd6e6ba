package com.ralsavex.home.view;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A zero duration set while a countdown runs completes once; the earlier timer does not finish again later. */
@RunWith(RobolectricTestRunner.class)
public class FeedCountDownViewTest {

    @Test
    public void aZeroDurationStopsTheRunningTimer() {
        FeedCountDownView view = new FeedCountDownView(RuntimeEnvironment.getApplication());
        int[] completed = {0};
        view.setCountDownCompleteCallback(() -> completed[0]++);
        view.setSecondInFuture(5);
        view.setSecondInFuture(0);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, completed[0]);
    }
}
