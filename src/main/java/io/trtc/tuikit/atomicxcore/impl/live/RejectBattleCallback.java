/*
 * Reports the engine's result for rejecting a battle invitation to an optional caller handler.
 * Both paths log through the battle store's logger first. Success calls onSuccess. An error calls
 * onFailure with the integer value of the engine code and the engine's message. The store is used
 * for nothing but logging.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageLogHelper;

public final class RejectBattleCallback implements TUIRoomDefine.ActionCallback {
    public final BattleStoreImpl battleContext;
    public final CompletionHandler callback;

    public RejectBattleCallback(BattleStoreImpl battleContext, CompletionHandler callback) {
        this.battleContext = battleContext;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        BarrageLogHelper.logResponse(battleContext.logger, "Response: rejectBattle success", "message", 0,
                "Response: rejectBattle success");
        // When no handler was given, the success is logged and the method ends here.
        if (callback == null) return;
        callback.onSuccess();
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        battleContext.logger.log(2, "Response: rejectBattle failed code=" + error.getValue() + ", message=" + message);
        if (callback == null) return;
        // The caller sees only error.getValue(), the number also written to the log.
        callback.onFailure(error.getValue(), message);
    }
}
