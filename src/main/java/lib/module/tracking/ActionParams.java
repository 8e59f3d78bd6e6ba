package lib.module.tracking;

import com.ralsavex.zpm.ClickCommonParams;

import java.util.Map;

/** The click parameters a view's ZPM action carries: the element's name and its trace pairs. */
public final class ActionParams {

    private ActionParams() {
    }

    /** Fields are public so callers set them before {@link #build()}. */
    public static class ActionParamsBuilder {
        public String name;
        public String targetUrl;
        public Map<String, String> trace;

        /** The name goes as the element's sort name, the target url as its jump url, the trace pairs as its custom params. */
        public ClickCommonParams build() {
            return new ClickCommonParams(name, targetUrl, null, null, null, null, trace, null, null);
        }
    }
}
