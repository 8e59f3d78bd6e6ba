/*
 * Runnable that finishes one upload attempt of a LegoSender and treats a true zipped flag as
 * success. On success it deletes the zip file and the log directory, clears the network-recover
 * log flag, saves the current time under "actionlog_sendlog_time" in the client's key-value cache,
 * and reports success to the sending callbacks. On failure it sets the log flag, deletes only the
 * zip, and passes the response text to the callbacks as a failure. In both cases the sending flag
 * is reset first, and if callbacks are still pending, another send is requested with code 11.
 */
package app.lego.client.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.lego.logic.core.LegoClient;
import com.ralsavex.module.lego.logic.core.LegoKVCache;
import com.ralsavex.module.lego.logic.core.LegoSender;
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.io.FilesKt;

public final class LegoZipUploadTask implements Runnable {

    public final LegoSender sender;
    public final boolean zipped;
    public final String response;
    public final Context context;
    public final File zipFile;
    public final File logDir;

    public LegoZipUploadTask(LegoSender sender, boolean zipped, String response, Context context, File zipFile, File logDir) {
        this.sender = sender;
        this.zipped = zipped;
        this.response = response;
        this.context = context;
        this.zipFile = zipFile;
        this.logDir = logDir;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = SendResultCallback.changeQuickRedirect;
        Class[] clsArr = new Class[6];
        clsArr[0] = LegoSender.class;
        Class cls = Boolean.TYPE;
        clsArr[1] = cls;
        Class cls2 = String.class;
        clsArr[2] = cls2;
        clsArr[3] = Context.class;
        Class cls3 = File.class;
        clsArr[4] = cls3;
        clsArr[5] = cls3;
        if (PatchProxy.proxy(new Object[]{sender, new Byte(zipped ? (byte) 1 : (byte) 0), response, context, zipFile, logDir}, null, changeQuickRedirect, true, 63466, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The flag is reset before the outcome is handled, so the sender no longer reports a send
        // in progress when the callbacks run and the follow-up send is requested.
        sender.sending = false;
        if (zipped) {
            Boolean logZipDelete;
            // A delete that throws is caught and logged as null, so a failed delete never stops
            // the callbacks; false means the delete ran but did not remove the file.
            try {
                logZipDelete = zipFile.delete();
            } catch (Throwable th) {
                logZipDelete = null;
            }
            Boolean logDirDelete;
            try {
                logDirDelete = FilesKt.deleteRecursively(logDir);
            } catch (Throwable th2) {
                logDirDelete = null;
            }
            sender.getLogger().logDebug(sender.getLogTag(), "@s@ sendLegoLog zip send successful, response=" + response + ", " + "logZipDelete=" + logZipDelete + ", logDirDelete=" + logDirDelete);
            // Success clears the log flag for this sender's log type, while the failure branch
            // sets it to true.
            sender.getClient().getNetworkRecoverHelper().setLogFlag(context, false, sender.getLogType());
            ActionLogState actionLogState = sender.getClient().getNetworkRecoverHelper();
            Objects.requireNonNull(actionLogState);
            if (!PatchProxy.proxy(new Object[]{context}, actionLogState, ActionLogState.changeQuickRedirect,
                    false, 63449, new Class[]{Context.class}, Void.TYPE).isSupported) {
                LegoKVCache legoKVCache = actionLogState.getClient().getKvCache();
                long currentTimeMillis = System.currentTimeMillis();
                Objects.requireNonNull(legoKVCache);
                if (!PatchProxy.proxy(new Object[]{context, "actionlog_sendlog_time", new Long(currentTimeMillis)}, legoKVCache, LegoKVCache.changeQuickRedirect,
                        false, 63438, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    legoKVCache.getLogger().logDebug(legoKVCache.getTag(), "saveLong  %s = %d ", "actionlog_sendlog_time", Long.valueOf(currentTimeMillis));
                    SharedPreferences sp = legoKVCache.getPreferences();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putLong("actionlog_sendlog_time", currentTimeMillis);
                    // commit writes synchronously, so this thread waits until the timestamp is
                    // stored.
                    editor.commit();
                }
            }
            sender.dispatchCallbackAndClear(sender.getSendingCallbacks(), true, "上传成功");
        } else {
            // On failure the zip is deleted but logDir is kept, so its files stay on disk.
            sender.getClient().getNetworkRecoverHelper().setLogFlag(context, true, sender.getLogType());
            Boolean logZipDelete2;
            try {
                logZipDelete2 = zipFile.delete();
            } catch (Throwable th3) {
                logZipDelete2 = null;
            }
            sender.getLogger().logDebug(sender.getLogTag(), "@s@ sendLegoLog failed, response=" + response + ", logZipDelete=" + logZipDelete2);
            sender.dispatchCallbackAndClear(sender.getSendingCallbacks(), false, "上传失败: " + response);
        }
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{sender}, null, LegoSender.changeQuickRedirect, true, 63464, new Class[]{LegoSender.class}, List.class);
        // A non-empty pending callback list starts another send with code 11 and a null callback;
        // an empty list ends the task.
        if (!(patchProxyResult.isSupported ? (List) patchProxyResult.result : sender.getPendingCallbacks()).isEmpty()) {
            sender.getClient().sendLog(11, null);
        }
    }
}
