package com.ralsavex.util.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.GsonUtil;
import com.ralsavex.util.interf.IFilter;
import com.ralsavex.util.interf.SharePreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.util.impl.UtilRegistry;

/**
 * The small helpers that many modules reach through one class: lists, strings, resources, sizes,
 * the screen, the keyboard, preferences, parsing, files. Each accessor returns the helper of its
 * kind; several names lead to the same helper, as the modules name them differently. Resources and
 * the screen are read from the application context (UtilRegistry's app util), so the app must have
 * started.
 */
public final class AppUtils {

	private static final Lists LISTS = new Lists();
	private static final Strings STRINGS = new Strings();
	private static final Res RES = new Res();
	private static final Dimens DIMENS = new Dimens();
	private static final Screen SCREEN = new Screen();
	private static final Keyboard KEYBOARD = new Keyboard();
	private static final Parse PARSE = new Parse();
	private static final Files FILES = new Files();
	private static final Maps MAPS = new Maps();
	private static final Prices PRICES = new Prices();
	private static final Urls URLS = new Urls();

	private AppUtils() {
	}

	static Context context() {
		return UtilRegistry.getAppUtil().getApplicationContext();
	}

	// ---- lists ----
	public static Lists getListUtil() { return LISTS; }
	public static Lists getListUtils() { return LISTS; }
	public static Lists getListHelper() { return LISTS; }
	public static Lists getCollectionUtils() { return LISTS; }
	public static Lists lists() { return LISTS; }
	public static Lists list() { return LISTS; }
	public static Lists listUtil() { return LISTS; }
	public static Lists array() { return LISTS; }

	// ---- strings ----
	public static Strings getStringUtil() { return STRINGS; }
	public static Strings getStringUtils() { return STRINGS; }
	public static Strings getStringHelper() { return STRINGS; }
	public static Strings stringUtil() { return STRINGS; }
	public static Strings strings() { return STRINGS; }
	public static Strings string() { return STRINGS; }
	public static Strings texts() { return STRINGS; }

	// ---- resources and app ----
	public static Res resources() { return RES; }
	public static Res res() { return RES; }
	public static Res resUtil() { return RES; }
	public static Res getResUtil() { return RES; }
	public static Res getResourceUtil() { return RES; }
	public static Res getResourceUtils() { return RES; }
	public static Res app() { return RES; }
	public static Res application() { return RES; }
	public static Res getAppUtil() { return RES; }
	public static Res getAppInfo() { return RES; }

	// ---- sizes ----
	public static Dimens dimension() { return DIMENS; }
	public static Dimens dimens() { return DIMENS; }
	public static Dimens dimen() { return DIMENS; }
	public static Dimens math() { return DIMENS; }
	public static Dimens display() { return DIMENS; }
	public static Dimens getDimens() { return DIMENS; }
	public static Dimens getDimenUtil() { return DIMENS; }
	public static Dimens getDimensionUtil() { return DIMENS; }
	public static Dimens getDisplayUtil() { return DIMENS; }
	public static Dimens getDisplayUtils() { return DIMENS; }
	public static Dimens getMathUtil() { return DIMENS; }

	// ---- screen, device, network ----
	public static Screen screen() { return SCREEN; }
	public static Screen getScreenUtil() { return SCREEN; }
	public static Screen getScreenInfo() { return SCREEN; }
	public static Screen device() { return SCREEN; }
	public static Screen getDeviceUtil() { return SCREEN; }
	public static Screen getNetworkUtils() { return SCREEN; }

	// ---- keyboard ----
	public static Keyboard keyboard() { return KEYBOARD; }
	public static Keyboard getKeyboardUtils() { return KEYBOARD; }

	// ---- preferences (the app's shared preference store) ----
	public static SharePreferenceUtil sp() { return UtilRegistry.prefs; }
	public static SharePreferenceUtil getSpUtil() { return UtilRegistry.prefs; }
	public static SharePreferenceUtil preferenceUtil() { return UtilRegistry.prefs; }
	public static SharePreferenceUtil preferences() { return UtilRegistry.prefs; }

	// ---- parsing ----
	public static Parse parse() { return PARSE; }
	public static Parse getParseUtil() { return PARSE; }
	public static Parse getNumberUtil() { return PARSE; }
	public static Parse getConvertUtils() { return PARSE; }
	public static Parse getTimeUtil() { return PARSE; }

	// ---- files, images, storage ----
	public static Files getFileUtil() { return FILES; }
	public static Files getImageUtil() { return FILES; }
	public static Files getStorageUtils() { return FILES; }

	public static Maps getMapUtil() { return MAPS; }

	public static Prices price() { return PRICES; }

	public static Urls getUrlUtil() { return URLS; }

	/** The app's json helper (UtilRegistry's). */
	public static GsonUtil getJsonUtil() { return UtilRegistry.getGsonUtil(); }

	/**
	 * Null-safe list and array helpers: the app's CollectionUtil (UtilRegistry's), with overloads
	 * for any collection and for maps.
	 */
	public static final class Lists implements CollectionUtil {
		private CollectionUtil impl() { return UtilRegistry.getCollectionUtil(); }

		public boolean isEmpty(Collection<?> data) { return data == null || data.isEmpty(); }
		public boolean isEmpty(Map<?, ?> data) { return data == null || data.isEmpty(); }
		public boolean isEmptyList(Collection<?> data) { return isEmpty(data); }
		public <T> T get(List<T> data, int position) { return getItem(data, position); }
		public int size(Collection<?> data) { return getSize(data); }

		/** The item at position, or null when the list is null or position is out of range. */
		@Override public <V> V getItem(List<V> data, int position) {
			return data == null || position < 0 || position >= data.size() ? null : data.get(position);
		}
		@Override public <V> V getItem(V[] data, int position) {
			return data == null || position < 0 || position >= data.length ? null : data[position];
		}
		@Override public int getSize(Collection data) { return data == null ? 0 : data.size(); }
		@Override public <V> int getSize(V[] data) { return data == null ? 0 : data.length; }
		@Override public <V> boolean isEmpty(List<V> original) { return original == null || original.isEmpty(); }
		@Override public <V> boolean isEmpty(V[] original) { return original == null || original.length == 0; }
		@Override public <T> T getDataByPosition(List<T> list, int position) { return getItem(list, position); }
		@Override public <V> V getLast(List<V> data) { return impl().getLast(data); }
		@Override public <V> V getLast(V[] data) { return impl().getLast(data); }
		@Override public boolean isNullOrEmpty(Collection collection) { return collection == null || collection.isEmpty(); }
		@Override public boolean isEquals(Collection collection1, Collection collection2) { return impl().isEquals(collection1, collection2); }
		@Override public <T> boolean isEquals(T[] t1, T[] t2) { return impl().isEquals(t1, t2); }
		@Override public <T> void sort(List<T> collection, Comparator<T> comparator) { impl().sort(collection, comparator); }
		@Override public <V> void keepRange(List<V> value, int from, int to) { impl().keepRange(value, from, to); }
		@Override public void remove(List value, int index) { impl().remove(value, index); }
		@Override public <V> void addAll(List<V> target, int offset, List<V> all) { impl().addAll(target, offset, all); }
		@Override public <V> List<V> mergeAll(List<V> target, List<V> source) { return impl().mergeAll(target, source); }
		@Override public List<String> splitStr(String source, String regex) { return impl().splitStr(source, regex); }
		@Override public <T> Collection<T> merge(Collection<T> t1, Collection<T> t2, boolean isDistinct) { return impl().merge(t1, t2, isDistinct); }
		@Override public String byteArrayToHexString(byte[] t) { return impl().byteArrayToHexString(t); }
		@Override public String mapToJsonString(Map map) { return impl().mapToJsonString(map); }
		@Override public <T> List<T> find(List<T> from, IFilter<T> tFilter) { return impl().find(from, tFilter); }

		/** The items' texts joined with separator; "" for an empty or null list. */
		@Override public <T> String join(Collection<T> data, String separator) {
			if (data == null) {
				return "";
			}
			StringBuilder sb = new StringBuilder();
			boolean first = true;
			for (Object item : data) {
				if (!first && separator != null) {
					sb.append(separator);
				}
				first = false;
				sb.append(item);
			}
			return sb.toString();
		}

		/** original split by the regular expression; an empty list for null or empty text. */
		@Override public List<String> split(String original, String regex) {
			if (original == null || original.isEmpty()) {
				return new ArrayList<>();
			}
			return new ArrayList<>(Arrays.asList(original.split(regex)));
		}
	}

	/** Null-safe text helpers. */
	public static final class Strings {
		public boolean isEmpty(CharSequence text) { return text == null || text.length() == 0; }

		/** With trim, text of spaces only counts as empty too. */
		public boolean isEmpty(CharSequence text, boolean trim) {
			return text == null || (trim ? text.toString().trim().isEmpty() : text.length() == 0);
		}

		/** Empty, or the literal "null". */
		public boolean isNullOrEmpty(String text, boolean trim) {
			return isEmpty(text, trim) || "null".equals(trim ? text.trim() : text);
		}

		public boolean isBlank(CharSequence text) { return text == null || text.toString().trim().isEmpty(); }
		public boolean isBlank(CharSequence text, boolean trim) { return isEmpty(text, trim); }
		public boolean isEmptyIgnoreSpace(String text, boolean trim) { return text == null || text.replace(" ", "").isEmpty(); }
		public boolean isEmptyString(String text, boolean trim) { return isNullOrEmpty(text, trim); }

		public boolean isEqual(String a, String b) { return TextUtils.equals(a, b); }

		/** Two ids are the same when both are given and equal. */
		public boolean isSameId(String a, String b) { return a != null && a.equals(b); }

		/** The color in "#rrggbb" form (the "#" may be left out), or errorColor. */
		public int parseColor(String color, int errorColor) {
			if (color == null || color.trim().isEmpty()) {
				return errorColor;
			}
			String c = color.trim();
			try {
				return Color.parseColor(c.startsWith("#") ? c : "#" + c);
			} catch (IllegalArgumentException e) {
				return errorColor;
			}
		}

		@SuppressWarnings("deprecation")
		public Spanned fromHtml(String source) {
			String text = source == null ? "" : source;
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text);
		}

		public <T> String join(Collection<T> data, String separator) { return LISTS.join(data, separator); }
		public List<String> split(String original, String regex) { return LISTS.split(original, regex); }
	}

	/** Resources and facts of the app, read from the application context. */
	public static final class Res {
		public Context getApplicationContext() { return context(); }
		public Context getContext() { return context(); }
		public int getColor(int id) { return ContextCompat.getColor(context(), id); }
		public int getColorById(int id) { return getColor(id); }
		public int getColorInt(int id) { return getColor(id); }
		public float getDimension(int id) { return context().getResources().getDimension(id); }
		public Drawable getDrawable(int id) { return ContextCompat.getDrawable(context(), id); }
		public String getString(int id) { return context().getString(id); }
		public String getStringById(int id) { return getString(id); }
		public String getFormatString(int id, Object... args) { return context().getString(id, args); }
		public String getAppVersion() { return UtilRegistry.getAppUtil().getAppVersion(); }
		public boolean areNotificationsEnabled() { return NotificationManagerCompat.from(context()).areNotificationsEnabled(); }

		/** The app's cache directory path. */
		public String getCacheDir() { return context().getCacheDir().getAbsolutePath(); }
	}

	/** dp to pixels on this screen. */
	public static final class Dimens {
		public int dp2px(float dp) { return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f); }
		public int dp(float dp) { return dp2px(dp); }
	}

	/** The screen's size and the network state. */
	public static final class Screen {
		private DisplayMetrics metrics() { return context().getResources().getDisplayMetrics(); }
		public int getScreenWidth() { return metrics().widthPixels; }
		public int getScreenHeight() { return metrics().heightPixels; }
		public int getDisplayWidth() { return getScreenWidth(); }

		public int getStatusBarHeight() {
			int id = context().getResources().getIdentifier("status_bar_height", "dimen", "android");
			return id > 0 ? context().getResources().getDimensionPixelSize(id) : 0;
		}

		@SuppressWarnings("deprecation")
		public boolean isNetworkAvailable() {
			NetworkInfo info = activeNetwork();
			return info != null && info.isConnected();
		}

		@SuppressWarnings("deprecation")
		public boolean isWifi() {
			NetworkInfo info = activeNetwork();
			return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
		}

		@SuppressWarnings("deprecation")
		private NetworkInfo activeNetwork() {
			ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
			return cm == null ? null : cm.getActiveNetworkInfo();
		}
	}

	/** Shows and hides the soft keyboard for a view. */
	public static final class Keyboard {
		private InputMethodManager imm(View view) {
			return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		}

		public void hideKeyboard(View view) {
			if (view != null && imm(view) != null) {
				imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}

		public void hideSoftInput(View view) { hideKeyboard(view); }

		public void showKeyboard(View view) {
			if (view != null && imm(view) != null) {
				view.requestFocus();
				imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	/** Number parsing that falls back instead of throwing. */
	public static final class Parse {
		public int parseInt(String text) { return parseInt(text, 0); }

		public int parseInt(String text, int defaultValue) {
			try {
				return text == null ? defaultValue : Integer.parseInt(text.trim());
			} catch (NumberFormatException e) {
				return defaultValue;
			}
		}

		public long parseLong(String text, long defaultValue) {
			try {
				return text == null ? defaultValue : Long.parseLong(text.trim());
			} catch (NumberFormatException e) {
				return defaultValue;
			}
		}
	}

	/** Files, saved images and the wallpaper folder. */
	public static final class Files {
		/** Deletes the file or folder at path (a folder with its contents); callback is not used. */
		public boolean delete(String path, Object callback) {
			return path != null && deleteRecursively(new File(path));
		}

		public boolean delete(File file, Object callback) {
			return file != null && deleteRecursively(file);
		}

		private boolean deleteRecursively(File file) {
			File[] children = file.isDirectory() ? file.listFiles() : null;
			if (children != null) {
				for (File child : children) {
					deleteRecursively(child);
				}
			}
			return !file.exists() || file.delete();
		}

		/** Makes the parent folders and an empty file when there is none; true when the file exists. */
		public boolean prepareFile(File file) {
			if (file == null) {
				return false;
			}
			try {
				File parent = file.getParentFile();
				if (parent != null && !parent.exists()) {
					parent.mkdirs();
				}
				return file.exists() || file.createNewFile();
			} catch (IOException e) {
				return false;
			}
		}

		/** Writes bitmap as JPEG (quality 90) to file; callback is not used. */
		public boolean saveBitmap(Bitmap bitmap, File file, Object callback) {
			if (bitmap == null || !prepareFile(file)) {
				return false;
			}
			try (OutputStream out = new FileOutputStream(file)) {
				return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} catch (IOException e) {
				return false;
			}
		}

		/** The folder saved wallpapers go to: Pictures/wallpaper of the app's external files. */
		public File getWallpaperDir() {
			File base = context().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			File dir = new File(base != null ? base : context().getFilesDir(), "wallpaper");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			return dir;
		}
	}

	public static final class Maps {
		/** map's value for key, or defaultValue when the map is null or has none. */
		public <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
			V value = map == null ? null : map.get(key);
			return value != null ? value : defaultValue;
		}
	}

	public static final class Prices {
		/** The price as plain text, through the app's price formatter (trailing zeros dropped). */
		public String formatPrice(String price) {
			return com.ralsavex.util.impl.ServiceRegistry.getTextFormatter().formatPrice(price);
		}

		/** "¥" and the price, the sign at symbolSizeSp and the number at numberSizeSp. */
		public SpannableString formatPrice(String price, int symbolSizeSp, int numberSizeSp) {
			String number = price == null ? "" : price;
			SpannableString text = new SpannableString("¥" + number);
			text.setSpan(new AbsoluteSizeSpan(symbolSizeSp, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			text.setSpan(new AbsoluteSizeSpan(numberSizeSp, true), 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			return text;
		}
	}

	public static final class Urls {
		/** url with key=value added to its query (an existing key is kept); url itself when empty. */
		public String addQueryParam(String url, String key, String value) {
			if (url == null || url.isEmpty() || key == null || value == null) {
				return url;
			}
			Uri uri = Uri.parse(url);
			if (uri.getQueryParameter(key) != null) {
				return url;
			}
			return uri.buildUpon().appendQueryParameter(key, value).build().toString();
		}

		public String appendParam(String url, String key, String value) { return addQueryParam(url, key, value); }

		/** True for an http or https address. */
		public boolean isWebUrl(String url) {
			if (url == null || url.isEmpty()) {
				return false;
			}
			String scheme = Uri.parse(url).getScheme();
			return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
		}

		/** True for an in-app route: an address with a scheme other than http or https. */
		public boolean isNativeUrl(String url) {
			if (url == null || url.isEmpty()) {
				return false;
			}
			String scheme = Uri.parse(url).getScheme();
			return scheme != null && !scheme.isEmpty() && !isWebUrl(url);
		}
	}
}
