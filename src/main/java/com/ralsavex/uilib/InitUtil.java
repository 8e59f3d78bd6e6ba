/*
 * Starts a set of module plugins in dependency order at application startup. Plugins are indexed
 * by name, then sortPlugin performs a depth-first topological sort twice, once with main-thread
 * dependencies into mainPlugins and once with background dependencies into bgPlugins, using the
 * initialized and depsLoaded flags shared on each PluginWrapper. Each plugin's init runs on the
 * calling thread in mainPlugins order, and any FutureTask it returns is later run on one
 * background thread in bgPlugins order. A duplicate name, a dependency cycle or a plugin reporting
 * false ends in IllegalStateException.
 */
package com.ralsavex.uilib;

import android.app.Application;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;

import app.init.plugins.BgThreadDependSupplier;
import app.init.plugins.MainThreadDependSupplier;
import app.init.plugins.PluginWrapper;
import app.init.plugins.ResColor;
import app.util.impl.UtilRegistry;
import app.init.InitParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

@Deprecated
public class InitUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null list means the plugin has no dependencies; names that are not among the registered
     * plugins are skipped by sortPlugin.
     */
    public interface DependPluginSupplier {
        /**
         * 获取指定plugin的依赖列表
         */
        ArrayList<String> getDependPlugins(IModulePlugin plugin);
    }


    /**
     * 初始化一组plugin this只负责排序 主线程只保证在同步阻塞的初始化完成以后返回<br/>
     * 列表中有实际依赖关系的plugin，会排版在前面
     */
    public static void initPlugins(ArrayList<IModulePlugin> plugins, Application application) {
        if (PatchProxy.proxy(new Object[]{plugins, application}, null,
                changeQuickRedirect, true, 90120,
                new Class[]{ArrayList.class, Application.class}, Void.TYPE).isSupported) {
            return;
        }
        long time = System.currentTimeMillis();
        InitParams.Builder builder = new InitParams.Builder();
        builder.application = application;
        builder.name = "main";
        builder.type = 0;
        InitParams params = builder.build();
        time = System.currentTimeMillis();
        HashMap<String, PluginWrapper> hashMap = new HashMap<>();
        for (IModulePlugin item : plugins) {
            // Names are compared through getName, so two plugins with the same name abort the
            // whole run before any plugin is initialized.
            if (hashMap.get(item.getName()) != null) {
                throw new IllegalStateException("plugin的名称重复:" + item);
            }
            hashMap.put(item.getName(), new PluginWrapper(item));
        }
        final ArrayList<PluginWrapper> mainPlugins = new ArrayList<>();
        final ArrayList<PluginWrapper> bgPlugins = new ArrayList<>();
        time = System.currentTimeMillis();
        // 按依赖关系排序 mainPlugins 和 bgPlugins
        PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{hashMap, mainPlugins, bgPlugins}, null,
                changeQuickRedirect, true, 90121,
                new Class[]{HashMap.class, ArrayList.class, ArrayList.class}, Boolean.TYPE);
        // When the proxy handles the sort, the local sorting is skipped entirely and its boolean
        // result is ignored.
        if (sortResult.isSupported) {
            ((Boolean) sortResult.result).booleanValue();
        } else {
            // Each wrapper not yet placed becomes a root; depsLoaded marks it as being on the
            // current path so that a dependency leading back to it is caught as a cycle.
            for (PluginWrapper wrapper : hashMap.values()) {
                if (!wrapper.initialized) {
                    if (wrapper.depsLoaded) {
                        throw new IllegalStateException("plugin初始化依赖出现了环" + wrapper.plugin);
                    }
                    wrapper.depsLoaded = true;
                    sortPlugin(wrapper, new MainThreadDependSupplier(), mainPlugins, hashMap);
                }
            }
            // Both passes share the same wrappers, so the flags must be cleared here; without this
            // every plugin would already look initialized and bgPlugins would stay empty.
            for (PluginWrapper wrapper : hashMap.values()) {
                wrapper.initialized = false;
                wrapper.depsLoaded = false;
            }
            for (PluginWrapper wrapper : hashMap.values()) {
                if (!wrapper.initialized) {
                    if (wrapper.depsLoaded) {
                        throw new IllegalStateException("plugin初始化依赖出现了环" + wrapper.plugin);
                    }
                    wrapper.depsLoaded = true;
                    sortPlugin(wrapper, new BgThreadDependSupplier(), bgPlugins, hashMap);
                }
            }
        }
        time = System.currentTimeMillis();

        HashMap<String, FutureTask<Boolean>> futureBgPluginsMap = new HashMap<>();
        // init runs synchronously on this thread, one plugin at a time, so a plugin's main-thread
        // dependencies have already run; each call gets its own clone of params.
        for (PluginWrapper wrapper : mainPlugins) {
            try {
                FutureTask<Boolean> task = wrapper.plugin.init((InitParams) params.clone(), new IInitResultCaller() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(boolean result) {
                        if (PatchProxy.proxy(new Object[]{new Byte(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                                false, 90123,
                                new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        long timestamp = System.currentTimeMillis();
                        wrapper.plugin.getName();
                        // A false result from a plugin throws on whatever thread calls onResult,
                        // which aborts initialization.
                        if (!result) {
                            throw new IllegalStateException("初始化失败plugin:" + wrapper.plugin.getName());
                        }
                    }

                });
                // A null task means the plugin has no background work; otherwise the task is kept
                // by name until its turn in bgPlugins order.
                if (task != null) {
                    futureBgPluginsMap.put(wrapper.plugin.getName(), task);
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        time = System.currentTimeMillis();

        String name = "bgPlugins" + futureBgPluginsMap.values();
        // A single thread runs the queued tasks strictly one after another, so a plugin's
        // background work starts only after the background work of each plugin sorted before it
        // has finished.
        final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
        for (PluginWrapper wrapper : bgPlugins) {
            final FutureTask<Boolean> task = futureBgPluginsMap.get(wrapper.plugin.getName());
            if (task == null) {
                continue;
            }

            final String pluginName = wrapper.plugin.getName();
            // The plugin's task runs inside an outer FutureTask so that a failure can be turned
            // into an exception in done().
            singleThreadPool.execute(new FutureTask<Boolean>(new Callable<Boolean>() {

                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public Boolean call() throws Exception {
                    PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90125,
                            new Class[0], Object.class);
                    if (patchResult.isSupported) {
                        return (Boolean) patchResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    {
                        Boolean result = runTask();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return result;
                    }
                }

                public Boolean runTask() throws Exception {
                    PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90124,
                            new Class[0], Boolean.class);
                    if (patchResult.isSupported) {
                        return (Boolean) patchResult.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Runs the plugin's own FutureTask inline on the pool thread instead of
                    // submitting it separately.
                    task.run();
                    // get() returns at once because run() has just completed. The exception thrown
                    // on false is rethrown from the wrapping FutureTask's done() on the pool
                    // thread.
                    if (!task.get()) {
                        IllegalStateException exception = new IllegalStateException("初始化失败plugin:" + pluginName);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        throw exception;
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return true;
                }
            }) {
                @Override
                protected void done() {
                    try {
                        get();
                    } catch (Exception e) {
                        throw new IllegalStateException("初始化失败plugin:" + pluginName, e);
                    }
                }
            });

        }
        // Queued after every plugin task, so shutdown happens only once they have run; initPlugins
        // itself returns without waiting for background work.
        singleThreadPool.execute(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90126,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                {
                    singleThreadPool.shutdown();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        });

        time = System.currentTimeMillis();
        UtilRegistry.getAppUtil().getColorById(ResColor.yellow_red);
    }

    /**
     * 对plugin的依赖关系进行拓扑排序
     *
     * @param curWrapper   当前待初始化的plugin
     * @param wrapperList  初始化结果
     * @param supplier     plugin初始化的线程，参考{@link MainThreadDependSupplier}, {@link BgThreadDependSupplier}
     * @param historyWrappers 按名称索引的全部plugin
     */
    public static void sortPlugin(PluginWrapper curWrapper, @NonNull DependPluginSupplier supplier,
                                   ArrayList<PluginWrapper> wrapperList, HashMap<String, PluginWrapper> historyWrappers) {
        if (PatchProxy.proxy(new Object[]{curWrapper, supplier, wrapperList, historyWrappers}, null,
                changeQuickRedirect, true, 90122,
                new Class[]{PluginWrapper.class, DependPluginSupplier.class, ArrayList.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }

        // Depth-first, post-order walk: every dependency is appended to wrapperList before the
        // plugin that needs it. For example, if A depends on B and B has none, visiting A first
        // recurses into B, so the list becomes [B, A].
        ArrayList<String> list = supplier.getDependPlugins(curWrapper.plugin);
        // A plugin with no dependency list is a leaf and is appended right away.
        if (list == null) {
            curWrapper.initialized = true;
            curWrapper.depsLoaded = false;
            wrapperList.add(curWrapper);
            return;
        }
        for (String item : supplier.getDependPlugins(curWrapper.plugin)) {
            // Dependencies that are not registered, or are already in wrapperList, are skipped, so
            // each plugin is added only once per pass.
            if (historyWrappers.get(item) == null || historyWrappers.get(item).initialized) {
                continue;
            }
            // depsLoaded is true only for plugins on the current recursion path; meeting one again
            // means a cycle, e.g. A needs B and B needs A: B is marked, its walk reaches A, which
            // is still marked, and an exception is thrown.
            if (historyWrappers.get(item).depsLoaded) {
                throw new IllegalStateException("plugin初始化依赖出现了环" + curWrapper.plugin + " name:" + item);
            }
            historyWrappers.get(item).depsLoaded = true;
            sortPlugin(historyWrappers.get(item), supplier, wrapperList, historyWrappers);
        }
        // Clearing depsLoaded after appending takes the plugin off the current path, so later
        // roots that depend on it are not reported as a cycle.
        curWrapper.initialized = true;
        curWrapper.depsLoaded = false;
        wrapperList.add(curWrapper);
    }
}
