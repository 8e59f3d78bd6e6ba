/*
 * Turns one LogEvent into the upload body. The body has a common object with the log level, device
 * and app information and shared params, and a list with one event object. The event object
 * carries the page, id, type, content, time, any stack trace and the event's own params. The
 * version "1" and the creation timestamp are set as field initializers.
 */
package app.tracking;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.annotation.KeepFields;
import app.util.text.StringUtils2;

@KeepFields public class EventPayload {

    // 公共字段
    private JsonObject commonMap = new JsonObject();

    // 事件相关信息
    private List<JsonObject> eventList = new ArrayList<>();

    // 版本号
    private String version = "1";

    // 当前时间戳
    private long timestamp = System.currentTimeMillis();

    public EventPayload(@NonNull LogEvent event) {
        JsonObject commonMap = this.commonMap;
        // -1 表示未指定，依次回退到默认等级和 0
        int logLevel = event.logLevel;
        // -1 means unset and falls back to the default level; for example a level of -1 with a
        // default of 3 gives 3, and both -1 give 0.
        if (logLevel == -1) {
            logLevel = event.defaultLogLevel;
            if (logLevel == -1) {
                logLevel = 0;
            }
        }
        commonMap.addProperty("logLevel", logLevel);

        // event environment and device information
        final EventContext eventContext = event.context;
        final DeviceInfo deviceInfo = eventContext.deviceInfo;
        commonMap.addProperty("os", "Android");
        commonMap.addProperty("osVersion", deviceInfo.osVersion);
        commonMap.addProperty("deviceName", deviceInfo.deviceName);

        commonMap.addProperty("rootState", deviceInfo.rootState);

        commonMap.addProperty("proxyState", deviceInfo.proxyState);
        commonMap.addProperty("appName", deviceInfo.appName);
        commonMap.addProperty("appVersion", deviceInfo.appVersion);
        commonMap.addProperty("appBuild", deviceInfo.appBuild);

        commonMap.addProperty("sdkName", deviceInfo.sdkName);
        commonMap.addProperty("sdkVersion", deviceInfo.sdkVersion);

        commonMap.addProperty("uuid", eventContext.uuid);
        // These keys are set to JSON null, so they have a value only if the shared params below
        // supply one.
        commonMap.addProperty("payParam", (String) null);
        commonMap.addProperty("appId", (String) null);
        commonMap.addProperty("sessionKey", (String) null);
        commonMap.addProperty("appSource", (String) null);
        commonMap.addProperty("ptKey", (String) null);
        commonMap.addProperty("pin", (String) null);

        // Shared params are copied after the fixed fields, so a param named like a fixed key, such
        // as "appId", replaces it.
        JsonUtils2.addAllFields(commonMap, eventContext.params);


        // 事件的基础信息
        final JsonObject eventInfo = new JsonObject();
        final String pageId;
        // An empty page id is sent as null rather than as an empty string.
        if (!TextUtils.isEmpty(event.pageId)) {
            pageId = event.pageId;
        } else {
            // 没有默认页面 id
            pageId = null;
        }
        eventInfo.addProperty("pageId", pageId);
        // Without an explicit event id, one is built from StringUtils2 with "_" and the event type
        // appended.
        eventInfo.addProperty("eventId",
                !TextUtils.isEmpty(event.eventId) ? event.eventId :
                        StringUtils2.concatTwoStringsNew(null, "_")
                                .append(event.eventType).toString());

        eventInfo.addProperty("eventType", event.eventType);

        eventInfo.addProperty("eventContent", event.content);

        eventInfo.addProperty("eventTime", event.eventTime);
        eventInfo.addProperty("eventTimeFmt", event.eventTimeFmt);

        // optional. exception information
        final Throwable throwable = event.throwable;
        // getStackTraceString can return an empty string, in which case the throwable's toString
        // is used instead.
        if (throwable != null) {
            String result = Log.getStackTraceString(throwable);
            eventInfo.addProperty("exception",
                    !TextUtils.isEmpty(result) ? result : throwable.toString());
        }

        final Object params = event.params;
        // Event params are added last, so they can override any event key above, including
        // eventType.
        JsonUtils2.addAllFields(eventInfo, params);
        this.eventList.add(eventInfo);
    }

}
