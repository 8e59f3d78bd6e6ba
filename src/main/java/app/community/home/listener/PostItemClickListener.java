/*
 * Opens the post detail page with the comment section shown when a post item is tapped, then
 * reports a postItemClick event. Both the route and the event take pageName and tabId from the
 * owning CyHomePostContentDelegate.
 */
package app.community.home.listener;

import android.view.View;

import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 帖子条目点击监听 - 处理帖子条目的点击事件
 * 负责处理帖子条目的点击事件，包括跳转到详情页面和统计事件
 */
@NBSInstrumented
public class PostItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final CyHomePostContentDelegate postContentDelegate;
    public final CyPostContentVo postVo;
    /**
     * Zero-based list position captured when the listener is created; the event reports position +
     * 1, so position 0 is sent as "1".
     */
    public final int position;
    
    /**
     * 构造函数
     * @param postContentDelegate 帖子内容委托类
     * @param postVo 帖子内容数据对象
     * @param position 列表位置
     */
    public PostItemClickListener(CyHomePostContentDelegate postContentDelegate, CyPostContentVo postVo, int position) {
        this.postContentDelegate = postContentDelegate;
        this.postVo = postVo;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,53217, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);

        // Passes AutoTrackClick.INSTANCE, the view and the trade line "community" to StringUtils2,
        // then casts the returned object to RouteBus before configuring it for the post detail
        // page.
        RouteBus routeBus = (RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE,v, "community");
        // The from value joins pageName and tabId with a hyphen, so a pageName of "home" and a
        // tabId of "2" give "home-2".
        routeBus.setPageType("postDetail").setAction("jump").putString("postId", postVo.getPostId())
                .putString("from", postContentDelegate.pageName + "-" +postContentDelegate.tabId)
                //进入详情时自动打开评论区
                .putString("showComment", "1")
                .jump3(v.getContext());

        // 统计事件
        postContentDelegate.trackEvent(postContentDelegate.pageName,"postItemClick"
                ,"type","comment"
                ,"position", String.valueOf(position + 1));
        NBSActionInstrumentation.onClickEventExit();
    }
}
