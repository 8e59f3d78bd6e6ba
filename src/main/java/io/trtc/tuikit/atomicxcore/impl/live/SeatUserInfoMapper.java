/*
 * Turns a battle user into a seat user for display. The id, name, avatar and room come from the
 * battle user. Role is fixed to GENERAL_USER and both device statuses to OFF with their flags
 * true. A null battle user yields a default SeatUserInfo instead of null.
 */
package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.live.Role;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus;

public abstract class SeatUserInfoMapper {

    public static final SeatUserInfo toSeatUserInfo(TUILiveBattleManager.BattleUser battleUser) {
        // Returning an empty object rather than null spares callers a null check.
        if (battleUser == null) {
            return new SeatUserInfo();
        }
        // The suspend status keeps its default, NONE.
        return new SeatUserInfo(battleUser.userId, battleUser.userName, battleUser.avatarUrl, Role.GENERAL_USER,
                battleUser.roomId, DeviceStatus.OFF, true, DeviceStatus.OFF, true, SuspendStatus.NONE);
    }
}
