/*
 * Checks a server for a newer app version and drives an update listener with the result. autoCheck
 * and manualCheck build UpdateOptions and a listener and call check, which stores the listener,
 * options and context, resolves the APK directory and goes through locationRequest to
 * checkUpdateRequest. That sends the device parameters to the check URL, and handleUpdateInfo
 * turns the parsed UpdateInfo into a handler message. UpdateHandler dispatches messages to the
 * listener on the handler's thread and also runs informUpdate, informCancel and informSkip.
 * mListener, mContext and DIR_UPDATE_APK are set only by check, so check must run before any
 * update or download is requested.
 */
package com.dortefen.ralsavex.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.update.UpdateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.service.DownloadService;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新检查帮助类
 */
public class UpdateHelper {
	/**
	 * Preference key holding the version number the user chose to skip.
	 */
	private final String UPDATE_SKIP_VERSION_CODE = "update_skip_version_code";
	/**
	 * Preference key prefix; the version number is appended to look up a previously downloaded APK
	 * path, and the prefix is also passed to DownloadService.
	 */
	private final String UPDATE_APK_FILE_PATH = "update_apk_file_path";
	// 默认新的apk的命名
	private static final String FILE_NAME = "ralsavex.apk";
	/**
	 * Set from defaultPath on each check; null until check has run with a valid context.
	 */
	private String DIR_UPDATE_APK;
	final String TAG = "UpdateHelper";

	/**
	 * Set by check; UpdateHandler and informUpdate call it without a null check.
	 */
	private AbstractUpdateListener mListener = null;
	private UpdateOptions mOptions = null;
	/**
	 * Remembered by informUpdate and sent to DownloadService.
	 */
	private UpdateInfo mUpdateinfo = null;

	/**
	 * Message codes switched on in UpdateHandler; the INFORM codes are handled by this class
	 * rather than forwarded to the listener.
	 */
	protected static final int MSG_SHOW_NO_UPDATE_UI = 0;
	protected static final int MSG_SHOW_UPDATE_UI = 1;
	protected static final int MSG_SHOW_UPDATE_PROGRESS_UI = 2;
	protected static final int MSG_ERROR = 3;
	protected static final int MSG_START = 4;
	protected static final int MSG_INFORM_UPDATE = 10;
	protected static final int MSG_INFORM_CANCEL = 11;
	protected static final int MSG_INFORM_SKIP = 12;

	/** 接口请求的context */
	protected Context mContext;

	/**
	 * The no-argument Handler binds to the Looper of the thread constructing UpdateHelper, so all
	 * listener callbacks run on that thread and the thread must have a Looper.
	 */
	protected Handler mHandler = new UpdateHandler();

	/**
	 * 自动检查（提示）更新
	 * 只在WIFI状态时进行检查
	 * @param context 上下文
	 */
	public void autoCheck(Context context){
		// Automatic and manual checks differ only in the manualUpdate flag and the listener; both
		// set wifiOnly.
		String url = getUpdateUrl();
		check(context, new UpdateOptions.Builder().checkUrl(url).wifiOnly(true).manualUpdate(false).build(), new AutoUpdateListener());
	}

	/**
	 * 手动检查更新(提示)
	 * 提供反馈，只在WIFI状态时进行检查
	 * @param context 上下文
	 */
	public void manualCheck(Context context){
		String url = getUpdateUrl();
		check(context, new UpdateOptions.Builder().checkUrl(url).wifiOnly(true).manualUpdate(true).build(), new ManualUpdateListener());
	}

	private String getUpdateUrl() {
		// The endpoint name is appended directly to the server base URL.
		return Config.SERVER_URL + "queryUpdateRemind";
	}

	/**
	 * The handler is a non-static inner class and holds a reference to this helper.
	 */
	@SuppressLint("HandlerLeak")
	private class UpdateHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_ERROR:
				mListener.onError((Throwable) msg.obj);
				break;
			case MSG_START:
				mListener.onStart();
				break;
			// After the prompt, an UpdateEvent is posted and KEY_UPDATE_NAME_STATE set to true;
			// check resets it to false, so it is true only while the latest check found an update.
			case MSG_SHOW_UPDATE_UI:
				mListener.onShowUpdateUI((UpdateInfo) msg.obj);
				EventProxy.post(new UpdateEvent(true));
				SharedPreferenceUtils.getInstance().setBoolean("KEY_UPDATE_NAME_STATE",true);
				break;
			case MSG_SHOW_NO_UPDATE_UI:
				mListener.onShowNoUpdateUI();
				break;
			case MSG_SHOW_UPDATE_PROGRESS_UI:
				// arg1 carries the progress percentage.
				mListener.onShowUpdateProgressUI((UpdateInfo) msg.obj,
						msg.arg1);
				break;
			case MSG_INFORM_CANCEL:
				informCancel((UpdateInfo) msg.obj);
				break;
			case MSG_INFORM_UPDATE:
				informUpdate((UpdateInfo) msg.obj);
				break;
			case MSG_INFORM_SKIP:
				informSkip((UpdateInfo) msg.obj);
				break;
			}
		}
	}

	private void informCancel(final UpdateInfo update) {
	}

	void informSkip(final UpdateInfo update) {
		// Only the exact version string is stored; handleUpdateInfo compares it by string equality
		// for automatic checks.
		if (update != null) {
			SharedPreferenceUtils.getInstance().setString(UPDATE_SKIP_VERSION_CODE,
					update.getVersionNumber());
		}
	}

	/**
	 * Reuses an earlier download when the stored path for this version is a file larger than
	 * 100*1024 = 102400 bytes, reporting 100% at once; a 50 KB file is ignored and downloaded
	 * again.
	 */
	void informUpdate(final UpdateInfo update) {
		if (update == null) {
			return;
		}
		mUpdateinfo = update;
		String path = SharedPreferenceUtils.getInstance().getString(UPDATE_APK_FILE_PATH
				+ update.getVersionNumber(),null);
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists() && file.isFile() && file.length() > 100*1024) {
				update.setLocalApkPath(path);
				mListener.onShowUpdateProgressUI(update, 100);
				return;
			}
		}
		// The service receives the UpdateInfo, file name, preference key prefix and target
		// directory; it is started through mContext, which check must have set.
		Intent service = new Intent(AppUtils.context, DownloadService.class);
		service.putExtra("Updateinfo", mUpdateinfo);
		service.putExtra("FILE_NAME", FILE_NAME);
		service.putExtra("UPDATE_APK_FILE_PATH", UPDATE_APK_FILE_PATH);
		service.putExtra("DIR_UPDATE_APK", DIR_UPDATE_APK);
		mContext.startService(service);
	}

	/**
	 * Prefers the app's external files directory plus "apk/" when storage is mounted and that
	 * directory is usable, otherwise falls back to the internal files directory plus "apk/".
	 * Returns null when mContext is null, and the path ends with a separator so a file name can be
	 * appended.
	 */
	private String defaultPath() {
		String path = null;
		File file = null;
		if (mContext != null) {
			boolean mExternalStorageAvailable = false;
			try {
				String state = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(state)) {
					// We can read and write the media
					mExternalStorageAvailable = true;
				} else{
					// Something else is wrong. It may be one of many other
					// states, but all we need to know is we can neither read
					// nor write
					mExternalStorageAvailable = false;
				}
			} catch (NullPointerException e) {
				// 获取存储状态失败时视为外部存储不可用
				e.printStackTrace();
				// A failure reading the storage state is treated the same as unmounted storage.
				mExternalStorageAvailable = false;
			}
			if (mExternalStorageAvailable) {
				// SD card is available
				// 优先SD下
				try {
					// Exceptions here leave file null, which selects the internal-storage fallback
					// below.
					file = mContext.getExternalFilesDir(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (file != null && file.isDirectory()) {
					path = file.getAbsolutePath() + File.separator + "apk"
							+ File.separator;
					File dir = new File(path);
					if (!dir.exists()) {
						// Only the external directory is created here; the internal fallback
						// directory is not.
						dir.mkdirs();
					}
				} else {
					path = mContext.getFilesDir().getPath() + File.separator
							+ "apk" + File.separator;
				}
			} else {
				path = mContext.getFilesDir().getPath() + File.separator
						+ "apk" + File.separator;
			}
		}
		XLog.i( path);
		return path;
	}

	/**
	 * @param context  上下文
	 * @param options  更新配置
	 * @param listener  更新回调，为空时使用手动更新监听器
	 */
	public void check(Context context, UpdateOptions options, AbstractUpdateListener listener) {
		// A null listener falls back to the manual listener with its dialogs and toasts.
		if(listener == null){
			listener = new ManualUpdateListener();
		}
		mListener = listener;
		// Queued before the arguments are validated, so onStart follows even for a bad call; since
		// the message is queued, when check runs on the handler's thread it is handled after
		// setContext below.
		mHandler.obtainMessage(MSG_START, new UpdateException(2)).sendToTarget();
		XLog.i( "开始检查升级");
		// Null context or options end the check with an error after the start message.
		if (context == null || options == null) {
			XLog.i( "升级程序入口参数为空，退出升级程序");
			mHandler.obtainMessage(MSG_ERROR, new UpdateException(2)).sendToTarget();
			return;
		}
		mOptions = options;
		mContext = context;
		mListener.setContext(mContext);
		mListener.setHandler(mHandler);
		mListener.setUpdateOptions(mOptions);
		// Reset before the request so an earlier positive result does not linger.
		SharedPreferenceUtils.getInstance().setBoolean("KEY_UPDATE_NAME_STATE",false);
		XLog.i(TAG, "检查更新");
		DIR_UPDATE_APK = defaultPath();
		locationRequest();
	}

	/**
	 * 获取位置信息 ， 随后进行版本比对请求
	 *
	 */
	private void locationRequest(){
		// A missing last location is sent as 0,0, which checkUpdateRequest treats as no location.
		LocationVo locationVo = LocationModule.lastGetLocationVo;
		if(locationVo == null){
			checkUpdateRequest(0, 0);
		} else {
			checkUpdateRequest(locationVo.getLatitude(), locationVo.getLongitude());
		}

	}

	/**
	 * 请求版本比对
	 *
	 */
	private void checkUpdateRequest(final double lat, final double lng){
		// 加载升级配置文件
		if (mOptions == null || mOptions.getCheckUrl().equals("")) {
			// Reached when options are missing or the check URL is empty.
			XLog.i(TAG, "更新配置地址为空");
			mHandler.obtainMessage(MSG_ERROR,
					new UpdateException(2)).sendToTarget();
			return;
		}
		String url = mOptions.getCheckUrl();
		// isNetworkUrl accepts only http and https URLs.
		if (!URLUtil.isNetworkUrl(url)) {
			XLog.i(TAG, "更新配置地址非法" + url);
			mHandler.obtainMessage(MSG_ERROR,
					new UpdateException(2)).sendToTarget();
			return;
		}
		XLog.i(TAG, "加载升级配置文件:" + url);

		// A new request queue is created for every check, on the application context.
		final RequestQueue requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		Map<String, String> params = new HashMap<String, String>();
		//参数：channelId, versionCode, imei, network, lat, lng, auto
		params.put("channelId", AppUtils.getChannel());
		params.put("versionCode", AppUtils.getAppVersion());
		params.put("imei", AndroidUtil.getDeviceID());
		// Sent as the string "true" or "false".
		params.put("network", String.valueOf(SystemUtil.isNetworkAvailable()));
		// Coordinates are omitted only when both are zero; lat 0 with lng 116.4 is still sent.
		if(lat != 0 || lng != 0) {
			params.put("lat", String.valueOf(lat));
			params.put("lng", String.valueOf(lng));
		}
		// The "auto" parameter is "1" for manual checks and absent for automatic ones.
		if(mOptions.isManualUpdate()){
			params.put("auto",  "1");
		}
		// The response is parsed into UpdateInfo; transport errors and failed responses both
		// report the same generic error text.
		ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(UpdateInfo.class) {
			@Override
			public void onSuccess(Object responseObject) {
				handleUpdateInfo((UpdateInfo) responseObject);
			}

			@Override
			public void onError(VolleyError error) {
				mHandler.obtainMessage(MSG_ERROR,
						new UpdateException(AppUtils.getString(R.string.autoupdate_error))).sendToTarget();
			}

			@Override
			public void onFail(String errMsg) {
				mHandler.obtainMessage(MSG_ERROR,
						new UpdateException(AppUtils.getString(R.string.autoupdate_error))).sendToTarget();
			}

			// A null result means no update; otherwise automatic checks first honour the skipped
			// version, then versions are compared.
			private void handleUpdateInfo(UpdateInfo info) {
				if (info == null) {
					XLog.i(TAG, "升级配置为空，没有更新");
					mHandler.obtainMessage(MSG_SHOW_NO_UPDATE_UI).sendToTarget();
					return;
				}
				// 检测Context是否还有效
				if (mContext == null) {
					mHandler.obtainMessage(MSG_ERROR,
							new UpdateException(0)).sendToTarget();
					return;
				}
				// Skipped versions are ignored for manual checks, so a manual check still offers
				// them.
				final boolean isManual = mOptions.isManualUpdate();
				if(!isManual){
					final String skipCode = SharedPreferenceUtils.getInstance().getString(
							UPDATE_SKIP_VERSION_CODE, null);
					if (skipCode != null && skipCode.equals(info.getVersionNumber())) {
						XLog.i(TAG, "有更新但已忽略本次升级" + skipCode);
						mHandler.obtainMessage(MSG_SHOW_NO_UPDATE_UI).sendToTarget();
						return;
					}
				}

				String versionName = AppUtils.getAppVersion();
				XLog.i(TAG, "当前应用信息，版本号：" + versionName + "更新配置信息, 版本号："
						+ info.getVersionNumber());

				int cmp = 0;
				// Versions are compared only for manual checks, update type "1" or on Wi-Fi;
				// otherwise cmp stays 0 and no update is reported. A negative result is treated as
				// the server having a newer version.
				if(isManual || "1".equals(info.getUpdateType()) || SystemUtil.isWifi()){
					cmp = AppUtils.versionCompare(versionName, info.getVersionNumber());
				}
				// 如果存在新版本
				if (cmp < 0) {
					XLog.i(TAG, "有新的更新，准备升级");
					// arg1 and arg2 are -1 and unused; the UpdateInfo travels in obj.
					mHandler.obtainMessage(MSG_SHOW_UPDATE_UI, -1, -1, info).sendToTarget();
				} else {
					XLog.i(TAG, "没有新的更新，或者该版本已高出服务器版本");
					mHandler.obtainMessage(MSG_SHOW_NO_UPDATE_UI).sendToTarget();
				}
			}
		}, requestQueue, null);
		// The request runs asynchronously; check returns before any result arrives.
		requestQueue.add(request);
	}

}
