/*
 * Fetches the current user's profile from the server's query endpoint on a background thread and
 * copies the reply into the cached user record. onEventBackgroundThread builds and enqueues the
 * request. On success, the callback runs updateUserMemoryCache and then posts a CloseZhimaEvent.
 * Every callback path ends with endExecute, which pairs with the startExecute call made before the
 * request is built.
 */
package com.dortefen.ralsavex.module.zhima;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.CloseZhimaEvent;
import com.dortefen.ralsavex.event.zhima.GetUserInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

public class GetUserInfoModule extends BaseModule {

	/**
	 * Copies each profile and certification field from the reply onto the cached user with a plain
	 * setter call, then persists the updated record through saveUserVo.
	 */
	private void updateUserMemoryCache(HomePageVo data) {
		if (Wormhole.check(986216715)) {
			Wormhole.hook("9fe6e20618967f3e9d15a1d3d60c5898");
		}
		UserVo user = UserUtil.getInstance().getUser();
		// With no cached user, nothing is copied or saved, but onSuccess still posts
		// CloseZhimaEvent afterwards.
		if (user != null) {
			user.setPortrait(data.getPortrait());
			user.setBadcount(data.getBadcount());
			user.setDays(data.getDays());
			user.setGender(data.getGender());
			user.setGoodcount(data.getGoodcount());
			user.setInfocount(data.getInfocount());
			user.setMobile(data.getMobile());
			user.setNickname(data.getNickName());
			user.setResidence(data.getResidence());
			user.setScore(data.getScore());
			user.setTradeCount(data.getTradeCount());
			user.setWechat(data.getWechat());
			user.setInvitedCoderUrl(data.getInvitedCoderUrl());
			
			//芝麻认证相关的信息
			user.setZhima(data.getZhima());
			user.setZhimaScore(data.getZhimaScore());
			user.setZhimaUrl(data.getZhimaUrl());

			UserUtil.getInstance().saveUserVo(user);
		}
	}
	public void onEventBackgroundThread(GetUserInfoEvent event) {
		if (Wormhole.check(1538794748)) {
			Wormhole.hook("a103e29513e449616a078fca8f195066");
		}
		// When isFree is false the event is dropped with no request and no callback, so nothing is
		// sent back for it.
		if (!isFree) {
			return;
		}
		startExecute(event);
		Map<String, String> mParams = new HashMap<>();
		// The uid is read from UserUtil when the event is handled and sent under the parameter
		// name getUid.
		mParams.put("getUid", UserUtil.getInstance().getUid());
		ZZStringRequest req = ZZStringRequest.getRequest(Config.SERVER_URL + "query", mParams, new ZZStringResponse<HomePageVo>(HomePageVo.class) {
			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-801299039)) {
					Wormhole.hook("fa898e70aa23f198d60e4da20ca6ce57");
				}
				// A network error or a server failure leaves both the cache and the event
				// untouched; only endExecute runs.
				endExecute();
			}

			@Override
			public void onFail(String errMsg) {
				if (Wormhole.check(1558376801)) {
					Wormhole.hook("80eae1b2285fd8a7c861b6d80787fef9");
				}
				endExecute();
			}

			@Override
			public void onSuccess(HomePageVo respObj) {
				if (Wormhole.check(632215874)) {
					Wormhole.hook("9cf183ae79efa8ae67d6885826a8fdbc");
				}
				if (respObj != null) {
					updateUserMemoryCache(respObj);
					// Posted only for a non-null reply and only after the cache update, so the
					// cache already holds the new values when listeners receive the event.
					EventProxy.post(new CloseZhimaEvent());
				}
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(req);
	}
}
