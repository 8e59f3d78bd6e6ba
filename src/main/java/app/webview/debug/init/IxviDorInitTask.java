/*
 * Runs the debugger setup for an application as a Runnable. The task registers a
 * DebuggerLifecycleCallbacks on the Application and adds a DebuggerVisibilityListener to MelneFen.
 * It does this only when neither Robust patch-proxy check reports isSupported.
 */
package app.webview.debug.init;

import android.app.Application;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.debugger.IxviDor;
import com.ralsavex.melnefen.entry.MelneFen;

import app.boot2.ModuleConfig;
import app.webcontainer.debugger.DebuggerLifecycleCallbacks;
import app.webcontainer.debugger.DebuggerVisibilityListener;

/**
 * IxviDor 初始化
 */
public final class IxviDorInitTask implements Runnable {
    /**
     * Source of the Application; it is read only when run executes, not in the constructor.
     */
    public final ModuleConfig delegate;

    public IxviDorInitTask(ModuleConfig moduleConfig) {
        this.delegate = moduleConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ModuleConfig delegate = this.delegate;
        // When the proxy reports isSupported, a patch has handled the call and the whole body is
        // skipped.
        if (!PatchProxy.proxy(new Object[]{delegate}, null, IxviDorBoot.changeQuickRedirect, true, 75216,
                new Class[]{ModuleConfig.class}, void.class).isSupported) {
            IxviDor debugger = IxviDor.INSTANCE;
            Application application = delegate.getApplication();
            // A second patch check for the IxviDor step. If either check is patched, neither
            // listener gets registered.
            if (!PatchProxy.proxy(new Object[]{application}, debugger, IxviDor.changeQuickRedirect, false, 75137,
                    new Class[]{Application.class}, void.class).isSupported) {
                application.registerActivityLifecycleCallbacks(new DebuggerLifecycleCallbacks());
                MelneFen.INSTANCE.addListener(new DebuggerVisibilityListener());
            }
        }
    }
}
