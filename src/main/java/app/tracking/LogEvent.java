package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One event log: its type, content, time, optional exception and params. A level of -1 means
 * "not given" (the default level, then 0, is sent instead).
 */
public class LogEvent {

    @NonNull
    public final EventContext context;

    @Nullable
    public String pageId;

    @Nullable
    public String eventId;

    public String eventType;

    public String content;

    public final long eventTime = System.currentTimeMillis();

    public final String eventTimeFmt =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(eventTime));

    @Nullable
    public Throwable throwable;

    /** 事件参数（JsonObject 或可转为 json 的对象） */
    @Nullable
    public Object params;

    public int logLevel = -1;

    public int defaultLogLevel = -1;

    public boolean needCallback;

    public LogEvent(@NonNull EventContext context) {
        this.context = context;
        this.pageId = context.pageId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
