package app.util;

import android.content.Context;

import com.dortefen.ralsavex.request.retrofit.RetrofitNetworkApi;

import java.io.IOException;

import app.log.ZLog;
import app.privacy.collect.DeviceIdentifiers;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;

/**
 * Tells the server that this device logged out. Runs the request synchronously, so start it on a
 * worker thread; a failed request is only logged, since the local logout has already happened.
 */
public class LogoutTask implements Runnable {

    private final Context context;

    public LogoutTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            RetrofitNetworkApi api = NetworkHolder.client.createService(RetrofitNetworkApi.class);
            // Device identifiers are encoded with XorBase64Codec before being sent.
            api.logout(DeviceIdentifiers.INSTANCE.getEncryptedAndroidId(context),
                    XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidCache()),
                    XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidRaw())).execute();
        } catch (IOException e) {
            ZLog.traceError("LogoutTask", e);
        }
    }
}
