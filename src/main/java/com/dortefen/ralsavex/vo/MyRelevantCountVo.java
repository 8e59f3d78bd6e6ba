/*
 * Holds counters and short texts for a user's own-activity summary, mostly as public fields with
 * matching getters and setters. The only derived value is isMyRedGetNew, which combines the
 * hasNewRed marker with myRedCount; every other getter returns the field as stored. dynamicHeadUrl
 * and loveInfo are private, so they are reached only through their accessors, while sellInfoShort
 * and buyInfoShort have getters but are written only through their public fields. hasNewRed has a
 * setter but no getter.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.StringUtils;

public class MyRelevantCountVo {

	public int myLoveCount = 0;
	public int myBuyCount = 0;
	public int myInfoCount = 0; // 我发布的闲置
	public int mySellOutCount = 0;
	public int myRedCount = 0;
	/**
	 * Starts at -1 rather than 0, so a value never assigned differs from an earned amount of 0.
	 */
	public int myEarnedMoney = -1;
	/**
	 * Null until setHasNewRed is called; only isMyRedGetNew reads it.
	 */
	public String hasNewRed = null;

	public String sellInfo;//发布出售
	public String buyInfo;//发布求购
	private String dynamicHeadUrl;//我的动态的头像
	public boolean dynamicRedPoint;//我的动态的红点
	public int dynamicNum;//我的动态的未读数量
	public String sellInfoShort;//我发布的出售
	public String buyInfoShort;//我发布的求购
	public int myRewardCount;//我的悬赏
	public int myAuctionCount;//我的押金
	public String friendPortrait;//好友推荐
	public int friendCount;//好友推荐数量
	private String loveInfo;//我的喜欢
	public int followAndFansNum;//关注和粉丝数量
	public int myCommunityCount;//我的帖子数量
	/**
	 * Held as a String, unlike the other counts, so callers receive it unparsed.
	 */
	public String myWaitSaleCount;//我的待卖的数量

	public String customerServicePhone; // 客服的电话

	public String getBuyInfo() {
		return buyInfo;
	}

	public String getBuyInfoShort() {
		return buyInfoShort;
	}

	public String getCustomerServicePhone() {
		return customerServicePhone;
	}

	public String getDynamicHeadUrl() {
		return dynamicHeadUrl;
	}

	public int getDynamicNum() {
		return dynamicNum;
	}

	public int getFollowAndFansNum() {
		return followAndFansNum;
	}

	public int getFriendCount() {
		return friendCount;
	}

	public String getFriendPortrait() {
		return friendPortrait;
	}

	public String getLoveInfo() {
		return loveInfo;
	}

	public int getMyAuctionCount() {
		return myAuctionCount;
	}

	public int getMyBuyCount() {
		return myBuyCount;
	}

	public int getMyCommunityCount() {
		return myCommunityCount;
	}

	public int getMyEarnedMoney() {
		return myEarnedMoney;
	}

	public int getMyInfoCount() {
		return myInfoCount;
	}

	public int getMyLoveCount() {
		return myLoveCount;
	}

	public int getMyRedCount() {
		return myRedCount;
	}

	public int getMyRewardCount() {
		return myRewardCount;
	}

	public int getMySellOutCount() {
		return mySellOutCount;
	}

	public String getMyWaitSaleCount() {
		return myWaitSaleCount;
	}

	public String getSellInfo() {
		return sellInfo;
	}

	public String getSellInfoShort() {
		return sellInfoShort;
	}

	public boolean isDynamicRedPoint() {
		return dynamicRedPoint;
	}

	/**
	 * 有新红包标记且红包数量大于0
	 * */
	public boolean isMyRedGetNew() {
		// True only when StringUtils.isNullOrEmpty(hasNewRed) is false and myRedCount, read
		// through its getter, is above 0; with a count of 0 or below the result is false whatever
		// hasNewRed holds, e.g. count 3 with a marker set gives true, count 0 gives false.
		return !StringUtils.isNullOrEmpty(hasNewRed) && getMyRedCount() > 0;
	}

	public void setBuyInfo(String buyInfo) {
		this.buyInfo = buyInfo;
	}

	public void setCustomerServicePhone(String customerServicePhone) {
		this.customerServicePhone = customerServicePhone;
	}

	public void setDynamicHeadUrl(String dynamicHeadUrl) {
		this.dynamicHeadUrl = dynamicHeadUrl;
	}

	public void setDynamicRedPoint(boolean dynamicRedPoint) {
		this.dynamicRedPoint = dynamicRedPoint;
	}

	public void setDynamicNum(int dynamicNum) {
		this.dynamicNum = dynamicNum;
	}

	public void setFollowAndFansNum(int followAndFansNum) {
		this.followAndFansNum = followAndFansNum;
	}

	public void setFriendCount(int friendCount) {
		this.friendCount = friendCount;
	}

	public void setFriendPortrait(String friendPortrait) {
		this.friendPortrait = friendPortrait;
	}

	public void setHasNewRed(String hasNewRed) {
		this.hasNewRed = hasNewRed;
	}

	public void setLoveInfo(String loveInfo) {
		this.loveInfo = loveInfo;
	}

	public void setMyAuctionCount(int myAuctionCount) {
		this.myAuctionCount = myAuctionCount;
	}

	public void setMyBuyCount(int myBuyCount) {
		this.myBuyCount = myBuyCount;
	}

	public void setMyCommunityCount(int myCommunityCount) {
		this.myCommunityCount = myCommunityCount;
	}

	public void setMyEarnedMoney(int myEarnedMoney) {
		this.myEarnedMoney = myEarnedMoney;
	}

	public void setMyInfoCount(int myInfoCount) {
		this.myInfoCount = myInfoCount;
	}

	public void setMyLoveCount(int myLoveCount) {
		this.myLoveCount = myLoveCount;
	}

	public void setMyRedCount(int myRedCount) {
		this.myRedCount = myRedCount;
	}

	public void setMyRewardCount(int myRewardCount) {
		this.myRewardCount = myRewardCount;
	}

	public void setMySellOutCount(int mySellOutCount) {
		this.mySellOutCount = mySellOutCount;
	}

	public void setMyWaitSaleCount(String myWaitSaleCount) {
		this.myWaitSaleCount = myWaitSaleCount;
	}

	public void setSellInfo(String sellInfo) {
		this.sellInfo = sellInfo;
	}

}
