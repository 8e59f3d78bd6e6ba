package app.module.live.room.sdk.stream.tim;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;

/**
 * A TIM login of the live room in progress: its request id (for the logs) and the step still
 * pending, which leaving the room cancels.
 */
public class TimLoginTask {

    public int requestId;
    public ILiveInterceptor.CancelableTask pendingTask;
}
