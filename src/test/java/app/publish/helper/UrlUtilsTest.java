package app.publish.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replacing query parameters of a url: the parameters left alone keep their values. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void anEncodedValueThatIsNotReplacedKeepsItsValue() {
        String url = UrlUtils.replaceQueryParams("https://m.shop.example/report?title=a%20b&from=0", "from", "1");

        assertEquals("https://m.shop.example/report?title=a+b&from=1", url);
    }
}
