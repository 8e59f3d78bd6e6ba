/*
 * Serves two web-bridge calls that change the device wallpaper. setWallpaper gets storage write
 * permission, downloads the url on the io scheduler into the wallpaper directory, then on the main
 * thread applies the file with the parsed purpose and answers the page. setCameraWallpaper gets
 * camera permission and opens the live-wallpaper flow for the camera service, reporting only a
 * refusal. Both go through requestPermissions and call complete right after it returns, so
 * download results reach the page later through callbackResult.
 */
package com.dortefen.ralsavex.webview.ability.system.wallpager;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.FileUtils;
import com.dortefen.ralsavex.utils.download.FileDownloader;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.module.webview.container.buz.bridge.Ability;
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod;
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility;
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.wallpaper.LiveWallpaperHelper;
import com.ralsavex.wallpaper.WallpaperHelper;
import com.ralsavex.wallpaper.camera.CameraLiveWallpaperService;

import java.io.File;
import java.io.IOException;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Ability
public class SetWallpaperAbility extends BridgeAbility {

	/**
	 * Hook read by each PatchProxy.proxy guard; when the guard's result has isSupported set, the
	 * method returns that result and skips its own body. Each anonymous class below keeps its own
	 * copy.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Codes sent back: "0" after download and apply, "-100" when the path leaves the wallpaper
	 * directory, the download returns false, or it throws. A refused permission sends nothing,
	 * since the cancel action is null.
	 */
	@AbilityMethod(value = SetWallpaperParam.class)
	public void setWallpaper(BridgeRequest<SetWallpaperParam> request) {
		if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25760, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
			return;
		}

		final SetWallpaperParam param = request.getParam();
		final int purposeInt = AppUtils.getConvertUtils().parseInt(param.purpose);
		requestPermissions(getHostActivity(), new Runnable() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {

				if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25763, new Class[]{}, Void.TYPE).isSupported) {
					return;
				}

				// --------------------------------------- 下载文件 ----------------------------
				String fileName = param.fileName;
				if (TextUtils.isEmpty(fileName)) {
					String suffix = "";
					// only a dot in the last path segment marks an extension
					if (param.url != null && param.url.lastIndexOf(".") > param.url.lastIndexOf("/")) {
						suffix = param.url.substring(param.url.lastIndexOf("."));
					}
					fileName = "zz_wallpaper_" + System.currentTimeMillis() + suffix;
				}

				AppLogger.i("WallpaperHelper 开始下载...");
				final File wallpaperDir = new File(AppUtils.getStorageUtils().getWallpaperDir(), "");
				final File localFile = new File(AppUtils.getStorageUtils().getWallpaperDir(), fileName);
				// A caller-supplied fileName such as "../x.jpg" resolves outside the wallpaper
				// directory and is answered with -100 before any file is prepared.
				if (!isInsideDir(wallpaperDir, localFile)) {
					AppLogger.i("WallpaperHelper 文件下载失败");
					request.callbackResult("-100", "下载失败");
					return;
				}
				FileUtils.prepareFile(localFile);
				// The first observeOn moves the download onto the io scheduler; the second brings
				// the result back to the main thread for applying and answering. An exception from
				// the download reaches the Throwable action instead.
				Observable.just(param.url)
						.observeOn(rx.schedulers.Schedulers.io())
						.map(new Func1<String, Boolean>() {

							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public Boolean call(String url) {

								PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 25768, new Class[]{String.class}, Boolean.class);
								if (result.isSupported) {
									return (Boolean) result.result;
								}

								return FileDownloader.downloadFile(url, localFile.getAbsolutePath());
							}
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action1<Boolean>() {

							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void call(Boolean success) {

								if (PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 25764, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
									return;
								}

								// --------------------------------------- 设置壁纸 ----------------------------

								if (success) {
									// Applied before the success callback, so "0" follows
									// applyWallpaper; its outcome isn't checked.
									new WallpaperHelper().applyWallpaper(localFile, purposeInt);

									request.callbackResult("0", "下载成功");
									AppLogger.i("WallpaperHelper 文件下载成功， filePath = %s", localFile.getAbsolutePath());
								} else {
									AppLogger.i("WallpaperHelper 文件下载失败");
									request.callbackResult("-100", "下载失败");
								}
							}
						}, new Action1<Throwable>() {

							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void call(Throwable throwable) {
								if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 25766, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
									return;
								}

								AppLogger.error("WallpaperHelper 文件下载发生异常", throwable);
								request.callbackResult("-100", "下载失败");
							}
						});
			}
		}, null, false, new PermissionValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));

		// Does not wait for the download; the page learns the outcome only through the later
		// callbackResult.
		request.complete();
	}

	@AbilityMethod(value = InvokeParam.class)
	public void setCameraWallpaper(BridgeRequest<InvokeParam> request) {
		if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25761, new Class[]{BridgeRequest.class}, Void.TYPE).isSupported) {
			return;
		}

		InvokeParam param = request.getParam();
		param.getCallback();
		requestPermissions(getHostActivity(), new Runnable() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25770, new Class[]{}, Void.TYPE).isSupported) {
					return;
				}

				LiveWallpaperHelper.setLiveWallpaper(getHostActivity(), CameraLiveWallpaperService.class);
			}
		}, new Runnable() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void run() {

				if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25771, new Class[]{}, Void.TYPE).isSupported) {
					return;
				}

				request.callbackResult("-100", "申请权限被拒绝");
			}
		}, false, new PermissionValue(Manifest.permission.CAMERA, true));

		request.complete();
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved first. The appended
	 * separator keeps a sibling like /x/wallpaper2/a from matching base /x/wallpaper, and makes
	 * the directory itself count as outside. An IOException while resolving also counts as
	 * outside.
	 */
	private static boolean isInsideDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath();
			String target = file.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * With a null activity nothing runs, not even cancelRunnable. A true return from
	 * PermissionManager.request runs doNextRunnable at once; otherwise doNext or onCancel decides
	 * later. cancelRunnable may be null.
	 */
	private void requestPermissions(Activity activity, @NonNull final Runnable doNextRunnable, final Runnable cancelRunnable, boolean checkFirst, PermissionValue... values) {
		if (PatchProxy.proxy(new Object[]{activity, doNextRunnable, cancelRunnable, new Byte(checkFirst ? (byte) 1 : (byte) 0), values}, this, changeQuickRedirect, false, 25762, new Class[]{Activity.class, Runnable.class, Runnable.class, Boolean.TYPE, PermissionValue[].class}, Void.TYPE).isSupported) {
			return;
		}

		if (activity != null && PermissionManager.getInstance().request(activity, new PermissionManager.PermissionCallback() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doNext() {
				if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25772, new Class[]{}, Void.TYPE).isSupported) {
					return;
				}

				if (doNextRunnable != null) {
					doNextRunnable.run();
				}
			}

			@Override
			public void onCancel() {
				if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 25773, new Class[]{}, Void.TYPE).isSupported) {
					return;
				}

				if (cancelRunnable != null) {
					cancelRunnable.run();
				}
			}
		}, checkFirst, values)) {
			doNextRunnable.run();
		}
	}

	/**
	 * Page arguments for setWallpaper; url is the only field with BridgeFieldAnnotation, an empty
	 * fileName falls back to a generated name, and purpose is parsed to an int for applyWallpaper.
	 */
	public static class SetWallpaperParam extends InvokeParam {

		@BridgeFieldAnnotation
		public String url;
		public String fileName;
		public String purpose;

		private SetWallpaperParam() {
		}
	}
}
