/*
 * Handles a tap on one hot-topic item in the home feed. It opens the topic's jump URL through the
 * router from the clicked view's context, then reports a postItemClick event of type topic through
 * the owning delegate, which is used as a BaseHomeListAdapter so its pageName and trackEvent
 * apply.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;

import app.router.RouteHelper;

@NBSInstrumented
public class HotTopicItemClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostContentDelegate delegate;
    public final CyHotTopicItemVo topicVo;
    public final int position;

    public HotTopicItemClickListener(CyHomePostContentDelegate delegate, CyHotTopicItemVo topicVo, int position) {
        this.delegate = delegate;
        this.topicVo = topicVo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When the patch proxy reports this call as supported, the method returns at once and no
        // routing, tracking or instrumentation runs.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53222, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RouteHelper.parseRouteBusFromString(topicVo.getJumpUrl()).jump(v.getContext());
        BaseHomeListAdapter adapter = this.delegate;
        // The reported position is one-based: an item bound at position 0 is sent as "1", and
        // position 4 as "5".
        adapter.trackEvent(adapter.pageName, "postItemClick","type","topic","position",String.valueOf(position+1));
        NBSActionInstrumentation.onClickEventExit();
    }
}
