/*
 * Shared Runnable that records the current time, in milliseconds as a decimal string, under a
 * fixed key in WebLocalStorage. Any exception during the write is printed and swallowed, so
 * callers never see a failure.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.module.web_local_storage.WebLocalStorage;

public final class InterfaceTabClickLogTask implements Runnable {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final InterfaceTabClickLogTask instance = new InterfaceTabClickLogTask();

    public InterfaceTabClickLogTask() {
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], (Object) null, MainInterfaceTabFragment.changeQuickRedirect, true, 51087, new Class[0], Void.TYPE).isSupported) {
            try {
                WebLocalStorage.INSTANCE.setItem("tab3Click20240924", "" + System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
