/*
 * Stores the follow status the follow button reports on the user value object passed in, so that
 * object holds the latest status for later reads.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import com.ralsavex.module.community.common.view.CyFollowUserTextView;

public class FollowStatusListener2 implements CyFollowUserTextView.IFollowStatusChangeListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyPostContentUserVo userVo;

	public FollowStatusListener2(CyNewHomePostRecommendContentDelegate delegate, CyPostContentUserVo userVo) {
		this.userVo = userVo;
	}

	@Override
	public void onFollowStatusChange(String status) {
		// If a redirect is installed in the shared static changeQuickRedirect and reports the call
		// as supported, it has handled the change and the status is not written here.
		if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 53439, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		userVo.setFollowStatus(status);
	}

}
