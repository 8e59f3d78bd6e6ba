/*
 * Exposes the post-content delegate's live-playback controls through the adapter. Each public
 * method looks up the delegate registered for VIEW_TYPE_POST_CONTENT and forwards the call only if
 * it is a CyHomePostContentDelegate. If any other delegate is registered, or none, the call does
 * nothing.
 */
package com.ralsavex.module.community.business.home.adapter;

import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

public class CyBasePostLiveAdapter<T extends List<?>> extends CyHomeBaseAdapter<List<CyHomeRecommendItemVo>> {

    /**
     * View-type keys used to look up delegates in the delegates manager.
     */
    public static final int VIEW_TYPE_RECOMMEND_TITLE = 8000;
    public static final int VIEW_TYPE_POST_CONTENT = 9000;
    public static final int VIEW_TYPE_POST_DETAIL_COMMENT = 9001;
    public static final int VIEW_TYPE_POST_DETAIL_POST_CONTENT = 9002;

    /**
     * Asks the post-content delegate to start live playback, passing target 0.
     */
    public void performTraversalItemView() {
        AdapterDelegate<List<CyHomeRecommendItemVo>> delegate = getDelegatesManager().getDelegateForViewType(VIEW_TYPE_POST_CONTENT);
        if (delegate instanceof CyHomePostContentDelegate) {
            ((CyHomePostContentDelegate) delegate).playLivesWithTarget(0);
        }
    }

    public void setRecyclerViewHeight(int recyclerViewHeight) {
        final AdapterDelegate<List<CyHomeRecommendItemVo>> delegate = getDelegatesManager().getDelegateForViewType(VIEW_TYPE_POST_CONTENT);
        if (delegate instanceof CyHomePostContentDelegate) {
            // The delegate writes the height only when it differs from the stored value.
            ((CyHomePostContentDelegate) delegate).setRecyclerViewHeight(recyclerViewHeight);
        }
    }
    /**
     * Forwards the isShow flag unchanged to the delegate's stopLive.
     */
    public void stopLive(boolean isShow) {
        final AdapterDelegate<List<CyHomeRecommendItemVo>> delegate = getDelegatesManager().getDelegateForViewType(VIEW_TYPE_POST_CONTENT);
        if (delegate instanceof CyHomePostContentDelegate) {
            ((CyHomePostContentDelegate) delegate).stopLive(isShow);
        }
    }
}
