/*
 * Resolves nick names, portraits and label ids for a list of user ids and caches them locally. The
 * ids are joined with commas and posted as userids to getNickNameAndPhoto. The raw text, taken
 * from onSuccess via toString or from the onFail string, is parsed on an Rx io thread by
 * getResult, which also writes the users to the UserInfo DAO. The resulting map reaches the event
 * on the main thread. It is keyed by uid, and each value is {nickName, portrait, labels}.
 */
package com.dortefen.ralsavex.module.message;

import com.google.gson.Gson;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.dao.UserInfoDao;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUserNameAndIconModule extends BaseModule {

	public void onEventBackgroundThread(final GetUserNameAndIconEvent event) {
		if (Wormhole.check(-493071649)) {
			Wormhole.hook("ff14a209100f48756bf3c841022610fa");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		// listToString returns null for a null or empty list, so userids may be null.
		params.put("userids", listToString(event.getUserIds()));

		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getNickNameAndPhoto", params,
                new ZZStringResponse<Object>(Object.class, !event.isHideNoNetworkPromptDialog()) {

					// Parsing and the DAO write run on Schedulers.io(), while the subscriber runs
					// on the Android main thread. The single onNext is where the event is
					// completed.
					private void parseResponse(final String str) {
						if (Wormhole.check(830159484)) {
							Wormhole.hook("c6a2a03b51aade32ae6a2d3e082c4a49");
						}
						Observable.create(new Observable.OnSubscribe<Map<Long, String[]>>() {

            				@Override
            				public void call(Subscriber<? super Map<Long, String[]>> subscriber) {
            					if (Wormhole.check(2072522808)) {
            						Wormhole.hook("34c9eec61867e1a0723f1f033b97e8af");
            					}
            					Map<Long, String[]> result = getResult(str);
            					subscriber.onNext(result);
            					subscriber.onCompleted();
            				}
            			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Map<Long, String[]>>() {

            				public void handleUserInfoMap(Map<Long, String[]> result) {
            					if (Wormhole.check(840685718)) {
            						Wormhole.hook("3f96fd50348a837a81031c88f73ac796");
            					}
            					event.setResult(result);
            					// A null map means getResult saw a non-zero respCode, or hit an
            					// exception before any user was kept, and maps to -1. An empty
            					// map, for example when every entry lacked a nick name, maps to 0.
            					if (null == result) {
            						event.setResultCode(-1);
            					} else if (result.size() == 0) {
            						event.setResultCode(0);
            					} else if (result.size() > 0) {
            						event.setResultCode(1);
            					} else {
            						event.setResultCode(-1);
            					}
            					event.callBackToMainThread();
            					endExecute();
            				}

            				@Override
            				public void onCompleted() {
            					if (Wormhole.check(-1488208051)) {
            						Wormhole.hook("d40819e3fb21bb4418679b299b737fa9");
            					}
            				}

            				@Override
            				public void onError(Throwable err) {
            					if (Wormhole.check(1687174458)) {
            						Wormhole.hook("9c039811c1f631ab0a385f35ee6eafa5");
            					}
            					// An error in the chain only unsubscribes; neither the event
            					// callback nor endExecute runs on this path.
            					unsubscribe();
            				}

            				@Override
            				public void onNext(Map<Long, String[]> t) {
            					handleUserInfoMap(t);
            				}

            			});
					}

					@Override
					public void onError(VolleyError volleyError) {
						if (Wormhole.check(-958007461)) {
							Wormhole.hook("c62943ff0f7fb4799a97b4c76d3c85df");
						}
						event.setResult(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String err) {
						if (Wormhole.check(679920671)) {
							Wormhole.hook("5054d0c567996c1cb7c6101ddb11399b");
						}
						// The failure string is parsed as if it were the body. Unless it is JSON
						// with respCode 0, getResult returns null and the code becomes -1.
						parseResponse(err);
					}

					@Override
					public void onSuccess(Object resVo) {
						if (Wormhole.check(1644940280)) {
							Wormhole.hook("abfe0091ace533c3d8cf6adf558133bc");
						}
						// A null body is reported as code 0 without going through the parser.
						if (null != resVo) {
							parseResponse(resVo.toString());
						} else {
							event.setResult(null);
							event.setResultCode(0);
							event.callBackToMainThread();
							endExecute();
						}
					}
				}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}

	/**
	 * Keys read from each user object inside respData.
	 */
	final String NICKNAME = "nickName";
	final String PORTRAIT = "portrait";
	final String USER_LABELS = "userLabels";
	/**
	 * Separates label ids in the stored string, so ids 3 and 7 become "3|7".
	 */
	public static final String USER_LABEL_SEPARATOR = "|";
	/**
	 * Used by parseLabel to turn each userLabels entry into a LabInfo.
	 */
	Gson gson = new Gson();

	/**
	 * Expects {respCode, respData}, where respData maps uid strings to user objects. Keys that
	 * parse to 0 and users without a non-empty nickName are skipped, and the portrait defaults to
	 * "". For example, {"15":{"nickName":"a"},"x":{}} gives {15: ["a", "", ""]}. Every kept user
	 * goes both into the map and into one insertOrReplaceInTx batch. A respCode other than 0
	 * yields null.
	 */
	private Map<Long, String[]> getResult(String str) {
		if (Wormhole.check(1526366030)) {
			Wormhole.hook("d55709c2cd358aaab29ca53352b2cf70");
		}
		Map<Long, String[]> result = new HashMap<Long, String[]>();
		UserInfoDao userInfoDao = UserInfoDaoMgr.getUserInfoDao();
		List<UserInfo> userInfoList = new ArrayList<UserInfo>();
		try {
			JSONObject json = new JSONObject(str);
			int respCode = json.getInt("respCode");
			if (respCode == 0) {
				JSONObject respData = json.getJSONObject("respData");
				Iterator<String> keys = respData.keys();

				while (keys.hasNext()) {
					String key = keys.next();
					long uid = parseLong(key);
					if (0L == uid) {
						continue;
					}
					JSONObject userInfoObj = respData.getJSONObject(key);
					String nickName = null;
					if (userInfoObj.has(NICKNAME)) {
						nickName = userInfoObj.getString(NICKNAME);
					}
					if (StringUtils.isEmpty(nickName)) {
						continue;
					}
					String photo = "";
					if (userInfoObj.has(PORTRAIT)) {
						photo = userInfoObj.getString(PORTRAIT);
					}
					String userLabels = parseLabel(userInfoObj);
					result.put(uid, new String[]{nickName, photo, userLabels});
					UserInfo userInfo = new UserInfo();
					userInfo.setUid(uid);
					userInfo.setNickName(nickName);
					userInfo.setPortrait(photo);
					// The joined label ids are stored in the reserve1 column.
					userInfo.setReserve1(userLabels);
					userInfoList.add(userInfo);
				}

				// With a null DAO or no kept users, the map is still returned but nothing is
				// written.
				if (userInfoDao != null && !userInfoList.isEmpty()) {
					userInfoDao.insertOrReplaceInTx(userInfoList);
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (result.isEmpty()) {
				result = null;
			}
		}

		return result;
	}

	/**
	 * Gson parses each non-empty entry of the userLabels array into a LabInfo, and the non-empty
	 * label ids are joined with USER_LABEL_SEPARATOR. labels is only assigned at the end, so any
	 * exception, such as an entry that is not valid JSON, returns "".
	 */
	private String parseLabel(JSONObject obj) {
		if (Wormhole.check(1945746298)) {
			Wormhole.hook("c7b946aafbb605d443d697c898041640");
		}
		String labels = "";
		if (!obj.has(USER_LABELS)) {
			return labels;
		}
		try {//拼接标签id
			JSONArray userLabels = obj.getJSONArray(USER_LABELS);
			if (userLabels == null || userLabels.length() <= 0) {
				return "";
			} else {
				List<LabInfo> data = new ArrayList<>();
				for (int i = 0; i < userLabels.length(); i++) {
					String json = userLabels.optString(i);
					if (!StringUtils.isEmpty(json)) {
						data.add(gson.fromJson(json, LabInfo.class));
					}
				}
				if(ListUtils.isEmpty(data)){
					return labels;
				}
				StringBuilder build = new StringBuilder();
				for(LabInfo labInfo:data){
					String labId = labInfo.getLabelId();
					if(!StringUtils.isEmpty(labId)){
						build.append(labId).append(USER_LABEL_SEPARATOR);
					}
				}
				if(build.length() > 0){
					build.deleteCharAt(build.length()-1);
				}
				labels = build.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return labels;
	}



	/**
	 * Any unparsable key, such as "abc", becomes 0, which getResult skips; a literal "0" key is
	 * skipped the same way.
	 */
	private long parseLong(String str) {
		if (Wormhole.check(-1837097843)) {
			Wormhole.hook("b7272dfafae69b87f4d09bb51bad6a41");
		}
		long result = 0L;
		try {
			result = Long.parseLong(str);
		} catch (Exception e) {
		}
		return result;
	}


	/**
	 * A null or empty list gives null; otherwise the non-null items are joined with commas, so [5,
	 * 9] gives "5,9".
	 */
	private String listToString(List<Long> list) {
		if (Wormhole.check(836425099)) {
			Wormhole.hook("d39111db8be0484eb002c10bc5080a78");
		}
		String result = null;
		if (!ListUtils.isEmpty(list)) {
			StringBuilder sb = new StringBuilder();
			for (Long item : list) {
				if (null != item) {
					sb.append(item).append(',');
				}
			}
			sb.deleteCharAt(sb.length() - 1);
			result = sb.toString();
		}
		return result;
	}
}
