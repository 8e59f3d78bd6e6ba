/*
 * Click handler for a popup over the tab fragment. On click it calls hideMyTabGuide on the
 * fragment with "2", then has the shared PopupWindowManager poll with 12. These calls run between
 * the NBS click enter and exit calls and after AutoTrackClick has recorded the view.
 */
package app.home.reach;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.uilib.manager.PopupWindowManager;

@NBSInstrumented
public class TabPopupClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MainInterfaceTabFragment fragment;

    public TabPopupClickListener(MainInterfaceTabFragment fragmentP) {
        this.fragment = fragmentP;
    }

    @Override
    public void onClick(View v) {
        // When a patch handles the click, none of the tracking or guide calls below run.
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51101, new Class[]{View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            this.fragment.hideMyTabGuide("2");
            PopupWindowManager.Companion.getInstance().pollMessage(12);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
