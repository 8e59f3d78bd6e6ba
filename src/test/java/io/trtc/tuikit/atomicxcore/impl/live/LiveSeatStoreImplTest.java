package io.trtc.tuikit.atomicxcore.impl.live;

import static org.junit.Assert.assertEquals;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import io.trtc.tuikit.atomicxcore.api.CompletionHandler;
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seats of a live room: a take-seat request's answer and the seat list from the engine. */
@RunWith(RobolectricTestRunner.class)
public class LiveSeatStoreImplTest {

    @Test
    public void aRejectedTakeSeatRequestReportsFailure() {
        StringBuilder result = new StringBuilder();
        CompletionHandler handler = new CompletionHandler() {
            @Override
            public void onSuccess() {
                result.append("success");
            }

            @Override
            public void onFailure(int code, String desc) {
                result.append("failure ").append(desc);
            }
        };
        new TakeSeatRequestCallback(new LiveSeatStoreImpl("room1"), handler)
                .onRejected("req1", "host1", "seat is taken");
        assertEquals("failure seat is taken", result.toString());
    }

    @Test
    public void aSeatUserInTheBackgroundWithCameraOpenIsSuspended() {
        LiveSeatStoreImpl store = new LiveSeatStoreImpl("room1");
        TUIRoomDefine.SeatFullInfo seat = new TUIRoomDefine.SeatFullInfo();
        seat.roomId = "room1";
        seat.userId = "guest1";
        seat.userCameraStatus = TUIRoomDefine.DeviceStatus.OPENED;
        seat.userSuspendStatus = SuspendStatus.IN_BACKGROUND.getValue();
        store.updateSeatList(Collections.singletonList(seat));
        assertEquals(SuspendStatus.IN_BACKGROUND,
                store.getSeatsFlow().getValue().get(0).getUserInfo().getUserSuspendStatus());
    }
}
