package app.shortvideo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recorded durations shown in seconds, cut to one decimal. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilTest {

    @Test
    public void anExactTenthOfASecondShowsAsThatTenth() {
        assertEquals("0.7s", TimeFormatUtil.formatDuration(700, 0));
    }
}
