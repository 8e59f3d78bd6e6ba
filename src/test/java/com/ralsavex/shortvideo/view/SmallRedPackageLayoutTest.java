package com.ralsavex.shortvideo.view;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The small red packet's count text: the unit after the number is the part drawn small.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallRedPackageLayoutTest {

    @Test
    public void aTwoDigitCountShrinksOnlyTheUnit() {
        SmallRedPackageLayout layout = new SmallRedPackageLayout(RuntimeEnvironment.getApplication());
        layout.setCount(12, false);
        Spanned text = (Spanned) ((TextView) layout.getChildAt(2)).getText();
        SubscriptSpan span = text.getSpans(0, text.length(), SubscriptSpan.class)[0];
        assertEquals(2, text.getSpanStart(span));
        assertEquals(3, text.getSpanEnd(span));
    }
}
