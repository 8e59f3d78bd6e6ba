/*
 * Compile-time integer constants, one per named string resource: app_name, brower_title, h5_url
 * and four net_ entries for network connection errors and timeouts.
 */
package jdpay.author;

public final class StringIds {
    public static final int app_name = 2131820953;
    public static final int brower_title = 2131821099;
    public static final int h5_url = 2131822000;
    public static final int net_connect_timeout = 2131822558;
    public static final int net_error = 2131822560;
    public static final int net_fatal_error = 2131822562;
    public static final int net_no_connect = 2131822563;
}
