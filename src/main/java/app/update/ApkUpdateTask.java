/*
 * Downloads an update APK to a version-stamped path, then checks it and either starts the download
 * again or hands the file to the installer and records it in preferences. install() starts the
 * transfer with downloadCallback, a DownloadListener2 bound to this task, and clears other files
 * from the target directory. When the download finishes, that listener calls verifyAndInstall(),
 * and its Boolean result decides the next step on the main thread. Progress reaches the
 * UpdateListener in callback only through dispatchProgress, which also stamps a path on
 * updateInfo. Each method except the constructor first asks PatchProxy whether a hot patch
 * replaces it, and skips its own body when one does.
 */
package app.update;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import app.util.FileUtils2;
import com.dortefen.ralsavex.vo.update.UpdateInfo;
import com.ralsavex.module.filetransfer.ZZFileTransfer;

import app.transfer.db.callback.DownloadCallback;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.PreferenceStore;
import app.log.ZLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;


import rx.internal.util.ScalarSynchronousObservable;

public class ApkUpdateTask {
    public Context context;
    public UpdateInfo updateInfo;
    public UpdateListener callback;
    public boolean silent;
    public String versionKeyPrefix;
    public String apkPath;
    /**
     * Seeds the verification pipeline and goes up by one each time a verification pass returns
     * true and the download is restarted.
     */
    public int retryCount = 0;
    /**
     * Key that verifyCertificates checks each certificate against; it starts null.
     */
    public PublicKey publicKey = null;
    /**
     * Created with this task, so download events reach the listener that schedules progress, error
     * and verification steps.
     */
    public DownloadCallback downloadCallback = new DownloadListener2(this);
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The APK path puts the version number and fileName under path, so version 7.1 with fileName
     * update.apk becomes <path>/7.1_update.apk and each version gets its own file. The listener is
     * always an UpdateNotifier that shares this task's context.
     */
    public ApkUpdateTask(Context context, UpdateInfo updateInfo, String fileName, String versionKeyPrefix, String path, boolean silent) {
        this.context = context;
        this.updateInfo = updateInfo;
        this.apkPath = new File(path, updateInfo.getVersionNumber() + "_" + fileName).getAbsolutePath();
        this.versionKeyPrefix = versionKeyPrefix;
        this.silent = silent;
        this.callback = new UpdateNotifier();
        this.callback.context = this.context;
    }

    /**
     * Static entry that DownloadListener2 and the delayed actions use to reach the private
     * notifyProgress; a null apkPath clears the local path stored on updateInfo.
     */
    public static void dispatchProgress(ApkUpdateTask obj, int progress, String apkPath) {
        Object[] objArr = new Object[]{obj, new Integer(progress), apkPath};
        ChangeQuickRedirect changeQuickRedirect = ApkUpdateTask.changeQuickRedirect;
        Class[] clsArr = new Class[]{ApkUpdateTask.class, Integer.TYPE, String.class};
        if (!PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 27692, clsArr, Void.TYPE).isSupported) {
            obj.notifyProgress(progress, apkPath);
        }
    }

    /**
     * Does nothing when callback is null. Otherwise the path is stored on updateInfo before
     * onProgress, so the listener sees the path that goes with this progress value.
     */
    private void notifyProgress(int progress, String apkPath) {
        Object[] objArr = new Object[]{new Integer(progress), apkPath};
        ChangeQuickRedirect changeQuickRedirect = ApkUpdateTask.changeQuickRedirect;
        Class[] clsArr = new Class[]{Integer.TYPE, String.class};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 27685, clsArr, Void.TYPE).isSupported && this.callback != null) {
            this.updateInfo.setLocalApkPath(apkPath);
            this.callback.onProgress(this.updateInfo, progress);
        }
    }

    /**
     * Tries the certificates from last to first and returns true on the first one that verifies
     * against publicKey; each failure is logged with the file path and the loop moves on. With two
     * certificates, index 1 is tried first and index 0 only if it throws. An empty array, or one
     * where none verifies, gives false.
     */
    public final boolean verifyCertificates(File paramFile, Certificate[] paramArrayOfCertificate) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{paramFile, paramArrayOfCertificate}, this, changeQuickRedirect, false, 27689, new Class[]{File.class, Certificate[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        } else if (paramArrayOfCertificate.length > 0) {
            for (int i = paramArrayOfCertificate.length - 1; i >= 0; i--) {
                try {
                    paramArrayOfCertificate[i].verify(this.publicKey);
                    return true;
                } catch (Exception e) {
                    ZLog.info(paramFile.getAbsolutePath() + e);
                }
            }
        }
        return false;
    }

    public void verifyAndInstall() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27684, new Class[0], Void.TYPE).isSupported) {
            // SignatureVerifyTask runs on the APK file on an IO thread, seeded with retryCount,
            // and its result is handled on the main thread; pipeline errors reach an empty onError
            // and end the chain with no callback.
            ScalarSynchronousObservable.create(this.retryCount).map(new SignatureVerifyTask(this, new File(this.apkPath))).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable th) {
                }

                @Override
                public void onNext(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 27704, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Boolean bool = (Boolean) o;
                    if (!PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 27703, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                        // A true result counts a retry and calls install(), which starts the
                        // download again into the same apkPath.
                        if (bool) {
                            ApkUpdateTask.this.retryCount = ApkUpdateTask.this.retryCount + 1;
                            ApkUpdateTask.this.install();
                            return;
                        }
                        // Otherwise a visible update shows 100% with no path and then launches the
                        // installer; a silent update skips both and only records the file.
                        if (!ApkUpdateTask.this.silent) {
                            ApkUpdateTask.dispatchProgress(ApkUpdateTask.this, 100, null);
                            AppHelper.installApk(ApkUpdateTask.this.apkPath);
                        }
                        // Both keys are written in silent and visible mode: prefix plus version
                        // maps to the APK path, and a fixed key holds the version last handled
                        // this way.
                        PreferenceStore.instance.setString(ApkUpdateTask.this.versionKeyPrefix + ApkUpdateTask.this.updateInfo.getVersionNumber(), ApkUpdateTask.this.apkPath);
                        PreferenceStore.instance.setString("last_free_flow_update_version", ApkUpdateTask.this.updateInfo.getVersionNumber());
                    }
                }
            });
        }
    }

    /**
     * Reads the entry to its end and discards the bytes, because JarFile exposes an entry's
     * certificates only after its data has been read completely. The 16 KB buffer is reused across
     * reads, and the buffered stream is closed in finally even if a read throws.
     */
    public final void readJarEntry(JarFile jarFile, JarEntry jarEntry) throws IOException {
        if (!PatchProxy.proxy(new Object[]{jarFile, jarEntry}, this, changeQuickRedirect, false, 27688, new Class[]{JarFile.class, JarEntry.class}, Void.TYPE).isSupported) {
            InputStream inputStream = jarFile.getInputStream(jarEntry);
            byte[] buffer = new byte[16384];
            InputStream inputStream2 = null;
            try {
                inputStream2 = new BufferedInputStream(inputStream);
                do {
                } while (inputStream2.read(buffer) != -1);
            } finally {
                FileUtils2.closeQuietly(inputStream2);
            }
        }
    }

    public void install() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27683, new Class[0], Void.TYPE).isSupported) {
            // Nothing happens when updateInfo is null; the path is set before the transfer starts
            // so listeners can already find it.
            if (this.updateInfo != null) {
                this.updateInfo.setLocalApkPath(this.apkPath);
                // Download events go to downloadCallback, whose completion handlers call
                // verifyAndInstall.
                ZZFileTransfer.startTask(this.updateInfo.getUrl(), this.apkPath, this.downloadCallback, this.silent, false, null);
                UpdateHelper.reportUpdateEvent("updatePv");
                File aFile = new File(this.apkPath);
                if (!PatchProxy.proxy(new Object[]{aFile}, this, changeQuickRedirect, false, 27690, new Class[]{File.class}, Void.TYPE).isSupported) {
                    // delete every other file left in the download directory
                    try {
                        // Only siblings of the APK file are removed and the target path itself is
                        // kept. A missing parent directory skips the cleanup, and any failure
                        // while listing or deleting is printed and swallowed so the update carries
                        // on.
                        File parent = aFile.getParentFile();
                        if (parent != null && parent.exists()) {
                            File[] f = FileUtil2.listFilesOrThrow(parent);
                            int i = 0;
                            for (int length = f.length; i < length; i++) {
                                File fileItem = f[i];
                                if (fileItem != null && !fileItem.getAbsolutePath().equals(aFile.getAbsolutePath())) {
                                    FileUtil2.forceDelete(fileItem);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
