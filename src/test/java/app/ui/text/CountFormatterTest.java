package app.ui.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counts of 10000 or more shown in 万 with one decimal. */
@RunWith(RobolectricTestRunner.class)
public class CountFormatterTest {

    @Test
    public void aCountUnderTheHalfRoundsDownOnce() {
        assertEquals("1.2万", CountFormatter.formatWanCount("12450"));
    }
}
