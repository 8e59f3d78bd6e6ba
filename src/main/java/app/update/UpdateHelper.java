/*
 * Asks a remote config for a newer app version and routes each outcome through a Handler to an
 * UpdateListener. checkUpdate builds an UpdateConfig and calls startUpdate, which stores the
 * context, config and listener, links the listener to this handler, resolves the APK directory and
 * sends the config request with device and location parameters. A successful response is handed to
 * UpdateInfoHandler and UpdateErrorHandler on an io scheduler, and the errors are posted to the
 * handler as message 3. The handler's what values 0 to 4, 10 and 12 drive listener callbacks, the
 * install-ready dialog, installation and version skipping. The listener must be set before any
 * queued message is handled, because handleMessage calls it without a null check.
 */
package app.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.update.UpdateException;
import com.dortefen.ralsavex.vo.update.UpdateInfo;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event2.EventProxy;
import app.task.network.LocationCache;
import app.state.model2.SwitchStateData;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DebugLog;
import app.im.chat.support.FileUtil2;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.maintab.bubble.model.BooleanFlagVo;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;

public class UpdateHelper {
    /**
     * Robust patch redirect shared by this class. Each method first calls PatchProxy.proxy, and if
     * the result is supported, the patched code has already run and the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 升级状态回调handler
     */
    public Handler handler = new UpdateHandler();
    /**
     * 升级状态回调
     */
    public UpdateListener listener = null;
    /**
     * Set only in startUpdate. fetchUpdateConfig reads configUrl and autoCheck from it.
     */
    public UpdateConfig config = null;
    /**
     * Cast to FragmentActivity in showInstallDialog, so it must be one whenever an install dialog
     * is shown. getApkDir also reads it to locate the files directories.
     */
    public Context context;
    /**
     * apk下载目录
     */
    public String apkDir;
    /**
     * 最新的升级信息
     */
    public static UpdateInfo latestUpdate;

    /**
     * This entry point never sets force, and autoCheck stays false. The "auto" parameter is
     * therefore never sent from here. The UpdateShowCallback listener turns on the event posting
     * in notifyUpdateState and the preference writes in showInstallDialog.
     */
    public void checkUpdate(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27720, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        String url = buildQueryUrl();
        UpdateConfig.Builder builder = new UpdateConfig.Builder();
        builder.configUrl = url;
        builder.enabled = true;
        builder.autoCheck = false;
        startUpdate(context, builder.build(), new UpdateShowCallback());
    }

    /**
     * 升级入口
     *
     * @param context  启动升级的Activity
     * @param config   升级参数
     * @param listener 升级状态回调监听
     */
    public void startUpdate(Context context, UpdateConfig config, UpdateListener listener) {
        if (PatchProxy.proxy(new Object[]{context, config, listener}, this, changeQuickRedirect, false, 27723, new Class[]{Context.class, UpdateConfig.class, UpdateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is stored before message 4 is posted, because handling that message calls
        // listener.onStop(). The message is queued, so it runs only after this method returns.
        this.listener = listener;
        this.handler.obtainMessage(4, new UpdateException(2)).sendToTarget();
        DebugLog.log("开始检查升级");
        // On a null context or config, only error message 3 is queued. The listener is then never
        // given a context or handler.
        if (context == null || config == null) {
            DebugLog.log("升级程序入口参数为空，退出升级程序");
            handler.obtainMessage(3, new UpdateException(2)).sendToTarget();
            return;
        }

        this.config = config;
        this.context = context;
        // Gives the listener this helper's context and handler, so it can post messages back to
        // the switch in UpdateHandler.
        this.listener.context = this.context;
        this.listener.handler = this.handler;
        // 更新状态值
        PreferenceStore.instance.setBoolean("KEY_UPDATE_NAME_STATE", false);
        DebugLog.logWithTag("UpdateHelper", "检查更新");

        // Runs after this.context is assigned, because getApkDir returns null without a context.
        apkDir = getApkDir();
        // 按当前经纬度读取更新配置
        fetchUpdateConfig();
    }

    /**
     * The response of one update-config request. It keeps the helper that asked, so the handlers
     * of the parsed info (UpdateInfoHandler, UpdateErrorHandler) reach its handler, context and
     * config.
     */
    public abstract static class UpdateRequestCallback extends ZZStringResponse<UpdateInfo> {
        /**
         * The helper that sent the request. Subclasses use it to reach that helper's state.
         */
        public final UpdateHelper helper;

        public UpdateRequestCallback(UpdateHelper helper) {
            super(UpdateInfo.class);
            this.helper = helper;
        }
    }

    /**
     * A non-static inner class, so it reads the outer listener directly. The private constructor
     * means only the field initializer creates it.
     */
    @SuppressLint("HandlerLeak")
    public class UpdateHandler extends Handler {

        private UpdateHandler() {
            super();
        }

        /**
         * 消息对应回调
         *
         * @param msg 接收到的消息
         */
        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27746, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            switch (msg.what) {
                // 结束检查升级
                case 0:
                    notifyUpdateState(false);
                    listener.onFinish();
                    break;
                // 检查到升级信息
                case 1:
                    // onStart is called before the null check, so the listener sees a start even
                    // when no update info came back.
                    listener.onStart();
                    UpdateInfo updateInfo = (UpdateInfo) msg.obj;
                    if (updateInfo == null) {
                        notifyUpdateState(false);
                    } else {
                        notifyUpdateState(true);

                        // The key is the prefix plus the version number. For example, version
                        // "2.0" reads "update_apk_file_path2.0", so a file stored for any other
                        // version is not found.
                        String updateFilePath = PreferenceStore.instance.getString("update_apk_file_path" + updateInfo.getVersionNumber(), null);
                        boolean hasUpdate = !TextUtils.isEmpty(updateFilePath);
                        boolean updateFileExists = false;
                        if (hasUpdate) {
                            File file = new File(updateFilePath);
                            if (file.exists() && file.isFile()) {
                                // A file of 102400 bytes (100 * 1024) or less counts as not
                                // downloaded.
                                updateFileExists = file.length() > 100 * 1024;
                            }
                        }

                        // 安装包已下载，弹窗提示安装
                        if (hasUpdate && updateFileExists && msg.arg1 == 1) {
                            showInstallDialog(updateInfo, updateFilePath);
                        } else {
                            listener.onUpdate(updateInfo);
                            //清除无用安装包
                            FileUtil2.deleteAndMeasure(updateFilePath);
                        }
                        // Posted for every non-null update info, whichever branch ran above.
                        EventProxy.postEvent(new SwitchStateData(true));
                        PreferenceStore.instance.setBoolean("KEY_UPDATE_NAME_STATE", true);
                    }
                    break;
                // 下载进度
                case 2:
                    // arg1 carries the progress value for the given update info.
                    listener.onProgress((UpdateInfo) msg.obj, msg.arg1);
                    break;
                // 发生错误
                case 3:
                    // The listener hears the error before the state event is posted as false.
                    listener.onError((Throwable) msg.obj);
                    notifyUpdateState(false);
                    break;
                // 开始检查升级
                case 4:
                    listener.onStop();
                    break;
                // 执行安装包任务
                case 10:
                    // arg1 equal to 1 selects a foreground install.
                    install((UpdateInfo) msg.obj, msg.arg1 == 1);
                    break;
                // 记录跳过的版本
                case 12:
                    setSilentVersion((UpdateInfo) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the dialog that offers to install an APK that is already downloaded, then reports the
     * showing and marks the show frequency.
     */
    private void showInstallDialog(UpdateInfo updateInfo, String updateFilePath) {
        if (PatchProxy.proxy(new Object[]{updateInfo, updateFilePath}, this, changeQuickRedirect, false, 27729, new Class[]{UpdateInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shown version and the current time in milliseconds are recorded only for the
        // UpdateShowCallback listener.
        if (listener instanceof UpdateShowCallback) {
            PreferenceStore.instance.setString("last_free_flow_update_version", updateInfo.getVersionNumber());
            PreferenceStore.instance.setLong("last_free_flow_update", System.currentTimeMillis());
        }
        UpdateInfo.PopWindow popWindow = updateInfo.getPopWindow();
        if (popWindow != null) {
            // Replaces the server-provided title, and relabels every button whose type is "1" with
            // a local string.
            popWindow.setTitle(AppHelper.getString4(R.string.a7v));
            List<UpdateInfo.ButtonItem> buttonList = popWindow.getButtonList();
            if (buttonList != null) {
                for (UpdateInfo.ButtonItem it : buttonList) {
                    if (it != null && "1".equals(it.getType())) {
                        it.setText(AppHelper.getString4(R.string.a7u));
                    }
                }
            }
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "UpdateVersionDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = updateInfo;
        launcher.params = args;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.type = 0;
        launcher.config = dialogConfig;
        // The callback keeps the file path, so the dialog's answer installs this exact file.
        launcher.callback = new InstallDialogCallback(this, updateFilePath);
        launcher.show(((FragmentActivity) context).getSupportFragmentManager());
        UpdateHelper.reportUpdateEvent("installDialogShow");
        // getShowFrequency() is dereferenced without a check, so the update info must carry one.
        updateInfo.getShowFrequency().markShowV2();
    }

    /**
     * Appends two key/value pairs after extData. For example, extData ["k","v"] becomes
     * ["k","v","currentVersionNumber","12.10.5","updateVersionNumber",x], six entries in all. Here
     * x is the static latestUpdate's version, or "" until install has run once.
     */
    public static void reportUpdateEvent(String action, String... extData) {
        if (PatchProxy.proxy(new Object[]{action, extData}, null, changeQuickRedirect, true, 27730, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        String[] data = new String[extData.length + 4];
        System.arraycopy(extData, 0, data, 0, extData.length);
        data[extData.length] = "currentVersionNumber";
        data[extData.length + 1] = "12.10.5";
        data[extData.length + 2] = "updateVersionNumber";
        data[extData.length + 3] = latestUpdate != null ? latestUpdate.getVersionNumber() : "";

        LegoUtils2.sendTraceWithPairs("updatePage", action, data);
    }

    /**
     * 记录跳过的版本
     */
    private void setSilentVersion(UpdateInfo updateInfo) {
        // A null update info is ignored. Only one skipped version is kept, because each call
        // overwrites the same key.
        if (PatchProxy.proxy(new Object[]{updateInfo}, this, changeQuickRedirect, false, 27727, new Class[]{UpdateInfo.class}, Void.TYPE).isSupported || updateInfo == null) {
            return;
        }
        PreferenceStore.instance.setString("update_skip_version_code", updateInfo.getVersionNumber());
    }

    private void install(UpdateInfo updateInfo, boolean foreground) {
        // Stores the info in the static latestUpdate, so later reportUpdateEvent calls carry its
        // version. The task gets the application context, and the same "update_apk_file_path"
        // prefix that handler case 1 reads back with the version number.
        if (PatchProxy.proxy(new Object[]{updateInfo, new Byte(foreground ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27726, new Class[]{UpdateInfo.class, Boolean.TYPE}, Void.TYPE).isSupported || updateInfo == null) {
            return;
        }
        latestUpdate = updateInfo;
        ApkUpdateTask installTask = new ApkUpdateTask(AppHelper.appContext, latestUpdate, "tradely.apk", "update_apk_file_path", apkDir, foreground);
        installTask.install();
    }

    /**
     * 发送更新状态事件
     * @param state 更新状态
     */
    private void notifyUpdateState(boolean state) {
        // Posts the update state as a BooleanFlagVo event only when the listener is an
        // UpdateShowCallback. Other listeners post nothing.
        if (PatchProxy.proxy(new Object[]{new Byte(state ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27728, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (listener instanceof UpdateShowCallback) {
            EventProxy.postEvent(new BooleanFlagVo(state));
        }
    }

    /**
     * Returns a path that ends with a separator. It prefers the app's external files directory
     * plus "apk/", creating that directory if it is missing, when external storage is mounted and
     * that directory exists. Otherwise it falls back to the internal files directory plus "apk/",
     * without creating it. It returns null when context is null.
     */
    private String getApkDir() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27719, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String apkDir = null;
        if (context != null) {
            boolean hasSdCard = false;
            try {
                // A NullPointerException while reading the storage state leaves hasSdCard false,
                // so the internal directory is used.
                hasSdCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (hasSdCard) {
                File filesDir = null;
                try {
                    //通过API取得apk的存放路径
                    filesDir = context.getExternalFilesDir(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filesDir != null && filesDir.isDirectory()) {
                    apkDir = filesDir.getAbsolutePath() + File.separator + "apk" + File.separator;
                    File file = new File(apkDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    apkDir = context.getFilesDir().getPath() + File.separator + "apk" + File.separator;
                }
            } else {
                apkDir = context.getFilesDir().getPath() + File.separator + "apk" + File.separator;
            }
        }
        DebugLog.log(apkDir);
        return apkDir;
    }

    /**
     * Returns a fixed https address ending in "queryUpdateRemind", so it always passes the
     * isNetworkUrl check in fetchUpdateConfig.
     */
    public final String buildQueryUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27721, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "https://app.tradely.example/tr/transfer/" + "queryUpdateRemind";
    }

    /**
     * 获取并读取更新配置
     */
    private void fetchUpdateConfig() {
        // Without a cached location it passes (0, 0), which the overload treats as no coordinates
        // and leaves out of the request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LocationVo locationVo = LocationCache.getLocation();
        if (locationVo == null) {
            fetchUpdateConfig(0, 0);
        } else {
            fetchUpdateConfig(locationVo.getLatitude(), locationVo.getLongitude());
        }
    }

    /**
     * 读取更新配置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    public final void fetchUpdateConfig(double lat, double lng) {
        // Sends one GET request for the update config. A null configUrl gets past the empty-string
        // test, but URLUtil.isNetworkUrl returns false for it, so it also ends in error message 3.
        if (PatchProxy.proxy(new Object[]{new Double(lat), new Double(lng)}, this, changeQuickRedirect, false, 27725, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (config == null || "".equals(config.configUrl)) {
            DebugLog.logWithTag("UpdateHelper", "更新配置地址为空");
            handler.obtainMessage(3, new UpdateException(2)).sendToTarget();
            return;
        }
        String configUrl = config.configUrl;
        if (!URLUtil.isNetworkUrl(configUrl)) {
            DebugLog.logWithTag("UpdateHelper", "更新配置地址非法" + configUrl);
            handler.obtainMessage(3, new UpdateException(2)).sendToTarget();
            return;
        }

        DebugLog.logWithTag("UpdateHelper", "加载升级配置文件:" + configUrl);
        // A new request queue is created on every call.
        VolleyProxy.RequestQueueProxy requestQueueProxy = VolleyProxy.newRequestQueue(AppHelper.appContext);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("channelId", UtilRegistry.getAppUtil().getChannel());
        paramsMap.put("versionCode", "12.10.5");
        paramsMap.put("imei", AppUtil2.getDeviceId2());
        paramsMap.put("network", NetworkUtils.getNetState().toString());
        paramsMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        // Coordinates are omitted only when both are zero, the value used without a location.
        if (lat != 0 || lng != 0) {
            paramsMap.put("lat", String.valueOf(lat));
            paramsMap.put("lng", String.valueOf(lng));
        }
        if (config.autoCheck) {
            paramsMap.put("auto", "1");
        }
        // onError and onFail both post message 3 with the same string resource as the error
        // message.
        ZZStringRequest request = ZZStringRequest.getRequest(configUrl, paramsMap, new UpdateRequestCallback(this) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27739, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.obtainMessage(3, new UpdateException(AppHelper.getString4(R.string.ko))).sendToTarget();
            }

            @Override
            public void onFail(String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 27738, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.obtainMessage(3, new UpdateException(AppHelper.getString4(R.string.ko))).sendToTarget();
            }

            @Override
            public void onSuccess(UpdateInfo updateInfo) {
                if (PatchProxy.proxy(new Object[]{updateInfo}, this, changeQuickRedirect, false, 27737, new Class[]{UpdateInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The parsed info is handled on an io scheduler thread, not on the handler's
                // thread. Each handler receives this callback, whose helper field points back to
                // this UpdateHelper.
                ScalarSynchronousObservable.create(updateInfo).observeOn(rx.schedulers.Schedulers.io()).subscribe(new UpdateInfoHandler(this), new UpdateErrorHandler(this));
            }
        }, requestQueueProxy, null);
        // Nothing is sent until the request is added to the queue.
        requestQueueProxy.add(request);
    }
}
