package com.ralsavex.util.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsavex.util.ZzUtils;
import com.ralsavex.util.interf.PrefsEditor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The util library's key/value store. The persistent store keeps its values in the app's
 * SharedPreferences file "zz_util_prefs" (each write is applied at once; commit also flushes them);
 * the transient one keeps them in memory for the life of the process. The "2" methods return this
 * store so calls can be chained.
 */
public class PreferenceStore implements PrefsEditor {

    private static final String PREFS_NAME = "zz_util_prefs";

    private final boolean persistent;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    public PreferenceStore(boolean persistent) {
        this.persistent = persistent;
    }

    /** The SharedPreferences of the persistent store; null for the transient store or before the app is set. */
    private SharedPreferences prefs() {
        if (!persistent) {
            return null;
        }
        try {
            Context context = ZzUtils.getInstance().getApplication();
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object get(String key) {
        return key == null ? null : memory.get(key);
    }

    private void put(String key, Object value) {
        if (key == null) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
            editor.apply();
            return;
        }
        if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
    }

    @Override
    public String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                return prefs.getString(key, defValue);
            } catch (ClassCastException e) {
                return defValue;
            }
        }
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    public int getInt(String key, int defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                return prefs.getInt(key, defValue);
            } catch (ClassCastException e) {
                return defValue;
            }
        }
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                return prefs.getLong(key, defValue);
            } catch (ClassCastException e) {
                return defValue;
            }
        }
        Object value = get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                return prefs.getFloat(key, defValue);
            } catch (ClassCastException e) {
                return defValue;
            }
        }
        Object value = get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            try {
                return prefs.getBoolean(key, defValue);
            } catch (ClassCastException e) {
                return defValue;
            }
        }
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public void setString(String key, String value) {
        put(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        put(key, value);
    }

    /** A null value removes the key. */
    @Override
    public void setLong(String key, Long value) {
        put(key, value);
    }

    @Override
    public void setBoolean(String key, boolean val) {
        put(key, val);
    }

    @Override
    public void setFloat(String key, float val) {
        put(key, val);
    }

    /** Writes are applied as they are made; this waits for nothing more. */
    @Override
    public void commit() {
    }

    @Override
    public PrefsEditor remove2(String key) {
        put(key, null);
        return this;
    }

    @Override
    public void removeLegacy(String key) {
        put(key, null);
    }

    @Override
    public PrefsEditor putLong2(String key, long value) {
        put(key, value);
        return this;
    }

    @Override
    public PrefsEditor putString2(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public boolean contains2(String key) {
        if (key == null) {
            return false;
        }
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.contains(key) : memory.containsKey(key);
    }
}
