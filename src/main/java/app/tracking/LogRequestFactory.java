/*
 * Builds OkHttp requests for tracking calls and owns the ConfigStore holding the log
 * configuration. Callers share one instance through InstanceHolder, so EventBuilder and
 * ConfigCallback read and write the same store.
 */
package app.tracking;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 埋点的 http 请求创建者，同时持有“日志配置信息”相关的 SharedPreferences 的封装，
 * 共享实例见 {@link InstanceHolder}。
 */
public class LogRequestFactory {

    /**
     * JSON media type with UTF-8, which also sets how RequestBody encodes the string.
     */
    public static final MediaType jsonMediaType =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * “日志配置信息”，表达是否可以上报埋点数据以及上报的等级。
     */
    public final ConfigStore configStore;

    public LogRequestFactory() {
        this.configStore = new ConfigStore();
    }

    /**
     * Every request carries the header version 1.0.0; a null json gives a bodiless GET, otherwise
     * the string is posted as JSON.
     */
    @Nullable public final Request buildRequest(String url, @Nullable String json) {
        Request.Builder builder;
        if (json == null) {
            builder = new Request.Builder()
                    .url(url)
                    .header("version", "1.0.0");
        } else {
            RequestBody requestBody = RequestBody.create(jsonMediaType, json);
            builder = new Request.Builder()
                    .url(url)
                    .header("version", "1.0.0")
                    .post(requestBody);
        }
        return builder.build();
    }

    /**
     * Holder idiom: the instance is created when InstanceHolder is first used, and JVM class
     * initialization makes that happen once across threads.
     */
    public static final class InstanceHolder {
        public static final LogRequestFactory instance = new LogRequestFactory();
    }

}
