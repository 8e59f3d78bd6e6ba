/*
 * Click handler bound to one image tab index: when clicked, it moves the layout's ViewPager2 to
 * that index without a page animation and then passes the tab's id to the layout's tab-selected
 * callback. All of that runs only when the PatchProxy check leaves the call alone. It sits between
 * the instrumentation enter and exit calls, with an auto-track click report first.
 */
package app.tab.anim;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout;
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ImageTabClickListener implements View.OnClickListener {

    /**
     * Read at click time, so the layout's current selection and item list decide the outcome, not
     * their state when the listener was built.
     */
    public final NoniImageTabLayout tabLayout;
    public final int position;

    @Override
    public final void onClick(View view) {
        NoniImageTabLayout layout = tabLayout;
        int index = position;
        ChangeQuickRedirect changeQuickRedirect = NoniImageTabLayout.changeQuickRedirect;
        // If a patch handles the call, isSupported is true and the whole body is skipped,
        // including the instrumentation bracket.
        if (!PatchProxy.proxy(new Object[]{layout, new Integer(index), view}, null, NoniImageTabLayout.changeQuickRedirect, true, 44788, new Class[]{NoniImageTabLayout.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // A listener built without a layout throws NullPointerException here, after the enter
            // call but before the matching exit call.
            Objects.requireNonNull(layout);
            // switch only to a valid tab other than the selected one
            if (!PatchProxy.proxy(new Object[]{new Integer(index)}, layout, NoniImageTabLayout.changeQuickRedirect, false, 44774, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && index != layout.selectedIndex && index >= 0 && index < layout.items.size()) {
                ViewPager2 pager = layout.viewPager;
                if (pager != null) {
                    // The pager is moved before the callback below runs.
                    pager.setCurrentItem(index, false);
                }
                // Example: with 3 items and selectedIndex 0, clicking index 2 passes the checks
                // and looks up items[2]. A null item or a null tab id ends the work here, after
                // the pager has already moved.
                NoniSecondTabItemSafeVo item = CollectionsKt.getOrNull(layout.items, index);
                if (item != null) {
                    String tabId = item.getTabId();
                    if (tabId != null) {
                        // The getter is read on each click; with no callback set, the pager move
                        // still happens but no one is told the tab id.
                        Function1 callback = layout.getOnTabSelectedListener();
                        if (callback != null) {
                            callback.invoke(tabId);
                        }
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ImageTabClickListener(NoniImageTabLayout noniImageTabLayout, int position) {
        this.tabLayout = noniImageTabLayout;
        this.position = position;
    }
}
