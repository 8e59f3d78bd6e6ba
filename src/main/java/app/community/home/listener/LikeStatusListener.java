/*
 * Copies like changes from a like view back into the post's handle data. Whenever the view reports
 * a new status and count, both are written into the object passed at construction, and the count
 * is stored as given, without parsing.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;

/**
 * 动态模块 - 点赞状态变化时同步更新数据的listener
 *
 */
public class LikeStatusListener implements AbsCyLikeTextView.ILikeStatusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This object is shared with whoever passed it in, so their later reads see the view's latest
     * like state.
     */
    public final CyPostContentHandleVo postHandleVo;

    public LikeStatusListener(CyNewHomePostRecommendContentDelegate delegate, CyPostContentHandleVo postHandleVo) {
        this.postHandleVo = postHandleVo;
    }

    @Override
    public void onLikeStatusChange(String likeStatus, String likeNum) {
        if (PatchProxy.proxy(new Object[]{likeStatus,likeNum}, this, changeQuickRedirect, false, 53446, new Class[]{String.class,String.class}, void.class).isSupported) {
            return;
        }
        postHandleVo.setLikeNum(likeNum);
        postHandleVo.setLikeStatus(likeStatus);
    }
}
