/*
 * Fan summary: an array of FollowUserVo, a new-fan count as an int, and fan and follow totals as
 * strings.
 */
package com.dortefen.ralsavex.vo;

public class UserFansVo {

	private FollowUserVo[] users;
	private int nFansCount;// 新粉丝数
	private String fansCount;
	private String followCount;

	public FollowUserVo[] getUsers() {
		return users;
	}

	public int getNewFansCount() {
		return nFansCount;
	}

	public String getFollowCount() {
		return followCount;
	}

	public String getFansCount() {
		return fansCount;
	}
}
