/*
 * Handles a tap on an operation card at a known list position. It derives a position string from
 * the position and 1, logs "bottomTabOpClick" with it and the card's topic id and metric, and
 * opens the card's jump URL through the router. It then records the detail-entry timestamp through
 * the delegate's callback. Unlike the plain content-card listener, it carries a position and logs
 * no tab id.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.myselffeed.FeedContentCardModuleVo;
import com.ralsavex.myself.delegate.MyselfContentCardOperateDelegate;

import app.home.util.LogUtils;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

@NBSInstrumented
public class ContentCardOperateClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfContentCardOperateDelegate delegate;
    /**
     * The list position is captured when the listener is built and is not recomputed on click; it
     * feeds only the curNum log value, never the routing.
     */
    private final int position;
    private final FeedContentCardModuleVo contentCard;

    public ContentCardOperateClickListener(MyselfContentCardOperateDelegate delegate, int position, FeedContentCardModuleVo contentCard) {
        this.delegate = delegate;
        this.position = position;
        this.contentCard = contentCard;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 77018, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The builder starts from an empty string, and appendIntSum combines the position with 1
        // into it, so curNum is derived from the position rather than passed raw.
        StringBuilder pointBuilder = StringUtils2.newBuilderWithString("");
        String point = StringUtils2.appendIntSum(position, 1, pointBuilder);
        LogUtils.logEventArray("PAGEMYSELF",
                "bottomTabOpClick",
                "curNum", point,
                "topicId", contentCard.getTopicId(),
                "metric", contentCard.getMetric());
        // Routing uses the tapped view's context, so the listener itself holds no reference to an
        // Activity.
        RouteHelper.parseRouteBusFromString(contentCard.getJumpUrl()).navigate(v.getContext());
        delegate.callback.recordEnterDetailTimeStamp();
        NBSActionInstrumentation.onClickEventExit();
    }
}
