/*
 * Routes calls between modules through registrations keyed by interface name. register walks a
 * caller object's class chain, finds each ICaller interface it declares, and adds the object to
 * the shared CallerRegistry list under that interface's canonical name; unregister removes it
 * again. createCaller builds a dynamic proxy whose RemoteCallHandler looks the same name up at
 * call time, so registration may happen before or after the proxy is made. Each method first asks
 * PatchProxy, and when that redirect reports isSupported its result replaces the normal body.
 */
package alrator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.alrator.interfaces.ICaller;
import com.ralsavex.alrator.interfaces.IListenerCaller;
import com.ralsavex.alrator.interfaces.IServiceCaller;

import app.log.ZLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * 跨模块方法调用；Service 调用和 Listener 调用统一由一个调用者代理处理
 */
public class AlraTor {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built object to other threads.
     */
    public static volatile AlraTor instance;

    /**
     * Redirect passed to each PatchProxy.proxy call made for this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AlraTor getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 83950, new Class[]{}, AlraTor.class);
        if (result.isSupported) {
            return (AlraTor) result.result;
        }
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // here still create only one instance.
        if (instance == null) {
            synchronized (AlraTor.class) {
                if (instance == null) {
                    instance = new AlraTor();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a JDK dynamic proxy implementing only cls, so cls must be an interface. The handler
     * is keyed by cls's canonical name, the same key register stores callers under. isService
     * chooses whether a call returns the first caller's result or notifies every caller.
     */
    @SuppressWarnings("unchecked")
    public final <T extends ICaller> T createProxy(Class<T> cls, boolean isService) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cls, new Byte(isService ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 83951, new Class[]{Class.class, boolean.class}, ICaller.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new RemoteCallHandler(cls.getCanonicalName(),isService));
    }

    /**
     * 生成一个 Caller
     *
     * @param cls       使用方要调用的 caller 类
     * @param <T> 本 caller 类需实现的接口的类
     * @return 方便灵活调用的类
     */
    @SuppressWarnings("unchecked")
    public <T extends ICaller> T createCaller(Class<T> cls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 83952, new Class[]{Class.class}, ICaller.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // The mode comes from which marker interface cls extends. If it extends both, isService is
        // true and service mode wins; if it extends neither, the call fails below with
        // IllegalArgumentException.
        boolean isListener = IListenerCaller.class.isAssignableFrom(cls);
        boolean isService = IServiceCaller.class.isAssignableFrom(cls);
        if(!isListener && !isService){
            throw new IllegalArgumentException("AlraTor: method param must be implements IListenerCaller or IServiceCaller");
        }
        return createProxy(cls,isService);
    }

    /**
     * 注册一个作为接口实现的 caller 对象
     *
     * @param caller 必须是一个实现了某个 caller 接口的类实例
     */
    public void register(ICaller caller) {
        if (PatchProxy.proxy(new Object[]{caller}, this, changeQuickRedirect, false, 83953, new Class[]{ICaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registration is keyed by interfaces, not by the object's class: an object of class Foo
        // that implements IFooService is stored under IFooService's canonical name.
        Class<? extends ICaller> clazz = caller.getClass();
        ZLog.debugFormat("AlraTor: start register %s", clazz.getSimpleName());
        List<Class> callerInterfaces = findCallerInterfaces(clazz);
        // An object that declares no ICaller interface anywhere in its class chain is logged and
        // ignored.
        if (callerInterfaces == null || callerInterfaces.isEmpty()) {
            ZLog.info("AlraTor: register caller, empty");
            return;
        }

        // 存储接口对应的 caller 实现类
        for (Class callerInterface : callerInterfaces) {
            String callerInterfaceKey = callerInterface.getCanonicalName();
            CallerRegistry registry = CallerRegistry.getInstance();
            // The registry's add step runs inline here behind its own redirect. It is skipped when
            // that redirect handles it or when the interface has no canonical name.
            if (!PatchProxy.proxy(new Object[]{callerInterfaceKey, caller}, registry, CallerRegistry.changeQuickRedirect, false, 83945, new Class[]{String.class, Object.class}, Void.TYPE).isSupported && callerInterfaceKey != null) {
                // Locks on CallerRegistry.class, the same monitor RemoteCallHandler holds for
                // lookups, because callersByName is a plain HashMap.
                synchronized (CallerRegistry.class) {
                    List<Object> callers = registry.callersByName.get(callerInterfaceKey);
                    if (callers == null) {
                        List<Object> newCallers = new ArrayList<>();
                        newCallers.add(caller);
                        registry.callersByName.put(callerInterfaceKey, newCallers);
                    } else if (!callers.contains(caller)) {
                        callers.add(caller);
                    }
                }
            }
            ZLog.debugFormat("AlraTor: register caller:%s", callerInterfaceKey);
        }
    }

    /**
     * 查找 Caller 所持有的所有接口
     *
     * @param clazz caller class
     * @return caller 所持有的继承自 ICaller 的所有接口
     */
    public final List<Class> findCallerInterfaces(Class clazz) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clazz}, this, changeQuickRedirect, false, 83955, new Class[]{Class.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Returns a new list on each call. It can hold the same interface twice if a class and its
        // superclass both declare it.
        List<Class> result = new ArrayList<>();
        collectCallerInterfaces(clazz, result);
        return result;
    }

    /**
     * 递归收集类及父类关联的接口
     *
     * @param clazz  类；仅用于递归
     * @param result 接口；用于递归传递
     */
    public final void collectCallerInterfaces(Class clazz, List<Class> result) {
        if (PatchProxy.proxy(new Object[]{clazz, result}, this, changeQuickRedirect, false, 83956, new Class[]{Class.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ends the recursion: getSuperclass returns null past Object, and also when an interface
        // or primitive type is passed in.
        if (clazz == null) {
            return;
        }

        // getInterfaces lists only the interfaces named directly in this class's implements
        // clause. An ICaller interface reached only through another interface is therefore not
        // added unless that declared interface itself extends ICaller.
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            for (Class cls : interfaces) {
                if (ICaller.class.isAssignableFrom(cls)) {
                    result.add(cls);
                }
            }
        }

        // Walking up the superclasses means a subclass also registers the caller interfaces its
        // parents declare.
        Class superClass = clazz.getSuperclass();
        collectCallerInterfaces(superClass, result);
    }

    /**
     * 取消注册
     *
     * @param caller 必须是一个实现了某个 caller 接口的类实例
     */
    public void unregister(ICaller caller) {
        if (PatchProxy.proxy(new Object[]{caller}, this, changeQuickRedirect, false, 83954, new Class[]{ICaller.class}, Void.TYPE).isSupported) {
            return;
        }
        Class<? extends ICaller> clazz = caller.getClass();
        ZLog.debugFormat("AlraTor: start unregister %s", clazz.getSimpleName());
        List<Class> callerInterfaces = findCallerInterfaces(clazz);
        if (callerInterfaces == null || callerInterfaces.isEmpty()) {
            ZLog.info("AlraTor: unregister caller, empty");
            return;
        }

        // 移除接口对应的 caller 实现类
        for (Class callerInterface : callerInterfaces) {
            String callerInterfaceKey = callerInterface.getCanonicalName();
            CallerRegistry registry = CallerRegistry.getInstance();
            // Mirrors register, with the same key derivation and the same lock, so an object is
            // removed from the lists it was added to.
            if (!PatchProxy.proxy(new Object[]{callerInterfaceKey, caller}, registry, CallerRegistry.changeQuickRedirect, false, 83947, new Class[]{String.class, Object.class}, Void.TYPE).isSupported && callerInterfaceKey != null) {
                synchronized (CallerRegistry.class) {
                    List<Object> callers = registry.callersByName.get(callerInterfaceKey);
                    if (callers != null) {
                        // remove drops one entry matching by equals; since register never stores
                        // duplicates, this clears the object from this key.
                        callers.remove(caller);
                        // An emptied list is taken out of the map, so later lookups see null
                        // rather than an empty list, and register creates a fresh list on next
                        // use.
                        if (callers.isEmpty()) {
                            registry.callersByName.remove(callerInterfaceKey);
                        }
                    }
                }
            }
            ZLog.debugFormat("AlraTor: unregister caller:%s", callerInterfaceKey);
        }
    }
}
