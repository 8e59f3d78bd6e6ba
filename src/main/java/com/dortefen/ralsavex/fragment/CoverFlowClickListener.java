/*
 * Reacts to cover-flow item clicks by opening the clicked top friend's home page and logging a
 * tracking event. The other CoverFlowListener callbacks do nothing.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.coverflowview.CoverFlowView;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

class CoverFlowClickListener implements CoverFlowView.CoverFlowListener {

	final FriendCircleFragment owner;
	
	CoverFlowClickListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void invalidationCompleted() {
	}

	@Override
	public void topImageClicked(CoverFlowView view, int position) {
	}

	@Override
	public void onItemClicked(CoverFlowView view, int position) {
		// Clicks that arrive before topFriends is set do nothing, and the clicked position indexes
		// topFriends directly.
		if (owner.topFriends != null) {
			TopFriendsVo vo = owner.topFriends.get(position);
			// Entries with an empty uid are skipped. Otherwise the uid is parsed with
			// Long.valueOf, which throws NumberFormatException for non-numeric text, and the
			// result is wrapped in a UserBaseVo that carries only the id.
			if (!TextUtils.isEmpty(vo.uid)) {
				UserBaseVo user = new UserBaseVo();
				user.setUserId(Long.valueOf(vo.uid));
				HomePageActivityRestructure.startHomePage(owner.getActivity(), user);
				LegoUtils.trackEvent("pageFriendsCircle",
						"topHeaderClick");
			}
		}
	}

	@Override
	public void imageOnTop(CoverFlowView view, int position, float left,
						   float top, float right, float bottom) {
	}
}
