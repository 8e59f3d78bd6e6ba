package app.common.base.util;

/**
 * The app's resource helpers of {@link app.util.AppHelper} (colors, strings, drawables, the
 * application context) under the name these views use.
 */
public class AppHelper extends app.util.AppHelper {
}
