/*
 * Process-wide key-value store backed by the private SharedPreferences file "wormhole". init must
 * run once with a Context before getInstance returns anything. After that, callers read and write
 * the app version, store a config version, and keep an enabled flag, arbitrary booleans and
 * Java-serialized objects held as Base64 strings. Every write goes through apply(), so later reads
 * through this instance see the value at once while the disk write finishes asynchronously.
 */
package com.ralsavex.wormhole.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.ralsavex.wormhole.log.WHLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class PrefsManager {

    private SharedPreferences preferences;
    /**
     * Holds the stored app version after the first read. If the stored value is null the field
     * stays null, so every getAppVersion call reads preferences again until a version is set.
     */
    private String appVersionCache = null;
    private String configVersionCache = null;
    /**
     * Volatile so that a thread passing the unsynchronized check in init or getInstance sees a
     * fully constructed instance.
     */
    private static volatile PrefsManager sInstance;

    private PrefsManager(Context context) {
        preferences = context.getSharedPreferences("wormhole", Context.MODE_PRIVATE);
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * racing threads from both constructing it. Calls after the first ignore their Context.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (PrefsManager.class) {
                if (sInstance == null) {
                    sInstance = new PrefsManager(context);
                }
            }
        }
    }

    public
    static PrefsManager getInstance() {
        // Returns null, after logging the error, when init has not run yet, so callers must call
        // init first.
        if (sInstance == null) {
            WHLog.logError("SPManager was not initialize!");
        }
        return sInstance;
    }

    public String getAppVersion() {
        if (appVersionCache == null) {
            appVersionCache = preferences.getString("appVersion", null);
        }
        return appVersionCache;
    }

    public void setAppVersion(String appVersion) {
        appVersionCache = appVersion;
        preferences.edit().putString("appVersion", appVersion).apply();
    }

    public void setConfigVersion(String configVersion) {
        configVersionCache = configVersion;
        preferences.edit().putString("configVersion", configVersion).apply();
    }

    public boolean isEnabled() {
        // Defaults to true when the flag has never been written.
        return preferences.getBoolean("enable", true);
    }

    public void setEnabled(boolean enable) {
        preferences.edit().putBoolean("enable", enable).apply();
    }

    public
    boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public
    void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }


    /**
     * 存储对象，传入的object对象必须实现Serializable接口，否则操作失败。
     * 对象会以base64的格式存储
     *
     * @param object 必须实现Serializable接口
     */
    public void setObject(String key, Object object) {
        // A null or empty key neither writes nor removes anything.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // A null object removes the key, so getObject returns null for it afterwards.
        if (object == null) {
            preferences.edit().remove(key).apply();
        } else {
            ByteArrayOutputStream bArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = null;
            try {
                objectOutputStream = new ObjectOutputStream(bArrayOutputStream);
                // A non-serializable object graph throws an IOException here; the empty catch
                // below then leaves any previously stored value unchanged.
                objectOutputStream.writeObject(object);
                // Base64.DEFAULT inserts line breaks, and getObject decodes with the same flag,
                // which accepts them.
                String value = new String(Base64.encode(bArrayOutputStream
                        .toByteArray(), Base64.DEFAULT));
                preferences.edit().putString(key, value).apply();
            } catch (IOException e) {
            } finally {
                try {
                    if (bArrayOutputStream != null)
                        bArrayOutputStream.close();
                    if (objectOutputStream != null)
                        objectOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 读取对象
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> tClass) {
        // An empty key or an absent key returns null before any decoding is attempted.
        if (TextUtils.isEmpty(key) || !preferences.contains(key)) {
            return null;
        }
        // Stays null unless deserialization succeeds. Corrupt data, an I/O failure or a class that
        // cannot be found each print a stack trace and return null.
        T object = null;
        String content = preferences.getString(key, null);
        if (content != null) {
            ByteArrayInputStream bArrayInputStream = new ByteArrayInputStream(
                    Base64.decode(content,Base64.DEFAULT));
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(bArrayInputStream);
                // The cast is unchecked, so a stored object of another type only surfaces as a
                // ClassCastException where the caller uses the result as T.
                object = (T) objectInputStream.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bArrayInputStream.close();
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }
}
