/*
 * Navigates to the route parsed from an operate card's jump URL when the card is tapped, after the
 * enter hook and an auto-track click report.
 */
package app.home.channel;

import android.view.View;

import app.router.RouteHelper;
import app.util.text.StringUtils2;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.mango.channel.delegate.ChannelOperateDelegate;
import com.ralsavex.home.mango.vo.OperateCardVo;

public final class OperateCardClickListener implements View.OnClickListener {
    public final OperateCardVo operateCard;
    public OperateCardClickListener(OperateCardVo operateCard) {this.operateCard=operateCard;}
    @Override
    public final void onClick(View view) {
        OperateCardVo operateCard=this.operateCard;
// When a patch handles the tap, the method returns before the enter hook, the tracking and the
// navigation.
if (PatchProxy.proxy(new Object[]{operateCard,view},null,ChannelOperateDelegate.changeQuickRedirect,true,42873,new Class[]{OperateCardVo.class,View.class},Void.TYPE).isSupported) return;
NBSActionInstrumentation.onClickEventEnter(view);AutoTrackClick.INSTANCE.autoTrackOnClick(view);
// The jump URL is parsed again on every tap, and the tapped view is handed over together with the
// parsed route for navigation.
StringUtils2.navigateRouteBus(view,RouteHelper.parseRouteBusFromString(operateCard.getJumpUrl()));
    }
}
