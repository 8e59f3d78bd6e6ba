/*
 * Runnable that scrolls a text tab layout to a fixed index when run, by calling scrollToPosition,
 * unless the PatchProxy check takes the call. The index is captured at construction, so later
 * selection changes do not alter which tab it targets.
 */
package app.tab.anim;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout;

public final class TextTabScrollRunnable implements Runnable {

    public final NoniTextTabLayout tabLayout;
    public final int position;

    @Override
    public final void run() {
        NoniTextTabLayout layout = tabLayout;
        int index = position;
        ChangeQuickRedirect changeQuickRedirect = NoniTextTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index)}, null, NoniTextTabLayout.changeQuickRedirect, true, 44884, new Class[]{NoniTextTabLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            layout.scrollToPosition(index);
        }
    }

    public TextTabScrollRunnable(NoniTextTabLayout noniTextTabLayout, int position) {
        this.tabLayout = noniTextTabLayout;
        this.position = position;
    }
}
