package app.main.base.util;

/**
 * The app's context and resources under this package's name; everything is app.util.AppHelper's (getColor
 * is getColor2).
 */
public class AppHelper extends app.util.AppHelper {
}
