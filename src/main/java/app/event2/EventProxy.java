/*
 * Wraps the default EventBus in static helpers that post plain or sticky events, register and
 * unregister subscribers, and log posting failures instead of throwing them. postModuleEvent is a
 * second route: it looks up the event's class in ClassMappingTable, then for each mapped class
 * picks or creates an EventTask from a shared pool, registers it and posts the event. initModules
 * must run before that route, because it builds both the class map and the pool. Every method is
 * static, and the synchronized ones lock the class, so those posts and registrations run one at a
 * time.
 */
package app.event2;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;

import app.log.ZLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件代理封装
 *
 */
public class EventProxy {
    /** Read by the patch check in EventTask; stays null unless a patch sets it. */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pool of EventTask instances for each module class, grown by postModuleEvent; it is null
     * until initModules builds it.
     */
    public static Map<Class, List<EventTask>> moduleCache;
    /**
     * Guards initModules so the class map and the pool are built only once; it is read and written
     * under the class lock.
     */
    public static boolean initialized = false;

    /*
    * module初始化工作
    * */
    public static synchronized void initModules() {
        if (!initialized) {
            ClassMappingTable.initClassMap();

            // The map is wrapped as synchronized, so a single put or get is atomic even outside
            // the class lock; the lists inside it are plain ArrayLists.
            moduleCache = Collections.synchronizedMap(new HashMap<Class, List<EventTask>>());
            initialized = true;
        }
    }

    /*
    * 发送event
    * */
    public static synchronized void postEvent(CallbackEvent event){
        if (event == null){
            return;
        }
        // A failure thrown while EventBus delivers the event is caught, so the caller never sees
        // it; it is traced and sent to the client log together with the event's string form.
        try {
            EventBus.getDefault().post(event);
        } catch (Throwable e) {
            ZLog.traceError("EventProxy postEvent error", e);
            LegoClientLog.log(UtilExport.APP.getContext(), "eventProxy", "postEventExp",
                    "throwable", String.valueOf(e),
                    "event", String.valueOf(event));
        }
    }

    /**
     * Posts the event sticky, so subscribers registering later still receive the latest one of its
     * type. A null event is dropped; subscriber errors are caught and logged as in postEvent.
     */
    public static synchronized void postStickyEvent(Object event){
        if (event == null){
            return;
        }
        try {
            EventBus.getDefault().postSticky(event);
        } catch (Throwable e) {
            ZLog.traceError("EventProxy postStickyEvent error", e);
            LegoClientLog.log(UtilExport.APP.getContext(), "eventProxy", "postStickyEventExp",
                    "throwable", String.valueOf(e),
                    "event", String.valueOf(event));
        }
    }

    /**
     * Routes an event to module tasks: each class mapped to the event's class gets one idle
     * instance, which is registered before the event is posted. If initModules has not run,
     * moduleCache is still null and the first cache lookup fails.
     */
    public static synchronized void postModuleEvent(CallbackEvent event){
        if (event == null){
            new Exception("Event为null").printStackTrace();
            return;
        }

        try {
            // The lookup uses getClass(), so only exact event classes count, and a subclass of a
            // mapped event is rejected here.
            boolean isReportedEvent = ClassMappingTable.classMap.containsKey(event.getClass());
            if (!isReportedEvent) {
                new Exception("没有找到Event对应的Module").printStackTrace();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Each mapped class is handled on its own, and the event is posted once for every class
        // that yields a module. An event mapped to two classes therefore reaches EventBus twice,
        // and each subscriber of that type receives it twice.
        Class[] classes = ClassMappingTable.classMap.get(event.getClass());
        for (Class clazz : classes) {
            EventTask aspectMoudule = null;
            if (moduleCache.containsKey(clazz)) {
                List<EventTask> List = moduleCache.get(clazz);
                // Takes the first instance that is not waiting for an event; busy instances stay
                // in the list.
                for (EventTask module : List) {
                    if(!module.isWaitEvent()){
                        aspectMoudule = module;
                        break;
                    }
                }
                //缓存的List中所有module都在执行中,导致不能再处理其他event
                if(aspectMoudule ==null){
                    EventTask newModule = createModule(clazz);
                    if(newModule !=null){
                        List.add(newModule);
                        aspectMoudule = newModule;
                    }
                }
            } else {
                // First event for this class: the list is cached only if an instance could be
                // created, so a failed creation is tried again on the next event.
                ArrayList<EventTask> newList = new ArrayList<EventTask>();
                EventTask newModule = createModule(clazz);
                if(newModule !=null) {
                    newList.add(newModule);
                    moduleCache.put(clazz, newList);
                    aspectMoudule = newModule;
                }
            }

            if(aspectMoudule !=null){
                // The task is marked busy before posting, so a following event picks or creates
                // another instance instead of reusing this one; the token holds the event's string
                // form.
                aspectMoudule.setWaitEvent(true);
                aspectMoudule.setToken(event.toString());
                // register2 ignores a task that is already registered, so a reused instance is not
                // registered twice.
                register2(aspectMoudule);

                try {
                    // Errors here are only printed, not sent to the client log, and the loop goes
                    // on to the next class.
                    EventBus.getDefault().post(event);
                } catch (Throwable e){
                    e.printStackTrace();
                }
            }else {
                new Exception("Module没有准备好，请检查EventConfig").printStackTrace();
            }
        }
    }

    /** Same as {@link #postObject(Object)}. */
    public static void post(Object event){
        postObject(event);
    }

    /**
     * Works like postEvent but takes any object and is not synchronized, so it can run at the same
     * time as the locked methods.
     */
    public static void postObject(Object object){
        if (object == null){
            return;
        }
        try {
            EventBus.getDefault().post(object);
        } catch (Throwable e){
            ZLog.traceError("EventProxy postObject error", e);
            LegoClientLog.log(UtilExport.APP.getContext(), "eventProxy", "postObjectExp",
                    "throwable", String.valueOf(e),
                    "object", String.valueOf(object));
        }
    }

    /**
     * Needs an accessible no-argument constructor. On InstantiationException or
     * IllegalAccessException it prints the trace and returns null, which callers treat as no
     * module.
     */
    public static EventTask createModule(Class clazz){
        EventTask module = null;
        try {
            module = (EventTask) clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return module;
    }

    public static synchronized void register2(Object subscriber){
        if (subscriber == null){
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if a subscriber is registered twice, so a repeated call only logs and
        // returns.
        if (eventBus.isRegistered(subscriber)) {
            ZLog.info(subscriber.getClass() + "：已经注册过EventBus了。");
            return;
        }

        eventBus.register(subscriber);
    }

    public static synchronized void unregister2(Object subscriber){
        if (subscriber == null){
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        // A subscriber that is not registered is skipped, so a second unregister call does
        // nothing.
        if (!eventBus.isRegistered(subscriber)){
            return;
        }

        eventBus.unregister(subscriber);
    }
}
