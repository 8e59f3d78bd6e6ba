package app.net.body;

/**
 * Stand-in for the body of the one-key login's privacy-link request (carrier sign-in service, not
 * rebuilt): holds the values PrivacyLinkTask sets; nothing is sent.
 */
public class PrivacyRequestBody {
    public String appId = "";
    public String installId = "";
    public String sign = "";
}
