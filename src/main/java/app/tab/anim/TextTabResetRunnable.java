/*
 * Runnable that resets a text tab layout around one index. It refreshes the tab views, sets
 * scrollPending, queues an indicator update on the layout's message queue, and jumps the
 * ViewPager2 to the index without animation, unless the PatchProxy check takes the call.
 */
package app.tab.anim;

import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout;

public final class TextTabResetRunnable implements Runnable {

    public final NoniTextTabLayout tabLayout;
    public final int position;

    @Override
    public final void run() {
        NoniTextTabLayout layout = tabLayout;
        int index = position;
        ChangeQuickRedirect changeQuickRedirect = NoniTextTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index)}, null, NoniTextTabLayout.changeQuickRedirect, true, 44880, new Class[]{NoniTextTabLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            layout.refreshTabViews();
            // The flag is set before the indicator update is queued.
            layout.scrollPending = true;
            // The queued update runs only after this whole run has finished, so it comes after the
            // pager jump below.
            layout.post(() -> NoniTextTabLayout.updateIndicator(layout));
            ViewPager2 pager = layout.viewPager;
            if (pager != null) {
                pager.setCurrentItem(index, false);
            }
        }
    }

    public TextTabResetRunnable(NoniTextTabLayout noniTextTabLayout, int position) {
        this.tabLayout = noniTextTabLayout;
        this.position = position;
    }
}
