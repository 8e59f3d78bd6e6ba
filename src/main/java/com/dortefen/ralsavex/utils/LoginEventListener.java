/*
 * Applies the result of a login request event on the main thread. A valid result, with login data
 * and non-empty ppu and uid, is copied into LoginInfo; IM login then starts and a count event of 1
 * is posted. Otherwise ppu is cleared and IM login still starts. After that, either info.openLogin
 * is called or a count event of 2 is posted.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.dortefen.bangbang.im.sdk.core.login.LoginCallback;
import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.event.login.LoginEvent;
import com.dortefen.ralsavex.event.login.SwitchEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

class LoginEventListener implements EventCallback {
	final LoginInfo info;
	final LoginCallback loginCallback;
	final Context context;
	LoginEventListener(LoginInfo loginInfo, LoginCallback loginCallback, Context context) {
		this.info = loginInfo;
		this.loginCallback = loginCallback;
		this.context = context;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void eventCallBack(RequestEvent event) {

	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		// The event must be a LoginEvent, or this cast throws ClassCastException.
		LoginEvent loginEvent = (LoginEvent) event;
		if(loginEvent.getLoginVo() == null || StringUtils.isEmpty(loginEvent.getLoginVo().getPpu()) || StringUtils.isEmpty(loginEvent.getLoginVo().getUid())) {
			LoginInfo.getInstance().setPpu(null, true);
			LoginInfo.startImLogin(loginCallback);
			// openLogin runs only when login data exists but ppu is empty; missing data, or a ppu
			// with an empty uid, posts count 2 and switch 5 as false.
			if(loginEvent != null &&
					loginEvent.getLoginVo() != null &&
					StringUtils.isEmpty(loginEvent.getLoginVo().getPpu())){
				info.openLogin(context);
			}else {
				CountEvent countEvent = new CountEvent();
				countEvent.setCount(2);
				EventManager.postEvent(countEvent);
				SwitchEvent.post(5, false);
			}
			return;
		}
		// Credentials are stored before startImLogin is called below.
		LoginInfo.getInstance().setPpu(loginEvent.getLoginVo().getPpu());
		LoginInfo.getInstance().setUid(loginEvent.getLoginVo().getUid());
		LoginInfo.getInstance().userLoginInfo.setPortrait(loginEvent.getLoginVo().getHeadImg());
		LoginInfo.getInstance().userLoginInfo.setNickName(loginEvent.getLoginVo().getNickName());
		LoginInfo.getInstance().userLoginInfo.setIsPay(loginEvent.getLoginVo().isNeedPay(), loginEvent.getLoginVo().getNeedPayMoney(), loginEvent.getLoginVo().getResultPayMoney());
		SwitchEvent.post(5, true);
		LoginInfo.startImLogin(loginCallback);
		CountEvent countEvent = new CountEvent();
		countEvent.setCount(1);
		EventManager.postEvent(countEvent);
	}
}
