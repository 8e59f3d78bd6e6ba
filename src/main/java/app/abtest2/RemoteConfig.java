package app.abtest2;

import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.content.SharedPreferences;

import com.dortefen.ralsavex.modulebasepageapi.IZLogParaChangeListener;
import com.ralsavex.base.abtest.IABTestMockData;
import com.ralsavex.base.abtest.IOnABTestRemoteDataLoadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.impl.UtilRegistry;

/**
 * The remote A/B config. app.util.AbTestManager fetches it and writes every value into
 * {@link #preferences} under its lower-cased key; values are read through {@link AbTestManager}
 * (cache, registered defaults, debug mocks). When a fetch ends, refresh(succeeded) tells the
 * listeners, and on success hands the stored values to the config listener.
 */
public class RemoteConfig {

    /** Robust patch slot of this class, asked by callers that hook its methods. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Preferences file the fetched values are stored in (the one AbTestManager reads). */
    public static final String PREFS_NAME = "abtest_sp";

    private static volatile RemoteConfig sInstance;

    /** Receives every config map delivered after a successful fetch. */
    public interface ConfigListener {
        void onConfig(Map<String, String> config);
    }

    public final SharedPreferences preferences;
    /** The same preferences, under the name the debug screens use. */
    public final SharedPreferences storage;
    public IZLogParaChangeListener zLogParaChangeListener;
    public IABTestMockData mockData;
    public boolean mockEnabled;
    public boolean debugEnabled;

    private ConfigListener configListener;
    private final List<IOnABTestRemoteDataLoadListener> listeners = new CopyOnWriteArrayList<>();

    private RemoteConfig(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        storage = preferences;
    }

    public static RemoteConfig getInstance() {
        if (sInstance == null) {
            synchronized (RemoteConfig.class) {
                if (sInstance == null) {
                    sInstance = new RemoteConfig(UtilRegistry.getAppUtil().getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public static RemoteConfig instance() {
        return getInstance();
    }

    // ---- values ----

    /** The value of the experiment key, "" when there is none. */
    public String getValue(String key) {
        String value = AbTestManager.INSTANCE.getValue(key);
        return value == null ? "" : value;
    }

    public String getString(String key) {
        return getValue(key);
    }

    public String getConfig(String key) {
        return getValue(key);
    }

    public String getConfigValue(String key) {
        return getValue(key);
    }

    /** The value stored now (the latest fetch), not the one getValue cached at its first read; "" when none. */
    public String getRealValue(String key) {
        return key == null ? "" : preferences.getString(key.toLowerCase(), "");
    }

    /** Whether the experiment key is in the given bucket. */
    public boolean isHit(String key, String expected) {
        return expected != null && expected.equals(getValue(key));
    }

    public boolean getValue(String key, String expected) {
        return isHit(key, expected);
    }

    /**
     * @return whether the value of key equals expected
     */
    public boolean isEqual(String key, String expected) {
        return getString(key, expected);
    }

    public boolean getString(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean matches(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean matchesValue(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean matchAb(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean isValueEqual(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean valueEquals(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean isConfigEqual(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean checkValue(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean getBooleanValue(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean getBoolean(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean isEnabled(String key, String expected) {
        return isHit(key, expected);
    }

    public boolean isSwitchOn(String key, String expected) {
        return isHit(key, expected);
    }

    // ---- setup ----

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /** Installs the mock source; mocks apply only while one is installed. */
    public void setMockDataSource(IABTestMockData mockData) {
        this.mockData = mockData;
        this.mockEnabled = mockData != null;
    }

    public boolean isEnableAbMock() {
        return mockEnabled && mockData != null;
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    public void setZLogParaChangeListener(IZLogParaChangeListener listener) {
        this.zLogParaChangeListener = listener;
    }

    public void addListener(IOnABTestRemoteDataLoadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IOnABTestRemoteDataLoadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Called when a fetch of the config has ended (true after a success, false after an error or a
     * failure): tells each listener, and after a success gives the stored values to the config
     * listener.
     */
    public void refresh(boolean succeeded) {
        if (succeeded && configListener != null) {
            Map<String, String> config = new HashMap<>();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                if (entry.getValue() != null) {
                    config.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            configListener.onConfig(config);
        }
        for (IOnABTestRemoteDataLoadListener listener : listeners) {
            listener.onLoadCompleted(succeeded);
        }
    }
}
