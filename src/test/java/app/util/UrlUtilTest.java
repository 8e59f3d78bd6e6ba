package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a parameter to a url: the parameters already there keep their values. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilTest {

    @Test
    public void aValueWithEqualsSignsIsKept() {
        String url = UrlUtil.buildUrl("https://m.shop.example/p?token=abc==&from=0", "from", "1");

        assertEquals("https://m.shop.example/p?token=abc%3D%3D&from=1", url);
    }
}
