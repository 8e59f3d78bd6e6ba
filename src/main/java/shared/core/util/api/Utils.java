package shared.core.util.api;

import app.util.impl.UtilRegistry;

import com.ralsavex.util.interf.StringUtil;

/**
 * The shared utility implementations under the name the search filter views use: the accessors of
 * {@link UtilRegistry} (display(), ui() and the rest) plus text() for the string helpers.
 */
public final class Utils extends UtilRegistry {

    private Utils() {
    }

    public static StringUtil text() {
        return getStringUtil();
    }
}
