package app.client.core.util;

/**
 * The app's resource helpers of {@link app.util.AppHelper} (colors, strings, drawables, the
 * application context), with the names these pages also use.
 */
public class AppHelper extends app.util.AppHelper {
}
