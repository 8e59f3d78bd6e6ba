/*
 * Turns the praisefriend reply into an error code and message on the MsgEvent. It then calls
 * finish on PraiseFriendModule, on success, failure and network error alike.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.event.home.MsgEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.MessageVo;

class PraiseFriendResponse extends ZZStringResponse {

    final PraiseFriendModule module;
    final MsgEvent event;

	PraiseFriendResponse(PraiseFriendModule module, Class clazz, MsgEvent event) {
		super(clazz);
        this.module = module;
		this.event = event;
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object object) {
		MessageVo vo = (MessageVo) object;
        handlePraiseResult(vo);
	}

    /**
     * A non-null reply uses getCode and the reply text. A null reply is handled like a network
     * error, with code -1 and the fixed failure text.
     */
    public void handlePraiseResult(MessageVo vo) {
        if (vo != null) {
            event.setErrCode(getCode());
            event.setErrMsg(vo.getText());
        } else {
            event.setErrCode(-1);
            event.setErrMsg("夸奖失败");
        }
        module.finish(event);
    }

	@Override
	public void onFail(String msg) {
		// Server-reported failures use the code and message from the inherited getCode and
		// getErrMsg.
		event.setErrCode(getCode());
		event.setErrMsg(getErrMsg());
        module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		event.setErrCode(-1);
		event.setErrMsg("夸奖失败");
        module.finish(event);
	}
}
