/*
 * Holds four public string fields that the constructor sets together and that stay open to direct
 * change afterwards.
 */
package app.data;

import com.meituan.robust.ChangeQuickRedirect;

public class ServerConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String first;
    public String second;
    public String third;
    public String fourth;

    /**
     * Stores each argument as given, in order, with no checks, so null values are accepted.
     */
    public ServerConfig(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
