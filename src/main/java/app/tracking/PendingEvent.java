package app.tracking;

import androidx.annotation.NonNull;

/**
 * 待处理的日志对象：持有一条新建的 {@link LogEvent}，由调用方填写后上报。
 */
public class PendingEvent {

    @NonNull
    public final LogEvent event;

    public PendingEvent(@NonNull EventContext context) {
        this.event = new LogEvent(context);
    }
}
