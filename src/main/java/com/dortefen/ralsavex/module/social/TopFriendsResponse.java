/*
 * Stores a non-null top-friends list on the TopFriendEvent and calls finish on TopFriendsModule.
 * Failures and errors call finish with nothing written.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.TopFriendEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

class TopFriendsResponse extends ZZStringResponse {

    final TopFriendsModule module;
    final TopFriendEvent event;

	TopFriendsResponse(TopFriendsModule module, Class clazz, TopFriendEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		TopFriendListVo vo = (TopFriendListVo) object;
        handleTopFriendsResult(vo);
	}

    public void handleTopFriendsResult(TopFriendListVo vo) {
        // A null list leaves the event's previous list in place.
        if (vo != null) {
            event.setTopFriendList(vo);
        }
        module.finish(event);
    }

	@Override
	public void onFail(String msg) {
        module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
        module.finish(event);
	}
}
