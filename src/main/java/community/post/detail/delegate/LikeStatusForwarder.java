/*
 * Adapts the like text view's status-change callback to a post detail comment delegate. Each
 * change is passed on to the delegate's like status manager, unless an installed Robust patch for
 * that delegate handler takes the call first.
 */
package community.post.detail.delegate;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.adapter.CyPostDetailCommentDelegate;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;

/**
 * Forwards like status changes to the comment delegate.
 */
public final class LikeStatusForwarder implements AbsCyLikeTextView.ILikeStatusChangeListener {
    public final CyPostDetailCommentDelegate delegate;

    public LikeStatusForwarder(CyPostDetailCommentDelegate cyPostDetailCommentDelegate) {
        this.delegate = cyPostDetailCommentDelegate;
    }

    @Override
    public final void onLikeStatusChange(String str, String str2) {
        CyPostDetailCommentDelegate commentDelegate = this.delegate;
        // Robust hook of the delegate's handler method
        if (!PatchProxy.proxy(new Object[]{str, str2}, commentDelegate, CyPostDetailCommentDelegate.changeQuickRedirect, false, 52543, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            // Both strings are forwarded unchanged and in the same order.
            commentDelegate.likeStatusManager.updateLikeState(str, str2);
        }
    }
}
