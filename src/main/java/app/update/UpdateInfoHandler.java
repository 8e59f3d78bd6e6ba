/*
 * Turns the UpdateInfo result of an update check into one message on the helper's handler. It
 * sends 0 when nothing is to be shown, 3 with an UpdateException when there is no context, and 1
 * when an update dialog should appear. It first stores the result in UpdateHelper.latestUpdate. It
 * then applies, in order, the skipped-version preference, a network and update-type gate, a check
 * for an already downloaded APK, and the popup and show-frequency conditions. The callback's
 * helper supplies the context, config and handler that these branches read.
 */
package app.update;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.update.UpdateException;
import com.dortefen.ralsavex.vo.update.UpdateInfo;

import app.util.AppHelper;
import app.util.DebugLog;
import app.util.FileUtil2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;

import java.io.File;

import rx.functions.Action1;

@NBSInstrumented
public class UpdateInfoHandler implements Action1<UpdateInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 更新回调
     */
    public final UpdateHelper.UpdateRequestCallback callback;

    public UpdateInfoHandler(UpdateHelper.UpdateRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(UpdateInfo info) {
        // A supported PatchProxy result means patched code handled the call. That return comes
        // before preRunMethod, so no sufRunMethod is owed there.
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect,
                false, 27741, new Class[]{UpdateInfo.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Every later return calls sufRunMethod first, which keeps the NBS pre/post hooks paired.
        NBSRunnableInstrumentation.preRunMethod(this);
        //设置全局UpdateInfo
        UpdateHelper.latestUpdate = info;
        if (info == null) {
            DebugLog.logWithTag("UpdateHelper", "升级配置为空，没有更新");
            callback.helper.handler.obtainMessage(0).sendToTarget();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        if (null == callback.helper.context) {
            callback.helper.handler.obtainMessage(3,
                    new UpdateException(0)).sendToTarget();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        // A forced update bypasses the skipped-version check and both show-frequency tests below.
        boolean force = callback.helper.config.force;
        if (!force) {
            // 忽略用户已跳过的版本
            String versionCode = PreferenceStore.instance.getString("update_skip_version_code", null);
            if (null != versionCode && versionCode.equals(info.getVersionNumber())) {
                DebugLog.logWithTag("UpdateHelper", "有更新但已忽略本次升级" + versionCode);
                callback.helper.handler.obtainMessage(0).sendToTarget();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
        }

        UpdateInfo.ShowFrequency showFrequency = info.getShowFrequency();
        DebugLog.logWithTag("UpdateHelper", "当前应用信息，版本号：" + "12.10.5"
                + "更新配置信息, 版本号：" + info.getVersionNumber());

        boolean hasNewVersion = false;
        // The version comparison only runs for a forced config, update type "1", or a Wi-Fi
        // connection. For example, type "2" on mobile data leaves hasNewVersion false.
        if (force || "1".equals(info.getUpdateType()) || NetworkUtils.isWifiConnected()) {
            hasNewVersion = AppHelper.compareVersion("12.10.5",
                    info.getVersionNumber()) < 0;
        }

        //判断已经下载完的是否是最新版，如果是则直接弹出提示，让用户安装
        PreferenceStore.instance.setString("to_update_apk_version", info.getVersionNumber());
        // The cached path is keyed by version, so version 12.11.0 reads
        // update_apk_file_path12.11.0. to_update_apk_version is written just before this, whatever
        // the outcome.
        String apkFilePath = PreferenceStore.instance.getString("update_apk_file_path" + info.getVersionNumber(), null);
        boolean isApkExit = false;
        if (!TextUtils.isEmpty(apkFilePath)) {
            File apkFile = new File(apkFilePath);
            // A file of 102400 bytes or less (100 * 1024) counts as missing.
            isApkExit = apkFile.exists() && apkFile.isFile() && apkFile.length() > 100 * 1024;
        }

        if (isApkExit) {
            // 读取本地安装包的版本号
            String apkVersion;
            // PatchProxy may supply the archive's version. Otherwise versionName is read from the
            // APK, giving an empty string when the file is gone or the package manager returns
            // null.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{apkFilePath}, null, AppHelper.changeQuickRedirect,
                    true, 27903, new Class[]{String.class}, String.class);
            if (result.isSupported) {
                apkVersion = (String) result.result;
            } else if (!TextUtils.isEmpty(apkFilePath) && FileUtil2.exists(apkFilePath)) {
                PackageInfo packageInfo = AppHelper.appContext.getPackageManager().getPackageArchiveInfo(apkFilePath, 1);
                apkVersion = packageInfo != null ? packageInfo.versionName : "";
            } else {
                apkVersion = "";
            }
            // This shortcut ignores hasNewVersion and the network gate. An arg1 of 1 marks the
            // downloaded-package case, while the path below sends -1.
            if (AppHelper.compareVersion("12.10.5", apkVersion) < 0 && (force || showFrequency.showV2())) {
                callback.helper.handler.obtainMessage(1, 1, -1, info)
                        .sendToTarget();
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
        }

        // Without a popup window or a button list, even a newer version ends in message 0.
        if (hasNewVersion && (force || showFrequency.showV2()) && info.getPopWindow() != null && info.getPopWindow().getButtonList() != null) {
            DebugLog.logWithTag("UpdateHelper", "有新的更新，准备升级");
            callback.helper.handler.obtainMessage(1, -1, -1, info)
                    .sendToTarget();
        } else {
            DebugLog.logWithTag("UpdateHelper", "没有新的更新，或者该版本已高出服务器版本");
            callback.helper.handler.obtainMessage(0).sendToTarget();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
