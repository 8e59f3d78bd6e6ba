package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The environment every event of one builder shares: device information, the page, a uuid for
 * the builder and the global params added through {@link EventBuilder#addParams}.
 */
public class EventContext {

    @NonNull
    public final DeviceInfo deviceInfo;

    @Nullable
    public final String pageId;

    public final String uuid = UUID.randomUUID().toString();

    public final JsonObject params = new JsonObject();

    public EventContext(@NonNull DeviceInfo deviceInfo, @Nullable String pageId) {
        this.deviceInfo = deviceInfo;
        this.pageId = pageId;
    }
}
