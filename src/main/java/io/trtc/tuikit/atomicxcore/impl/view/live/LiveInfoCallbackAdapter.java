/*
 * Completes a live-info request for a LiveCoreViewDeprecated: each result first updates the view's
 * own state and then reaches an optional engine-side LiveInfoCallback. On success, the kit
 * LiveInfo is stored through the view's core state provider and converted by LiveInfoConverter
 * before it is forwarded. On failure, the view's callback handler is told that the fetch failed
 * for the view's current live ID, and then the error is forwarded with its code mapped by
 * Error.fromInt.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveListManager;

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo;
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated;
import io.trtc.tuikit.atomicxcore.impl.live.LiveInfoConverter;

public final class LiveInfoCallbackAdapter implements LiveInfoCompletionHandler {
    public final LiveCoreViewDeprecated liveCoreView;
    public final TUILiveListManager.LiveInfoCallback callback;

    public LiveInfoCallbackAdapter(LiveCoreViewDeprecated liveCoreView, TUILiveListManager.LiveInfoCallback liveInfoCallback) {
        this.liveCoreView = liveCoreView;
        this.callback = liveInfoCallback;
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        // Runs whether or not callback is null, so the view hears of the failure even when no
        // caller is waiting. liveCoreView is dereferenced here and must not be null.
        this.liveCoreView.getCallbackHandler().onGetLiveInfoFailed(this.liveCoreView.getLiveId());
        TUILiveListManager.LiveInfoCallback liveInfoCallback = this.callback;
        if (liveInfoCallback != null) {
            liveInfoCallback.onError(TUICommonDefine.Error.fromInt(errorCode), message);
        }
    }

    @Override
    public final void onSuccess(LiveInfo liveInfo) {
        // Done before forwarding and independent of callback being null; the unconverted kit
        // LiveInfo is what the state provider receives.
        this.liveCoreView.getCoreStateProvider().updateRoomState(liveInfo);
        TUILiveListManager.LiveInfoCallback liveInfoCallback = this.callback;
        if (liveInfoCallback != null) {
            liveInfoCallback.onSuccess(LiveInfoConverter.INSTANCE.toLiveInfo(liveInfo));
        }
    }
}
