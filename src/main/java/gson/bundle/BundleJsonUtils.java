package gson.bundle;

import android.os.Bundle;

import com.dortefen.ralsavex.dnka.IGsonStrategy;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Keeps a page's own fields across process death: saveToBundle writes each field declared by the
 * page's classes (not by the Android or library classes it extends) as Gson JSON into the Bundle,
 * restoreFromBundle reads them back into the page. Static and transient fields are left out, and so
 * are the fields that the page's IGsonStrategy exclusion strategy skips.
 */
public final class BundleJsonUtils {

    private static final String KEY_PREFIX = "gson.bundle:";

    private static final Gson GSON = new Gson();

    private BundleJsonUtils() {
    }

    public static void saveToBundle(Object target, Bundle outState) {
        if (target == null || outState == null) {
            return;
        }
        ExclusionStrategy strategy = strategyOf(target);
        for (Class<?> c = target.getClass(); isOwnClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (skip(field, strategy)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(target);
                    if (value != null) {
                        outState.putString(key(c, field), GSON.toJson(value, field.getGenericType()));
                    }
                } catch (Exception e) {
                    // A field that can't be read or written as JSON is not kept.
                }
            }
        }
    }

    public static void restoreFromBundle(Object target, Bundle savedInstanceState) {
        if (target == null || savedInstanceState == null) {
            return;
        }
        ExclusionStrategy strategy = strategyOf(target);
        for (Class<?> c = target.getClass(); isOwnClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (skip(field, strategy)) {
                    continue;
                }
                String json = savedInstanceState.getString(key(c, field));
                if (json == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, GSON.fromJson(json, field.getGenericType()));
                } catch (Exception e) {
                    // A value that no longer fits its field leaves the field as it is.
                }
            }
        }
    }

    private static ExclusionStrategy strategyOf(Object target) {
        return target instanceof IGsonStrategy ? ((IGsonStrategy) target).getStrategy() : null;
    }

    /** The app's own classes, below the DNKA bases that call this class. */
    private static boolean isOwnClass(Class<?> c) {
        return c != null && !c.getName().startsWith("com.dortefen.ralsavex.dnka.")
                && !c.getName().startsWith("android") && !c.getName().startsWith("java");
    }

    private static boolean skip(Field field, ExclusionStrategy strategy) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
            return true;
        }
        return strategy != null && (strategy.shouldSkipField(new FieldAttributes(field))
                || strategy.shouldSkipClass(field.getType()));
    }

    private static String key(Class<?> owner, Field field) {
        return KEY_PREFIX + owner.getName() + "." + field.getName();
    }
}
