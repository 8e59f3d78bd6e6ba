/*
 * Registers the core module under the name "com.ralsavex.util:core", with empty dependency lists
 * for both the background thread and the main thread. Its init stores the application from the
 * params in ApplicationHelper and then reports success through the result caller; if the params
 * are null, it reports failure. init returns null on every path that isn't patched, so the outcome
 * reaches the framework only through the caller. Each method first offers the call to the patch
 * proxy, and the proxy's result wins when it is supported.
 */
package app.init.plugin2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;

import app.init.InitParams;
import app.util2.ApplicationHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * 模块初始化 - 核心模块 - 实现了 {@link IModulePlugin}
 */
@Deprecated
public class CoreModulePlugin implements IModulePlugin {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getName() {
        return "com.ralsavex.util:core";
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93810,
                new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // A new empty list is built on every call, so a caller that changes it does not affect
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93811,
                new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        return new ArrayList<>();
    }

    @Override
    public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller iInitResultCaller) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initParams, iInitResultCaller}, this,
                CoreModulePlugin.changeQuickRedirect, false, 93812,
                new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (result.isSupported) {
            return (FutureTask) result.result;
        }
        // Null params end init with a failure report before any application setup is done.
        if (initParams == null) {
            notifyResult(iInitResultCaller, false);
            return null;
        }
        // If the patch proxy claims this step, the application setup is skipped, but success is
        // still reported afterwards.
        if (!PatchProxy.proxy(new Object[]{initParams}, null, ApplicationHelper.changeQuickRedirect, true, 93408,
                new Class[]{InitParams.class}, void.class).isSupported) {
            ApplicationHelper.getInstance().setApplication(initParams.application);
            // 读取静态字段，加载 UtilRegistry
            ChangeQuickRedirect changeQuickRedirect = UtilRegistry.changeQuickRedirect;
        }
        notifyResult(iInitResultCaller, true);
        return null;
    }

    @Override
    public void destroy() {
    }

    public final void notifyResult(IInitResultCaller iInitResultCaller, boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{iInitResultCaller, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 93813, new Class[]{IInitResultCaller.class, boolean.class},
                void.class).isSupported) {
            return;
        }
        // A null caller is tolerated; in that case the result is dropped.
        if (iInitResultCaller != null) {
            iInitResultCaller.onResult(isSuccess);
        }
    }
}
