/*
 * Loads one page of blocked goods for the friend privacy settings and hands the parsed
 * FriendPrivacySettingVo back on the event. Instead of finish, each callback sets a result code,
 * calls event.callBackToMainThread() and then endExecute(). The result codes are 1 for a non-empty
 * list, 0 for a null body or an empty list, -1 for a server-reported failure and -2 for a network
 * error.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetBlockGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;
import com.dortefen.ralsavex.vo.home.FriendPrivacySettingVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetBlockGoodsModule extends BaseModule {

	//测试数据
	public List<FriendGoodsVo> getFakeData(){
		if (Wormhole.check(438230794)) Wormhole.hook("33634b04ccb9bff12d5ace571e449008");
		List<FriendGoodsVo> list=new ArrayList<>();
		for(int i=0;i<20;i++){
			FriendGoodsVo vo=new FriendGoodsVo();
			vo.setDesc("这是个商品描述"+i);
			vo.setInfoId(String.valueOf(i));
			vo.setIsBlock(i%2==0?"0":"1");
			vo.setNowPrice(String.valueOf(i+100));
			vo.setTitle("this is a title "+i);
			list.add(vo);
		}
		return list;
	}

	public void onEventBackgroundThread(final GetBlockGoodsEvent event) {
		if (Wormhole.check(711317276)) Wormhole.hook("09314279d1a2f0e41b7944571c29ae5a");
		if (!isFree) {
			return;
		}

		// No fallback queue is created here: the request is added straight to
		// event.getRequestQueue(), so the event has to carry a queue.
		startExecute(event);
		Map<String,String> params=new HashMap<>();
		// Page number and size are sent as decimal strings. For example, page 2 with size 20 sends
		// pagenum=2 and pagesize=20.
		params.put("pagenum",String.valueOf(event.getPageNum()));
		params.put("pagesize",String.valueOf(event.getPageSize()));

		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL+"getblockinfos", params, new ZZStringResponse<FriendPrivacySettingVo>(FriendPrivacySettingVo.class) {
			private void handleFriendPrivacySettingSuccess(FriendPrivacySettingVo result) {
				if (Wormhole.check(-1718263873)) Wormhole.hook("ad77a444f344a44b583f635ce71427ff");
				if (result == null) {
					event.setResultCode(0);
				} else {
					// ListUtils.isEmpty chooses between 0 and 1, so a body whose list is empty
					// reports 0, the same as a null body.
					if(ListUtils.isEmpty(result.getList())){
						event.setResultCode(0);
					}else {
						event.setResultCode(1);
					}
				}
				// The vo is stored even when it is null or its list is empty, so listeners need
				// the result code to know whether there is anything to show.
				event.setFriendPrivacySettingVo(result);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-1560795043)) Wormhole.hook("e48eef18cde2cfa89cd55e3136a7983c");
				// Clears any earlier result before reporting -2, so no stale object is delivered
				// along with the error.
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(506523821)) Wormhole.hook("e5dc3ba6ac34faa8a5948de8f0a7c516");
				// Same reset as onError, but with -1 for a failure reported by the server.
				event.setResult(null);
				event.setResultCode(-1);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(FriendPrivacySettingVo vo) {
				handleFriendPrivacySettingSuccess(vo);
			}
		}, event.getRequestQueue(), null);

		event.getRequestQueue().add(request);
	}
}
