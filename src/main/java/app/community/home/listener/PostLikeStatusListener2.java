/*
 * Copies a like-state change reported by the like text view into the post's handle data, so the
 * stored like count and status follow the view.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomePostCardDelegate;
import com.ralsavex.module.community.business.home.view.CyHomePostLikeTextView;
import com.ralsavex.module.community.business.home.vo.CyHomePostHandleVo;

public class PostLikeStatusListener2 implements CyHomePostLikeTextView.ILikeStatusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomePostHandleVo handleVo;

    public PostLikeStatusListener2(CyHomePostCardDelegate delegate, CyHomePostHandleVo handleVo) {
        this.handleVo = handleVo;
    }

    @Override
    public void onLikeStatusChange(String likeStatus, String likeNum) {
        if (PatchProxy.proxy(new Object[]{likeStatus, likeNum}, this, changeQuickRedirect, false, 53155, new Class[]{String.class, String.class}, Void.TYPE).isSupported)
            return;
        // Both values are stored exactly as the strings the view reports, without parsing. The
        // count is written before the status.
        handleVo.setLikeNum(likeNum);
        handleVo.setLikeStatus(likeStatus);
    }
}
