package im.login.diagnosis;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppHelper;

/**
 * The DNS set-up seen by the diagnosis: the device's DNS servers, and the page that shows which
 * resolver a lookup really went through.
 */
public final class DnsConfig {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** A page that links to a per-visit URL showing the resolver and client addresses. */
    public static final String CHECK_PAGE = "http://nstool.netease.com/";

    private static final Pattern SRC = Pattern.compile("src=['\"]([^'\"]+)['\"]");

    private DnsConfig() {
    }

    /** The DNS servers of the active network, or null when none can be read. */
    public static String[] getDnsServers() {
        Context context = AppHelper.appContext;
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
            if (properties == null) {
                return null;
            }
            List<String> servers = new ArrayList<>();
            for (InetAddress address : properties.getDnsServers()) {
                servers.add(address.getHostAddress());
            }
            return servers.isEmpty() ? null : servers.toArray(new String[0]);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The check URL linked from {@link #CHECK_PAGE}; null when the page has none. */
    public static String getCheckUrl() throws IOException {
        String page = HttpFetcher.fetch(CHECK_PAGE);
        if (page == null) {
            return null;
        }
        Matcher matcher = SRC.matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }
}
