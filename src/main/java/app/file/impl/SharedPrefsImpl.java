package app.file.impl;

import androidx.annotation.Nullable;

import app.util.impl.SharePreferenceStore;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;

/**
 * UtilExport.SHARE_PREFERENCE and SHARE_PREFERENCE_NOT_DEL: SharePreferenceStore under the module's
 * type. deletable says whether the store is cleared with the other deletable data. The put and
 * remove methods return this store, so their calls can be chained under either type.
 */
public class SharedPrefsImpl extends SharePreferenceStore implements SharePreferenceUtil {

    public SharedPrefsImpl(boolean deletable) {
        super(deletable);
    }

    @Override
    public SharedPrefsImpl remove(String key) {
        super.remove(key);
        return this;
    }

    @Override
    public SharedPrefsImpl putFloat(String key, float value) {
        super.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPrefsImpl putBoolean(String key, boolean value) {
        super.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPrefsImpl putString(String key, @Nullable String value) {
        super.putString(key, value);
        return this;
    }

    @Override
    public SharedPrefsImpl putInt(String key, int value) {
        super.putInt(key, value);
        return this;
    }

    @Override
    public SharedPrefsImpl putLong(String key, long value) {
        super.putLong(key, value);
        return this;
    }
}
