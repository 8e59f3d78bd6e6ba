/*
 * Keeps a post author's user object in step with a follow button by writing each status the button
 * reports into that object.
 */
package app.community.home.listener;

import com.ralsavex.module.community.business.home.adapter.CyHomeRecOfficialDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;

public class FollowStatusListener implements CyFollowUserTextView.IFollowStatusChangeListener {

    public final CyPostContentUserVo userVo;

    public FollowStatusListener(CyHomeRecOfficialDelegate delegate, CyPostContentUserVo userVo) {
        this.userVo = userVo;
    }

    @Override
    public void onFollowStatusChange(String status) {
        userVo.setFollowStatus(status);
    }
}
