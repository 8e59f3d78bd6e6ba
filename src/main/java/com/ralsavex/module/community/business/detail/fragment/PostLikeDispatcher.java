/*
 * Keeps the post's like state in step across every registered content value object and like
 * button. updateLikeStatus writes the new status and count into each registered value object and
 * refreshes each like view, then logs one click event.
 */
package com.ralsavex.module.community.business.detail.fragment;

import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyRefreshLikeBtnVo;
import com.ralsavex.module.community.common.d.ClientLog;
import com.ralsavex.module.community.common.view.CyPostDetailLikeTextView;

import java.util.HashSet;
import java.util.Set;

public class PostLikeDispatcher {

    /**
     * These sets hold each registered object once, as judged by its equals and hashCode. Nothing
     * is ever removed, so registrations last as long as the dispatcher.
     */
    private Set<CyPostContentHandleVo> contentVos = new HashSet<>();

    private Set<CyPostDetailLikeTextView> likeViews = new HashSet<>();

    public void updateLikeStatus(String likeStatus, String likeNum) {
        for (CyPostContentHandleVo vo : contentVos) {
            vo.setLikeStatus(likeStatus);
            vo.setLikeNum(likeNum);
        }
        // One refresh value is built and shared by every like view.
        CyRefreshLikeBtnVo vo = new CyRefreshLikeBtnVo(likeStatus, likeNum);
        for (CyPostDetailLikeTextView likeView : likeViews) {
            likeView.refreshLikeBtn(vo);
        }
        ClientLog.logEvent("pageCommunityPostDetail", "postDetailLikeClick");
    }

    public void addContentVo(CyPostContentHandleVo vo) {
        contentVos.add(vo);
    }

    public void addLikeView(CyPostDetailLikeTextView view) {
        likeViews.add(view);
    }
}
