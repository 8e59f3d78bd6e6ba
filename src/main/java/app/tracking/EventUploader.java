package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Request;
import quanotor.HttpClient2;

/**
 * 上报一条事件日志：按最近读取的日志配置（是否上报、上报等级）过滤后，
 * 以 {@link EventPayload} 的 json 形式异步 POST 出去。
 */
public final class EventUploader {

    /** 事件日志的上报地址 */
    public static final String REPORT_URL = "https://tracking.example/event/report";

    private EventUploader() {
    }

    /**
     * Drops the event when logging is switched off or its level (-1 falls back to the default
     * level, then 0) is below the configured level. Upload failures are ignored.
     */
    public static void enqueueEvent(@NonNull LogEvent event) {
        LogRequestFactory factory = LogRequestFactory.InstanceHolder.instance;
        LogConfig2 config = factory.configStore.config;
        int level = event.logLevel != -1 ? event.logLevel
                : (event.defaultLogLevel != -1 ? event.defaultLogLevel : 0);
        if (config != null && (!config.getNeedLog() || level < config.getLogLevel())) {
            return;
        }
        String json = JsonUtils2.toJson5(new EventPayload(event));
        if (json == null) {
            return;
        }
        Request request = factory.buildRequest(REPORT_URL, json);
        if (request != null) {
            HttpClient2.HttpClientHolder.INSTANCE.enqueue2(request, new HttpClient2.ResultCallback() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess(@Nullable LogConfig2 logConfig) {
                }
            });
        }
    }
}
