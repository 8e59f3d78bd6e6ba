/*
 * Public-field holder for personal-page entrances: community icon, link and name, several string
 * entries and an int guideType, plus two string key constants.
 */
package com.dortefen.ralsavex.vo;

public class MyEntranceVo {

	public String myCommunityPic;// 我的社区图标
	public String myCommunityUrl;// 我的社区入口
	public String myCommunityName;// 我的社区名称

	public String myReward;
	public String myAuction;
	public String focusAndFans;
	public String dynamic;
	public String dynamicName;
	public String manageGroup;
	public String userBabyInfo;
	public int guideType;

	/**
	 * Each key constant's value equals its own name.
	 */
	public  static final String KEY_FOR_MY_BABY_TIP = "KEY_FOR_MY_BABY_TIP";

	public  static final String KEY_FOR_MY_BABY_GUID = "KEY_FOR_MY_BABY_GUID";
}
