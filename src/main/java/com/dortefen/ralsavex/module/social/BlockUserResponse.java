/*
 * Receives the blockuserinmoments reply for one MessageDetailEvent and records the message, code
 * and text on that event. On success, failure and network error alike, it hands the event back to
 * BlockUserModule2 through finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.MessageVo;

class BlockUserResponse extends ZZStringResponse {

    final BlockUserModule2 module;
    final MessageDetailEvent event;

	BlockUserResponse(BlockUserModule2 module, Class clazz, MessageDetailEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		MessageVo vo = (MessageVo) object;
        handleBlockResult(vo);
	}

    /**
     * A null reply leaves the event's message, code and text as they were, but finish is still
     * called, so the module receives the event on this path too.
     */
    public void handleBlockResult(MessageVo vo) {
        if (vo != null) {
            event.setMessage(vo);
            event.setErrCode(getCode());
            event.setErrMsg(vo.getText());
        }
        module.finish(event);
    }

	@Override
	public void onFail(String msg) {
		event.setErrCode(getCode());
		event.setErrMsg(getErrMsg());
        module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		// Network errors use the fixed code -2 and the error's own string as the message, rather
		// than a code from getCode.
		event.setErrCode(-2);
		event.setErrMsg(error.toString());
        module.finish(event);
	}
}
