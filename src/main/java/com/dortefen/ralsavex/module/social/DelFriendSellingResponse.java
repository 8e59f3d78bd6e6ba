/*
 * Completes a delFriendSelling request by calling finish on its module with the original
 * HomeLoadEvent on every outcome. Nothing from the reply, the failure message or the error is
 * written to the event.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.HomeLoadEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.DelFriendSellingVo;

class DelFriendSellingResponse extends ZZStringResponse {

    final DelFriendSellingModule module;
    final HomeLoadEvent event;

	DelFriendSellingResponse(DelFriendSellingModule module, Class clazz, HomeLoadEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		DelFriendSellingVo vo = (DelFriendSellingVo) object;
        handleDelResult( vo);
	}

    /**
     * The parsed value object is ignored, so this code writes nothing that would let a reader of
     * the event tell success from failure.
     */
    public void handleDelResult(DelFriendSellingVo vo) {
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
