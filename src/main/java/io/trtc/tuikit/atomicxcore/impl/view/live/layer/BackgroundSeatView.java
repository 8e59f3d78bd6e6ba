/*
 * Frame layout for one seat whose visibility depends on that seat's camera state. At construction
 * it is GONE when the seat's user has a non-empty user ID and a camera status other than OFF;
 * otherwise it is VISIBLE. Every visibility change, including the one in the constructor, is
 * logged with a hash-based instance ID and a readable state name.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live.layer;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus;
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo;
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public final class BackgroundSeatView extends FrameLayout {
    /**
     * Maps the Android View visibility constants 0, 4 and 8 to names for log lines; any other
     * value is looked up as null and logs as "null".
     */
    public static final SparseArray visibilityNames;
    /**
     * Taken from hashCode() at construction and used to tag this instance's log lines.
     */
    public final int instanceId;
    public final TuikitLogSender logger;
    public SeatInfo seatInfo;

    static {
        SparseArray array = new SparseArray();
        array.put(0, "VISIBLE");
        array.put(4, "INVISIBLE");
        array.put(8, "GONE");
        visibilityNames = array;
    }

    public BackgroundSeatView(Context context, String roomId, SeatInfo regionInfo) {
        super(context);
        this.instanceId = hashCode();
        this.logger = ViewLoggerFactory.createLogger("BackgroundSeatView", "file", "AtomicXCore-Live", "BackgroundSeatView");
        this.logger.logAt(0, "BackgroundView new OID:" + this.instanceId + ",roomId:" + roomId + ",region:" + regionInfo);
        this.seatInfo = regionInfo;
        // Example: a camera status of ON with user ID "u1" gives 8 (GONE); OFF, or an empty or
        // null user ID, gives 0 (VISIBLE). seatInfo and its user info must be non-null. logger is
        // assigned above, so the overriding setVisibility has a logger to write to.
        setVisibility(this.seatInfo.getUserInfo().getCameraStatus() != DeviceStatus.OFF && !TextUtils.isEmpty(this.seatInfo.getUserInfo().getUserID()) ? 8 : 0);
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        // The change is applied before it is logged, so the log records a value already in effect.
        super.setVisibility(visibility);
        TuikitLogSender tuikitLogSender = this.logger;
        StringBuilder append = new StringBuilder("setVisibility OID:").append(this.instanceId).append(" visibility:");
        SparseArray sparseArray = visibilityNames;
        tuikitLogSender.logAt(0, append.append((String) sparseArray.get(visibility)).toString());
    }
}
