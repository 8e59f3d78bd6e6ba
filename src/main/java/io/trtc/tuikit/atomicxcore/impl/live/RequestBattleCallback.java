/*
 * Converts the engine's answer to a battle request into the API types expected by the caller's
 * BattleRequestCallback. On success it logs through the battle store's logger and builds a map
 * from each key to the integer value of its BattleCode. It then copies the engine BattleInfo and
 * its config into API BattleInfo and BattleConfig objects. On error it logs the code and message
 * and forwards the integer code. A null callback leaves only the logging.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;

import io.trtc.tuikit.atomicxcore.api.live.BattleConfig;
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo;
import io.trtc.tuikit.atomicxcore.api.live.BattleRequestCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBattleCallback implements TUILiveBattleManager.BattleRequestCallback {
    public final BattleStoreImpl battleContext;
    public final BattleRequestCallback callback;

    public RequestBattleCallback(BattleStoreImpl battleContext, BattleRequestCallback callback) {
        this.battleContext = battleContext;
        this.callback = callback;
    }

    @Override
    public void onSuccess(TUILiveBattleManager.BattleInfo battleInfo, Map<String, TUILiveBattleManager.BattleCode> code) {
        // Unlike the other callbacks, this success is logged with logger.log directly rather than
        // through BarrageLogHelper.
        battleContext.logger.log(0, "Response: requestBattle success");
        // LinkedHashMap keeps the engine map's iteration order, so callers see keys in the order
        // they were delivered.
        Map<String, Integer> codeMap = new LinkedHashMap<String, Integer>();
        // The engine map is read before the null check, so a non-null code map is required even
        // when no callback was given.
        for (Map.Entry<String, TUILiveBattleManager.BattleCode> entry : code.entrySet()) {
            // Each BattleCode is flattened to its integer value; an entry for user a becomes an
            // entry with the same key a and an int value.
            codeMap.put(entry.getKey(), entry.getValue().getValue());
        }
        if (callback != null) {
            // The config is rebuilt field by field from duration, needResponse and extensionInfo,
            // and startTime and endTime are copied as they are.
            callback.onSuccess(new BattleInfo(battleInfo.battleId,
                    new BattleConfig(battleInfo.config.duration, battleInfo.config.needResponse,
                            battleInfo.config.extensionInfo), battleInfo.startTime, battleInfo.endTime), codeMap);
        }
    }

    @Override
    public void onError(TUICommonDefine.Error error, String message) {
        battleContext.logger.log(2, "Response: requestBattle failed code=" + error.getValue() + ", message=" + message);
        if (callback != null) {
            callback.onFailure(error.getValue(), message);
        }
    }
}
