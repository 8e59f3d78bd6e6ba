package com.dortefen.ralsavex.webview;

import android.net.Uri;

import com.dortefen.ralsavex.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The domains whose pages the app's web views may load and whose scripts may call the app. A
 * domain entry matches itself and its subdomains. The list starts with the hosts of the app's own
 * web pages and can be replaced with setDomains (for example from a server config).
 */
public final class DomainWhitelist {

    /** Answer of {@link #register}: whether script commands may run. */
    public interface ThrottleCallback {
        /** The whitelist is ready. */
        void onSuccess();

        /** The domain check failed. */
        void onFailed();

        /** The whitelist could not be loaded. */
        void onError();

        /** Asked again too soon; the last list is kept. */
        void onFrequently();
    }

    private static final DomainWhitelist INSTANCE = new DomainWhitelist();

    private volatile List<String> domains;

    private DomainWhitelist() {
        List<String> initial = new ArrayList<>();
        addHost(initial, Config.HTML_PAGE_URL);
        addHost(initial, Config.RALSAVEX_HOME_URL);
        addHost(initial, Config.SERVER_URL);
        addHost(initial, Config.HTTPS_SERVER_URL);
        domains = Collections.unmodifiableList(initial);
    }

    public static DomainWhitelist getInstance() {
        return INSTANCE;
    }

    private static void addHost(List<String> list, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host != null && !list.contains(host)) {
            list.add(host);
        }
    }

    /**
     * Adds the hosts of the app's own pages as Config holds them now (they change when the server
     * environment is switched); domains already listed are kept.
     */
    public void refresh() {
        List<String> merged = new ArrayList<>(domains);
        addHost(merged, Config.HTML_PAGE_URL);
        addHost(merged, Config.RALSAVEX_HOME_URL);
        addHost(merged, Config.SERVER_URL);
        addHost(merged, Config.HTTPS_SERVER_URL);
        domains = Collections.unmodifiableList(merged);
    }

    /** Replaces the list; null leaves it as it is. */
    public void setDomains(List<String> newDomains) {
        if (newDomains != null) {
            domains = Collections.unmodifiableList(new ArrayList<>(newDomains));
        }
    }

    public List<String> getDomains() {
        return domains;
    }

    /** True when the URL's host is a listed domain or a subdomain of one. */
    public boolean contains(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null || host.length() == 0) {
            return false;
        }
        for (String domain : domains) {
            if (matches(host, domain)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String host, String domain) {
        if (domain == null || domain.length() == 0) {
            return false;
        }
        String bare = domain.startsWith(".") ? domain.substring(1) : domain;
        return host.equalsIgnoreCase(bare) || host.toLowerCase().endsWith("." + bare.toLowerCase());
    }

    /**
     * Whether a web view may load the URL: web (http, https) URLs only on listed domains; about
     * pages are allowed; local and inline content (file, data, javascript) is not.
     */
    public boolean isAllowed(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase();
        if (scheme.equals("http") || scheme.equals("https")) {
            return contains(url);
        }
        return scheme.equals("about");
    }

    public boolean isWhitelisted(String url) {
        return isAllowed(url);
    }

    /**
     * Asks whether the whitelist is ready for a script command. The list is held in memory, so the
     * answer is always onSuccess.
     */
    public void register(ThrottleCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
