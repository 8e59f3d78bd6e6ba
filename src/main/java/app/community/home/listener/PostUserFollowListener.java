/*
 * Copies each follow-status change reported by the follow button into the post's user model. Later
 * reads of that user then see the status the button now shows. The status string is stored as
 * given.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;

public class PostUserFollowListener implements CyFollowUserTextView.IFollowStatusChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPostContentUserVo user;

    public PostUserFollowListener(CyHomePostContentDelegate delegate, CyPostContentUserVo user) {
        this.user = user;
    }

    @Override
    public void onFollowStatusChange(String status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 53213, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the model is updated here; no tracking or other call is made.
        user.setFollowStatus(status);
    }
}
