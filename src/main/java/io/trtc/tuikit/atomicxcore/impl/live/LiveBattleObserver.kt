/*
 * Turns battle events from the live battle manager into BattleStoreImpl state and listener
 * notifications. Start, end, join, exit and score events write battleUserList, battleInfoState or
 * battleRequestMap. Request events (received, accepted, rejected, cancelled, timed out) change no
 * state and only log and notify. Where state changes, it is written before listeners are notified,
 * so a listener that reads the store sees the updated values.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager
import io.trtc.tuikit.atomicxcore.api.live.BattleConfig
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

class LiveBattleObserver(private val store: BattleStoreImpl) : TUILiveBattleManager.Observer() {

    override fun onBattleEnded(
        battleInfo: TUILiveBattleManager.BattleInfo,
        reason: TUILiveBattleManager.BattleStoppedReason
    ) {
        // Clears the participant list and resets battleInfoState to a default BattleInfo before
        // notifying, so listeners observe the ended state.
        store.battleUserList.value = emptyList()
        store.battleInfoState.value = BattleInfo()
        store.logger.info("Listener: onBattleEnded called")
        store.listenerManager.notifyListeners(BattleEndedNotifier(battleInfo))
    }

    override fun onBattleRequestAccept(
        battleInfo: TUILiveBattleManager.BattleInfo,
        fromUserInfo: TUILiveBattleManager.BattleUser,
        toUserInfo: TUILiveBattleManager.BattleUser
    ) {
        // Like the other request handlers, this one only forwards the engine objects unchanged to
        // listeners.
        store.logger.info("Listener: onBattleRequestAccept called")
        store.listenerManager.notifyListeners(BattleRequestAcceptNotifier(battleInfo, fromUserInfo, toUserInfo))
    }

    override fun onBattleRequestCancelled(
        battleInfo: TUILiveBattleManager.BattleInfo,
        fromUserInfo: TUILiveBattleManager.BattleUser,
        toUserInfo: TUILiveBattleManager.BattleUser
    ) {
        store.logger.info("Listener: onBattleRequestCancelled called")
        store.listenerManager.notifyListeners(BattleRequestCancelledCallback(battleInfo, fromUserInfo, toUserInfo))
    }

    override fun onBattleRequestReceived(
        battleInfo: TUILiveBattleManager.BattleInfo,
        fromUserInfo: TUILiveBattleManager.BattleUser,
        toUserInfo: TUILiveBattleManager.BattleUser
    ) {
        store.logger.info("Listener: onBattleRequestReceived called")
        store.listenerManager.notifyListeners(BattleRequestReceivedCallback(battleInfo, fromUserInfo, toUserInfo))
    }

    override fun onBattleRequestReject(
        battleInfo: TUILiveBattleManager.BattleInfo,
        fromUserInfo: TUILiveBattleManager.BattleUser,
        toUserInfo: TUILiveBattleManager.BattleUser
    ) {
        store.logger.info("Listener: onBattleRequestReject called")
        store.listenerManager.notifyListeners(BattleRequestRejectCallback(battleInfo, fromUserInfo, toUserInfo))
    }

    override fun onBattleRequestTimeout(
        battleInfo: TUILiveBattleManager.BattleInfo,
        fromUserInfo: TUILiveBattleManager.BattleUser,
        toUserInfo: TUILiveBattleManager.BattleUser
    ) {
        store.logger.info("Listener: onBattleRequestTimeout called")
        store.listenerManager.notifyListeners(BattleRequestTimeoutCallback(battleInfo, fromUserInfo, toUserInfo))
    }

    override fun onBattleScoreChanged(
        battleId: String,
        userList: List<TUILiveBattleManager.BattleUser>?
    ) {
        // A null user list empties the map instead of keeping scores from an earlier update.
        if (userList == null) {
            store.battleRequestMap.value = emptyMap()
            return
        }
        // Replaces the whole map with userId to score. For example, users A with score 10 and B
        // with score 5 give {A=10, B=5}. If a userId appears twice, the later entry's score wins.
        val newMap = userList.associate { user -> user.userId to user.score }
        store.battleRequestMap.value = newMap
    }

    override fun onBattleStarted(battleInfo: TUILiveBattleManager.BattleInfo) {
        val inviterUser = SeatUserInfoMapper.toSeatUserInfo(battleInfo.inviter)
        val battleUserList = battleInfo.inviteeList.map { SeatUserInfoMapper.toSeatUserInfo(it) }
        // The inviter is always placed first, followed by the invitees in engine order. For
        // example, inviter X with invitees Y and Z gives [X, Y, Z].
        val allBattleUserList = mutableListOf<SeatUserInfo>().apply {
            addAll(listOf(inviterUser))
            addAll(battleUserList)
        }
        store.battleUserList.value = allBattleUserList
        store.battleInfoState.value = BattleInfo(
            battleID = battleInfo.battleId,
            config = BattleConfig(
                battleInfo.config.duration,
                battleInfo.config.needResponse,
                battleInfo.config.extensionInfo
            ),
            startTime = battleInfo.startTime,
            endTime = battleInfo.endTime
        )
        store.logger.info("Listener: onBattleStarted called")
        // Listeners receive the inviter and the invitee list separately, not the combined list
        // stored above.
        store.listenerManager.notifyListeners(BattleStartedCallback(store, inviterUser, battleUserList))
    }

    override fun onUserExitBattle(battleId: String, battleUser: TUILiveBattleManager.BattleUser) {
        // Drops the leaving user from both the participant list and the score map, so neither
        // keeps stale data.
        store.battleUserList.value = store.battleUserList.value.filter {
            it.userID != battleUser.userId
        }
        store.battleRequestMap.value = store.battleRequestMap.value.filterKeys {
            it != battleUser.userId
        }
        store.logger.info("Listener: onUserExitBattle called")
        store.listenerManager.notifyListeners(UserExitBattleCallback(battleId, battleUser))
    }

    override fun onUserJoinBattle(battleId: String, battleUser: TUILiveBattleManager.BattleUser) {
        // Appends the mapped user to the end of the list without checking for an existing entry
        // with the same userID.
        store.battleUserList.value = store.battleUserList.value + SeatUserInfoMapper.toSeatUserInfo(battleUser)
        store.logger.info("Listener: onUserJoinBattle called")
        store.listenerManager.notifyListeners(UserJoinBattleCallback(battleId, battleUser))
    }
}
