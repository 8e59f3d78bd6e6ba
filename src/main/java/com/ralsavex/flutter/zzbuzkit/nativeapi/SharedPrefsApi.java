/*
 * Bridges Flutter-side calls to a PrefsEditor that is supplied at construction. Each getter reads
 * a key with a fallback default and replies with a map that holds the result under "value". Each
 * setter writes a key and replies with plain success, and remove deletes a key. All methods check
 * input the same way: error -1 when the arguments are null, and error -2 when the key is empty or,
 * for setters, the value is null. The argument names are "key", "value" and "defalutValue",
 * spelled exactly as the caller must send them.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod.Arguments;
import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod.Callback;
import com.ralsavex.util.interf.PrefsEditor;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences相关接口
 */
class SharedPrefsApi {
    private static final String TAG = SharedPrefsApi.class.getSimpleName();

    /**
     * Never null after construction, so the methods below use it without checking.
     */
    private PrefsEditor sharePreference;

    /**
     * A null editor throws at once, so a bad setup fails here rather than on the first later call.
     */
    SharedPrefsApi(PrefsEditor sharedPrefs) {
        this.sharePreference = sharedPrefs;
        if (this.sharePreference == null) {
            throw new NullPointerException("sharePreference == null");
        }
    }

    /**
     * 获取String
     */
    public void getString(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        String defalutValue = (String) in.get("defalutValue");
        Logger.i("%s -> getString key:%s, defalutValue:%s", TAG, key, defalutValue);

        if (TextUtils.isEmpty(key)) {
            callback.error(-2, "参数不全");
            return;
        }

        // A missing default reads as the empty string, so an absent key with no default returns
        // "".
        String value = sharePreference.getString(key, defalutValue == null ? "" : defalutValue);

        // The result is wrapped in a one-entry map, so the caller reads it as data["value"] in
        // every getter.
        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        callback.successWithData(data);
    }

    /**
     * 存储String
     */
    public void setString(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        String value = (String) in.get("value");
        Logger.i("%s -> setString key:%s, value:%s", TAG, key, value);

        // Only a null value is rejected, so an empty string is a valid value to store.
        if (TextUtils.isEmpty(key) || value == null) {
            callback.error(-2, "参数不全");
            return;
        }

        sharePreference.setString(key, value);
        callback.success();
    }

    /**
     * 获取boolean
     */
    public void getBoolean(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        // The cast requires a real Boolean, so any other type sent here throws a
        // ClassCastException.
        Boolean defalutValue = (Boolean) in.get("defalutValue");
        Logger.i("%s -> getBoolean key:%s, defalutValue:%s", TAG, key, defalutValue);

        if (TextUtils.isEmpty(key)) {
            callback.error(-2, "参数不全");
            return;
        }

        // A missing default reads as false.
        Boolean value = sharePreference.getBoolean(key, defalutValue == null ? false : defalutValue);

        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        callback.successWithData(data);
    }

    /**
     * 存储boolean
     */
    public void setBoolean(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        Boolean value = (Boolean) in.get("value");
        Logger.i("%s -> setBoolean key:%s, value:%s", TAG, key, value);

        if (TextUtils.isEmpty(key) || value == null) {
            callback.error(-2, "参数不全");
            return;
        }

        sharePreference.setBoolean(key, value);
        callback.success();
    }

    /**
     * 获取Long
     */
    public void getLong(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        // A missing default reads as 0L. The argument may arrive as any Number and is read as a
        // long.
        Long defalutValue = in.get("defalutValue") == null ? null : ((Number) in.get("defalutValue")).longValue();
        Logger.i("%s -> getLong key:%s, defalutValue:%s", TAG, key, defalutValue);

        if (TextUtils.isEmpty(key)) {
            callback.error(-2, "参数不全");
            return;
        }

        // A missing default reads as 0L; for example, with no stored entry and no default, the
        // reply holds value 0.
        Long value = sharePreference.getLong(key, defalutValue == null ? 0L : defalutValue);

        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        callback.successWithData(data);
    }

    /**
     * 存储Long
     */
    public void setLong(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        // As in getLong, the value may be any Number and is read as a long.
        Long value = in.get("value") == null ? null : ((Number) in.get("value")).longValue();
        Logger.i("%s -> setLong key:%s, value:%s", TAG, key, value);

        if (TextUtils.isEmpty(key) || value == null) {
            callback.error(-2, "参数不全");
            return;
        }

        sharePreference.setLong(key, value);
        callback.success();
    }

    /**
     * 获取float
     */
    public void getDouble(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        // Unlike the long methods, this cast requires a Double, so a number sent as an integer
        // type throws a ClassCastException.
        Double defalutValue = (Double) in.get("defalutValue");
        Logger.i("%s -> getDouble key:%s, defalutValue:%s", TAG, key, defalutValue);

        if (TextUtils.isEmpty(key)) {
            callback.error(-2, "参数不全");
            return;
        }

        // The double default is narrowed to a float and the stored float is returned. For example,
        // 0.1 comes back as about 0.10000000149 once it is widened again.
        Float value = sharePreference.getFloat(key, defalutValue == null ? 0.0F : defalutValue.floatValue());

        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        callback.successWithData(data);
    }

    /**
     * 存储float
     */
    public void setDouble(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        // The same Double cast as in getDouble applies here.
        Double value = (Double) in.get("value");
        Logger.i("%s -> setDouble key:%s, value:%s", TAG, key, value);

        if (TextUtils.isEmpty(key) || value == null) {
            callback.error(-2, "参数不全");
            return;
        }

        // The value is narrowed to a float before it is stored, so any precision beyond float is
        // lost on write.
        sharePreference.setFloat(key, value.floatValue());
        callback.success();
    }

    /**
     * 移除一组k-v对
     */
    public void remove(Arguments in, Callback callback) {
        if (in == null) {
            callback.error(-1, "参数为空");
            return;
        }

        String key = (String) in.get("key");
        Logger.i("%s -> remove key:%s", TAG, key);
        if (TextUtils.isEmpty(key)) {
            callback.error(-2, "参数不全");
            return;
        }

        // Success is reported once remove2 returns, and this method does not check whether the key
        // existed.
        sharePreference.remove2(key);
        callback.success();
    }
}
