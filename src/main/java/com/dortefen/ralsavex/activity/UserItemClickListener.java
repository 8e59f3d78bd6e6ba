/*
 * Opens a user's home page when a row of the user search results is tapped, after logging a click
 * event. The row's SearchUserVo is copied into a new UserBaseVo holding the id, nickname and
 * avatar URL.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.search.SearchUserVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.util.List;

class UserItemClickListener implements AdapterView.OnItemClickListener{
    final NativeSearchUserActivity activity;
    UserItemClickListener(NativeSearchUserActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The event is logged before any check, so taps that open nothing are still counted.
		LegoUtils.trackEvent("SEARCHUSER", "LISTITEMCLICK");
		// 埋点统计用户搜索-列表点击事件
		
		// 点击搜索结果，则进入【用户详情页面】
		if (activity.mResultUserAdapter != null && id >= 0) {
			// 根据下标，从适配器中获取当前选中的对象
			List<SearchUserVo> data = activity.mResultUserAdapter.items;
			// The row is looked up by id rather than position, and id must lie in 0 to size minus
			// 1. For example, id 3 needs at least four items; ids out of range do nothing.
			if (data != null && !data.isEmpty() && id < data.size()) {
				SearchUserVo vo = data.get((int)id);
				if (vo != null) {
					UserBaseVo userBaseVo = new UserBaseVo();
					userBaseVo.setUserId(vo.getUid());
					userBaseVo.setUserName(vo.getNickName());
					userBaseVo.setUserIconUrl(vo.getHeadImg());
					HomePageActivityRestructure.start(activity, userBaseVo);
				}
			}
		}
	}
}
