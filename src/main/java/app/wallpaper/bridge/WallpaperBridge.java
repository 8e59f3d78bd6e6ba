/*
 * Bridges two web-page calls to native wallpaper actions, each gated by a runtime permission
 * request. setCameraWallpaper asks for the camera permission and, once it is granted, opens the
 * system live-wallpaper picker for CameraLiveWallpaperService. setWallpaper asks for storage write
 * access, downloads the given URL into the app cache on an IO thread, then on the main thread
 * saves it to the gallery, applies it as the wallpaper or shows a live-wallpaper tips dialog,
 * depending on purpose. Both route through requestPermissions, which runs the granted or denied
 * Runnable. Every method and callback first offers its call to PatchProxy.proxy and skips its own
 * body when that reports isSupported.
 */
package app.wallpaper.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.download.FileDownloadUtil;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.wallpaper.camera.CameraLiveWallpaperService;

import app.util.impl.UtilRegistry;
import app.util.FileUtil2;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.log.ZLog;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import app.webcontainer.dialog.api.FieldMarker;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.rn.bridge.BridgeBinding;
import app.util.text.StringUtils2;
import location.permission.request.detail.PermissionTextBuilder;
import wallpaper.helper.LiveWallpaperRedirectHolder;
import wallpaper.helper.WallpaperRedirectHolder;
import wallpaper.helper.MediaScanCompletionListener;
import wallpaper.helper.RomUtils;
import wallpaper.helper.LiveWallpaperSetter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.io.File;
import java.io.IOException;

/**
 * 壁纸设置自定义跳转(h5<->原生)
 */
@BridgeAnnotation
@BridgeBinding
public class WallpaperBridge extends AbilityBase {
    /**
     * Redirect handle handed to PatchProxy.proxy by this class's own methods; each anonymous
     * callback below declares its own static field of the same name for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置动态壁纸
     */
    @AbilityMethod(param = InvokeParam.class)
    public void setCameraWallpaper(JsInvokeResponder<InvokeParam> request) {

        // When PatchProxy reports isSupported the call is treated as handled and the method
        // returns at once, so no permission request is made and the JS request gets no reply from
        // here.
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 35027, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        request.invokeParam.getCallback();

        // Both outcomes are handled by Runnables: the first runs only when the camera permission
        // is granted, the second only when it is denied, and requestPermissions decides which.
        requestPermissions(getHostActivity(),
                RequestParams.obtain()
                        .setUsageScene(UsageScene.UNKNOWN)
                        .addPermission(
                                new PermissionInfo2(Manifest.permission.CAMERA, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.title,"设置壁纸"))
                        ),
                new Runnable() {
                    // Fields of the anonymous Runnable: its own patch redirect handle, and an
                    // inspection handle created per instance and marked transient.
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35037, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // preRunMethod and sufRunMethod bracket the body; keep them paired on
                        // every exit path if the body changes.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        Context hostActivity = getHostActivity();
                        // 跳转系统动态壁纸设置页
                        if (!PatchProxy.proxy(new Object[]{hostActivity, CameraLiveWallpaperService.class}, null, LiveWallpaperRedirectHolder.changeQuickRedirect, true, 94033, new Class[]{Context.class, Class.class}, Void.TYPE).isSupported) {
                            // This block runs only when the LiveWallpaperRedirectHolder redirect
                            // does not report the picker launch as handled.
                            try {
                                // The live-wallpaper change action with the component extra asks
                                // the system picker to preselect this app's
                                // CameraLiveWallpaperService rather than list every live
                                // wallpaper.
                                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                        new ComponentName(hostActivity, CameraLiveWallpaperService.class));
                                // Starting an activity from a Context that is not an Activity
                                // needs FLAG_ACTIVITY_NEW_TASK on Android; an Activity host is
                                // started into its own task without it.
                                if (!(hostActivity instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                hostActivity.startActivity(intent);
                            } catch (Exception e) {
                                // A failed launch, for example when no activity handles the
                                // action, is only printed; the grant path sends no reply code to
                                // the JS side either way.
                                e.printStackTrace();
                            }
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                },
                new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35038, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Denial is reported to the caller as code "-100".
                        request.completeWithStringCode("-100", "申请权限被拒绝", null);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
        );

        // complete2 runs as soon as requestPermissions returns, before any permission result
        // arrives, and also when requestPermissions returned early for a missing or finishing
        // activity.
        request.complete2();
    }

    /**
     * 壁纸设置
     */
    @AbilityMethod(param = WallpaperParam.class)
    public void setWallpaper(final JsInvokeResponder<WallpaperParam> request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 35026, new Class[]{JsInvokeResponder.class}, Void.TYPE).isSupported) {
            return;
        }
        final WallpaperParam wallpaperParam = request.invokeParam;
        // purpose is parsed once, before the permission prompt, and the resulting int is captured
        // by the callbacks that later decide what to do with the downloaded file.
        int parseInt = UtilRegistry.getParseUtil().parseInt(wallpaperParam.purpose);

        // Storage write access is requested before downloading; the first Runnable carries the
        // whole download and apply flow, the second replies "-100" on denial.
        requestPermissions(getHostActivity(),
                RequestParams.obtain()
                        .setUsageScene(UsageScene.UNKNOWN)
                        .addPermission(
                                new PermissionInfo2(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.title,"设置壁纸"))
                        ),
                new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35029, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        String fileName = wallpaperParam.fileName;
                        // A name is generated only when the caller passed no fileName; an explicit
                        // name is used as given and is checked by isInsideDir below.
                        if (TextUtils.isEmpty(fileName)) {
                            String suffix = "";
                            if (wallpaperParam.url != null && wallpaperParam.url.contains(".")) {
                                // The suffix is everything from the last dot of the whole URL, so
                                // a URL ending in "/b.jpg" gives ".jpg"; if the last dot lies in
                                // the host name, the suffix also carries the path after it,
                                // slashes included.
                                suffix = wallpaperParam.url.substring(wallpaperParam.url.lastIndexOf("."));
                            }
                            fileName = "zz_wallpaper_";
                            // The generated name is built by StringUtils2 from the fixed prefix
                            // and the suffix taken above.
                            fileName = StringUtils2.appendTimeAndString(StringUtils2.newBuilderWithString(fileName), suffix);
                        }

                        ZLog.info("WallpaperHelper 开始下载...");

                        // The file always goes under the app cache directory; fileName is resolved
                        // relative to it, so a name containing "../" could point elsewhere.
                        final File targetFile = new File(UtilRegistry.getAppUtil().getAppCacheDir(), fileName);
                        // Canonical paths are compared, so a name like "../x.jpg" that escapes the
                        // cache directory is rejected and the caller gets "-100" before anything
                        // is downloaded.
                        if (!isInsideDir(new File(UtilRegistry.getAppUtil().getAppCacheDir(), ""), targetFile)) {
                            ZLog.info("WallpaperHelper 文件名无效");
                            request.completeWithStringCode("-100", "下载失败", null);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return;
                        }
                        // The name may contain directory parts, so parent folders are created
                        // before the download writes the file.
                        FileUtil2.createParentDir(targetFile);

                        // The URL is emitted once; the first observeOn moves the map step (the
                        // blocking download) onto an IO thread, and the second brings the result
                        // back to the main thread, where toasts, dialogs and activity calls are
                        // made.
                        Observable.just(wallpaperParam.url)
                                .observeOn(rx.schedulers.Schedulers.io())
                                .map(new Func1() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public Object call(Object o) {
                                        // If the redirect handles this map call, its result goes
                                        // downstream in place of a download.
                                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 35035, new Class[]{Object.class}, Object.class);
                                        if (proxyResult.isSupported) {
                                            return proxyResult.result;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        String url = (String) o;
                                        // A second redirect check can supply the download result;
                                        // only when it is not supported is the file actually
                                        // fetched.
                                        PatchProxyResult downloadResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 35034, new Class[]{String.class}, Boolean.class);
                                        Boolean downloaded;
                                        if (downloadResult.isSupported) {
                                            downloaded = (Boolean) downloadResult.result;
                                        } else {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            // FileDownloadUtil writes straight to the target path,
                                            // and its Boolean result becomes the value the
                                            // subscriber receives.
                                            downloaded = FileDownloadUtil.downloadFile(url, targetFile.getAbsolutePath());
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                        return downloaded;
                                    }
                                })
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Action1() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void call(Object o) {
                                        // Runs on the main thread with the download result; any
                                        // exception thrown upstream goes to the error Action1
                                        // instead.
                                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 35031, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        Boolean isSuccess = (Boolean) o;
                                        // The body below runs only when this inner redirect check
                                        // does not report the result as handled.
                                        if (!PatchProxy.proxy(new Object[]{isSuccess}, this, changeQuickRedirect, false, 35030, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            // A false result skips all file handling and replies
                                            // "-100" with the download-failure message.
                                            if (isSuccess) {
                                                WallpaperRedirectHolder wallpaperHelper = new WallpaperRedirectHolder();
                                                File file = targetFile;
                                                int purpose = parseInt;
                                                // failMsg stays null unless a purpose branch fails,
                                                // and it alone picks the reply: non-null sends
                                                // "-100" with it, null sends "0".
                                                String failMsg = null;
                                                // purpose: 0 保存到相册，1 设置为壁纸，2 弹出动态壁纸设置提示
                                                if (!PatchProxy.proxy(new Object[]{file, Integer.valueOf(purpose)}, wallpaperHelper, WallpaperRedirectHolder.changeQuickRedirect, false, 94026, new Class[]{File.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                    // A missing file only shows a warning toast; failMsg
                                                    // stays null, so the caller still receives "0". A
                                                    // purpose other than 0, 1 or 2 likewise does nothing
                                                    // and replies "0".
                                                    if (file != null && file.exists()) {
                                                        if (purpose == 0) {
                                                            if (!PatchProxy.proxy(new Object[]{file}, wallpaperHelper, WallpaperRedirectHolder.changeQuickRedirect, false, 94027, new Class[]{File.class}, Void.TYPE).isSupported) {
                                                                try {
                                                                    // The top activity supplies the ContentResolver and
                                                                    // the broadcast sender; if it is null the exception
                                                                    // is caught below.
                                                                    Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
                                                                    String absolutePath = file.getAbsolutePath();
                                                                    // Only all-lowercase or all-uppercase image
                                                                    // extensions match, so a file ending ".Jpg" takes
                                                                    // the scanFile branch instead.
                                                                    if (absolutePath != null && (absolutePath.endsWith(".jpg")
                                                                            || absolutePath.endsWith(".JPG")
                                                                            || absolutePath.endsWith(".jpeg")
                                                                            || absolutePath.endsWith(".JPEG")
                                                                            || absolutePath.endsWith(".webp")
                                                                            || absolutePath.endsWith(".WEBP")
                                                                            || absolutePath.endsWith(".png")
                                                                            || absolutePath.endsWith(".PNG")
                                                                            || absolutePath.endsWith(".gif")
                                                                            || absolutePath.endsWith(".GIF"))) {
                                                                        // insertImage adds the image to the MediaStore, then
                                                                        // a scan broadcast is sent for the file's
                                                                        // FileProvider URI.
                                                                        MediaStore.Images.Media.insertImage(topActivity.getContentResolver(),
                                                                                file.getAbsolutePath(), file.getName(), null);
                                                                        Uri uriForFile = FileProvider.getUriForFile(topActivity,
                                                                                "com.dortefen.ralsavex.file-provider", file);
                                                                        topActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uriForFile));
                                                                    } else {
                                                                        // Other file types are indexed through
                                                                        // MediaScannerConnection, with
                                                                        // MediaScanCompletionListener notified when the scan
                                                                        // completes.
                                                                        MediaScannerConnection.scanFile(topActivity,
                                                                                new String[]{file.getAbsolutePath()}, null,
                                                                                new MediaScanCompletionListener(topActivity));
                                                                    }
                                                                } catch (Exception e) {
                                                                    // Any failure while saving, including a null top
                                                                    // activity, is logged and reported to the JS caller
                                                                    // with "-100".
                                                                    ZLog.infoError("WallpaperHelper updateMediaStore", e);
                                                                    // The save failure is reported as "-100" with this
                                                                    // message once the purpose branches finish.
                                                                    failMsg = "保存失败";
                                                                }
                                                            }
                                                        } else if (purpose == 1) {
                                                            try {
                                                                // The downloaded file is decoded into a Bitmap to
                                                                // hand to WallpaperManager.
                                                                Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath());
                                                                // From API 24 the full-image rect with FLAG_SYSTEM |
                                                                // FLAG_LOCK sets home and lock screens in one call;
                                                                // the false argument marks the image as not a
                                                                // backup.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                    // 同时设置桌面和锁屏壁纸
                                                                    WallpaperManager.getInstance(UtilRegistry.getAppUtil().getApplicationContext())
                                                                            .setBitmap(bitmap,
                                                                                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                                                                                    false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                                                                } else {
                                                                    // Below API 24 setBitmap takes no flags and sets the
                                                                    // system wallpaper only.
                                                                    WallpaperManager.getInstance(UtilRegistry.getAppUtil().getApplicationContext())
                                                                            .setBitmap(bitmap);
                                                                }
                                                            } catch (IOException e) {
                                                                // Only an IOException from setBitmap is caught here;
                                                                // it shows an error toast and fails the JS request.
                                                                Toaster.make("壁纸设置失败，请重试", ToastStyle.ERROR).show();
                                                                ZLog.infoError("WallpaperHelper 异常：", e);
                                                                failMsg = "壁纸设置失败";
                                                            }
                                                        } else if (purpose == 2) {
                                                            // The top activity is cast to FragmentActivity
                                                            // because the dialog needs its support
                                                            // FragmentManager.
                                                            FragmentActivity topActivity = (FragmentActivity) UtilRegistry.getAppUtil().getTopActivity();
                                                            DialogLauncher dialogLauncher = DialogLauncher.create();
                                                            dialogLauncher.token = "titleContentTopAndBottomTwoBtnType";
                                                            ArgsBuilder dialogParams = new ArgsBuilder<>();
                                                            dialogParams.title = "提示";
                                                            // The tips text comes from the
                                                            // LiveWallpaperRedirectHolder redirect when it
                                                            // reports isSupported; otherwise the chain below
                                                            // picks one text by device ROM.
                                                            PatchProxyResult tipsResult = PatchProxy.proxy(new Object[0], null, LiveWallpaperRedirectHolder.changeQuickRedirect, true, 94030, new Class[0], String.class);
                                                            String tips;
                                                            if (tipsResult.isSupported) {
                                                                tips = (String) tipsResult.result;
                                                            } else {
                                                                // 按手机系统给出对应的设置路径
                                                                PatchProxyResult batteryProtectionResult = PatchProxy.proxy(new Object[0], null, RomUtils.changeQuickRedirect, true, 93999, new Class[0], Boolean.TYPE);
                                                                // ROM checks run in order and the first match wins:
                                                                // the first entry of BATTERY_PROTECTION_ROMS, then
                                                                // isBackgroundPowerRom, then PROTECTED_APPS_ROMS,
                                                                // then BACKGROUND_MANAGEMENT_ROMS, else the last
                                                                // default text; each check can itself be answered by
                                                                // a redirect.
                                                                if (batteryProtectionResult.isSupported
                                                                        ? ((Boolean) batteryProtectionResult.result).booleanValue()
                                                                        : RomUtils.BATTERY_PROTECTION_ROMS[0].equals(RomUtils.getRomInfo().name)) {
                                                                    tips = "一、桌面意外消失闪退？\n手机【设置】-[电池】-【耗电保护】里，找到【动态壁纸】-(后台冻结】设置为关闭状态，同时【异常耗电自动优化】也设置为关闭状态\n二，重启桌面消失？\n手机[手机管理】-【权限隐私】-【自启动管理】里找到【动态壁纸】，设置为开启状态";
                                                                } else if (RomUtils.isBackgroundPowerRom()) {
                                                                    tips = "一、桌面意外消失闪退？\n手机【设置】-【电池】-【后台高耗电】里，找到【动态壁纸】，设置为允许后台运行\n二，重启桌面消失？\n手机【i-管家】-【权限管理】-【自启动】里，找到【动态壁纸】，设置为开启状态";
                                                                } else {
                                                                    // Reached only when neither of the first two checks
                                                                    // matched.
                                                                    PatchProxyResult protectedAppsResult = PatchProxy.proxy(new Object[0], null, RomUtils.changeQuickRedirect, true, 93996, new Class[0], Boolean.TYPE);
                                                                    if (protectedAppsResult.isSupported
                                                                            ? ((Boolean) protectedAppsResult.result).booleanValue()
                                                                            : RomUtils.PROTECTED_APPS_ROMS[0].equals(RomUtils.getRomInfo().name)) {
                                                                        tips = "一、桌面意外消失闪退？\n手机【手机管理】-【省电管理】-【受保护应用】里，找到【动态壁纸】，设置为允许后台允许\n二，重启桌面消失？\n手机【手机管理】-【自启动管理】里，找到【动态壁纸】，设置为开启状态";
                                                                    } else {
                                                                        // Last check: a match gives the
                                                                        // background-management text, anything else the
                                                                        // default text.
                                                                        PatchProxyResult backgroundManagementResult = PatchProxy.proxy(new Object[0], null, RomUtils.changeQuickRedirect, true, 94009, new Class[0], Boolean.TYPE);
                                                                        tips = (backgroundManagementResult.isSupported
                                                                                ? ((Boolean) backgroundManagementResult.result).booleanValue()
                                                                                : RomUtils.BACKGROUND_MANAGEMENT_ROMS[0].equals(RomUtils.getRomInfo().name))
                                                                                ? "一、桌面意外消失闪退？\n手机【手机管理】-【权限管理】-【后台管理】里，找到【动态壁纸】，设置为允许后台运行\n二，重启桌面消失？\n手机【手机管理】-【权限管理】-【后台管理】里，找到【动态壁纸】，设置为允许后台运行"
                                                                                : "一、桌面意外消失闪退？\n手机【设置】-【电量与性能】-【省电优化】里，找到【动态壁纸】，设置为【无限制模式】\n二，重启桌面消失？\n手机【设置】-【授权管理】-【自启动管理】里，找到【动态壁纸】，自启动管理权限设置为开启状态";
                                                                    }
                                                                }
                                                            }
                                                            // The dialog carries the chosen tips and one
                                                            // acknowledgment button.
                                                            dialogParams.content = tips;
                                                            dialogParams.buttonTexts = new String[]{"知道啦"};
                                                            dialogLauncher.params = dialogParams;
                                                            DialogConfig dialogConfig = new DialogConfig();
                                                            // A tap outside does not close the dialog; its single
                                                            // button does (the dialog module closes itself on a
                                                            // button press, so no auto-dismiss flag is needed).
                                                            dialogConfig.canceledOnTouch = false;
                                                            dialogConfig.type = 0;
                                                            dialogLauncher.config = dialogConfig;
                                                            // LiveWallpaperSetter receives the helper and the
                                                            // downloaded file as the dialog callback.
                                                            dialogLauncher.callback = new LiveWallpaperSetter(wallpaperHelper, file);
                                                            // Showing the dialog does not wait for the user;
                                                            // failMsg is still null, so the caller gets "0"
                                                            // right away.
                                                            dialogLauncher.show(topActivity.getSupportFragmentManager());
                                                        }
                                                    } else {
                                                        // Warning toast only; no failure code is set, so the
                                                        // reply below is "0".
                                                        Toaster.make("壁纸图片不存在,请重新下载", ToastStyle.WARNING).show();
                                                    }
                                                }
                                                // This single reply covers every purpose branch,
                                                // sending either the failure message or the success
                                                // code.
                                                if (failMsg != null) {
                                                    request.completeWithStringCode("-100", failMsg, null);
                                                } else {
                                                    request.completeWithStringCode("0", "下载成功", null);
                                                }
                                                // Logged after the reply has been sent, with the
                                                // cache path the file was written to.
                                                ZLog.infoFormat("WallpaperHelper 文件下载成功， filePath = %s", targetFile.getAbsolutePath());
                                            } else {
                                                // Download returned false: logged and reported as
                                                // "-100".
                                                ZLog.info("WallpaperHelper 文件下载失败");
                                                request.completeWithStringCode("-100", "下载失败", null);
                                            }
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                }, new Action1() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void call(Object o) {
                                        // Error path of the subscription, reached when the
                                        // download step throws; it runs on the main thread after
                                        // the second observeOn.
                                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 35033, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        Throwable throwable = (Throwable) o;
                                        if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 35032, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                            NBSRunnableInstrumentation.preRunMethod(this);
                                            // The exception is logged, and the caller receives the
                                            // same "-100" download-failure reply as a false
                                            // result.
                                            ZLog.infoError("WallpaperHelper 文件下载发生异常", throwable);
                                            request.completeWithStringCode("-100", "下载失败", null);
                                            NBSRunnableInstrumentation.sufRunMethod(this);
                                        }
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                });
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                },
                new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35036, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        request.completeWithStringCode("-100", "申请权限被拒绝", null);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
        );

        request.complete2();
    }

    /**
     * Parameters parsed from the JS call for setWallpaper: url is the download source, fileName an
     * optional cache file name, and purpose a numeric string choosing 0, 1 or 2 after download.
     */
    public static class WallpaperParam extends InvokeParam {
        @FieldMarker
        public String url;
        /**
         * When empty, a name is generated from the URL suffix; when set, it must resolve inside
         * the cache directory.
         */
        public String fileName;
        /**
         * Parsed to an int before the permission request; only 0, 1 and 2 trigger an action.
         */
        public String purpose;

        private WallpaperParam() {}
    }

    /**
     * Reports whether file resolves to a path strictly inside baseDir; both paths are
     * canonicalized, so "..", "." and symlinks are resolved before comparing.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator makes the check exact: with base "/cache", "/cache2/a" fails
            // and "/cache/a" passes, while a file that resolves to base itself, such as the name
            // ".", fails because it lacks the trailing separator.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be canonicalized counts as outside, so the caller rejects it.
            return false;
        }
    }

    /**
     * Asks SystemPermissionChecker for the permissions in request, then runs granted on approval
     * or denied on refusal, each only if non-null.
     */
    private void requestPermissions(final FragmentActivity activity, final RequestParams request, @NonNull final Runnable granted, final Runnable denied) {
        if(PatchProxy.proxy(new Object[]{activity,request,granted,denied}, this, changeQuickRedirect, false, 35028, new Class[]{FragmentActivity.class,RequestParams.class,Runnable.class,Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no activity, or a finishing one, nothing is requested and neither Runnable runs, so
        // the JS caller gets no grant or denial reply.
        if (activity == null || activity.isFinishing()){
            return;
        }
        // The result arrives asynchronously through onResult, so callers return before granted or
        // denied has run.
        SystemPermissionChecker.instance.requestPermissions(activity, request, new OnPermissionResultCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(Object params) {
                if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 35040, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The checker's result is a Boolean; true picks granted, false picks denied.
                Boolean isGranted = (Boolean) params;
                if (!PatchProxy.proxy(new Object[]{isGranted}, this, changeQuickRedirect, false, 35039, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    if (isGranted) {
                        // granted is annotated NonNull but is still checked, so a null Runnable is
                        // skipped rather than run.
                        if(null != granted) {
                            granted.run();
                        }
                    } else {
                        if (null != denied) {
                            denied.run();
                        }
                    }
                }
            }
        });
    }

}
