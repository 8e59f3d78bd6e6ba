/*
 * Runs one photo capture and reports its file path back to the caller. A caller starts it through
 * jumpTakePicturePageForResult or jumpTakePicturePage. onCreate picks picturePath, registers it in
 * MediaStore and starts the system camera. onActivityResult then hands a successful capture to
 * dealRequestResult, which returns the path with result code 111 and saves the photo to MediaStore
 * with location on an io thread. picturePath is the state shared across the lifecycle:
 * onSaveInstanceState stores it and a recreated onCreate restores it, so the camera is not
 * launched a second time. Every method first asks PatchProxy, and when the call is supported, the
 * proxy's result replaces the body.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.abtest2.RemoteConfig;
import app.apibridge.AbTestFlags;
import app.event.PairVo;
import app.event2.EventProxy;
import app.permission2.PermissionChecker2;
import app.permission2.PermissionPolicy;
import app.permission2.PermissionScene;
import app.router.RouteHelper;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.io.File;
import java.util.ArrayList;

import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 *
 * desc : a transit activity to request for taking picture
 *
 */
@NBSInstrumented
@PermissionScene(
		sceneId = "album",
		sceneName = "选取或拍摄照片、视频",
		items = {
				@PermissionPolicy(description = android.Manifest.permission.CAMERA),
				@PermissionPolicy(description = android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
		}
)
public class ZZTakePictureActivity extends TempBaseActivity {
	// Shared by the PatchProxy check in each method of this class; each anonymous class declares
	// its own field.
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 拍照图片存放的地址
	 */
	private static String DEFAULT_PIC_PATH = "picture";
	// Intent extra key for the caller's token, which notifyTakePictureComplete reads back.
	private static String TAKE_PICTURE_TOKEN = "take_picture_token";
	// Request code for the camera launch, matched in onActivityResult.
	private int takePictureResult = 100;
	// Set in onCreate, either chosen fresh or restored from the saved bundle. A null or empty
	// value means no photo result is returned.
	private String picturePath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// From here on, DEFAULT_PIC_PATH serves three purposes: the caller's path extra key, the
		// saved-state key and the subdirectory name under external files.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1736, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		// Without mounted storage, checkSdExist shows a menu and the camera is never launched. The
		// end instrumentation call is still made so begin and end stay paired.
		if(!checkSdExist()){
			NBSAppInstrumentation.activityCreateEndIns();
			return;
		}
		// Only the first creation launches the camera. After recreation, the activity just
		// restores the path and waits for the pending result.
		if (savedInstanceState == null) {
			Intent intent = StringUtils2.newIntentWithAction(MediaStore.ACTION_IMAGE_CAPTURE);
			picturePath = getSavePicturePath();
			try {
				ContentValues values = new ContentValues(1);
				// The row is inserted with the target file path, and the returned uri becomes
				// EXTRA_OUTPUT, so the camera writes its image to picturePath.
				values.put(MediaStore.Images.Media.DATA, picturePath);
				Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			} catch (Exception e) {
				// If the insert throws, the dialog is shown, and the intent is still started,
				// without EXTRA_OUTPUT.
				PermissionChecker2.showPermissionDeniedDialog(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}
			// setFlags replaces any flags already on the intent with just this one.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			try {
				// If no activity can handle the capture intent, the exception is printed and the
				// activity finishes with the default result.
				startActivityForResult(intent, takePictureResult);
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
		} else {
			picturePath = savedInstanceState.getString(DEFAULT_PIC_PATH);
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean shouldRememberTop() {
		return false;
	}

	/**
	 * 获取图片存放的路径
	 */
	private String getSavePicturePath() {
		// Returns the caller's non-empty path extra as given. Otherwise it builds a timestamped
		// jpg, for example a currentTimeMillis of 1234567890123 gives <external
		// files>/picture/1234567890123.jpg.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1744, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if(getIntent() != null &&
				getIntent().hasExtra(DEFAULT_PIC_PATH) &&
				!TextSpanUtils.isNullOrEmptyString(getIntent().getStringExtra(DEFAULT_PIC_PATH))){
			//调用者传入了保存路径时，直接使用调用者设置的保存路径
			return getIntent().getStringExtra(DEFAULT_PIC_PATH);
		}else {
			File file = new File(getExternalFilesDir(DEFAULT_PIC_PATH), System.currentTimeMillis() + ".jpg");
			return file.getAbsolutePath();
		}
	}

	/**
	 * Opens this camera page from an activity, which receives requestCode. The photo is saved to
	 * picPath when it is non-empty, and takePictureToken comes back with the taken-picture event.
	 */
	public static void jumpTakePicturePageForResult(Activity activity, String takePictureToken,
													String picPath, int requestCode) {
		// A null activity makes the call a no-op. An empty picPath leads getSavePicturePath to
		// choose its own file.
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(activity, ZZTakePictureActivity.class);
		intent.putExtra(TAKE_PICTURE_TOKEN, takePictureToken);
		intent.putExtra(DEFAULT_PIC_PATH, picPath);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void jumpTakePicturePage(Fragment fragment, Activity activity,
										   int maxCount, int currentCount,
										   String fromSource, String takePictureToken, int requestCode) {
		if (PatchProxy.proxy(new Object[]{fragment, activity, new Integer(maxCount), new Integer(currentCount), fromSource, takePictureToken, new Integer(requestCode)}, null, changeQuickRedirect, true, 1745, new Class[]{Fragment.class, Activity.class, Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported || activity == null) {
			return;
		}
		// "cameratest" 配置为 "1" 时使用新的拍照页面
		PatchProxyResult cameraTestResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 12, new Class[0], Boolean.TYPE);
		// A supported proxy answer for AbTestFlags decides the branch. Otherwise only the remote
		// value "1" for "cameratest" selects the routed camera.
		boolean useNewCamera = cameraTestResult.isSupported
				? ((Boolean) cameraTestResult.result).booleanValue()
				: "1".equals(RemoteConfig.getInstance().getValue("cameratest"));
		if (useNewCamera) {
			// The routed page gets the capture counts and source, and the request code is copied
			// onto the bus so the result returns to the fragment.
			RouteBus routeBus = RouteHelper.newJumpRouteBus()
					.setTradeLine("core")
					.setPageType("WizCamera")
					.setAction("jump")
					.putInt("currentCapture", currentCount)
					.putInt("maxCapture", maxCount)
					.putString("fromSource", fromSource);
			routeBus.requestCode = requestCode;
			routeBus.jump2(fragment);
		} else {
			// This branch passes only the token, and the fragment starts the activity, so the
			// fragment receives the result.
			Intent intent = new Intent(activity, ZZTakePictureActivity.class);
			intent.putExtra(TAKE_PICTURE_TOKEN, takePictureToken);
			fragment.startActivityForResult(intent, requestCode);
		}
	}

	/**
	 * 处理请求返回的结果
	 */
	private void dealRequestResult() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1738, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The result is a list holding one ImageViewVo under "shootPhotoResult", sent with code
		// 111. With an empty path, no result is set, and the caller gets the default
		// RESULT_CANCELED.
		if(!TextSpanUtils.isNullOrEmptyString(picturePath)){
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			ArrayList<ImageViewVo> arrayList = new ArrayList<>();
			ImageViewVo imageInfo = new ImageViewVo();
			imageInfo.setActualPath(picturePath);
			arrayList.add(imageInfo);
			bundle.putParcelableArrayList("shootPhotoResult", arrayList);
			resultIntent.putExtras(bundle);
			setResult(111, resultIntent);
		}
		// finish only schedules the close, so the MediaStore save below still starts, and it runs
		// on another thread.
		finish();
		if (!TextSpanUtils.isNullOrEmptyString(picturePath)) {
			notifySaveToDb();
		}
	}

	/**
	 * 通知 调用者拍照完成了
	 */
	private void notifyTakePictureComplete(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1739, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The event key is the photo path and the value is the caller's token. With no intent, the
		// value is an empty string.
		PairVo event = new PairVo();
		event.key = picturePath;
		event.value = (getIntent() == null ? "" : getIntent().getStringExtra(TAKE_PICTURE_TOKEN));
		EventProxy.postEvent(event);
	}

	public void notifySaveToDb() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// observeOn moves the callback to the io scheduler, so savePicToDb stays off the main
		// thread.
		ScalarSynchronousObservable.create(picturePath).observeOn(Schedulers.io()).subscribe(
				new Action1<String>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(String picturePath) {
						if (PatchProxy.proxy(new Object[]{picturePath}, this, changeQuickRedirect, false, 1747, new Class[]{String.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// The path is checked again here because the callback receives the emitted
						// value.
						if (!TextSpanUtils.isNullOrEmptyString(picturePath)) {
							savePicToDb(picturePath);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}
		);
	}

	private void savePicToDb(String picturePathString) {
		if (PatchProxy.proxy(new Object[]{picturePathString}, this, changeQuickRedirect, false, 1741, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// If the cache has no location, latitude and longitude are stored as 0.0.
		LocationVo currentLocation = LocationCache.getLocation();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.LATITUDE, (currentLocation == null ? 0.0 : currentLocation.getLatitude()));
		values.put(MediaStore.Images.Media.LONGITUDE, (currentLocation == null ? 0.0 : currentLocation.getLongitude()));
		values.put(MediaStore.Images.Media.DATA, picturePathString);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		ContentProviderClient mProvider = null;
		try {
			// The application context is used so the save does not depend on this activity, which
			// is already finishing.
			ContentResolver resolver = AppHelper.appContext.getContentResolver();
			if(resolver == null){
				return;
			}
			// A client is acquired for the "media" authority. When it is null, nothing is inserted
			// and no broadcast is sent.
			mProvider = resolver.acquireContentProviderClient("media");
			if (mProvider != null) {
				mProvider.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				// The scan broadcast asks the media scanner to read the saved file itself.
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				intent.setData(Uri.fromFile(new File(picturePathString)));
				AppHelper.appContext.sendBroadcast(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block releases the client on success, on exception and after the early
			// null-resolver return.
			if (mProvider != null) {
				mProvider.release();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1737, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful camera return on this request code goes to dealRequestResult with the
		// path chosen at launch. Any other return finishes with the default result.
		if (requestCode == takePictureResult) {
			// RESULT_OK goes to dealRequestResult, and any other code finishes without a result. A
			// different requestCode skips this block entirely and leaves the activity open.
			if (resultCode == RESULT_OK) {
				dealRequestResult();
			} else {
				finish();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1742, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		if(outState != null){
			outState.putString(DEFAULT_PIC_PATH, picturePath);
		}
		super.onSaveInstanceState(outState);
	}

	private boolean checkSdExist() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1743, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Storage counts as present only when its state equals MEDIA_MOUNTED.
		boolean sdExist = Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState());
		if (!sdExist) {
			// The menu is shown asynchronously and false is returned at once. The selection
			// callback with one argument closes the activity, and the one taking a tag does
			// nothing.
			MenuFactory.showSingleSelectMenu(
					getSupportFragmentManager(),
					new String[]{
							AppHelper.getString4(R.string.bk1),
							AppHelper.getString4(R.string.ap5)
					},
					AppHelper.getString4(R.string.aaz),
					new MenuModuleCallBack() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void callback(MenuCallbackEntity menuCallbackEntity, int tag) {

						}

						@Override
						public void callback(MenuCallbackEntity menuCallbackEntity) {
							if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 1749, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
								return;
							}
							finish();
						}
					});
		}
		return sdExist;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1731, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// The gesture is recorded before normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1733, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// The key code is recorded before normal key handling.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1732, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1735, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1734, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1730, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Unlike the other lifecycle methods, stop makes a single instrumentation call before
		// super rather than a begin and end pair.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
