package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.message.GetOrderMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易消息数据模型
 */
public class GetOrderMessageModule extends BaseModule {

	/**
	 * One element of the getOrderMsg response array.
	 */
	private class TempVo {
		String msgId;
		long uid;
		String portrait;
		String nickName;
		long orderId;
		String relationship;
		long infoId;//商品id
		String title;
		int price;
		long timestamp;
		String pic;
		int isSeller;//是否是这个商品的卖家,0非卖家 1.卖家
		String status;
		int read;
		
		public OrderMessageListItemVo transform() {
			OrderMessageListItemVo orderMessageListItem = new OrderMessageListItemVo();
			orderMessageListItem.setMsgId(this.msgId);
			orderMessageListItem.setOrderId(this.orderId);
			orderMessageListItem.setUserId(this.uid);
			orderMessageListItem.setUserName(this.nickName);
			orderMessageListItem.setUserLabel(this.relationship);
			// The avatar is sized with 100. Goods pictures below are sized with photoMaxWidth.
			orderMessageListItem.setUserIconUrl(ImageUtils.formatImageUrlWithSize(this.portrait, 100));
			// Any isSeller value other than 1 maps to 0, so identity is always 0 or 1.
			orderMessageListItem.setUserIdentity(this.isSeller == 1 ? 1 : 0);
			orderMessageListItem.setGoodsId(this.infoId);
			orderMessageListItem.setGoodsTitle(this.title);
			orderMessageListItem.setGoodsImageUrlList(ImageUtils.batchConvertImageUrlSpecifiedSize(this.pic, NetworkConfig.photoMaxWidth));
			orderMessageListItem.setGoodsPrice(this.price);
			orderMessageListItem.setIsRead(this.read == 1);
			orderMessageListItem.setDealStatus(this.status);
			orderMessageListItem.setMessageTime(this.timestamp);
			return orderMessageListItem;
		}
	}


	/**
	 * pageNum and pageSize are taken from the event and sent as strings without checks.
	 */
	public void onEventBackgroundThread(final GetOrderMessageEvent event) {
		startExecute(event);
		Map<String, String> params = new HashMap<String, String>();
		params.put("pageNum", String.valueOf(event.getPageNum()));
		params.put("pageSize", String.valueOf(event.getPageSize()));

		String url = NetworkConfig.transferUrl + "getOrderMsg";
		ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<TempVo[]>(TempVo[].class, true) {
			@Override
			public void onSuccess(TempVo[] data) {
				List<OrderMessageListItemVo> result = new ArrayList<OrderMessageListItemVo>();
				// A null or empty array gives a null result with code 0, not an empty list. The
				// built list is delivered only with code 1, so callers must check for null.
				if (ListUtils.isEmptyArray(data)) {
					event.setResult(null);
					event.setResultCode(0);
				} else {
					// Items keep the order of the server array.
					for (TempVo tempVo : data) {
						result.add(tempVo.transform());
					}
					event.setResult(result);
					event.setResultCode(1);
				}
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
