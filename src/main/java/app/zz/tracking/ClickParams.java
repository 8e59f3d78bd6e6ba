package app.zz.tracking;

import com.ralsavex.zpm.ClickCommonParams;

import java.util.Collections;
import java.util.Map;

/**
 * Click tracking params of one page element, built into the tracker's ClickCommonParams.
 */
public final class ClickParams {

    private ClickParams() {
    }

    public static class Builder {
        /** The element's name, reported as its sort name. */
        public String elementName;
        /** The page the element is on, reported as the extra param "pageName"; none when null. */
        public String pageName;

        public ClickCommonParams build() {
            Map<String, String> extras = pageName == null
                    ? null : Collections.singletonMap("pageName", pageName);
            return new ClickCommonParams(elementName, null, null, null, null, null, extras, null, null);
        }
    }
}
