/*
 * Click handler for the publish-guide bubble on the personal page. It opens the bubble's jump URL
 * with fixed extras, then sends a click trace. The bubble info and bubble id are captured at
 * construction. The activity used for navigation comes from the owning task's fragment at click
 * time.
 */
package app.myself;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV3;
import com.dortefen.ralsavex.vo.BubbleDataVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.router.RouteHelper;
import app.util.LegoUtils2;

public final class BubbleClickListener implements View.OnClickListener {
    public final MyselfFragmentV3.PubGuideBubbleTask pubGuideAction;
    public final BubbleDataVo.BubbleInfoVo bubbleInfo;
    public final String bubbleId;

    @Override
    public final void onClick(View it) {
        // A hot patch on PubGuideBubbleTask's redirect can replace the whole click, including
        // instrumentation, routing and tracing.
        if (PatchProxy.proxy(new Object[]{bubbleInfo, bubbleId, it}, pubGuideAction,
                MyselfFragmentV3.PubGuideBubbleTask.changeQuickRedirect, false, 20173,
                new Class[]{BubbleDataVo.BubbleInfoVo.class, String.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(it);
        AutoTrackClick.INSTANCE.autoTrackOnClick(it);
        // The extras are added on top of whatever the jump URL parses to: isMainActivity true,
        // fromChannel "myselfBubble" and panguPublish "1". The activity is read from the fragment
        // only when the click happens.
        RouteHelper.parseRouteBusFromString(bubbleInfo.getJumpUrl())
                .withBoolean("isMainActivity", true)
                .withString("fromChannel", "myselfBubble")
                .withString("panguPublish", "1")
                .navigate(pubGuideAction.fragment.getActivity());
        // Keys and values alternate in this list, so curTab is always "mine". The user type, jump
        // URL and bubble id come from the captured bubble data.
        LegoUtils2.sendTraceWithPairs("PAGEMYSELF",
                "pubGuideBubbleClick",
                "curTab", "mine",
                "userType", bubbleInfo.getUserType(),
                "jumpUrl", bubbleInfo.getJumpUrl(),
                "bubbleId", bubbleId
        );
        // This pairs with onClickEventEnter at the top, so routing and tracing both run between
        // the two hooks.
        NBSActionInstrumentation.onClickEventExit();
    }

    public BubbleClickListener(MyselfFragmentV3.PubGuideBubbleTask pubGuideAction, BubbleDataVo.BubbleInfoVo bubbleInfo, String bubbleId) {
        this.pubGuideAction = pubGuideAction;
        this.bubbleInfo = bubbleInfo;
        this.bubbleId = bubbleId;
    }
}
