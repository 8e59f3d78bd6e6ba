package app.pay.bridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page's appScheme ("iOS:x;Android:y") is turned into the Android scheme Alipay returns to.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {

    @Test
    public void aSchemeListWithoutAnAndroidEntryGivesNoScheme() {
        PayBridge bridge = new PayBridge(RuntimeEnvironment.getApplication());
        assertEquals("", bridge.normalizeScheme("iOS:samplepay"));
        assertEquals("samplepay://", bridge.normalizeScheme("iOS:samplepay;Android:samplepay"));
    }
}
