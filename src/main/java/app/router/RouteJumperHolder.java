/*
 * Holds only a static self-typed instance field and a Robust redirect field.
 */
package app.router;

import com.meituan.robust.ChangeQuickRedirect;

public class RouteJumperHolder {
    public static RouteJumperHolder instance;
    public static ChangeQuickRedirect changeQuickRedirect;
}
