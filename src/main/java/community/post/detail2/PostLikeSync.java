/*
 * Keeps all registered like buttons and content items for a post in step. updateLikeState writes
 * one status and count to every registered content item and to each like view whose state differs,
 * then logs a like-click event. Views and items are held in hash sets, so adding the same object
 * twice keeps one entry, and nothing here removes them.
 */
package community.post.detail2;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.business.home.vo.CyRefreshLikeBtnVo;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.module.community.common.view.CyPostDetailLikeTextView;

import tracking.PageLogUtils;

import java.util.HashSet;
import java.util.Set;

public class PostLikeSync {

    public final Set<CyPostContentHandleVo> contentVos = new HashSet<>();
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Set<CyPostDetailLikeTextView> likeViews = new HashSet<>();

    public void addLikeView(CyPostDetailLikeTextView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 52788, new Class[]{CyPostDetailLikeTextView.class}, Void.TYPE).isSupported) {
            return;
        }
        likeViews.add(view);
    }

    public void addContentVo(CyPostContentHandleVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 52787, new Class[]{CyPostContentHandleVo.class}, Void.TYPE).isSupported) {
            return;
        }
        contentVos.add(vo);
    }

    public void updateLikeState(String status, String likeNum) {
        if (PatchProxy.proxy(new Object[]{status, likeNum}, this, changeQuickRedirect, false, 52786, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        for (CyPostContentHandleVo contentLikeBtn : contentVos) {
            contentLikeBtn.setLikeStatus(status);
            contentLikeBtn.setLikeNum(likeNum);
        }
        CyRefreshLikeBtnVo vo = new CyRefreshLikeBtnVo(status, likeNum);
        // Example: a view holding likeNum 12 and status 1 is skipped when the call passes status 1
        // and likeNum 12. If the call passes likeNum 13 instead, the view gets both values set and
        // its drawable redrawn.
        for (CyPostDetailLikeTextView bar : likeViews) {
            // Skip views whose like state already matches
            if (PatchProxy.proxy(new Object[]{vo}, bar, AbsCyLikeTextView.changeQuickRedirect, false, 55088, new Class[]{CyRefreshLikeBtnVo.class}, Void.TYPE).isSupported
                    || TextUtils.equals(bar.likeBtnVo.getLikeNum(), vo.getLikeNum()) && TextUtils.equals(bar.likeBtnVo.getLikeStatus(), vo.getLikeStatus())) {
                continue;
            }
            bar.likeBtnVo.setLikeNum(vo.getLikeNum());
            bar.likeBtnVo.setLikeStatus(vo.getLikeStatus());
            // Runs after both setters so the drawable is chosen from the new status and count.
            bar.setDrawableResource(bar.likeBtnVo);
        }
        // Logged on every call, even when no view needed a change.
        PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailLikeClick");
    }
}
