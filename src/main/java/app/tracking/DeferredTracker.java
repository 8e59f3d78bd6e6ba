/*
 * Event logger that defers creating its SdkTracker until a Context exists. The constructor binds
 * at once when PayThreads already holds a live Context. Otherwise it adds a weak reference to
 * itself to the static pendingInstances list. Until bindContext sets the delegate, sendEvent drops
 * events. Once bound, each event is built through the delegate's EventBuilder and handed to
 * EventUploader.
 */
package app.tracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.annotation.KeepApi;
import quanotor.PayThreads;

/**
 * 延时上报埋点的日志对象，直到获取到 Context 之后才真正创建 Tracker 对象。
 */
@Deprecated
@KeepApi
public final class DeferredTracker {

    /**
     * 等待 Context 后再创建的 Tracker 对象。
     */
    public static final ArrayList<WeakReference<DeferredTracker>> pendingInstances;

    /**
     * 同步锁。
     */
    public static final Object lock = new Object();
    public static volatile boolean initialized;

    static {
        // 延时创建对象的队列
        pendingInstances = new ArrayList<WeakReference<DeferredTracker>>();
    }

    /**
     * 创建 Tracker 时使用的参数（sdkName、sdkVersion）。
     */
    @NonNull public final HashMap<String, String> params;

    /**
     * 真正的默认 Tracker 对象。
     */
    @Nullable public SdkTracker delegate;

    /**
     * 日志事件的归属场景。
     */
    public int sceneId;

    /**
     * The params map is stored as given and read only in bindContext, so later changes to it
     * before binding still take effect.
     */
    public DeferredTracker(@NonNull HashMap<String, String> params) {
        this.params = params;
        PayThreads.startThreads();

        // 判断是否具备获取 Context 的先决条件
        Context context;
        // The context may be missing either because no reference was set yet or because the
        // referenced Context was collected; both cases take the deferred path.
        final WeakReference<Context> contextRef = PayThreads.contextRef;
        if (contextRef == null) {
            context = null;
        } else {
            context = contextRef.get();
        }
        if (context != null) {
            bindContext(context);
            return;
        }

        // 加入到延时创建的队列中
        synchronized (pendingInstances) {
            // 清除已失效的弱引用
            for (Iterator<WeakReference<DeferredTracker>> iterator =
                    pendingInstances.iterator();
                 iterator.hasNext(); ) {
                // Pruning runs on every deferred construction, which keeps the list from growing
                // with references whose trackers were garbage collected.
                WeakReference<DeferredTracker> reference = iterator.next();
                if (reference == null || reference.get() == null) {
                    iterator.remove();
                }
            }
            // A weak reference lets a tracker nobody else holds be collected while it is still
            // waiting for a Context.
            pendingInstances.add(new WeakReference<DeferredTracker>(this));
        }
    }

    /**
     * 上报一条事件日志。
     *
     * @param eventType 事件类型
     * @param content   事件内容
     * @deprecated
     */
    @Deprecated public void sendEvent(String eventType, String content) {
        // Reads the field once so a concurrent bindContext cannot swap the delegate halfway
        // through; with no delegate the event is silently lost.
        final SdkTracker delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        // fetchConfig triggers the configuration load and request only on the first call for that
        // builder, then returns a new PendingEvent.
        final PendingEvent pendingEvent = delegate.newEventBuilder(sceneId).fetchConfig();
        LogEvent logEvent = pendingEvent.event;
        logEvent.content = content;
        logEvent.needCallback = false;
        logEvent.setEventType(eventType);
        // Events from this path never request a callback and always use log level 0.
        logEvent.logLevel = 0;
        EventUploader.enqueueEvent(logEvent);
    }

    /**
     * 使用 Context 创建默认的 Tracker 对象。
     */
    public final void bindContext(Context context) {
        // Missing "sdkName" or "sdkVersion" entries become empty strings, so SdkTracker never
        // receives null for them.
        String sdkName = params.get("sdkName");
        String sdkVersion = params.get("sdkVersion");
        if (sdkName == null) {
            sdkName = "";
        }
        if (sdkVersion == null) {
            sdkVersion = "";
        }
        delegate = new SdkTracker(context, null, sdkName, sdkVersion) {
        };
    }

}
