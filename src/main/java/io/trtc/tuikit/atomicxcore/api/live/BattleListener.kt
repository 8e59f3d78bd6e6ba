package io.trtc.tuikit.atomicxcore.api.live

/**
 * Battle event listener
 *
 * @see BattleStore
 * @see BattleInfo
 * @see SeatUserInfo
 * @see BattleEndedReason
 */
abstract class BattleListener {

    /**
     * @param battleID Battle ID／PK 唯一标识
     * @param inviter  PK 发起方信息
     * @param invitee  PK 接收方信息
     */
    open fun onBattleRequestReceived(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * @param battleID Battle ID／PK 唯一标识
     * @param inviter  PK 发起方信息
     * @param invitee  PK 接收方信息
     */
    open fun onBattleRequestCancelled(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * @param battleID Battle ID／PK 唯一标识
     * @param inviter  PK 发起方信息
     * @param invitee  PK 接收方信息
     */
    open fun onBattleRequestTimeout(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * @param battleID Battle ID／PK 唯一标识
     * @param inviter  PK 发起方信息
     * @param invitee  PK 接收方信息
     */
    open fun onBattleRequestAccept(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * @param battleID Battle ID／PK 唯一标识
     * @param inviter  PK 发起方信息
     * @param invitee  PK 接收方信息
     */
    open fun onBattleRequestReject(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {}

    /**
     * @param battleInfo PK 详细信息
     * @param inviter    PK 发起方信息
     * @param invitees   PK 接收方信息列表
     */
    open fun onBattleStarted(battleInfo: BattleInfo, inviter: SeatUserInfo, invitees: List<SeatUserInfo>) {}

    /**
     * @param battleInfo PK 详细信息
     * @param reason     Battle 结束原因
     */
    open fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason) {}

    /**
     * @param battleID   Battle ID／PK 唯一标识
     * @param battleUser Battle 成员信息
     */
    open fun onUserJoinBattle(battleID: String, battleUser: SeatUserInfo) {}

    /**
     * @param battleID   Battle ID／PK 唯一标识
     * @param battleUser Battle 成员信息
     */
    open fun onUserExitBattle(battleID: String, battleUser: SeatUserInfo) {}
}
