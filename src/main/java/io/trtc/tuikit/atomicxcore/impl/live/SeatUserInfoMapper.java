package io.trtc.tuikit.atomicxcore.impl.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.live.Role;
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo;

public abstract class SeatUserInfoMapper {

    public static final SeatUserInfo toSeatUserInfo(TUILiveBattleManager.BattleUser battleUser) {
        // A null battle user yields a default SeatUserInfo, never null.
        if (battleUser == null) {
            return new SeatUserInfo();
        }
        // Mask 512 leaves the last constructor parameter at its default value.
        return new SeatUserInfo(battleUser.userId, battleUser.userName, battleUser.avatarUrl, Role.GENERAL_USER,
                battleUser.roomId, DeviceStatus.OFF, true, DeviceStatus.OFF, true, null, 512, null);
    }
}
