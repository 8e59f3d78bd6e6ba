/*
 * Stores the current time in milliseconds, as a string, under the same WebLocalStorage key that
 * InterfaceTabClickLogTask writes, so whichever task runs last sets the value. Its patch hook is
 * keyed on MainInterfaceFragment, and write failures are printed and swallowed.
 */
package app.home.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.MainInterfaceFragment;
import com.ralsavex.module.web_local_storage.WebLocalStorage;

public final class MainTabClickLogTask implements Runnable {
    public static final MainTabClickLogTask instance = new MainTabClickLogTask();

    public MainTabClickLogTask() {
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[0], (Object) null, MainInterfaceFragment.changeQuickRedirect, true, 51024, new Class[0], Void.TYPE).isSupported) {
            try {
                WebLocalStorage.INSTANCE.setItem("tab3Click20240924", "" + System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
