/*
 * Handles a tap on a topic category entry. It opens the route from the config's jump URL, then
 * reports a topicModuleClick event on the community home page carrying the item's topic category
 * id. NBS enter and exit bracket the handler, and a supported patch skips it.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.router.RouteHelper;
import com.ralsavex.module.community.business.home.adapter.CyHomeSquareTopicCateDetailDelegate;
import com.ralsavex.module.community.business.home.vo.CyTopicCateDetailConfigVo;
import com.ralsavex.module.community.business.home.vo.CyTopicCateItemVo;

@NBSInstrumented
public class TopicCateClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the navigation target; the item only supplies the id used for tracking.
     */
    public final CyTopicCateDetailConfigVo config;

    /**
     * Read only for getTopicCateId when the click is tracked.
     */
    public final CyTopicCateItemVo item;
    public final CyHomeSquareTopicCateDetailDelegate delegate;

    public TopicCateClickListener(CyHomeSquareTopicCateDetailDelegate delegate, CyTopicCateDetailConfigVo config, CyTopicCateItemVo item) {
        this.delegate = delegate;
        this.config = config;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53354, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);;
        RouteHelper.parseRouteBusFromString(config.getJumpUrl()).navigate(v.getContext());
        // The page name is fixed here rather than read from the delegate as the feed listeners do,
        // and type is always "2" for this listener.
        delegate.trackEvent("pageCommunityHome", "topicModuleClick"
                , "topicCateId", item.getTopicCateId(), "type", "2") ;
        NBSActionInstrumentation.onClickEventExit();
    }



}
