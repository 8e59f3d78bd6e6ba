package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.query.QueryLeftMessageResultEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetUserUnreadLeftMessageModule extends EventModule  {

	/**
	 * One element of the getUnreadInfoComments response array.
	 */
	private class TempVo {
		long commentsId;
		String fromNickName;
		String toNickName;
		long fromUid;
		long toUid;
		String portrait;
		long infoId;
		String title;
		int nowPrice;
		String pics;
		long uid;
		String content;
		long time;
		
		public LeftMessageListItemVo toLeftMessageVo(){
			LeftMessageListItemVo vo = new LeftMessageListItemVo();
			// The user id comes from uid while the name comes from fromNickName. Relationship and
			// noReadNum are left unset.
			vo.setUserId(uid);
			vo.setUserIconUrl(ImageUtils.formatImageUrl(portrait));
			vo.setUserName(fromNickName);
			vo.setGoodsId(infoId);
			vo.setGoodsImageUrlList(ImageUtils.batchConvertImageUrlSpecifiedSize(pics, NetworkConfig.photoMaxWidth));
			vo.setGoodsTitle(title);
			vo.setGoodsPrice(nowPrice);
			vo.setMessageId(commentsId);
			vo.setMessageContent(content);
			vo.setMessageTime(time);
			return vo;
		}
	}

	public void onEventBackgroundThread(final QueryLeftMessageResultEvent event) {
		startExecute(event);

		Map<String, String> params = new HashMap<String, String>();
		params.put("pageNum", String.valueOf(event.getPageNum()));
		params.put("pageSize", String.valueOf(event.getPageSize()));

		String url = NetworkConfig.transferUrl + "getUnreadInfoComments";
		ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<TempVo[]>(null) {
			@Override
			public void onSuccess(TempVo[] data) {
				List<LeftMessageListItemVo> result = new ArrayList<LeftMessageListItemVo>();
				// Any non-null array gives code 1, even an empty one. Only a null body gives 0.
				// Both cases deliver a list, and null comes only with -1 or -2.
				if(data != null){
					for(TempVo temp : data){
						result.add(temp.toLeftMessageVo());
					}
					event.setResultCode(1);
				}else {
					event.setResultCode(0);
				}
				event.setResult(result);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String errMsg) {
				event.setResult(null);
				event.setResultCode(-1);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onError(VolleyError error) {
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
