/*
 * Fetches the current user's counts and texts from the getMyRelevantCount endpoint and places the
 * parsed MyRelevantCount on the event. startExecute opens the run, and each of the three callbacks
 * sets data and a result code, sends the event back to the main thread, then calls endExecute.
 * Code 1 means a parsed object, 0 a null result, -1 a server failure and -2 a Volley error.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyRelevantCountEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：获取与我相关信息件数
 */
public class GetMyRelevantCountModule extends EventModule{

	public void onEventBackgroundThread(final MyRelevantCountEvent event) {
		startExecute(event);
		// The map stays empty, so the request carries no parameters.
		Map<String, String> params = new HashMap<String, String>();
		ZZStringRequest req = ZZStringRequest.getRequest(
				NetworkConfig.transferUrl + "getMyRelevantCount",
				params, new ZZStringResponse<MyRelevantCount>(
						MyRelevantCount.class) {

					@Override
					public void onSuccess(final MyRelevantCount respObj) {
						if (null == respObj) {
							event.setResultCode(0);
						} else {
							event.setResultCode(1);
						}
						// Data is stored even when null, so result code 0 always comes with null
						// data.
						event.setData(respObj);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(final String errMsg) {
						// The error message is not kept here, unlike the report module; callers
						// see only -1 with null data.
						event.setData(null);
						event.setResultCode(-1);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(final VolleyError volleyError) {
						event.setData(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}
				}, event.getRequestQueue(), null);
		event.getRequestQueue().add(req);
	}

	/**
	 * 返回数据bean(内部类)
	 */
	public static class MyRelevantCount {
		int myLoveCount = 0;
		int myBuyCount = 0;
		int myInfoCount = 0;
		int mySellOutCount = 0;
		int myRedCount = 0;
		/**
		 * Starts at -1, not 0 like the counts above, so getMyEarnedMoney returns -1 until
		 * something assigns it.
		 */
		int myEarnedMoney = -1;
		String buyInfo;
		String buyInfoShort;
		String sellInfo;
		String sellInfoShort;
		int friendCount;
		String friendPortrait;
		String customerServicePhone;
		/**
		 * Only whether this is null matters: isMyRedGetNew ignores its content.
		 */
		String hasNewRed = null;

		public String getFriendPortrait() {
			return friendPortrait;
		}

		public void setFriendPortrait(String friendPortrait) {
			this.friendPortrait = friendPortrait;
		}

		public int getFriendCount() {
			return friendCount;
		}

		public void setFriendCount(int friendCount) {
			this.friendCount = friendCount;
		}

		public String getSellInfo() {
			return sellInfo;
		}

		public void setSellInfo(String sellInfo) {
			this.sellInfo = sellInfo;
		}

		public String getBuyInfo() {
			return buyInfo;
		}

		public void setBuyInfo(String buyInfo) {
			this.buyInfo = buyInfo;
		}

		/**
		 * 设置是否有新的红包
		 */
		public void setHasNewRed(String hasNewRed){
			this.hasNewRed = hasNewRed;
		}

		/**
		 * 获得是否有新得红包
		 */
		public boolean isMyRedGetNew(){
			// Any non-null string counts as new, including an empty one or "0". For example,
			// setHasNewRed("0") makes this return true, and only null gives false.
			return hasNewRed != null ? true : false;
		}

		public int getMyLoveCount() {
			return myLoveCount;
		}

		public void setMyLoveCount(int myLoveCount) {
			this.myLoveCount = myLoveCount;
		}

		public int getMyBuyCount() {
			return myBuyCount;
		}

		public void setMyBuyCount(int myBuyCount) {
			this.myBuyCount = myBuyCount;
		}

		public int getMyInfoCount() {
			return myInfoCount;
		}

		public void setMyInfoCount(int myInfoCount) {
			this.myInfoCount = myInfoCount;
		}

		public int getMySellOutCount() {
			return mySellOutCount;
		}

		public void setMySellOutCount(int mySellOutCount) {
			this.mySellOutCount = mySellOutCount;
		}

		/**
		 * 返回我的红包数量
		 */
		public int getMyRedCount(){
			return myRedCount;
		}

		/**
		 * 设置我的红包数量
		 */
		public void setMyRedCount(int redCount){
			myRedCount = redCount;
		}

		/**
		 * 获得赚钱数
		 */
		public int getMyEarnedMoney() {
			return myEarnedMoney;
		}

		/**
		 * 设置赚钱数
		 */
		public void setMyEarnedMoney(int myEarnedMoney) {
			this.myEarnedMoney = myEarnedMoney;
		}

		public String getCustomerServicePhone() {
			return customerServicePhone;
		}

		public void setCustomerServicePhone(String customerServicePhone) {
			this.customerServicePhone = customerServicePhone;
		}

		/**
		 * 简短的出售文案
		 */
		public String getSellInfoShort() {
			// sellInfoShort and buyInfoShort have getters but no setters in this class, so they
			// can only be assigned through their package-private fields.
			return sellInfoShort;
		}

		/**
		 * 简短的购买文案
		 */
		public String getBuyInfoShort() {
			return buyInfoShort;
		}
	}
}
