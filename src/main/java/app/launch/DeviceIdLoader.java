/*
 * Supplies the device-id step of the launch as an Observable source. On the first run, while
 * DeviceIdStore.enabled is set, it reads a stored id from a file in the app files directory. If
 * none is found it generates and saves a new one, syncs a differing id into DeviceIdStore and
 * preferences, notifies the token manager and clears the flag. Every run then caches the raw OAID
 * and, when a remote config switch is hit, replaces the current id once if it matches a known
 * erroneous token. The subscriber is completed without any items being emitted.
 */
package app.launch;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.locallog.ZLogConceal;
import com.ralsavex.module.deviceutil.impl.UtilExport;

import app.device.token.DeviceTokenManager;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.DeviceIdStore;
import app.util.LegoUtils2;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.abtest2.RemoteConfig;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import rx.Observable;
import rx.Observer;

/**
 *
 *@desp 初始化设备token
 *
 */
@NBSInstrumented
public class DeviceIdLoader implements Observable.OnSubscribe {

    public final LaunchActivityController launcher;

    public DeviceIdLoader(LaunchActivityController launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object subscriber) {
        LaunchActivityController.runLogStep(launcher, "checkDeviceId call start");
        if (DeviceIdStore.enabled) {
            // read the device id stored encoded as a length-prefixed block in the files dir
            String deviceId = "";
            // Without a files directory the read is skipped and deviceId stays empty, which leads
            // to the generate-and-save branch below.
            File filesDir = AppHelper.appContext.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                RandomAccessFile file = null;
                try {
                    file = new RandomAccessFile(new File(filesDir, "zzid.secure"), "r");
                    // The file starts with a four-byte big-endian length followed by that many
                    // encoded bytes; a missing file or too short a file throws, and the catch
                    // below handles it.
                    int length = file.readInt();
                    if (length > 0) {
                        byte[] encoded = new byte[length];
                        // A read returning zero or -1 leaves deviceId empty, as does a null result
                        // from decryption.
                        if (file.read(encoded) > 0) {
                            byte[] decoded = ZLogConceal.getInstance().decryptBytes(encoded);
                            if (decoded != null) {
                                deviceId = new String(decoded, "UTF-8");
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, including a missing file, is logged here and leaves deviceId
                    // empty so the fallback runs.
                    ZLog.traceError("read device id error", e);
                } finally {
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // An empty result means no stored id was read; the id from getDeviceId(true) is
            // written to the same file so a later run can read it from there.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UtilRegistry.getDeviceUtil().getDeviceId(true);
                DeviceIdStore.saveEncodedToFile(deviceId, "zzid.secure");
            } else {
                // The lock is an interned string literal, so it is shared with any other code that
                // synchronizes on the same literal; the comparison and both writes happen together
                // under it.
                synchronized ("lock") {
                    // The store and the preference are written only when the file id differs from
                    // the cached value.
                    if (!deviceId.equals(DeviceIdStore.deviceIdValue)) {
                        DeviceIdStore.deviceIdValue = deviceId;
                        ((SharePreferenceStore) UtilRegistry.prefs).setString("RALSAVEX_UNIQUE_ID", deviceId);
                    }
                }
            }
            // Listeners receive the id that was chosen before enabled is cleared. Later
            // subscriptions skip the file read.
            ((DeviceTokenManager) UtilExport.DEVICE_TOKEN).notifyDeviceIdInitialized(deviceId);
            DeviceIdStore.enabled = false;
        }
        // This and everything after it run on every subscription, whether or not the enabled flag
        // was set.
        DeviceIdStore.oaidRaw = UtilRegistry.getDeviceUtil().getDeviceOaidRaw();
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        if(remoteConfig.isHit("androidResetErrorToken", "1")){
            SharePreferenceStore preferences = (SharePreferenceStore) UtilRegistry.prefs;
            // The resetErrorToken preference makes this check run at most once per install: it is
            // set to true before the comparison, so even an id that does not match is never
            // checked again.
            if(preferences.getBoolean("resetErrorToken", false)){
                ZLog.info("resetErrorToken cancel, has been reset");
            } else {
                ZLog.info("resetErrorToken confirm");
                preferences.setBoolean("resetErrorToken", true);
                DeviceIdStore.HashTable table = new DeviceIdStore.HashTable();
                String deviceId = UtilRegistry.getDeviceUtil().getDeviceId();
                // the current id is replaced only when it is one of the known erroneous tokens
                boolean isErrorToken = false;
                if (deviceId != null) {
                    for (String errorToken : table.hashes) {
                        if (deviceId.equals(errorToken)) {
                            isErrorToken = true;
                            break;
                        }
                    }
                }
                if(isErrorToken){
                    ZLog.info("resetErrorToken() iet");
                    // The reset clears the id, overwrites the file with an empty value, then
                    // generates and saves a fresh id, and traces the old and new ids.
                    UtilRegistry.getDeviceUtil().resetDeviceId();
                    DeviceIdStore.saveEncodedToFile("", "zzid.secure");
                    String newDeviceId = UtilRegistry.getDeviceUtil().getDeviceId(true);
                    DeviceIdStore.saveEncodedToFile(newDeviceId, "zzid.secure");
                    LegoUtils2.sendTraceWith2Params("device", "resetErrorToken", "old", deviceId, "new", newDeviceId);
                } else {
                    ZLog.info("resetErrorToken() net");
                }
            }
        } else {
            ZLog.info("resetErrorToken cancel, abtest not hit");
        }
        ((Observer) subscriber).onCompleted();
        LaunchActivityController.runLogStep(launcher, "checkDeviceId call end");
    }
}
