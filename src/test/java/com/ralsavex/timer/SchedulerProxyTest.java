package com.ralsavex.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The main-thread timer: a task that its listener removes stops firing. */
@RunWith(RobolectricTestRunner.class)
public class SchedulerProxyTest {

    @Test
    public void anEndlessTaskRemovedOnItsFirstTickFiresNoMore() {
        final int[] ticks = {0};
        TimedTask task = new TimedTask("endless", 1000, -1, new TimerListener() {
            @Override
            public void onTimeUp(TimedTask timedTask) {
                ticks[0]++;
                SchedulerProxy.getInstance().unregisterTask(timedTask);
            }
            @Override public void onCancel(TimedTask timedTask) { }
            @Override public void onFinish(TimedTask timedTask) { }
        });
        SchedulerProxy.getInstance().register(task);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(1, ticks[0]);
        assertFalse(SchedulerProxy.getInstance().isRegistered(task));
    }
}
