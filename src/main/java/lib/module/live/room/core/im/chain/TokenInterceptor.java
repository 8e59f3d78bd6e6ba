package lib.module.live.room.core.im.chain;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Signs the request's user in with its user signature (the token), unless the IM SDK is already
 * signed in as that user. A request without user or signature ends the chain with
 * {@link #ERR_NO_TOKEN}; a refused sign-in ends it with the SDK's code.
 */
public class TokenInterceptor implements ILiveInterceptor {

    public static final int ERR_NO_TOKEN = -1002;

    @Override
    public boolean intercept(final Chain chain) {
        LiveRequest request = chain.request();
        if (TextUtils.isEmpty(request.userId) || TextUtils.isEmpty(request.userSig)) {
            InterceptorChain.fail(chain, ERR_NO_TOKEN, "token", "userId or userSig is empty");
            return true;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                && request.userId.equals(manager.getLoginUser())) {
            return false;
        }
        manager.login(request.userId, request.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                chain.proceed();
            }

            @Override
            public void onError(int code, String desc) {
                InterceptorChain.fail(chain, code, "token", desc);
            }
        });
        return true;
    }
}
