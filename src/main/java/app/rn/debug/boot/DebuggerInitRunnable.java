package app.rn.debug.boot;

import android.app.Application;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.debugger.RNDebugger;
import com.ralsavex.melnefen.entry.MelneFen;

import app.boot2.ModuleConfig;
import app.resources2.RNDebugActivityCallbacks;
import app.resources2.RNDebugEntryVisibleListener;

/**
 * Boot task that registers activity lifecycle callbacks for the debugger and a MelneFen listener on
 * the application.
 */
public final class DebuggerInitRunnable implements Runnable {

    public final ModuleConfig appHolder;

    public DebuggerInitRunnable(ModuleConfig appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public void run() {
        ModuleConfig appHolder = this.appHolder;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{appHolder}, null, DebugToolBoot.changeQuickRedirect, true, 70007,
                new Class[]{ModuleConfig.class}, void.class).isSupported) {
            RNDebugger debugger = RNDebugger.INSTANCE;
            Application application = appHolder.getApplication();
            // Inlined debugger setup, with its own hotfix hook
            if (!PatchProxy.proxy(new Object[]{application}, debugger, RNDebugger.changeQuickRedirect, false, 69937,
                    new Class[]{Application.class}, void.class).isSupported) {
                application.registerActivityLifecycleCallbacks(new RNDebugActivityCallbacks());
                MelneFen.INSTANCE.addListener(new RNDebugEntryVisibleListener());
            }
        }
    }
}
