/*
 * Lazily caches the status bar height. The -1 default, like any negative value, makes the next
 * call read it again.
 */
package app.util;

@Deprecated
public class CachedValueHolder {
    public static int cachedValue = -1;

    public static int getCachedValue() {
        if (cachedValue < 0) {
            cachedValue = DisplayUtils.getStatusBarHeight(AppHelper.appContext);
        }
        return cachedValue;
    }
}
