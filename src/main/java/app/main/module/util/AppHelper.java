package app.main.module.util;

/**
 * The app's context and resources under this package's name; everything is app.util.AppHelper's.
 */
public class AppHelper extends app.util.AppHelper {
}
