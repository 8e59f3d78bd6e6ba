/*
 * Static dispatcher that routes events to module instances over the default EventBus. init must
 * run before any method that touches instanceCache, since the map is created there; otherwise
 * those calls throw NullPointerException. postEventToModule looks up EventConfig.eventClassMap for
 * the event's class. For each listed module class, it takes the first cached instance that is not
 * waiting or creates one through the no-argument constructor. It then marks that instance waiting,
 * registers it and posts the event. Modules leave the cache through removeInstance, which
 * BaseModule.endExecute calls. All cache access goes through methods synchronized on this class,
 * so one lock covers both the map and its lists.
 */
package com.dortefen.ralsavex.framework.event;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventProxy {
    /**
     * Makes init run its setup only once, however many times it is called.
     */
    private static boolean initFlag = false;
    //Map<module_class, List>
    private static Map<Class, List<BaseModule>> instanceCache;

    /**
     * 除本Module以外其他Module都cancel掉
     *
     * @param module 本Module
     */
    public static synchronized void cancelOtherModuleExecute(BaseModule module) {
        // Lookup is keyed by the module's runtime class, so only instances of exactly the same
        // class are cancelled.
        if (module != null && instanceCache.containsKey(module.getClass())) {
            List<BaseModule> instances = instanceCache.get(module.getClass());
            // Iterates from the end because cancel leads to endExecute and removeInstance, which
            // remove entries from this same list while the loop runs; the lock is reentrant, so
            // that nested call proceeds.
            for (int i = instances.size() - 1; i >= 0; i--) {
                BaseModule instance = instances.get(i);
                if (!module.equals(instance)) {
                    instance.cancel();
                }
            }
        }
    }

    private static BaseModule createInstance(Class clz) {
        BaseModule result = null;
        try {
            // Needs an accessible no-argument constructor; otherwise the exception is printed and
            // null is returned, which callers treat as no module.
            result = (BaseModule) clz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            // The table also names modules of the app's other event systems; they answer through their own.
            e.printStackTrace();
        }
        return result;
    }

    public static synchronized void init() {
        if (!initFlag) {
            EventConfig.createEventConfig();
            // The map is synchronized, but the lists inside it are plain ArrayLists, relying on
            // the class lock held by the synchronized methods here.
            instanceCache = Collections.synchronizedMap(new HashMap<Class, List<BaseModule>>());
            initFlag = true;
        }
    }

    public static synchronized void post(BaseEvent event) {
        if (event != null) {
            // Posts straight to the bus with no module lookup or registration.
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 为Event找到空闲的Module（没有则创建），注册后分发该Event
     *
     * @param event 待处理的Event
     */
    public static synchronized void postEventToModule(BaseEvent event) {
        if (event == null) {
            new Exception("Event为null").printStackTrace();
        } else {
            boolean containsKey;
            try {
                // The try catches failures of the lookup itself, such as eventClassMap not yet
                // being built, and abandons the post.
                containsKey = EventConfig.eventClassMap.containsKey(event.getClass());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (!containsKey) {
                new Exception("没有找到Event对应的Module").printStackTrace();
            } else {
                // Each mapped module class gets its own chosen instance and its own post of the
                // same event object.
                for (Class clz : EventConfig.eventClassMap.get(event.getClass())) {
                    BaseModule module = null;
                    if (instanceCache.containsKey(clz)) {
                        List<BaseModule> modules = instanceCache.get(clz);
                        // Picks the first non-waiting instance in list order.
                        for (BaseModule m : modules) {
                            //找到一个空闲的module，则处理相应事件
                            if (!m.isWaitEvent()) {
                                module = m;
                                break;
                            }
                        }
                        // When every cached instance is waiting, a new one is created and appended
                        // to the list.
                        if (module == null) {
                            BaseModule newModule = createInstance(clz);
                            if (newModule != null) {
                                module = newModule;
                                modules.add(newModule);
                            }
                        }
                    } else {
                        // The list is stored only if creation succeeded, so a class that cannot be
                        // instantiated leaves no empty entry.
                        List<BaseModule> modules = new ArrayList<>();
                        BaseModule newModule = createInstance(clz);
                        if (newModule != null) {
                            module = newModule;
                            modules.add(module);
                            instanceCache.put(clz, modules);
                        }
                    }
                    if (module != null) {
                        module.setWaitEvent(true);
                        // The token is the event's toString, which is identity-based unless the
                        // event class overrides it.
                        module.setToken(event.toString());
                        register(module);
                        try {
                            // An Error raised during the post is printed, and the loop continues
                            // with the next module class.
                            EventBus.getDefault().post(event);
                        } catch (Error error) {
                            error.printStackTrace();
                        }
                    } else {
                        new Exception("Module没有准备好，请检查EventConfig").printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Unlike post, this method is not synchronized.
     */
    public static void postObject(Object obj) {
        if (obj != null) {
            EventBus.getDefault().post(obj);
        }
    }

    public static synchronized void register(Object object) {
        // The isRegistered check makes a repeated register call on an already-waiting module a
        // no-op instead of an EventBus exception.
        if (object != null && !EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    /**
     * 将instanceCache中模块的调用状态由wait到free
     *
     * @param module Module
     */
    public static synchronized void removeInstance(BaseModule module) {
        if (module != null && instanceCache.containsKey(module.getClass())) {
            List<BaseModule> instances = instanceCache.get(module.getClass());
            // The module is unregistered from the bus before its cache entry is removed.
            unregister(module);
            if (instances.size() > 0) {
                // Removes every entry equal to the module, walking backwards so the remaining
                // indices stay valid, then clears its waiting flag.
                for (int i = instances.size() - 1; i >= 0; i--) {
                    BaseModule instance = instances.get(i);
                    if (module.equals(instance)) {
                        instances.remove(i);
                        instance.setWaitEvent(false);
                    }
                }
            }
        }
    }

    public static synchronized void unregister(Object object) {
        // The check means unregistering an object that is not registered does nothing.
        if (object != null && EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
