/*
 * Registers the storage module with the app's module-plugin initializer. It declares no
 * background-thread prerequisites and asks that two named modules be initialized on the main
 * thread first. During init it hands the application object to AppContextHolder for the storage
 * library. init returns null rather than a FutureTask, so there is no asynchronous work to await.
 */
package storage.plugin;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;

import app.init.InitParams;
import com.ralsavex.storagelibrary.AppContextHolder;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * StoragePlugin.java
 * storage配置
 */
public class StoragePlugin implements IModulePlugin {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90099, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // An empty list means no other plugin must finish background initialization before this
        // one.
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90098, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<String>) proxyResult.result;
        }
        // These names use the same form as getName's identifier; a new list is built on each call.
        ArrayList<String> list = new ArrayList<String>();
        list.add("com.ralsavex.util:core");
        list.add("com.ralsavex.base:core");
        return list;
    }

    @Override
    public FutureTask<Boolean> init(InitParams params, IInitResultCaller initResultCaller) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params, initResultCaller}, this, changeQuickRedirect, false, 90100, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (proxyResult.isSupported) {
            return (FutureTask<Boolean>) proxyResult.result;
        }
        // params must be non-null. The application becomes the storage library's context, replacing any
        // earlier value.
        AppContextHolder.context = params.application;
        return null;
    }

    @Override
    public void destroy() {
        // doNothing
    }

    @Override
    public String getName() {
        // Identifier for this plugin, in the same form as the dependency names listed above.
        return "com.ralsavex.storage:core";
    }
}
