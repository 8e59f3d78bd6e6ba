// Stand-in for the Tencent CallEngine SDK (TUICallEngine, not served by any registry). There is no
// call engine behind it: every request answers failure "not available" through its callback.
package com.tencent.cloud.tuikit.engine.call;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallEngineImpl;

import java.util.List;

public abstract class TUICallEngine {
    private static TUICallEngine sInstance;

    public static synchronized TUICallEngine createInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUICallEngineImpl();
        }
        return sInstance;
    }

    public static synchronized void destroyInstance() {
        sInstance = null;
    }

    public abstract void addObserver(TUICallObserver observer);

    public abstract void removeObserver(TUICallObserver observer);

    public abstract void calls(List<String> userIdList, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params, TUICommonDefine.Callback callback);

    public abstract void join(String callId, TUICommonDefine.Callback callback);

    public abstract void accept(TUICommonDefine.Callback callback);

    public abstract void reject(TUICommonDefine.Callback callback);

    public abstract void hangup(TUICommonDefine.Callback callback);

    public abstract void inviteUser(List<String> userIdList, TUICallDefine.CallParams params, TUICommonDefine.ValueCallback callback);

    public abstract void queryRecentCalls(TUICallDefine.RecentCallsFilter filter, TUICommonDefine.ValueCallback callback);

    public abstract void deleteRecordCalls(List<String> callIdList, TUICommonDefine.ValueCallback callback);

    public abstract void openCamera(TUICommonDefine.Camera camera, TUIVideoView videoView, TUICommonDefine.Callback callback);

    public abstract void closeCamera();

    public abstract void openMicrophone(TUICommonDefine.Callback callback);

    public abstract void closeMicrophone();

    public abstract void startRemoteView(String userId, TUIVideoView videoView, TUICommonDefine.PlayCallback callback);

    public abstract void stopRemoteView(String userId);

    public abstract Object callExperimentalAPI(String jsonStr);
}
