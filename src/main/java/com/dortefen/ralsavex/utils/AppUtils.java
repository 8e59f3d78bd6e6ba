/*
 * Static helpers shared across the app, built around one application Context that
 * setApplicationContent stores at startup; the resource, package and storage lookups here
 * dereference it, so that call must come first. Package details (label, version name and code,
 * signing certificate) come from PackageManager, and several are cached in static fields after the
 * first successful read, with sentinel values (-1, -100, null) meaning "not read yet". Other
 * groups cover resource access, cache and storage paths, URL and version-string checks, colour
 * parsing, a dial dialog, camera preview rotation and network timing reports sent to
 * LegoUtils.trace and ZLog. Several methods are thin aliases of others under second names.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.Surface;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.network.volley.NetworkResponse;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.instantnotify.UserRedPacketNotify;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.order.UserRedPacketVo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppUtils {

	/**
	 * The context used by every resource and package lookup here; null until setApplicationContent
	 * runs, so those methods throw NullPointerException before then unless they catch it
	 * themselves.
	 */
	public static Context context;
	/** The same context as context, under the name other callers use; set together with it. */
	public static Context appContext;
	public static String appName;
	private static String appVersionName;
	/**
	 * -1 means not yet read; getAppVersionCode replaces it with the package version code and
	 * leaves -1 when the lookup fails, so the next call tries again.
	 */
	public static int appVersionCode = -1;

	/**
	 * Only the first call stores its argument; later calls are ignored, even with a different
	 * context. ResourceUtils.context is set at the same moment, so both utilities share one
	 * context.
	 */
	public static void setApplicationContent(Context context) {
		if (AppUtils.context == null) {
			AppUtils.context = context;
			AppUtils.appContext = context;
			ResourceUtils.context = context;
		}

	}

	public static Context getApplicationContent() {
		return context;
	}

	/** The application context, under the name other callers use. */
	public static Context getContext() {
		return context;
	}

	public static String getSystemVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * 获取当前应用的名称
	 * 
	 * @return 返回当前应用的名称
	 */
	public static String getAppName() {
		// The label is cached in appName; when the lookup fails it stays null and the next call
		// retries. Unlike getAppVersion, a null context is not caught here.
		if (StringUtils.isNullOrEmpty(appName)) {
			try {
				PackageManager pkgMgr = context.getPackageManager();
				PackageInfo packageInfo = pkgMgr.getPackageInfo(context
						.getPackageName(), 0);
				appName = packageInfo.applicationInfo.loadLabel(pkgMgr)
						.toString();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return appName;
	}

	/**
	 * 获取当前包的版本名称。比如2.2.1
	 * @return
     */
	public static String getAppVersion() {
		// Cached after the first success; a NameNotFoundException or any RuntimeException, such as
		// one from a null context, is printed and null is returned, leaving a later call free to
		// retry.
		if (StringUtils.isNullOrEmpty(appVersionName)) {
			try {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packageInfo = packageManager
						.getPackageInfo(context.getPackageName(), 0);
				appVersionName = packageInfo.versionName;
			} catch (NameNotFoundException packageName) {
				packageName.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		return appVersionName;
	}

	/**
	 * 获取当前包的versionCode。比如为2
	 * @return
     */
	public static int getAppVersionCode() {
		if (appVersionCode == -1) {
			try {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packageInfo = packageManager
						.getPackageInfo(context.getPackageName(), 0);
				appVersionCode = packageInfo.versionCode;
			} catch (NameNotFoundException packageName) {
				packageName.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		return appVersionCode;
	}

	/**
	 * -100 means isVersionEquals has not run yet; afterwards it holds the sign (-1, 0 or 1) of
	 * comparing the stored version with the current one.
	 */
	public static int lastVersion = -100;

	/**
	 * 判断当前的软件版本和之前的版本是否一致。 本质是判断当前的VersionName和存储的VersionName是否一致
	 *
	 * @return
	 */
	public static boolean isVersionEquals() {
		//只判断一次，后续都是通过缓存来控制
		if(lastVersion == -100) {
			// Compares the version saved under start_guide_version with the current version name.
			// On a first launch nothing is stored, so versionCompare("", "2.2.1") gives -1, the
			// method answers false and writes the current version; for the rest of the process the
			// cached answer is reused even though the preference now matches.
			String localVersion = SharedPreferenceUtils.getInstance()
					.getString("start_guide_version", "");
			String currentVersion = getAppVersion();
			lastVersion = Integer.signum(versionCompare(localVersion, currentVersion));
			if(lastVersion != 0){
				//如果版本号不一致则置为新版本号
				SharedPreferenceUtils.getInstance().setString("start_guide_version", currentVersion);
			}
		}
		return lastVersion == 0;
	}

	/**
	 * Orders dotted version strings, and only the sign of the result is meaningful: negative when
	 * str1 is older, zero when equal, positive when newer. null sorts below any string, and after
	 * trimming an empty string sorts below any non-empty one.
	 */
	public static int versionCompare(String str1, String str2) {
		if(str1 == null && str2 == null){
			return 0;
		}
		if(str1 == null){
			return -1;
		}
		if(str2 == null){
			return 1;
		}
		str1 = str1.trim();
		str2 = str2.trim();
		if(str1.isEmpty() && str2.isEmpty()){
			return 0;
		}
		if(str1.isEmpty()){
			return -1;
		}
		if(str2.isEmpty()){
			return 1;
		}
		String[] list1 = str1.split("\\.");
		String[] list2 = str2.split("\\.");
		int i = 0;
		// Skips leading parts that are textually equal; "2.02" and "2.2" differ here but both
		// parse to 2, so they compare as 0.
		while (i < list1.length && i < list2.length && list1[i].equals(list2[i])) {
			i++;
		}
		// At the first differing part both sides are parsed; a part that is not an integer counts
		// as Integer.MAX_VALUE and so sorts above any number. "2.2.1" against "2.10" stops at 2
		// versus 10 and returns -8.
		if (i < list1.length && i < list2.length) {
			int num1 = Integer.MAX_VALUE;
			try {
				num1 = Integer.valueOf(list1[i]);
			} catch (Exception e) {
			}
			int num2 = Integer.MAX_VALUE;
			try {
				num2 = Integer.valueOf(list2[i]);
			} catch (Exception e) {

			}
			return num1 - num2;
		} else {
			// Reached when one list of parts is a prefix of the other, so the one with more parts
			// is newer: "2.2" against "2.2.1" gives 2 - 3 = -1.
			return list1.length - list2.length;
		}
	}

	/** versionCompare under the name other callers use. */
	public static int compareVersion(String str1, String str2) {
		return versionCompare(str1, str2);
	}

	/*
	 * (mobile_model)：手机型号
	 */
	public static String getModel() {
		String result = android.os.Build.MODEL;
		// Spaces are removed from the model name, so "A B 1" becomes "AB1"; a null model becomes
		// "unknown".
		return result == null ? "unknown" : result.replace(" ", "");
	}

	/*
	 * 获取纬度
	 */
	public static double getLat() {
		// Reads the last location held in LocationModule.lastGetLocationVo and returns 0 when none
		// has been recorded yet.
		return LocationModule.lastGetLocationVo == null ? 0f
				: LocationModule.lastGetLocationVo.getLatitude();
	}

	/*
	 * 获取经度
	 */
	public static double getLng() {
		// Same rule as getLat, for longitude.
		return LocationModule.lastGetLocationVo == null ? 0f
				: LocationModule.lastGetLocationVo.getLongitude();
	}

	/** getLat and getLng under the names other callers use. */
	public static double getLatitude() {
		return getLat();
	}

	public static double getLongitude() {
		return getLng();
	}

	/**
	 * 单例担保获取渠道名称
	 */
	public static String mChannel;

	/**
	 * Reads the installed APK at sourceDir as a zip and takes the first entry whose name starts
	 * with META-INF/zzchannel. The result, including "unknown", is cached in mChannel, so the scan
	 * happens once per process.
	 */
	public static String getChannel() {
		if (AppUtils.mChannel != null) {
			return AppUtils.mChannel;
		}
		String sourceDir = context.getApplicationInfo().sourceDir;
		ZipFile zipFile = null;
		String channel = "";
		try {
			zipFile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				String entryName = ((ZipEntry) entries.nextElement()).getName();
				if (entryName.startsWith("META-INF/zzchannel")) {
					channel = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// The channel is everything after the first underscore: an entry
		// "META-INF/zzchannel_abc_1" yields "abc_1". With no matching entry channel is "", the
		// split gives one element and the result is "unknown".
		String[] splited = channel.split("_");

		if (splited == null || splited.length < 2) {
			AppUtils.mChannel = "unknown";

		} else {
			AppUtils.mChannel = channel.substring(splited[0].length() + 1);
		}

		return AppUtils.mChannel;
	}

	/**
	 * 获取app的metadata
	 * 
	 * @param key
	 * @return
	 */
	public static String getAppMetaData(String key) {
		// Returns the manifest meta-data string for key; a bundle without that key gives null,
		// while any failure, such as the application having no meta-data bundle at all, is
		// swallowed and "" is returned.
		String value = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			value = applicationInfo.metaData.getString(key);
		} catch (Exception e) {
			// do nothing
		}
		return value;
	}

	public static float getDimension(int id) {
		// The value is already converted to pixels for the current screen and kept as a float;
		// getDimensionPixelOffset below truncates the same value to an int.
		float dp = context.getResources().getDimension(id);
		return dp;

	}

	public static int getColor(int id) {
		int color = context.getResources().getColor(id);
		return color;
	}
	public static ColorStateList getColorStateList(int id){
		return context.getResources().getColorStateList(id);

	}
	public static String getString(int id) {
		String string = context.getResources().getString(id);
		return string;
	}
	public static String getString(int resId,Object...formatArgs) {
		String string = context.getResources().getString(resId,formatArgs);
		return string;
	}
	/** Other names callers use for getString and getColor above. */
	public static String getString3(int id) {
		return getString(id);
	}
	public static String getFormattedString(int resId, Object... formatArgs) {
		return getString(resId, formatArgs);
	}
	public static int getColor2(int id) {
		return getColor(id);
	}

	public static int getDimensionPixelOffset(int id) {
		int dp = context.getResources().getDimensionPixelOffset(id);
		return dp;
	}

	public static Drawable getDrawable(int id) {
		Drawable drawable = context.getResources().getDrawable(id);
		return drawable;
	}

	/** getDrawable under the name other callers use. */
	public static Drawable getDrawable2(int id) {
		return getDrawable(id);
	}

	/**
	 * Sets the bounds a drawable needs before it can be drawn or used as a compound drawable; a
	 * null drawable is returned unchanged.
	 */
	public static Drawable getDrawable(int id, int left, int top, int right,
			int buttom) {
		Drawable drawable = getDrawable(id);
		if (drawable != null) {
			drawable.setBounds(left, top, right, buttom);
		}
		return drawable;
	}

	/**
	 * Form-encodes the text in UTF-8, so "a b/c" becomes "a+b%2Fc"; null or empty input, and input
	 * whose encoding fails, is returned as given.
	 */
	public static String encodeByUtf8(String urlString) {
		if (!StringUtils.isNullOrEmpty(urlString)) {
			try {
				urlString = URLEncoder.encode(urlString, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return urlString;
	}

	/**
	 * 缓存路径
	 * 
	 * @return
	 * @description 优先存至SDcard，若无SDCard，存内部缓存
	 */
	public static String getAppCacheDir() {
		// Prefers the external app cache and falls back to the internal one; the result is "" only
		// when neither is available and no context is set.
		String path = getExtendCache();
		if(StringUtils.isNullOrEmpty(path)){
			path = getInnerCacheDir();
		}
		return path;
	}
	/** The app cache directory, under the name other callers use. */
	public static String getCachePath() {
		return getAppCacheDir();
	}
	/** The temp directory under the default storage dir; null when that cannot be created. */
	public static String getTempDir() {
		return getDefaultStorageCacheDir();
	}
	/**
	 * Appends a temp folder to the shared storage directory and stays null when that directory
	 * could not be prepared.
	 */
	public static String getDefaultStorageCacheDir(){
		String path = getDefaultStorageDir();
		if(path != null){
			path += File.separator + "temp";
		}
		return path;
	}
	public static String getDefaultStorageDir(){
		// Uses a folder named ralsavex in the public external storage root; its path is returned
		// only when FileUtil.createParentDir reports success, otherwise null.
		File file = Environment.getExternalStoragePublicDirectory("ralsavex");
		boolean ret = FileUtil.createParentDir(file);
		String path = null;
		if(ret){
			path = file.getPath();
		}
		return path;
	}
	/** 内部缓存 **/
	public static String getInnerCacheDir() {
		String value = "";
		if (context != null) {
			value = context.getCacheDir().getPath();
		}
		return value;
	}

	/** sdcard 或 外部存储缓存 */
	public static String getExtendCache() {
		// If reading the storage state throws, the error goes to AndroidUtil.postCatchException
		// and both flags stay false, which still lets the check below try the external cache.
		boolean isRemovalbe = false;
		boolean isSdCardOk = false;
		try {
			isSdCardOk = Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState());
			isRemovalbe = Environment.isExternalStorageRemovable();
		} catch (Exception e) {
			e.printStackTrace();
			AndroidUtil.postCatchException("sdcardMounted", "" + e.toString());
		}
		// The external cache is tried when storage is mounted or built in; getExternalCacheDir can
		// still return null, and then null is returned so getAppCacheDir falls back to internal
		// storage.
		if (isSdCardOk || !isRemovalbe) {
			try {
				File diretory = context.getExternalCacheDir();
				if (diretory != null) {
					return diretory.getPath();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Takes only the first signature of the package and returns the result of parseSignature for
	 * it; any failure, including a missing signature array, gives null.
	 */
	public static String getSingInfo() {
		String signInfo = null;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo packageInfo;

			packageInfo = manager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);

			Signature[] signs = packageInfo.signatures;
			Signature sign = signs[0];
			signInfo = parseSignature(sign.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();

		}
		return signInfo;
	}

	/** The signing-certificate hash from getSingInfo, under the name other callers use. */
	public static String getSignatureHash() {
		return getSingInfo();
	}

	/**
	 * Decodes the bytes as an X.509 certificate, writes its DER encoding as lowercase hex and
	 * passes that text to MD5Util.MD5Encode with UTF-8; bytes that are not a valid certificate
	 * give null.
	 */
	public static String parseSignature(byte[] signature) {
		String signInfo = null;
		try {
			CertificateFactory certFactory = CertificateFactory
					.getInstance("X.509");
			X509Certificate cert = (X509Certificate) certFactory
					.generateCertificate(new ByteArrayInputStream(signature));

			signInfo = MD5Util.MD5Encode(
					bytesToHexString(cert.getEncoded()), "utf-8");
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		return signInfo;
	}

	/**
	 * Returns null, not "", for null or empty input. Each byte is masked to 0..255 and written as
	 * two lowercase hex digits, padding single digits: 0x0A gives "0a" and -1 gives "ff".
	 */
	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}

		return stringBuilder.toString();
	}

	public static boolean isLocalUrl(String urlString) {
		return !StringUtils.isNullOrEmpty(urlString) && !isNetWorkUrl(urlString);
	}

	public static boolean isNetWorkUrl(String urlString) {
		return !StringUtils.isNullOrEmpty(urlString)
				&& (urlString.toLowerCase().startsWith("http://") || urlString.toLowerCase().startsWith("https://"));
	}

	//直接输入域名，也认为可以跳转页面
	public static boolean isNetWorkUrlWithoutHttp(String urlString) {
		// True for any non-null string that is made only of digits or holds at least one ASCII
		// letter; the empty string passes because the digit pattern allows zero characters.
		return urlString != null
				&& (AppUtils.hasNumber(urlString) || AppUtils.hasLetter(urlString));
	}
	public static boolean hasNumber(String urlString){
		// matches() needs the whole string to be digits, so "12a" fails here and is accepted only
		// through hasLetter; the pattern is compiled on every call.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(urlString).matches();
	}
	public static boolean hasLetter(String urlString){
		// find() succeeds on the first ASCII letter anywhere in the string, so "12a" returns true.
		Pattern pattern = Pattern.compile("[a-zA-Z]");
		return pattern.matcher(urlString).find();
	}

	private static String getFormatUrl(String host) {
		return host + "/";
	}

	public static boolean isTheSameHost(String url, String host) {
		return url != null && host != null && url.contains(getFormatUrl(host));
	}

	/**
	 * Launches an implicit intent with only a data URI and reports whether it started. When no app
	 * handles the URI an alert Crouton with no_client_alert is shown; any other exception is
	 * swallowed and false is returned.
	 */
	public static boolean startIntent(String uri, Activity activity) {
		boolean flag = false;
		if (!StringUtils.isNullOrEmpty(uri) && activity != null) {
			Intent viewMapIntent = new Intent();
			viewMapIntent.setData(Uri.parse(uri));
			try {
				activity.startActivity(viewMapIntent);
				flag = true;
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Crouton.makeText(AppUtils.getString(R.string.no_client_alert), Style.ALERT).show();
				}
			}
		}
		return flag;

	}

	/**
	 * 支持arrayList join
	 * @param imgsUrl
	 * @return
	 */
	public static String joinPics(ArrayList<String> imgsUrl) {
		// Joins non-empty URLs with "|"; null and empty items leave no empty slot, so ["a", "",
		// "b"] gives "a|b" and a null list gives "".
		StringBuilder imgUrlStrBuilder = new StringBuilder();
		int imgUrlListSize = imgsUrl == null ? 0 : imgsUrl.size();

		for (int i = 0; i < imgUrlListSize; i++) {
			String singleImgUrl = imgsUrl.get(i);
			if (!TextUtils.isEmpty(singleImgUrl)) {
				if (imgUrlStrBuilder.length() > 0) {
					imgUrlStrBuilder.append("|");
				}
				imgUrlStrBuilder.append(singleImgUrl);
			}
		}
		return imgUrlStrBuilder.toString();
	}

	/**
	 * Turns a hex colour without "#" into a colour int. Up to six digits are left-padded with
	 * zeros behind an opaque "ff" alpha, so "f00" becomes "ff000f00"; eight digits are parsed as
	 * given. Parsing as long accepts values above 0x7fffffff before the cast to int, and invalid,
	 * null or empty text gives 0.
	 */
	public static int transferHexToInt(String hex) {
		int value = 0;
		if (!StringUtils.isNullOrEmpty(hex)) {
			StringBuilder stringBuilder;
			// 不足6位时补齐并加上不透明的alpha
			if (hex.length() <= 6) {
				int slice = 6 - hex.length();
				stringBuilder = new StringBuilder();
				stringBuilder.append("ff");
				for (int i = 0; i < slice; i++) {
					stringBuilder.append("0");
				}
				stringBuilder.append(hex);
				hex = stringBuilder.toString();
			}
			try {
				value = (int) Long.parseLong(hex, 16);
			} catch (Exception e) {

			}
		}
		return value;
	}

	/**
	 * Does nothing for a null activity or empty phone. The dialog title shows the number with
	 * "tel:" removed; only callback position 1002 opens the dialer, with "tel:" prefixed unless
	 * the number already contains "tel".
	 */
	public static void showTelDialog(final BaseActivity activity, final String phone) {

		if (activity == null || StringUtils.isNullOrEmpty(phone)) {
			return;
		}

		DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
				.setParam(new DialogParam<String>()
						.setTitle(Html.fromHtml(getString(R.string.dial_service_phone_number,phone.replace("tel:","")))
								)
						.setBtnText(new String[]{AppUtils
								.getString(R.string.cancel), AppUtils
								.getString(R.string.dial)}))
				.setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
				.setCallback(new DialogCallBack() {
					@Override
					public void callback(DialogCallBackEntity entity) {
						switch (entity.getPosition()) {
							case 1002:// 拨打
								Intent intent = new Intent(
										Intent.ACTION_DIAL);
								intent.setData(Uri.parse(phone
										.contains("tel") ? phone
										: "tel:" + phone));
								activity.startActivity(intent);
								break;
							default:
								break;
						}

					}
				}).
				show(activity.getSupportFragmentManager());
	}

	public static boolean isFinishOrDestroyed(Activity activity) {
		// A null activity counts as finished; isDestroyed exists only from API 17, so older
		// devices rely on isFinishing alone.
		return activity==null ||activity.isFinishing() || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
	}
	public static UserRedPacketVo getRedPackLatest() {
		return UserRedPacketNotify.getRedPackLatest();
	}


	/**
	 * Maps display rotation to a camera preview angle: 0 gives 90, 90 gives 0, 180 gives 270 and
	 * 270 gives 180; any other value gives 0, and a null activity keeps the default 90.
	 */
	public static int getPreviewDegree(Activity activity) {
		int degree = 90;
		if(activity != null) {
		// 获得手机的方向
		int rotation = activity.getWindowManager().getDefaultDisplay()
				.getRotation();
		// 根据手机的方向计算相机预览画面应该选择的角度
			switch (rotation) {
				case Surface.ROTATION_0:
					degree = 90;
					break;
				case Surface.ROTATION_90:
					degree = 0;
					break;
				case Surface.ROTATION_180:
					degree = 270;
					break;
				case Surface.ROTATION_270:
					degree = 180;
					break;
				default:
					degree = 0;
					break;
			}
		}
		return degree;
	}

	/**
	 * Unlike getAppVersionCode, this reads the package on every call without caching and returns 0
	 * rather than -1 when the lookup fails.
	 */
	public static int getVersionCode() {
		int code = 0;
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			code = packInfo.versionCode;
		} catch (NameNotFoundException e) {
			// do nothing
		}
		return code;
	}

	/**
	 * Also uncached; gives "" on lookup failure where getAppVersion gives null.
	 */
	public static String getVersionName() {
		String name = "";
		PackageManager packageManager = context.getPackageManager();

		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			name = packInfo.versionName;
		} catch (NameNotFoundException e) {
			// do nothing
		}

		return name;
	}

	public static boolean isTopActivity(Activity activity) {
		// Compares by identity with the activity that BaseActivity reports as on top.
		return activity == BaseActivity.getTopActivity();
	}

	/**
	 * Adds 100 to the major number and keeps the rest: "2.3.1" gives "102.3.1", a null version is
	 * treated as "1.0.0" and gives "101.0.0", and a version without a dot gives the fixed
	 * "100.0.0".
	 */
	public static String getAppVersionForImsdk() {
		String version = AppUtils.getAppVersion();
		if (version == null) {
			version = "1.0.0";
		}
		int i = version.indexOf('.');
		if (-1 == i) {
			return "100.0.0";
		}
		int a = ParseUtils.parseInt(version.substring(0, i)) + 100;
		return String.valueOf(a) + version.substring(i, version.length());
	}

	public static void netErrorUpload(String urlString, NetworkResponse networkResponse) {
		// Reporting runs only when Config.REPORT_STATE is 1 and the device is on API 14 or newer;
		// the success variant below uses the same gate.
		if (Config.REPORT_STATE != 1 || Build.VERSION.SDK_INT < 14) {
			return;
		}
		String host = "";
		String requestString = "";
		String time = "";
		String net = "";
		String code = "";
		if (!StringUtils.isNullOrEmpty(urlString)) {
			Uri uri = Uri.parse(urlString);
			StringBuilder hostBuilder = new StringBuilder();
			hostBuilder.append(uri.getScheme() + ":\\").append(uri.getHost());
			host = hostBuilder.toString();
			requestString = uri.getPath();
		}

		// The duration is the received header value minus the sent header value when the received
		// header is present, otherwise the response's networkTimeMs.
		if (networkResponse != null && networkResponse.headers != null) {
			//时间
			if (StringUtils.isNullOrEmpty(networkResponse.headers.get("X-Android-Received-Millis"))) {
				time = String.valueOf(networkResponse.networkTimeMs);
			} else {
				long wasteTime = Long.valueOf(networkResponse.headers.get("X-Android-Received-Millis")) -
						Long.valueOf(networkResponse.headers.get("X-Android-Sent-Millis"));
				time = String.valueOf(wasteTime);
			}
			// 错误码
			code = String.valueOf(networkResponse.statusCode);
		}
		//网络类型
		if (SystemUtil.getNetState() != null) {
			// The network type is reported as the enum's ordinal, so reordering that enum changes
			// the reported numbers.
			net = String.valueOf(SystemUtil.getNetState().ordinal());
		}

		// imsi
		String operator = StringUtils.isNullOrEmpty(SystemUtil.getImsi()) ? "" :
				(SystemUtil.getImsi().length() > 4 ? SystemUtil.getImsi().substring(0, 5)
						: SystemUtil.getImsi());

		// Fields go to LegoUtils.trace as alternating key and value strings after the page and
		// action names. operator is the first five characters of SystemUtil.getImsi when it is
		// longer than four, the whole value otherwise, or "" when empty.
		LegoUtils.trace("pageNetwork", "reqWasteTime", "host", host, "request",
				requestString, "time", time, "net", net, "operator", operator, "code", code);

		//zlog
		ZLog.i("request-error:host=%s request=%s time=%s net=%s operator=%s code=%s", host, requestString, time, net, operator, code);
	}

	/**
	 * Collects the same fields as netErrorUpload except the status code; keep the two in step so
	 * both reports carry the same keys.
	 */
	public static void netSuccessUpload(String urlString, NetworkResponse networkResponse) {
		if (Config.REPORT_STATE != 1 || Build.VERSION.SDK_INT < 14) {
			return;
		}
		String host = "";
		String requestString = "";
		String time = "";
		String net = "";
		if (!StringUtils.isNullOrEmpty(urlString)) {
			Uri uri = Uri.parse(urlString);
			StringBuilder hostBuilder = new StringBuilder();
			hostBuilder.append(uri.getScheme() + ":\\").append(uri.getHost());
			host = hostBuilder.toString();
			requestString = uri.getPath();
		}

		if (networkResponse != null && networkResponse.headers != null) {
			if (StringUtils.isNullOrEmpty(networkResponse.headers.get("X-Android-Received-Millis"))) {
				time = String.valueOf(networkResponse.networkTimeMs);
			} else {
				long wasteTime = Long.valueOf(networkResponse.headers.get("X-Android-Received-Millis")) -
						Long.valueOf(networkResponse.headers.get("X-Android-Sent-Millis"));
				time = String.valueOf(wasteTime);
			}
		}

		if (SystemUtil.getNetState() != null) {
			net = String.valueOf(SystemUtil.getNetState().ordinal());
		}

		// imsi
		String operator = StringUtils.isNullOrEmpty(SystemUtil.getImsi()) ? "" :
				(SystemUtil.getImsi().length() > 4 ? SystemUtil.getImsi().substring(0, 5)
						: SystemUtil.getImsi());

		LegoUtils.trace("pageNetwork", "reqWasteTime", "host", host, "request",
				requestString, "time", time, "net", net, "operator", operator);

		//zlog
		ZLog.i("request-success:host=%s request=%s time=%s net=%s operator=%s", host, requestString, time, net, operator);
	}

	/**
	 * Sends a GET on a new background thread so the caller never waits. Non-empty data is appended
	 * as the query string exactly as given, so it must already be URL-encoded. Connect and read
	 * timeouts are 20 seconds each, errors are only printed, and the connection is disconnected in
	 * every case.
	 */
	public static void postRequestExecutor(final String data) {
		try {
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					HttpURLConnection connection = null;
					try {
						String urlString = "https://zhuan.example/zz/transfer/getclientip";
						if (!TextUtils.isEmpty(data)) {
							urlString = "https://zhuan.example/zz/transfer/getclientip?" + data;
						}

						URL url = new URL(urlString);
						connection = (HttpURLConnection) url.openConnection();

						connection.setReadTimeout(20000);
						connection.setConnectTimeout(20000);
						connection.setRequestMethod("GET");
						connection.connect();

						if (connection.getResponseCode() == 200) {
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (connection != null) {
							connection.disconnect();
						}
					}
				}
			});
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Milliseconds since boot, deep sleep included; it suits measuring intervals and is not
	 * wall-clock time.
	 */
	public static long getCurrentTime() {
		return SystemClock.elapsedRealtime();
	}
}
