/*
 * Holds SDK-wide static state: a one-time init stores the application context and copies
 * SdkOptions into SDKConfig, and getContext supplies that context to code such as
 * SocketImpl.fetchBytes. Calls after the first successful init are ignored, so the first options
 * win.
 */
package im.sdk;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.config.SDKConfig;

import im.sdk.options.SdkOptions;
import app.util.impl.UtilRegistry;

public class SdkManager {
    /**
     * SDK初始化完成标记
     */
    public static boolean initialized;

    /**
     * Set only by init; while it is null, getContext falls back to the application context from
     * UtilRegistry.
     */
    public static Context appContext;

    public static Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48106, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        return appContext == null ? UtilRegistry.getAppUtil().getApplicationContext() : appContext;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean defaultFlag = true;


    public static void init(Context context, SdkOptions options) {
        if (PatchProxy.proxy(new Object[]{context, options}, null, changeQuickRedirect, true, 48105, new Class[]{Context.class, SdkOptions.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null context is rejected only on the first call; once initialized, every later call
        // ends here whatever its arguments.
        if (!initialized) {
            if (context == null) {
                throw new IllegalArgumentException("Application is null !");
            } else {
                // Marked before the config is written, so no later init can overwrite the context
                // or options.
                initialized = true;
                appContext = context;
                // 写入SDK全局配置，未传入时使用默认配置
                if (!PatchProxy.proxy(new Object[]{options}, null, SDKConfig.changeQuickRedirect, true, 48111, new Class[]{SdkOptions.class}, Void.TYPE).isSupported) {
                    // Null options become a default build, which leaves netEnabled false and so
                    // turns off the remoteServer report in SocketImpl.reset.
                    if (options == null) {
                        options = SdkOptions.builder().build();
                    }
                    SDKConfig.enabled = options.netEnabled;
                    SDKConfig.listener = options;
                }
            }
        }
    }

}
