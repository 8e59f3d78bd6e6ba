package app.util.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The string helpers on plain input: hex text to int, and empty text after trimming. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilImplTest {

    @Test
    public void hexTextWithItsPrefixGivesItsValue() {
        assertEquals(0x1F, new StringUtilImpl().hexStringToInt("0x1F"));
        assertEquals(0xff00, new StringUtilImpl().hexStringToInt("0xff00"));
    }

    @Test
    public void blankTextIsEmptyWhenTrimmed() {
        assertTrue(new StringUtilImpl().isEmpty("   ", true));
    }
}
