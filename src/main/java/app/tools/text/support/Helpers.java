package app.tools.text.support;

import app.util.impl.UtilRegistry;

/**
 * Small text and system-service helpers used by the chat page.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * The application context's system service of that name, or null without a context.
     */
    public static Object getSystemService(String name) {
        android.content.Context context = UtilRegistry.getAppUtil().getApplicationContext();
        return context == null ? null : context.getSystemService(name);
    }

    /**
     * Appends text[start, end) and then suffix to builder and returns the builder's text.
     */
    public static String substringWithSuffix(String text, int start, int end, StringBuilder builder, String suffix) {
        return builder.append(text, start, end).append(suffix).toString();
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
