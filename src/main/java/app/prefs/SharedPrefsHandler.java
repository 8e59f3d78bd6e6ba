/*
 * Serves preference reads and writes that arrive as Flutter wrapper method calls. Each method
 * takes "key" and either "value" or "defaultValue" from Arguments2, logs them, and checks them. It
 * then calls SharePreferenceUtil and answers through IResult. Errors use code -1 when the
 * arguments object is null and -2 when the key, or a value to write, is missing. Getters reply
 * with a map holding one "value" entry. Booleans travel as strings, and doubles are stored as
 * floats.
 */
package app.prefs;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper.Arguments2;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper.IResult;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;

import app.log.ZLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SharedPrefsHandler {
    /**
     * Used as the prefix of every debug log line written by this class.
     */
    public static final String TAG = "a";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all methods. The constructor assigns it before checking for null, but a null
     * argument still makes the constructor throw.
     */
    public SharePreferenceUtil prefs;

    public SharedPrefsHandler(SharePreferenceUtil sharePreference) {
        this.prefs = sharePreference;
        // Throws NullPointerException with this message, so no handler exists without preferences.
        Objects.requireNonNull(sharePreference, "sharePreference == null");
    }

    public void getString(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40159, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Code -1 means the whole argument object is missing; code -2 below means a required entry
        // is missing.
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        // Entries are cast without checks, so a non-String under "key" throws ClassCastException
        // instead of producing an error reply.
        String key = (String) arg.get("key");
        String defaultValue = (String) arg.get("defaultValue");
        ZLog.debugFormat("%s -> getString key:%s, defaultValue:%s", TAG, key, defaultValue);
        if (TextUtils.isEmpty(key)) {
            resultCallback.error(-2, "参数不全");
        } else {
            // A null or empty default is replaced by "", so a missing key answers with "" unless
            // the caller gave a non-empty default.
            String value = prefs.getString(key, TextUtils.isEmpty(defaultValue) ? "" : defaultValue);
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("value", value);
            resultCallback.success(objectMap);
        }
    }

    public void setString(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40160, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        String value = (String) arg.get("value");
        ZLog.debugFormat("%s -> setString key:%s, value:%s", TAG, key, value);
        // Only null is rejected for the value, so an empty string is a valid value and is stored.
        if (TextUtils.isEmpty(key) || value == null) {
            resultCallback.error(-2, "参数不全");
        } else {
            prefs.setString(key, value);
            resultCallback.success();
        }
    }

    public void getBoolean(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40161, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        String defaultValue = (String) arg.get("defaultValue");
        ZLog.debugFormat("%s -> getBoolean key:%s, defaultValue:%s", TAG, key, defaultValue);
        if (TextUtils.isEmpty(key)) {
            resultCallback.error(-2, "参数不全");
        } else {
            // Unlike getString, the default is passed through unchanged and may be null. The reply
            // is the stored string, such as "true", not a boolean.
            String value = prefs.getString(key, defaultValue);
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("value", value);
            resultCallback.success(objectMap);
        }
    }

    public void setBoolean(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40162, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        String value = (String) arg.get("value");
        ZLog.debugFormat("%s -> setBoolean key:%s, value:%s", TAG, key, value);
        if (TextUtils.isEmpty(key) || value == null) {
            resultCallback.error(-2, "参数不全");
        } else {
            // Booleans are written with setString, so getBoolean reads back exactly the string the
            // caller sent.
            prefs.setString(key, value);
            resultCallback.success();
        }
    }

    public void getLong(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40163, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        // defaultValue must arrive as a Long or null; an Integer here throws ClassCastException.
        Long defaultValue = (Long) arg.get("defaultValue");
        ZLog.debugFormat("%s -> getLong key:%s, defaultValue:%s", TAG, key, defaultValue);
        if (TextUtils.isEmpty(key)) {
            resultCallback.error(-2, "参数不全");
        } else {
            // A null default becomes 0L, and the reply value is boxed as a Long.
            Long value = prefs.getLong(key, defaultValue == null ? 0L : defaultValue.longValue());
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("value", value);
            resultCallback.success(objectMap);
        }
    }

    public void setLong(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40164, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        // value must also be a Long; null is rejected below with code -2.
        Long value = (Long) arg.get("value");
        ZLog.debugFormat("%s -> setLong key:%s, value:%s", TAG, key, value);
        if (TextUtils.isEmpty(key) || value == null) {
            resultCallback.error(-2, "参数不全");
        } else {
            prefs.setLong(key, value);
            resultCallback.success();
        }
    }

    public void getDouble(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40165, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        // The caller sends a Double, but storage holds a float.
        Double defaultValue = (Double) arg.get("defaultValue");
        ZLog.debugFormat("%s -> getDouble key:%s, defaultValue:%s", TAG, key, defaultValue);
        if (TextUtils.isEmpty(key)) {
            resultCallback.error(-2, "参数不全");
        } else {
            // The default is narrowed to float, and the reply carries a Float. For example, a
            // stored 0.1 comes back as 0.1f, which is 0.10000000149011612 when widened to double.
            Float value = prefs.getFloat(key, defaultValue == null ? 0.0f : defaultValue.floatValue());
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("value", value);
            resultCallback.success(objectMap);
        }
    }

    public void setDouble(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40166, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        Double value = (Double) arg.get("value");
        ZLog.debugFormat("%s -> setDouble key:%s, value:%s", TAG, key, value);
        if (TextUtils.isEmpty(key) || value == null) {
            resultCallback.error(-2, "参数不全");
        } else {
            // Precision beyond float is lost on write, so a later getDouble cannot return the
            // exact double that was sent.
            prefs.setFloat(key, value.floatValue());
            resultCallback.success();
        }
    }

    public void remove(Arguments2 arg, IResult resultCallback) {
        if (PatchProxy.proxy(new Object[]{arg, resultCallback}, this, changeQuickRedirect, false, 40167, new Class[]{Arguments2.class, IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arg == null) {
            resultCallback.error(-1, "参数为空");
            return;
        }
        String key = (String) arg.get("key");
        ZLog.debugFormat("%s -> remove key:%s", TAG, key);
        if (TextUtils.isEmpty(key)) {
            resultCallback.error(-2, "参数不全");
        } else {
            // Success is reported once remove returns, without checking whether the key existed
            // before.
            prefs.remove(key);
            resultCallback.success();
        }
    }
}
