/*
 * Opens the jump URL of a special user description card, then logs "homeIceActivityCardClick" with
 * the delegate's tab id and the channel given at construction. Routing comes before logging here,
 * and no detail-entry timestamp is recorded, unlike the content-card listeners.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedCommonGoodsModuleVo;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;

@NBSInstrumented
public class IceActivityCardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;
    private final FeedCommonGoodsModuleVo.SpecialUserDescVo userDescVo;
    /**
     * The channel string is used only as a log parameter.
     */
    private final String channel;

    public IceActivityCardClickListener(MyselfCommonGoodsDelegate delegate, FeedCommonGoodsModuleVo.SpecialUserDescVo userDescVo, String channel) {
        this.delegate = delegate;
        this.userDescVo = userDescVo;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76986, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The jump URL is read from the bound model and parsed by the router on each click.
        RouteHelper.parseRouteBusFromString(userDescVo.getJumpUrl()).navigate(v.getContext());
        LogUtils.logEventArray("PAGEMYSELF", "homeIceActivityCardClick", "tabId", delegate.tabId, "channel", channel);
        NBSActionInstrumentation.onClickEventExit();
    }
}
