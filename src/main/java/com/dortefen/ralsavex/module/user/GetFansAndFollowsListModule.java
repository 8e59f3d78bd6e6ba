/*
 * Fetches one page of fans or followed users, either for the current user or for another uid, and
 * stores the page on a GetUserListEvent. getPath picks one of four endpoint names from the event's
 * isSelf and isFans flags, and getParams adds the paging cursor and the target uid. The handler
 * then queues a ZZStringRequest parsed into FansAndFollowPageInfoVo. The result code ends as 1 for
 * a page with users, 0 for a null reply or an empty page, and -1 on error or failure, and every
 * path finishes the event.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.GetUserListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FansAndFollowPageInfoVo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetFansAndFollowsListModule extends BaseModule {

	private String getPath(GetUserListEvent event) {
		if (Wormhole.check(-919911045)) {
			Wormhole.hook("86c4639c018258b6c99234f8015fa0f6");
		}
		// Each flag pair maps to one path: self with fans gives getmyfanslist, self without fans
		// gives getmyfollowinglist, another user with fans gives getfanslistbyuid, and another
		// user without fans gives getfollowinglistbyuid.
		return event.isSelf() && event.isFans() ? "getmyfanslist"
				: (event.isSelf() && !event.isFans() ? "getmyfollowinglist"
						: (!event.isSelf() && event.isFans() ? "getfanslistbyuid"
								: "getfollowinglistbyuid"));
	}

	private Map<String, String> getParams(GetUserListEvent event) {
		if (Wormhole.check(-1296032610)) {
			Wormhole.hook("f3c7f281f7c9453fbfd516f8bd170b90");
		}
		if (event == null)
			return null;

		HashMap<String, String> hashMap = new HashMap<String, String>();
		// lastTime and lastUid carry the cursor from the previous page. pageSize is turned into
		// text, so 20 becomes "20".
		hashMap.put("lastTime", event.getLastTime());
		hashMap.put("pageSize", String.valueOf(event.getPageSize()));
		hashMap.put("lastUid", event.getLastUid());
		// toUid is sent on every path, including the self lists.
		hashMap.put("toUid", event.getToUid());
		return hashMap;
	}

	/**
	 * 关注 粉丝列表
	 */
	public void onEventBackgroundThread(final GetUserListEvent event) {
		if (Wormhole.check(968452950)) {
			Wormhole.hook("39c89c83e101ab4d4aa4b87adff68a85");
		}
		// Unlike the sibling modules, this also rejects a null event, so getParams never receives
		// null from this caller.
		if (isFree && event != null) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}
			mUrl = Config.SERVER_URL + getPath(event);
			ZZStringRequest httpGet = ZZStringRequest
					.getRequest(
							mUrl,
							getParams(event),
							new ZZStringResponse(FansAndFollowPageInfoVo.class) {
								public void handleResponse(FansAndFollowPageInfoVo vo) {
									if (Wormhole.check(-1701533395)) {
										Wormhole.hook("15e90ac74b57f1490adc740d1fd7109a");
									}
									if (vo == null || ListUtils.isArrayEmpty(vo.getUsers())) {
										event.setResultCode(0);
									} else {
										event.setResultCode(1);
										// Arrays.asList gives a fixed-size list view over the
										// users array rather than a separate growable list.
										event.setResult(Arrays.asList(vo.getUsers()));
									}

									// These setters run for every reply, so an empty users array
									// is still stored as data. The counts fall back to null, or 0
									// for new fans, only when the reply itself is null.
									event.setDataVo(vo == null ? null : vo.getUsers());
									event.setFansCount(vo == null ? null : vo.getFansCount());
									event.setFollowCount(vo == null ? null : vo.getFollowCount());
									event.setNewFansCount(vo == null ? 0 : vo.getNewFansCount());
									GetFansAndFollowsListModule.this.finish(event);
								}

								@Override
								public void onError(VolleyError error) {
									if (Wormhole.check(-1971104528)) {
										Wormhole.hook("fc75e4680c7716885d5c0cbd114989a5");
									}
									event.setNetError(true);
									event.setResultCode(-1);
									GetFansAndFollowsListModule.this.finish(event);
								}

								@Override
								public void onFail(String jsonString) {
									if (Wormhole.check(1322816190)) {
										Wormhole.hook("c4bfcbb0634a5f69cc64cb06eb986676");
									}
									// Both failure paths flag a network error and set the code to
									// -1, but only onFail adds the server error message.
									event.setNetError(true);
									event.setErrMsg(getErrMsg());
									event.setResultCode(-1);
									GetFansAndFollowsListModule.this.finish(event);
								}

								@Override
								public void onSuccess(Object o) {
									handleResponse((FansAndFollowPageInfoVo) o);
								}
							}, requestQueue, null);
			requestQueue.add(httpGet);

		}
	}

}
