package app.orderconfirm.listener;

import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The buyer remark filter keeps the text at 50 characters at most.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxLengthInputFilterTest {

    @Test
    public void replacingASelectionCountsTheReplacedCharactersOnce() {
        MaxLengthInputFilter filter = new MaxLengthInputFilter(null, 50);
        SpannedString dest = new SpannedString("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
        // 45 characters, the last 5 selected and replaced by 6: the result has 46.
        CharSequence kept = filter.filter("bbbbbb", 0, 6, dest, 40, 45);
        assertNull(kept);
    }
}
