// Stand-in for the Tencent CallEngine SDK's engine (TUICallEngineImpl, not served by any registry).
// No call engine: every request answers failure "not available"; device calls do nothing.
package com.tencent.cloud.tuikit.engine.impl.call;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallEngine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngineImpl extends TUICallEngine {
    static final String NOT_AVAILABLE = "call engine not available";

    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();

    private static void fail(TUICommonDefine.Callback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED.getValue(), NOT_AVAILABLE);
        }
    }

    private static void fail(TUICommonDefine.ValueCallback callback) {
        if (callback != null) {
            callback.onError(TUICommonDefine.Error.FAILED.getValue(), NOT_AVAILABLE);
        }
    }

    /** No TRTC engine behind the stand-in. */
    public TRTCCloud getTRTCCloudInstance() {
        return null;
    }

    @Override
    public void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void calls(List<String> userIdList, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params, TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void join(String callId, TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void accept(TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void reject(TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void hangup(TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void inviteUser(List<String> userIdList, TUICallDefine.CallParams params, TUICommonDefine.ValueCallback callback) {
        fail(callback);
    }

    @Override
    public void queryRecentCalls(TUICallDefine.RecentCallsFilter filter, TUICommonDefine.ValueCallback callback) {
        fail(callback);
    }

    @Override
    public void deleteRecordCalls(List<String> callIdList, TUICommonDefine.ValueCallback callback) {
        fail(callback);
    }

    @Override
    public void openCamera(TUICommonDefine.Camera camera, TUIVideoView videoView, TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void closeCamera() {
    }

    @Override
    public void openMicrophone(TUICommonDefine.Callback callback) {
        fail(callback);
    }

    @Override
    public void closeMicrophone() {
    }

    @Override
    public void startRemoteView(String userId, TUIVideoView videoView, TUICommonDefine.PlayCallback callback) {
        if (callback != null) {
            callback.onError(userId, TUICommonDefine.Error.FAILED.getValue(), NOT_AVAILABLE);
        }
    }

    @Override
    public void stopRemoteView(String userId) {
    }

    @Override
    public Object callExperimentalAPI(String jsonStr) {
        return null;
    }
}
