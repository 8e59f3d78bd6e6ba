package app.config;

/**
 * Server settings of the one-key login flow, read by LoginManager through
 * RequestParams2.getConfig(): the host for requests signed with the app key, the host for
 * AES-encrypted requests, and whether IPv4 or IPv6 is switched off for them.
 */
public class SdkConfig {
    /** Host (no scheme) for requests that reuse a cached scrip and are signed with the app key. */
    public String host = "";
    /** Host (no scheme) for requests whose body is AES-encrypted with an RSA-wrapped key. */
    public String encryptedHost = "";
    /** Host and path (no scheme) for trace reports; empty means reports are only logged. */
    public String logHost = "";
    public boolean closeIpv4;
    public boolean closeIpv6;
}
