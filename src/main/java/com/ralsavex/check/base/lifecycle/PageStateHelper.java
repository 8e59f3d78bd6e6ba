package com.ralsavex.check.base.lifecycle;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralsavex.check.base.annotation.ArgumentKey;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Keeps a page's {@link ArgumentKey} fields across a restart: saveState puts each field's value
 * in the saved state under its key, restoreState sets the fields back from it. Fields of the page
 * class and its superclasses are handled; a value of a type a Bundle cannot hold is skipped.
 */
public final class PageStateHelper {

    private static final String PREFIX = "page_state_";

    private PageStateHelper() {
    }

    public static void saveState(Object page, Bundle outState) {
        if (page == null || outState == null) {
            return;
        }
        for (Class<?> c = page.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ArgumentKey key = field.getAnnotation(ArgumentKey.class);
                if (key == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    put(outState, keyOf(field, key), field.get(page));
                } catch (IllegalAccessException ignored) {
                    // The field stays out of the saved state.
                }
            }
        }
    }

    public static void restoreState(Object page, Bundle savedState) {
        if (page == null || savedState == null) {
            return;
        }
        for (Class<?> c = page.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ArgumentKey key = field.getAnnotation(ArgumentKey.class);
                if (key == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = keyOf(field, key);
                if (!savedState.containsKey(name)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = savedState.get(name);
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(page, value);
                    }
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                    // The field keeps its value.
                }
            }
        }
    }

    private static String keyOf(Field field, ArgumentKey key) {
        return PREFIX + (key.value().isEmpty() ? field.getName() : key.value());
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putSerializable(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }
}
