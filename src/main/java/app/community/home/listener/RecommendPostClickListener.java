/*
 * Opens the detail page of a recommended post with comments requested, then logs a click event.
 */
package app.community.home.listener;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;

public class RecommendPostClickListener implements View.OnClickListener {

    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CyPostContentVo postVo;
    public final int position;

    public RecommendPostClickListener(CyNewHomePostRecommendContentDelegate delegate, CyPostContentVo postVo, int position) {
        this.delegate = delegate;
        this.postVo = postVo;
        this.position = position;
    }

    /**
     * Builds the route through the auto-track helper for the community module, then sets page type
     * postDetail, the post id and showComment=1. The from value is the page name and tab id joined
     * by a dash; for example, page home and tab 3 give "home-3".
     */
    @Override
    public void onClick(View v) {
        ((RouteBus) StringUtils2.autoTrackAndBuildRoute(AutoTrackClick.INSTANCE, v, "community")).setPageType("postDetail").setAction("jump").putString("postId", postVo.getPostId()).putString("from", delegate.pageName + "-" + delegate.tabId).putString("showComment", "1").jump3(v.getContext());
        // The reported position is one-based, so the item at position 0 is sent as "1".
        delegate.trackEvent(delegate.pageName, "postItemClick", "type", "comment", "position", String.valueOf((position + 1)));//comment 代表评论
    }
}
