package app.util.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.ralsavex.util.interf.SharePreferenceUtil;

/**
 * The app's key-value store over SharedPreferences. The deletable store uses the main file
 * (ConstantInPreference.FILE_NAME), which a cache clear wipes; the other uses the file that is kept
 * (NOT_DELETE_FILE_NAME). set* write at once; put* collect changes until commit().
 * The file is opened on first use, since the shared instances are made before the app context is set.
 */
public class SharePreferenceStore implements SharePreferenceUtil {

    private final boolean deletable;
    private SharedPreferences preferences;
    private SharedPreferences.Editor pending;

    public SharePreferenceStore(boolean deletable) {
        this.deletable = deletable;
    }

    private synchronized SharedPreferences prefs() {
        if (preferences == null) {
            String name = deletable ? ConstantInPreference.FILE_NAME : ConstantInPreference.NOT_DELETE_FILE_NAME;
            preferences = UtilRegistry.getAppUtil().getApplicationContext()
                    .getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private synchronized SharedPreferences.Editor editor() {
        if (pending == null) {
            pending = prefs().edit();
        }
        return pending;
    }

    @Override
    public SharePreferenceUtil putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    @Override
    public SharePreferenceUtil putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    @Override
    public SharePreferenceUtil putString(String key, @Nullable String value) {
        editor().putString(key, value);
        return this;
    }

    @Override
    public SharePreferenceUtil putBoolean(String key, boolean value) {
        editor().putBoolean(key, value);
        return this;
    }

    @Override
    public SharePreferenceUtil putFloat(String key, float value) {
        editor().putFloat(key, value);
        return this;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    /** Writes the changes collected by put* and remove. */
    @Override
    public synchronized void commit() {
        if (pending != null) {
            pending.apply();
            pending = null;
        }
    }

    @Override
    public void deleteAll() {
        prefs().edit().clear().apply();
    }

    @Override
    public boolean containKey(String key) {
        return prefs().contains(key);
    }

    @Override
    public SharePreferenceUtil remove(String key) {
        synchronized (this) {
            if (pending != null) {
                pending.remove(key);
            }
        }
        prefs().edit().remove(key).apply();
        return this;
    }

    /** Rough size in bytes: the stored map's text, two bytes a character. */
    @Override
    public double getSize() {
        return prefs().getAll().toString().length() * 2d;
    }

    @Override
    public void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    public void setLong(String key, Long value) {
        prefs().edit().putLong(key, value == null ? 0L : value).apply();
    }

    @Override
    public void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    @Override
    public void setFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    /** Clears another preferences file, named by the caller. */
    @Override
    public void clearSpFile(String name) {
        UtilRegistry.getAppUtil().getApplicationContext()
                .getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
