/*
 * Static mappers between the room engine's enums and this library's device API enums. Engine
 * errors and device statuses are folded into coarser DeviceError and DeviceStatus values, and API
 * video qualities are translated to engine qualities.
 */
package io.trtc.tuikit.atomicxcore.impl.device;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import io.trtc.tuikit.atomicxcore.api.device.DeviceError;
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.device.VideoQuality;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class DeviceConverter {

    public static final DeviceError toDeviceError(TUICommonDefine.Error error) {
        // Camera and microphone absence both become NO_DEVICE_DETECTED, the three admin-permission
        // errors become NO_SYSTEM_PERMISSION, and any engine error not listed falls to
        // UNKNOWN_ERROR.
        switch (error) {
            case SUCCESS:
                return DeviceError.NO_ERROR;

            case CAMERA_OCCUPIED:
                return DeviceError.OCCUPIED_ERROR;

            case CAMERA_DEVICE_EMPTY:
                return DeviceError.NO_DEVICE_DETECTED;
            case MICROPHONE_DEVICE_EMPTY:
                return DeviceError.NO_DEVICE_DETECTED;

            case OPEN_CAMERA_NEED_PERMISSION_FROM_ADMIN:
            case OPEN_MICROPHONE_NEED_PERMISSION_FROM_ADMIN:
            case OPEN_SCREEN_SHARE_NEED_PERMISSION_FROM_ADMIN:
                return DeviceError.NO_SYSTEM_PERMISSION;

            default:
                return DeviceError.UNKNOWN_ERROR;
        }
    }

    public static final DeviceStatus toDeviceStatus(TUIRoomDefine.DeviceStatus status) {
        // Only OPENED counts as ON; every other engine status reads as OFF.
        switch (status) {
            case OPENED:
                return DeviceStatus.ON;
            default:
                return DeviceStatus.OFF;
        }
    }

    public static final TUIRoomDefine.VideoQuality toTuiRoomVideoQuality(VideoQuality quality) {
        switch (quality) {
            case QUALITY_360P:
                return TUIRoomDefine.VideoQuality.Q_360P;
            case QUALITY_540P:
                return TUIRoomDefine.VideoQuality.Q_540P;
            case QUALITY_720P:
                return TUIRoomDefine.VideoQuality.Q_720P;
            case QUALITY_1080P:
                return TUIRoomDefine.VideoQuality.Q_1080P;
            // Each of the four qualities has a direct engine match; any other constant throws
            // NoWhenBranchMatchedException instead of falling back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
