package app.config;

/**
 * Settings of the one-key login flow, read by LoginManager through RequestParams2.getConfig():
 * the hosts of its two requests and whether IPv4 or IPv6 is switched off for them. The carrier
 * sign-in service is not rebuilt (Requester sends nothing), so no host is set.
 */
public class SdkConfig {
    public String host = "";
    public String encryptedHost = "";
    public boolean closeIpv4;
    public boolean closeIpv6;
}
