package app.util;

import com.meituan.robust.ChangeQuickRedirect;

public class Flags {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static and mutable, so a change applies to the whole process; starts on.
     */
    public static boolean enabled = true;
}
