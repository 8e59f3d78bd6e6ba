package lib.module.live.room.core.im.chain;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Last step of the chain: joins the room's IM group, trying again up to {@link #MAX_RETRY} more
 * times, {@link #RETRY_DELAY_MS} apart, when the join fails. Being a member already counts as
 * joined. When every try fails the chain ends with the last error code.
 */
public class RetryInterceptor implements ILiveInterceptor {

    private static final String TAG = "RetryInterceptor";
    public static final int MAX_RETRY = 2;
    public static final long RETRY_DELAY_MS = 1000L;
    /** The IM server's answer when the user is already a member of the group. */
    public static final int ERR_ALREADY_MEMBER = 10013;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean intercept(Chain chain) {
        join(chain, 0);
        return true;
    }

    private void join(final Chain chain, final int attempt) {
        if (!chain.hasCallback()) {
            return;
        }
        final String roomId = chain.request().roomId;
        V2TIMManager.getInstance().joinGroup(roomId, null, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                chain.proceed();
            }

            @Override
            public void onError(int code, String desc) {
                if (code == ERR_ALREADY_MEMBER) {
                    chain.proceed();
                } else if (attempt < MAX_RETRY) {
                    Log.w(TAG, "liveChat_join group " + roomId + " failed: " + code + " " + desc + ", retry");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            join(chain, attempt + 1);
                        }
                    }, RETRY_DELAY_MS);
                } else {
                    InterceptorChain.fail(chain, code, "join", desc);
                }
            }
        });
    }
}
