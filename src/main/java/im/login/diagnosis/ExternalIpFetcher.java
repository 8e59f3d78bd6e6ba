package im.login.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;

/** The address this device is seen from on the internet, asked of a what-is-my-ip page. */
public final class ExternalIpFetcher {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String IP_URL = "http://whatismyip.akamai.com";

    private ExternalIpFetcher() {
    }

    public static String fetch() throws IOException {
        return HttpFetcher.fetch(IP_URL);
    }
}
