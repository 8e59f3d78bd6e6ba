/*
 * Writes the status reported by a recommended user's follow button back into that user's model,
 * keeping the model in step with the button. Status strings are stored exactly as received.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;

public class RecUserFollowListener implements CyFollowUserTextView.IFollowStatusChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyPostContentUserVo user;

    public RecUserFollowListener(CyHomeFollowUserRecDelegate delegate, CyPostContentUserVo user) {
        this.user = user;
    }

    @Override
    public void onFollowStatusChange(String status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 53041, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // No tracking or network call is made here, only the model update.
        user.setFollowStatus(status);
    }
}
