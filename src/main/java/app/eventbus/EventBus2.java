/*
 * Process-wide event bus: objects register methods tagged with @Subscribe, and each dispatched
 * event is both queued for main-thread delivery and forwarded to Flutter through
 * FlutterWrapperPlugin. Register fills a map from subscriber object to event key to method, and
 * the main-thread handler reads that map for each message. Delivery is asynchronous, so dispatch
 * returns before any subscriber runs. Only objects registered by the time the message is handled
 * receive it.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.bridge.flutter.FlutterWrapperPlugin;
import app.util.text.StringUtils2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线
 *
 */
public class EventBus2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by the subscriber object, so its equals and hashCode apply. Each inner map holds one
     * method per event key.
     */
    public final Map<Object, Map<String, Method>> subscribers = new HashMap<>();
    /**
     * Bound to the main looper, so subscriber methods run on the main thread whatever thread
     * posted the event.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 39994, new Class[]{Message.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (msg != null && msg.obj instanceof EventMessage) {
                final EventMessage eventMessage = (EventMessage) msg.obj;
                final String key = buildKey(eventMessage.category, eventMessage.action);
                // Loops over a shallow copy so that a register call made inside a subscriber does
                // not alter the outer map mid-iteration.
                for (Map.Entry<Object, Map<String, Method>> entry : new HashMap<>(subscribers).entrySet()) {
                    if (entry == null)
                        continue;
                    final Map<String, Method> subscribers = entry.getValue();
                    if (subscribers == null)
                        continue;
                    final Method method = subscribers.get(key);
                    if (method == null)
                        continue;
                    try {
                        method.setAccessible(true);
                        // params is the only argument, so a subscriber must take exactly one
                        // parameter that accepts a Map or null (post sends null). Any failure is
                        // only printed, and delivery moves on to the next subscriber.
                        method.invoke(entry.getKey(), eventMessage.params);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    });

    private EventBus2() {
    }

    public static class EventBusHolder {
        public static EventBus2 instance = new EventBus2();
    }

    public static EventBus2 getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 39986, new Class[]{}, EventBus2.class);
        if (result.isSupported) {
            return (EventBus2) result.result;
        }
        return EventBusHolder.instance;
    }

    private String buildKey(String category, String action) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{category, action}, this, changeQuickRedirect, false, 39987, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Register and delivery both build keys here, so a @Subscribe buz/name pair matches events
        // with that category/action.
        return StringUtils2.concatThreeStrings(category, "_", action);
    }

    /***
     * 发送事件消息
     * @param category 产生事件的业务类型
     * @param action 事件的具体类型
     */
    public void post(String category, String action) {
        if (PatchProxy.proxy(new Object[]{category, action}, this, changeQuickRedirect, false, 39990, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dispatch(category, action, null);
    }

    /***
     * 发送事件消息
     * @param category 产生事件的业务类型
     * @param action 事件的具体类型
     * @param params 事件的扩展参数
     */
    public void dispatch(final String category, final String action, final Map<String, Object> params) {
        if (PatchProxy.proxy(new Object[]{category, action, params}, this, changeQuickRedirect, false, 39991, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        enqueue(category, action, params);
        // enqueue only posts a message, so local subscribers run after this method returns.
        FlutterWrapperPlugin.sendEvent(category, action, params);
    }


    /***
     * 发送事件消息
     * @param category 产生事件的业务类型
     * @param action 事件的具体类型
     * @param params 事件的扩展参数
     */
    public void enqueue(final String category, final String action, final Map<String, Object> params) {
        if (PatchProxy.proxy(new Object[]{category, action, params}, this, changeQuickRedirect, false, 39992, new Class[]{String.class, String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        final Message msg = Message.obtain();
        msg.obj = new EventMessage(category, action, params);
        handler.sendMessage(msg);
    }

    public void register(Object subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 39988, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only methods declared on the object's own class are scanned. Two methods with the same
        // buz and name share a key, so only one of them stays.
        final Class<?> clazz = subscriber.getClass();
        final Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || TextUtils.isEmpty(subscribe.buz()) || TextUtils.isEmpty(subscribe.name()))
                continue;
            Map<String, Method> subscribers = this.subscribers.get(subscriber);
            // The inner map is made on the first eligible method, so an object without one is
            // never stored. Registering the same object again adds to its existing map.
            if (subscribers == null) {
                subscribers = new HashMap<>();
                this.subscribers.put(subscriber, subscribers);
            }
            subscribers.put(buildKey(subscribe.buz(), subscribe.name()), method);
        }
    }

}
