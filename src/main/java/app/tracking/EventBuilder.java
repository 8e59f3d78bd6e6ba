/*
 * Builds events for one page or scene from a device snapshot and shared parameters. Parameters
 * from addParams collect in the EventContext's JsonObject and are copied into each event later.
 * The first fetchConfig call on a builder loads the stored log configuration into the shared
 * ConfigStore. That same call sends a request whose answer ConfigCallback saves to preferences.
 * Each fetchConfig call then returns a new PendingEvent bound to the same context.
 */
package app.tracking;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.annotation.KeepApi;
import quanotor.HttpClient2;
import okhttp3.Request;

/**
 * 事件创建类，创建过程会拷贝全局参数。
 * 请使用 {@link PendingEvent} 进行具体的埋点。
 */
@KeepApi
public class EventBuilder {

    /**
     * Environment and device information.
     */
    public final EventContext context;

    /**
     * 日志配置请求是否已发送
     */
    public final AtomicBoolean requestSent = new AtomicBoolean(false);

    public int count;

    /**
     * Constructor for a event builder
     *
     * @param deviceInfo @see {@link DeviceInfo}
     */
    public EventBuilder(
            @NonNull DeviceInfo deviceInfo,
            @Nullable String pageId) {
        new AtomicBoolean(false);
        this.context = new EventContext(deviceInfo, pageId);
    }

    /**
     * Returns this for chaining; a key added again replaces the earlier value in the JsonObject.
     */
    public EventBuilder addParams(@Nullable Map<String, String> map) {
        JsonObject jsonObject = this.context.params;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Null entries and entries with an empty key or value are skipped, so only
                // non-empty strings are stored.
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = entry.getValue();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                // Values are stored as JSON strings even when they look numeric.
                jsonObject.add(key, new JsonPrimitive(value));
            }
        }
        return this;
    }

    /**
     * 首次调用时读取本地日志配置并请求最新配置，返回待处理的日志对象。
     * */
    public PendingEvent fetchConfig() {
        // fetch the log config
        if (this.requestSent.compareAndSet(false, true)) {
            // The compareAndSet guard lets only the first call on this builder, even under
            // concurrent calls, load the configuration and send the request. Other builders share
            // the factory singleton but each sends its own request.
            LogRequestFactory requestFactory
                    = LogRequestFactory.InstanceHolder.instance;
            ConfigStore configStore = requestFactory.configStore;
            SharedPreferences sharedPreferences = configStore.getPreferences();
            if (sharedPreferences != null) {
                // Without stored values the defaults are logging enabled and level 0;
                // ConfigCallback only writes preferences, so a new answer is seen by a later
                // builder's first call.
                boolean needLog = sharedPreferences.getBoolean("needLog", true);
                int logLevel = sharedPreferences.getInt("logLevel", 0);
                configStore.config = new LogConfig2(needLog, logLevel);
            }

            // request log config
            final Request request = requestFactory.buildRequest(
                    "https://tracking.example/event/config",
                    JsonUtils2
                            .toJson5(new ConfigRequest(System.currentTimeMillis()))
            );
            // If toJson5 fails and returns null, buildRequest produces a bodiless GET rather than
            // a POST.
            if (request != null) {
                HttpClient2.HttpClientHolder.INSTANCE.enqueue2(
                        request,
                        new ConfigCallback(requestFactory)
                );
            }
        }
        // A new PendingEvent is made on every call, but all of them share this builder's context
        // and its params object.
        return new PendingEvent(this.context);
    }

}
