package com.ralsavex.zplus.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The counting number of the ZPlus pages: the count ends on the number it was given. */
@RunWith(RobolectricTestRunner.class)
public class ScrollingDigitalTextViewTest {

    @Test
    public void aNineDigitCountEndsOnItsNumber() {
        ScrollingDigitalTextView view =
                new ScrollingDigitalTextView(RuntimeEnvironment.getApplication());
        view.setNumber("123456789");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("123456789", view.getText().toString());
    }
}
