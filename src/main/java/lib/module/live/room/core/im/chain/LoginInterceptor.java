package lib.module.live.room.core.im.chain;

import android.content.Context;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;
import com.ralsavex.util.impl.ServiceRegistry;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

/**
 * First step of the live room's IM chain: makes sure the IM SDK is set up for the request's SDK
 * app id (once per app id for the process). A failed setup ends the chain with
 * {@link #ERR_INIT_FAILED}.
 */
public class LoginInterceptor implements ILiveInterceptor {

    public static final int ERR_INIT_FAILED = -1001;

    /** The SDK app id the IM SDK was set up with; 0 while it is not set up. */
    private static int initedAppId;

    @Override
    public boolean intercept(Chain chain) {
        LiveRequest request = chain.request();
        synchronized (LoginInterceptor.class) {
            if (initedAppId != request.sdkAppId) {
                Context context = ServiceRegistry.getAppInfo().getApplicationContext();
                V2TIMSDKConfig config = new V2TIMSDKConfig();
                config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_WARN);
                if (initedAppId != 0) {
                    V2TIMManager.getInstance().unInitSDK();
                    initedAppId = 0;
                }
                if (!V2TIMManager.getInstance().initSDK(context, request.sdkAppId, config)) {
                    InterceptorChain.fail(chain, ERR_INIT_FAILED, "login",
                            "im sdk init failed, sdkAppId = " + request.sdkAppId);
                    return true;
                }
                initedAppId = request.sdkAppId;
            }
        }
        return false;
    }
}
