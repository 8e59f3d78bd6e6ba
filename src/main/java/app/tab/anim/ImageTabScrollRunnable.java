/*
 * Runnable that resets an image tab layout around one index. It restores the icons of unselected
 * tabs, queues exposure-tracker setup for that index on the layout's message queue, and jumps the
 * ViewPager2 to the index without animation.
 */
package app.tab.anim;

import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout;

public final class ImageTabScrollRunnable implements Runnable {

    public final NoniImageTabLayout tabLayout;
    public final int position;

    @Override
    public final void run() {
        NoniImageTabLayout layout = tabLayout;
        int index = position;
        ChangeQuickRedirect changeQuickRedirect = NoniImageTabLayout.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index)}, null, NoniImageTabLayout.changeQuickRedirect, true, 44787, new Class[]{NoniImageTabLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            layout.restoreUnselectedIcons();
            // Because this step is posted, the exposure setup runs after this run returns, and so
            // it follows the pager jump below rather than preceding it.
            layout.post(() -> NoniImageTabLayout.initExposureHelper(layout, index));
            ViewPager2 pager = layout.viewPager;
            if (pager != null) {
                pager.setCurrentItem(index, false);
            }
        }
    }

    public ImageTabScrollRunnable(NoniImageTabLayout noniImageTabLayout, int position) {
        this.tabLayout = noniImageTabLayout;
        this.position = position;
    }
}
