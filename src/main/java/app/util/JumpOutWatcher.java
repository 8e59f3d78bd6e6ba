/*
 * Watches for the app being left: the shared instance registers PushLifecycleCallbacks on its
 * application and registers itself with AlraTor, and on onJumpOutAppWithinWhiteList it calls
 * setShouldIgnoreLeftAppTemporarily(true) on ZZLocalPushInfoManager. application must be set
 * before init runs.
 */
package app.util;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;

import alrator.AlraTor;

public class JumpOutWatcher implements IJumpOutAppWithinWhiteList {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static JumpOutWatcher instance = new JumpOutWatcher();

    public Application application;
    public boolean registered = false;

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // registered becomes true even when application is null, so lifecycle callbacks skipped
        // then are not added by a later init call.
        if (!registered) {
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new PushLifecycleCallbacks());
            }
            AlraTor.getInstance().register(this);
            registered = true;
        }
    }

    @Override
    public void onJumpOutAppWithinWhiteList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZZLocalPushInfoManager.getInstance().setShouldIgnoreLeftAppTemporarily(true);
    }
}
