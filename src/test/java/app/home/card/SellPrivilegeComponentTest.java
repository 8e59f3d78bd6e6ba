package app.home.card;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An active sell privilege with under two days left counts down on its card title in hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class SellPrivilegeComponentTest {

    @Test
    public void countdownShowsEveryHourLeft() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        long left = ((30L * 60 + 2) * 60 + 3) * 1000;   // 30 h 2 min 3 s: the countdown branch (under 48 h)
        SellPrivilegeComponent.CardCountDownTimer timer =
                new SellPrivilegeComponent.CardCountDownTimer(title, left, () -> Unit.INSTANCE);
        timer.onTick(left);
        assertEquals("30:02:03后失效", title.getText().toString());
    }
}
