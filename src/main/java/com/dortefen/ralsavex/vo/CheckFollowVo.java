package com.dortefen.ralsavex.vo;

/**
 * 判断是否关注
 * 
 */
public class CheckFollowVo {

	// 0:未关注，1：已关注
	public int isFollow;
}
