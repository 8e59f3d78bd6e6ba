package com.ralsavex.util.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.util.interf.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.util.impl.UtilRegistry;

/**
 * One entry to the small helpers the screens use: lists, strings, sizes, resources, json,
 * number parsing, preferences, network state, focus, maps and reports. Each accessor returns a
 * shared helper; the several names of one accessor (listUtil, listUtils, list ...) return the same
 * helper. Everything works on the application context of
 * {@link com.dortefen.ralsavex.utils.AppUtils#context}; preferences are UtilRegistry's store.
 */
public final class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();
    private static final ListHelper LIST = new ListHelper();
    private static final StringHelper STRING = new StringHelper();
    private static final DimensionHelper DIMENSION = new DimensionHelper();
    private static final ResHelper RES = new ResHelper();
    private static final JsonHelper JSON = new JsonHelper();
    private static final ParseHelper PARSE = new ParseHelper();
    private static final PrefsHelper PREFS = new PrefsHelper();
    private static final NetworkHelper NETWORK = new NetworkHelper();
    private static final ViewHelper VIEW = new ViewHelper();
    private static final MapHelper MAP = new MapHelper();
    private static final ReportHelper REPORT = new ReportHelper();
    private static final PathChecker PATH = new PathChecker();

    private AppUtils() {
    }

    static Context context() {
        return com.dortefen.ralsavex.utils.AppUtils.context;
    }

    // ---- accessors ----
    public static AppUtils getInstance() { return INSTANCE; }
    public static ListHelper listUtil() { return LIST; }
    public static ListHelper listUtils() { return LIST; }
    public static ListHelper list() { return LIST; }
    public static ListHelper getListUtil() { return LIST; }
    public static ListHelper getListUtils() { return LIST; }
    public static ListHelper getUtil() { return LIST; }
    public static StringHelper stringUtil() { return STRING; }
    public static StringHelper stringUtils() { return STRING; }
    public static StringHelper getStringUtil() { return STRING; }
    public static StringHelper getStringUtils() { return STRING; }
    public static StringHelper getUtil2() { return STRING; }
    public static DimensionHelper dimension() { return DIMENSION; }
    public static DimensionHelper dimensionUtil() { return DIMENSION; }
    public static DimensionHelper dimenUtil() { return DIMENSION; }
    public static DimensionHelper dimen() { return DIMENSION; }
    public static DimensionHelper mathUtil() { return DIMENSION; }
    public static DimensionHelper getDisplayUtil() { return DIMENSION; }
    public static ResHelper resources() { return RES; }
    public static ResHelper resUtil() { return RES; }
    public static ResHelper getResUtil() { return RES; }
    public static ResHelper getResourceUtils() { return RES; }
    public static ResHelper appUtil() { return RES; }
    public static JsonHelper json() { return JSON; }
    public static JsonHelper getJsonUtil() { return JSON; }
    public static JsonHelper getJsonUtils() { return JSON; }
    public static JsonHelper getJsonParser() { return JSON; }
    public static ParseHelper parse() { return PARSE; }
    public static ParseHelper parseUtil() { return PARSE; }
    public static ParseHelper parseUtils() { return PARSE; }
    public static PrefsHelper sharedPrefs() { return PREFS; }
    public static NetworkHelper network() { return NETWORK; }
    public static ViewHelper view() { return VIEW; }
    public static MapHelper mapUtil() { return MAP; }
    public static ReportHelper reportUtil() { return REPORT; }
    public static PathChecker getPathChecker() { return PATH; }
    public static ListHelper lists() { return LIST; }
    public static ListHelper array() { return LIST; }
    public static ListHelper getArrayUtil() { return LIST; }
    public static ListHelper getListHelper() { return LIST; }
    public static ListHelper getCollectionUtils() { return LIST; }
    public static StringHelper strings() { return STRING; }
    public static StringHelper string() { return STRING; }
    public static StringHelper texts() { return STRING; }
    public static StringHelper getStringHelper() { return STRING; }
    public static DimensionHelper dimens() { return DIMENSION; }
    public static DimensionHelper getDimens() { return DIMENSION; }
    public static DimensionHelper getDimenUtil() { return DIMENSION; }
    public static DimensionHelper getDimensionUtil() { return DIMENSION; }
    public static DimensionHelper math() { return DIMENSION; }
    public static DimensionHelper getMathUtil() { return DIMENSION; }
    public static ResHelper app() { return RES; }
    public static ResHelper res() { return RES; }
    public static ResHelper getResourceUtil() { return RES; }
    public static ParseHelper getParseUtil() { return PARSE; }
    public static PrefsHelper sp() { return PREFS; }
    public static PrefsHelper getSpUtil() { return PREFS; }
    public static PrefsHelper preferences() { return PREFS; }
    public static PrefsHelper preferenceUtil() { return PREFS; }
    public static NetworkHelper getNetworkUtils() { return NETWORK; }
    public static MapHelper getMapUtil() { return MAP; }
    /** The application context. */
    public static Context getAppContext() { return context(); }
    public static Context application() { return context(); }

    // ---- instance helpers (getInstance()) ----
    public int getScreenWidth() {
        return DIMENSION.metrics().widthPixels;
    }

    public int getScreenHeight() {
        return DIMENSION.metrics().heightPixels;
    }

    public int dp2px(float dp) {
        return DIMENSION.dp2px(dp);
    }

    public int dpToPx(float dp) {
        return DIMENSION.dp2px(dp);
    }

    public String getString(int id) {
        return RES.getString(id);
    }

    public <T> T getItem(List<T> list, int position) {
        return LIST.getItem(list, position);
    }

    /** Null-safe list access: out-of-range positions and null lists give null / 0 / empty. */
    public static final class ListHelper {
        public boolean isEmpty(Collection<?> c) {
            return c == null || c.isEmpty();
        }

        public int getSize(Collection<?> c) {
            return c == null ? 0 : c.size();
        }

        public boolean isEmpty(Object[] array) {
            return array == null || array.length == 0;
        }

        public <T> T getItem(List<T> list, int position) {
            if (list == null || position < 0 || position >= list.size()) {
                return null;
            }
            return list.get(position);
        }

        public <T> T get(List<T> list, int position) {
            return getItem(list, position);
        }

        public int size(Collection<?> c) {
            return getSize(c);
        }

        /** The items' texts joined with separator; "" for an empty or null list. */
        public <T> String join(Collection<T> data, String separator) {
            return com.ralsavex.util.core.AppUtils.getListUtil().join(data, separator);
        }

        /** The item at position, or null when there is none. */
        public <T> T getOrDefault(List<T> list, int position) {
            return getItem(list, position);
        }

        /** The tag at position, or "" when there is none. */
        public String getTagName(List<String> tags, int position) {
            String tag = getItem(tags, position);
            return tag == null ? "" : tag;
        }

        /** Splits source at each match of the regular expression regex; an empty list for a null source or regex. */
        public List<String> split(String source, String regex) {
            if (source == null || regex == null) {
                return new ArrayList<>();
            }
            return new ArrayList<>(Arrays.asList(source.split(regex)));
        }
    }

    public static final class StringHelper {
        public boolean isEmpty(CharSequence s) {
            return s == null || s.length() == 0;
        }

        /** With trim, a text of only blanks counts as empty too. */
        public boolean isEmpty(String s, boolean trim) {
            return s == null || (trim ? s.trim().isEmpty() : s.isEmpty());
        }

        public boolean isNullOrEmpty(String s, boolean trim) {
            return isEmpty(s, trim);
        }

        public boolean isEqual(String a, String b) {
            return TextUtils.equals(a, b);
        }

        /** True when the text is empty (with trim, blank too). */
        public boolean check(String s, boolean trim) {
            return isNullOrEmpty(s, trim);
        }

        /** Whether every text is null or empty (true for none). */
        public boolean isAllEmpty(CharSequence... texts) {
            return ServiceRegistry.getTextHelper().isAllEmpty(texts);
        }

        /** Two image addresses name the same image when they are equal. */
        public boolean isSameImage(String a, String b) {
            return isEqual(a, b);
        }

        /** The color in "#rrggbb" form (the "#" may be left out), or errorColor. */
        public int parseColor(String color, int errorColor) {
            return com.ralsavex.util.core.AppUtils.getStringUtil().parseColor(color, errorColor);
        }

        /** An identifier is hidden when there is none to show. */
        public boolean isIdentifierHidden(String identifier, boolean trim) {
            return isEmpty(identifier, trim);
        }
    }

    public static final class DimensionHelper {
        DisplayMetrics metrics() {
            Context c = context();
            return c != null ? c.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
        }

        public int dp2px(float dp) {
            return (int) (dp * metrics().density + 0.5f);
        }

        public int dpToPx(float dp) {
            return dp2px(dp);
        }

        public int getScreenWidth() {
            return metrics().widthPixels;
        }

        /** The screen width as the given context sees it (the app's when context is null). */
        public int getScreenWidth(Context context) {
            return context != null ? context.getResources().getDisplayMetrics().widthPixels : getScreenWidth();
        }

        public int getScreenHeight() {
            return metrics().heightPixels;
        }

        public int getDisplayWidth() {
            return getScreenWidth();
        }

        public int getStatusBarHeight() {
            return com.ralsavex.util.core.AppUtils.screen().getStatusBarHeight();
        }

        /** Whether the content may draw under the status bar. */
        public boolean isStatusBarImmersive() {
            return com.ralsavex.uilib.common2.StatusBarUtils.isStatusBarImmersive();
        }
    }

    public static final class ResHelper {
        public Context getApplicationContext() {
            return context();
        }

        public int getColor(int id) {
            return ContextCompat.getColor(context(), id);
        }

        public int getColorById(int id) {
            return getColor(id);
        }

        public float getDimension(int id) {
            return context().getResources().getDimension(id);
        }

        public String getStringById(int id) {
            return getString(id);
        }

        public String getString(int id) {
            return context().getString(id);
        }

        public String getFormattedString(int id, Object... args) {
            return context().getString(id, args);
        }

        public String formatString(int id, Object... args) {
            return getFormattedString(id, args);
        }

        public Drawable getDrawable(int id) {
            return ContextCompat.getDrawable(context(), id);
        }
    }

    /** Gson based; malformed json gives null (or an empty list). */
    public static final class JsonHelper {
        private final Gson gson = new Gson();

        public String toJson(Object o) {
            return gson.toJson(o);
        }

        public <T> T fromJson(String json, Class<T> type) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return gson.fromJson(json, type);
            } catch (Exception e) {
                return null;
            }
        }

        /** The json object as a map (UtilRegistry's json helper); null when it can't be read. */
        public <K, V> Map<K, V> fromJsonToMap(String json, Class<K> keyType, Class<V> valueType) {
            return UtilRegistry.getGsonUtil().fromJsonToMap(json, keyType, valueType);
        }

        public <T> List<T> parseArray(String json, Class<T> type) {
            return fromJsonList(json, type);
        }

        public <T> List<T> fromJsonList(String json, Class<T> type) {
            List<T> result = new ArrayList<>();
            if (TextUtils.isEmpty(json)) {
                return result;
            }
            try {
                JsonElement root = JsonParser.parseString(json);
                if (root.isJsonArray()) {
                    JsonArray array = root.getAsJsonArray();
                    for (JsonElement e : array) {
                        result.add(gson.fromJson(e, type));
                    }
                }
            } catch (Exception e) {
                result.clear();
            }
            return result;
        }
    }

    /** Number parsing that returns the default instead of throwing. */
    public static final class ParseHelper {
        public long parseLong(String s, long def) {
            if (s == null) {
                return def;
            }
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int parseInt(String s) {
            return parseInt(s, 0);
        }

        public int parseInt(String s, int def) {
            if (s == null) {
                return def;
            }
            try {
                return Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double parseDouble(String s) {
            return parseDouble(s, 0d);
        }

        public double parseDouble(String s, double def) {
            if (s == null) {
                return def;
            }
            try {
                return Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The app's preference store (UtilRegistry's), which the other modules write to as well. */
    public static final class PrefsHelper {
        private SharePreferenceUtil prefs() {
            return UtilRegistry.prefs;
        }

        public String getString(String key, String def) {
            return prefs().getString(key, def);
        }

        public void setString(String key, String value) {
            prefs().setString(key, value);
        }

        public String getString2(String key, String def) {
            return getString(key, def);
        }

        public void setString2(String key, String value) {
            setString(key, value);
        }

        public boolean getBoolean(String key, boolean def) {
            return prefs().getBoolean(key, def);
        }

        public void setBoolean(String key, boolean value) {
            prefs().setBoolean(key, value);
        }

        /** Kept until {@link #commit()}. */
        public PrefsHelper putBoolean(String key, boolean value) {
            prefs().putBoolean(key, value);
            return this;
        }

        public void commit() {
            prefs().commit();
        }
    }

    public static final class NetworkHelper {
        private NetworkInfo active() {
            Context c = context();
            ConnectivityManager cm = c == null ? null : (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        }

        public boolean isNetworkAvailable() {
            NetworkInfo info = active();
            return info != null && info.isConnected();
        }

        public boolean isWifi() {
            NetworkInfo info = active();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    /** Focus and the soft keyboard that goes with it. */
    public static final class ViewHelper {
        public void clearFocus(View view) {
            if (view == null) {
                return;
            }
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public void requestFocus(View view) {
            if (view == null) {
                return;
            }
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static final class MapHelper {
        /** The value of key; when there is none, def (stored under key when put is true). */
        public <K, V> V getOrPutDefault(Map<K, V> map, K key, V def, boolean put) {
            if (map == null) {
                return def;
            }
            V v = map.get(key);
            if (v == null) {
                v = def;
                if (put) {
                    map.put(key, def);
                }
            }
            return v;
        }
    }

    public static final class ReportHelper {
        public void report(String tag, String message) {
            Log.w(tag, String.valueOf(message));
        }
    }

    /** A sound or file name is valid when it is not blank and does not climb out of its folder. */
    public static final class PathChecker {
        public boolean isValidPath(String path) {
            return !TextUtils.isEmpty(path) && !path.trim().isEmpty() && !path.contains("..");
        }
    }
}
