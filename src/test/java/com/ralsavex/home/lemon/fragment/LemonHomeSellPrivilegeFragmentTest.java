package com.ralsavex.home.lemon.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home purchase-privilege card counts down its last two days in whole hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class LemonHomeSellPrivilegeFragmentTest {

    @Test
    public void countdownShowsEveryHourLeft() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        long left = ((30L * 60 + 2) * 60 + 3) * 1000;   // 30 h 2 min 3 s: the countdown branch (under 48 h)
        LemonHomeSellPrivilegeFragment.ExpiryCountDownTimer timer =
                new LemonHomeSellPrivilegeFragment.ExpiryCountDownTimer(title, left, () -> Unit.INSTANCE);
        timer.onTick(left);
        assertEquals("30:02:03后失效", title.getText().toString());
    }
}
