/*
 * When the follow button reports a successful follow, this listener sets the follow status on the
 * card's user info to "1". It changes no view.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomePostCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeUserInfo;
import com.ralsavex.module.community.common.view.CyFollowButton;

public class HomeUserFollowSuccessListener implements CyFollowButton.OnFollowSuccess {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeUserInfo userInfo;

    public HomeUserFollowSuccessListener(CyHomePostCardDelegate delegate, CyHomeUserInfo userInfo) {
        this.userInfo = userInfo;
    }


    @Override
    public void followSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53154, new Class[0], Void.TYPE).isSupported)
            return;
        // The status is written into the same user info object the card holds, so any code reading
        // that object afterwards sees the new value.
        userInfo.setFollowStatus("1");
    }
}
