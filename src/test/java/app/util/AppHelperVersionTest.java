package app.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comparing versions: a segment with a leading zero does not end the comparison. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperVersionTest {

    @Test
    public void laterSegmentsDecideAfterALeadingZero() {
        assertTrue(AppHelper.compareVersion("01.2", "1.3") < 0);
    }
}
