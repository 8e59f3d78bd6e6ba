/*
 * Opens the jump URL of a special user description. It records the detail-entry timestamp through
 * the delegate's callback before navigating, the reverse of the order in the content-card
 * listeners. Navigation goes through StringUtils2.navigateRouteBus with the tapped view, instead
 * of calling navigate on the route bus directly.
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

import app.router.RouteHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class SpecialUserDescClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate delegate;
    /**
     * The description model is bound at construction, and its jump URL is read again on every
     * click.
     */
    private final FeedCommonGoodsModuleVo.SpecialUserDescVo specialUserDesc;

    public SpecialUserDescClickListener(MyselfCommonGoodsDelegate delegate, FeedCommonGoodsModuleVo.SpecialUserDescVo specialUserDesc) {
        this.delegate = delegate;
        this.specialUserDesc = specialUserDesc;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76983, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        delegate.callback.recordEnterDetailTimeStamp();
        // The route bus is parsed from the jump URL and handed, with the view, to navigateRouteBus
        // to perform the navigation.
        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(specialUserDesc.getJumpUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
