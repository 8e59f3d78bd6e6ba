package app.util.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The string helpers on plain input: hex text to int, empty text after trimming, and text encrypted
 * with a password read back with it.
 */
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

    @Test
    public void textEncryptedWithAPasswordDecryptsWithTheSamePassword() throws Exception {
        StringUtilImpl util = new StringUtilImpl();
        byte[] encrypted = util.encryptAES("备注 note", "secret");
        assertEquals("备注 note", new String(util.decryptAES(encrypted, "secret"), "utf-8"));
    }
}
