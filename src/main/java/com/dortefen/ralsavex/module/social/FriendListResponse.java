/*
 * Handles the getfriendsinfo reply. Success logs and stores the list on the FriendShipEvent, while
 * failure and network error only log the message or error text; all three paths end with finish on
 * FriendListModule.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.FriendShipEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;

class FriendListResponse extends ZZStringResponse {

    final FriendListModule module;
    final FriendShipEvent event;

	FriendListResponse(FriendListModule module, Class clazz, FriendShipEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		FriendShipResultListVo vo = (FriendShipResultListVo) object;
        handleFriendListResult(vo);
	}

    /**
     * A null list is not written, so the event keeps whatever list it already held.
     */
    public void handleFriendListResult(FriendShipResultListVo vo) {
        Logger.log(module.tag, "好友圈列表信息返回成功！response");
        if (vo != null) {
            event.setFriendShipList(vo);
        }
        module.finish(event);
    }

	@Override
	public void onFail(String msg) {
        // The failure text from the server is only logged; the event gets no error code or
        // message.
        Logger.log(module.tag, "好友圈列表信息返回，但数据异常！ " + msg);
        module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log(module.tag, "好友圈列表信息返回失败，服务器异常！" + error.toString());
        module.finish(event);
	}
}
