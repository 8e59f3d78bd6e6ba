/*
 * Holds one alternate and one default theme, both created when this object is constructed.
 */
package redpackage.theme;

import com.meituan.robust.ChangeQuickRedirect;

public class RedpackageThemes {
    public static ChangeQuickRedirect changeQuickRedirect;
    public RedpackageThemeAlt altTheme = new RedpackageThemeAlt();
    public RedpackageThemeDefault defaultTheme = new RedpackageThemeDefault();
}
