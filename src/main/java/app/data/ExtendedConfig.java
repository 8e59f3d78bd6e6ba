/*
 * Holds seven public string fields, first through seventh, with no behavior; callers read and
 * write them directly.
 */
package app.data;

import com.meituan.robust.ChangeQuickRedirect;

public class ExtendedConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
