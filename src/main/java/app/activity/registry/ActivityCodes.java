package app.activity.registry;

import java.util.HashMap;
import java.util.Map;

import app.track2.PageTrack;

/**
 * Page codes of the activities, looked up by class name. A class's code is the id of its
 * {@link PageTrack} annotation; classes without one, or names that do not load, have no code.
 */
public final class ActivityCodes {

    /**
     * Class name -> code; a class without a code is stored as "" so it is looked up only once.
     */
    private static final Map<String, String> CODES = new HashMap<>();

    private ActivityCodes() {
    }

    /**
     * Returns the page code of the named activity class, or null when it has none.
     */
    public static String getActivityId(String className) {
        if (className == null) {
            return null;
        }
        String code;
        synchronized (CODES) {
            code = CODES.get(className);
        }
        if (code == null) {
            code = lookUp(className);
            synchronized (CODES) {
                CODES.put(className, code);
            }
        }
        return code.isEmpty() ? null : code;
    }

    private static String lookUp(String className) {
        try {
            Class<?> clazz = Class.forName(className, false, ActivityCodes.class.getClassLoader());
            PageTrack track = clazz.getAnnotation(PageTrack.class);
            return track == null || track.id() == null ? "" : track.id();
        } catch (Throwable e) {
            return "";
        }
    }
}
