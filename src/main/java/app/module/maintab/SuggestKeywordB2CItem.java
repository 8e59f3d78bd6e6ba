/*
 * Click listener tied to one MyTabBubbleVo.BubbleInfo and a MainInterfaceTabFragment. A click is
 * tracked and logged with the bubble's type under homePage and myTabGuideClick. It then switches
 * the fragment's bottom bar to tab 3 and polls message 12 from the PopupWindowManager queue.
 */
package app.module.maintab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.maintab.bean.MyTabBubbleVo;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.util.LegoUtils2;

@NBSInstrumented
public class SuggestKeywordB2CItem implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final MyTabBubbleVo.BubbleInfo bubbleInfo;
    public final MainInterfaceTabFragment fragment;

    public SuggestKeywordB2CItem(MainInterfaceTabFragment mainFragment, MyTabBubbleVo.BubbleInfo bubbleInfo) {
        this.fragment = mainFragment;
        this.bubbleInfo = bubbleInfo;
    }

    @Override
    public void onClick(View v) {
        // A supported patch returns before onClickEventEnter, so the enter and exit
        // instrumentation calls stay paired.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51149, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // bubbleInfo.type is read without a null check, so the constructor must receive a non-null
        // bubbleInfo.
        LegoUtils2.sendTraceWithParam("homePage", "myTabGuideClick","bubbleType",bubbleInfo.type);

        fragment.bottomBar.selectTab(3, true, "1");
        PopupWindowManager.Companion.getQueue().pollMessage(12);

        NBSActionInstrumentation.onClickEventExit();
    }
}
