/*
 * An IInitNetwork step that sets the connect, read and write timeouts of the OkHttpClient builder
 * to 20 seconds each; the read and write limits apply to each socket operation, not to the whole
 * call.
 */
package network.timeout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TimeoutInitNetwork implements IInitNetwork {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init(OkHttpClient.Builder builder) {
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67340, new Class[]{OkHttpClient.Builder.class}, Void.TYPE).isSupported) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(20L, timeUnit).readTimeout(20L, timeUnit).writeTimeout(20L, timeUnit);
        }
    }
}
