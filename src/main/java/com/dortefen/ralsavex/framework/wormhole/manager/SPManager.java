/*
 * Persists settings in a private SharedPreferences file named "wormhole" through a process-wide
 * singleton. init must run once with a Context before getInstance is used; until then getInstance
 * logs an error and returns null. The primitive and string accessors pass straight through to the
 * preferences. The app and config version strings are also cached in fields. Arbitrary objects are
 * stored as Base64 text of their Java serialization.
 */
package com.dortefen.ralsavex.framework.wormhole.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.dortefen.ralsavex.framework.wormhole.utils.WHLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class SPManager {
    /**
     * Volatile so the double-checked locking in init hands other threads a fully constructed
     * instance.
     */
    private static volatile SPManager sInstance;
    private SharedPreferences sSharedPreferences;
    /**
     * Cached copies of the stored version strings, where null means not read yet. A stored null is
     * therefore re-read from preferences on every call.
     */
    private String mAppVersion = null;
    private String mConfigFileVersion = null;

    private SPManager(Context context) {
        sSharedPreferences = context.getSharedPreferences("wormhole", Context.MODE_PRIVATE);
    }

    public static SPManager getInstance() {
        if (sInstance == null) {
            WHLog.logError("SPManager was not initialize!");
        }
        return sInstance;
    }

    public static void init(Context context) {
        // The outer check skips locking once an instance exists. The inner check, under the class
        // lock, stops two racing threads from each creating one. Later calls with a different
        // Context are ignored.
        if (sInstance == null) {
            synchronized (SPManager.class) {
                if (sInstance == null) {
                    sInstance = new SPManager(context);
                }
            }
        }
    }

    public String getAppVersion() {
        if (mAppVersion == null) {
            mAppVersion = sSharedPreferences.getString("appVersion", null);
        }
        return mAppVersion;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sSharedPreferences.getBoolean(key, defaultValue);
    }

    public String getConfigFileVersion() {
        if (mConfigFileVersion == null) {
            mConfigFileVersion = sSharedPreferences.getString("configVersion", null);
        }
        return mConfigFileVersion;
    }

    public int getInt(String key, int defaultValue) {
        return sSharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sSharedPreferences.getLong(key, defaultValue);
    }

    /**
     * Reverses setObject by decoding the Base64 string and deserializing the bytes. Returns null
     * for an empty or absent key, and for an IOException or ClassNotFoundException while reading.
     */
    public <T> T getObject(String key, Class<T> typeClass) {
        Object object = null;
        if (!TextUtils.isEmpty(key) && sSharedPreferences.contains(key)) {
            String base64 = sSharedPreferences.getString(key, null);
            if (base64 != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT));
                ObjectInputStream ois = null;
                try {
                    ois = new ObjectInputStream(bais);
                    object = ois.readObject();
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bais != null) bais.close();
                        if (ois != null) ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return (T) object;
    }

    public String getString(String key, String defaultValue) {
        return sSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Defaults to true, so the feature counts as enabled until setWormholeEnable(false) has been
     * stored.
     */
    public boolean getWormholeEnable() {
        return sSharedPreferences.getBoolean("enable", true);
    }

    /**
     * The cache is updated first so a following getAppVersion sees the new value at once. apply
     * changes the in-memory preferences immediately and writes to disk in the background.
     */
    public void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
        sSharedPreferences.edit().putString("appVersion", appVersion).apply();
    }

    public void setBoolean(String key, boolean value) {
        sSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setConfigFileVersion(String version) {
        mConfigFileVersion = version;
        sSharedPreferences.edit().putString("configVersion", version).apply();
    }

    public void setInt(String key, int value) {
        sSharedPreferences.edit().putInt(key, value).apply();
    }

    public void setLong(String key, Long value) {
        sSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * A null object removes the key, so getObject then returns null. Otherwise the object must be
     * Serializable. If writing fails, the IOException is swallowed and any earlier stored value
     * stays as it was.
     */
    public void setObject(String key, Object object) {
        if (!TextUtils.isEmpty(key)) {
            if (object == null) {
                sSharedPreferences.edit().remove(key).apply();
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = null;
                try {
                    oos = new ObjectOutputStream(baos);
                    oos.writeObject(object);
                    // Base64.DEFAULT may insert line breaks, which getObject's decode with the
                    // same flag accepts.
                    String base64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                    sSharedPreferences.edit().putString(key, base64).apply();
                } catch (IOException e) {
                } finally {
                    try {
                        if (baos != null) baos.close();
                        if (oos != null) oos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    public void setString(String key, String value) {
        sSharedPreferences.edit().putString(key, value).apply();
    }

    public void setWormholeEnable(boolean enable) {
        sSharedPreferences.edit().putBoolean("enable", enable).apply();
    }
}
