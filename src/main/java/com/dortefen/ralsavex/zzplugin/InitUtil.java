/*
 * Orders module plugins by their declared dependencies and runs their initialization. initPlugins
 * wraps each plugin in a PluginHolder keyed by name, then sorts the holders twice with
 * visitPlugin: once by main-thread dependencies and once by background-thread dependencies. The
 * holders' loaded and initialized flags are reused between the two passes. Each plugin's init is
 * called in main-thread order, and the FutureTasks it returns run in background order on one
 * single-thread executor, which a final queued task shuts down. A duplicate name or a dependency
 * cycle throws IllegalStateException.
 */
package com.dortefen.ralsavex.zzplugin;

import android.app.Application;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;

import app.init.plugin.BgThreadDependencySupplier;
import app.init.plugin.MainThreadDependencySupplier;
import app.init.plugin.PluginHolder;
import app.apibridge.AppConfig;
import app.lib.init.params.InitParams;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class InitUtil {
    /**
     * Each PatchProxy.proxy call in this class reads this static hook; when a replacement
     * registered here reports isSupported, the method returns at once without running its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Depth-first visit: a plugin is added after the plugins it depends on; "initialized" marks plugins on the current path to detect cycles.
    public static void visitPlugin(PluginHolder holder, @NonNull DependPluginSupplier dependPluginSupplier, ArrayList<PluginHolder> orderedPlugins, HashMap<String, PluginHolder> nameToHolderMap) {
        if(PatchProxy.proxy(new Object[]{holder,dependPluginSupplier,orderedPlugins,nameToHolderMap},null,changeQuickRedirect,true,35127,new Class[]{PluginHolder.class,DependPluginSupplier.class,ArrayList.class,HashMap.class},Void.TYPE).isSupported){
            return;
        }
        // A null dependency list ends the recursion: the holder is marked loaded, taken off the
        // current path and appended, so leaf plugins come first.
        if (dependPluginSupplier.getDependPlugins(holder.plugin) == null) {
            holder.loaded = true;
            holder.initialized = false;
            orderedPlugins.add(holder);
            return;
        }
        // Example: A needs B and B needs C; visiting A marks B and recurses, B marks C and
        // recurses, so C, then B, then A are appended. Names with no holder are skipped, and
        // loaded dependencies are not revisited, so a shared dependency is appended once.
        for (String depend : dependPluginSupplier.getDependPlugins(holder.plugin)) {
            if (nameToHolderMap.get(depend) != null) {
                if (!nameToHolderMap.get(depend).loaded) {
                    // A dependency that is not loaded but initialized is on the current recursion
                    // path; if A needs B and B needs A, visiting B finds A in this state and
                    // throws.
                    if (nameToHolderMap.get(depend).initialized) {
                        throw new IllegalStateException(StringUtils2.newBuilderWithString("plugin初始化依赖出现了环").append(holder.plugin).append(" name:").append(depend).toString());
                    }
                    nameToHolderMap.get(depend).initialized = true;
                    visitPlugin(nameToHolderMap.get(depend), dependPluginSupplier, orderedPlugins, nameToHolderMap);
                }
            }
        }
        // The flags are set only after every dependency has been appended, so the holder leaves
        // the path and later visits treat it as done.
        holder.loaded = true;
        holder.initialized = false;
        orderedPlugins.add(holder);
    }

    /**
     * visitPlugin treats a null list as no dependencies and ignores names that have no holder.
     */
    public interface DependPluginSupplier {
        ArrayList<String> getDependPlugins(IModulePlugin iModulePlugin);
    }

    public static void initPlugins(ArrayList<IModulePlugin> arrayList, Application app) {
        if(PatchProxy.proxy(new Object[]{arrayList,app},null,changeQuickRedirect,true,35125,new Class[]{ArrayList.class,Application.class},Void.TYPE).isSupported){
            return;
        }

        // One InitParams is built; each plugin below receives params.clone() rather than this
        // instance.
        InitParams.Builder builder = new InitParams.Builder();
        builder.application = app;
        builder.enableLog = AppConfig.enableLog;
        builder.debug = true;
        ChangeQuickRedirect appConfigRedirect = AppConfig.changeQuickRedirect;
        builder.transferUrl = "https://app.shop.example/transfer/";
        builder.redirectUrl = "https://app.shop.example/redirect/";
        InitParams params = builder.build();

        HashMap<String, PluginHolder> nameToHolderMap = new HashMap<>();
        for (IModulePlugin plugin : arrayList) {
            // A repeated name throws before any sorting or init happens, since both the sort and
            // the task lookup key on getName().
            if (nameToHolderMap.get(plugin.getName()) != null) {
                throw new IllegalStateException("plugin的名称重复:" + plugin);
            }
            nameToHolderMap.put(plugin.getName(), new PluginHolder(plugin));
        }
        ArrayList<PluginHolder> mainThreadInitPlugins = new ArrayList<>();
        ArrayList<PluginHolder> bgThreadInitPlugins = new ArrayList<>();

        // Plugins are ordered by their dependencies twice, once per dependency supplier.
        PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{nameToHolderMap, mainThreadInitPlugins, bgThreadInitPlugins},null, changeQuickRedirect, true, 35126, new Class[]{HashMap.class, ArrayList.class, ArrayList.class}, Boolean.TYPE);
        if (sortResult.isSupported){
            ((Boolean) sortResult.result).booleanValue();
        } else {
            // Each unvisited holder becomes a root and is marked on-path first, so visitPlugin can
            // catch a cycle leading back to it. Roots come in HashMap order, so independent
            // plugins may not keep their input order.
            for (PluginHolder holder : nameToHolderMap.values()) {
                if (!holder.loaded) {
                    if (holder.initialized) {
                        throw new IllegalStateException(StringUtils2.newBuilderWithString("plugin初始化依赖出现了环").append(holder.plugin).toString());
                    }
                    holder.initialized = true;
                    visitPlugin(holder, new MainThreadDependencySupplier(), mainThreadInitPlugins, nameToHolderMap);
                }
            }

            // Both passes share the same holders; without this reset every holder would still be
            // loaded and the background pass would append nothing.
            for (PluginHolder holder : nameToHolderMap.values()) {
                holder.loaded = false;
                holder.initialized = false;
            }

            for (PluginHolder holder : nameToHolderMap.values()) {
                if (!holder.loaded) {
                    if (holder.initialized) {
                        throw new IllegalStateException(StringUtils2.newBuilderWithString("plugin初始化依赖出现了环").append(holder.plugin).toString());
                    }
                    holder.initialized = true;
                    visitPlugin(holder, new BgThreadDependencySupplier(), bgThreadInitPlugins, nameToHolderMap);
                }
            }
        }

        HashMap<String, FutureTask<Boolean>> nameToFutureTaskMap = new HashMap<>();
        for (PluginHolder holder : mainThreadInitPlugins) {
            try {
                // params.clone() is evaluated before init, so a CloneNotSupportedException skips
                // that plugin's init and only prints the stack trace.
                FutureTask<Boolean> task = holder.plugin.init((InitParams) params.clone(), new IInitResultCaller() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResult(boolean isSuccess) {
                        if(PatchProxy.proxy(new Object[]{new Byte(isSuccess? (byte)1 : (byte)0)},this,changeQuickRedirect,false,35128,new Class[]{boolean.class},void.class).isSupported){
                            return;
                        }
                        // A plugin reporting failure here raises IllegalStateException naming it,
                        // on whatever thread calls onResult.
                        if (!isSuccess)
                            throw new IllegalStateException(StringUtils2.newBuilderWithString("初始化失败plugin:").append(holder.plugin.getName()).toString());
                    }
                });
                // A plugin that returns no task has nothing to run in the background and stays out
                // of the map.
                if (task == null)
                    continue;
                nameToFutureTaskMap.put(holder.plugin.getName(), task);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        // Runs the returned init tasks one after another on a single background thread.
        ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
        // Tasks are queued in background dependency order, and the executor's one thread runs them
        // first in, first out, so each starts only after the earlier ones finish.
        for (PluginHolder info : bgThreadInitPlugins) {
            FutureTask<Boolean> task = nameToFutureTaskMap.get(info.plugin.getName());
            if (task == null)
                continue;
            String name = info.plugin.getName();
            // Any exception from runPluginTask is stored in this wrapping FutureTask and rethrown
            // on the pool thread once the task completes.
            singleThreadPool.execute(new FutureTask<Boolean>(new Callable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public Object call() throws Exception {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,35130,new Class[]{},Object.class);
                    if(result.isSupported){
                        return result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Boolean initResult = runPluginTask();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return initResult;
                }

                public Boolean runPluginTask() throws Exception {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,35129,new Class[]{},Boolean.class);
                    if(result.isSupported){
                        return (Boolean) result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // The plugin's task runs synchronously on the pool thread, so get() does not
                    // block. An exception inside the task surfaces from get() as
                    // ExecutionException, and a false result becomes IllegalStateException naming
                    // the plugin.
                    task.run();
                    if (!task.get()) {
                        IllegalStateException exception = new IllegalStateException(StringUtils2.newBuilderWithString("初始化失败plugin:").append(name).toString());
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        throw exception;
                    }else{
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return true;
                    }
                }
            }) {
                @Override
                protected void done() {
                    try {
                        get();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }

        // This is queued after every init task, so it runs last on the same thread and shuts the
        // executor down, letting its thread end.
        singleThreadPool.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,35131,new Class[]{},Void.TYPE).isSupported){
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                singleThreadPool.shutdown();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }
}
