/*
 * Opens a rank detail URL on click. It records the detail-entry timestamp on the delegate's
 * callback first and logs the card position afterwards, all between the NBS enter and exit calls.
 */
package home.feed.dislike;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.delegate.MyselfHotRankDelegate;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.home.util.LogUtils;
import app.router.RouteHelper;

@NBSInstrumented
public class RankDetailClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MyselfHotRankDelegate delegate;
    public final String jumpUrl;
    /**
     * Logged as is through String.valueOf, with no offset added; for example, position 0 is sent
     * as "0".
     */
    public final int position;

    public RankDetailClickListener(MyselfHotRankDelegate delegate, String jumpUrl, int position) {
        this.delegate = delegate;
        this.jumpUrl = jumpUrl;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 77097, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        delegate.callback.recordEnterDetailTimeStamp();
        // The route is parsed from the stored URL at click time and launched with the clicked
        // view's context.
        RouteBus bus = RouteHelper.parseRouteBusFromString(jumpUrl);
        bus.jump3(v.getContext());
        LogUtils.logEventArray("PAGEMYSELF", "rankDetailCardClick", "position", String.valueOf(position));
        NBSActionInstrumentation.onClickEventExit();
    }
}
