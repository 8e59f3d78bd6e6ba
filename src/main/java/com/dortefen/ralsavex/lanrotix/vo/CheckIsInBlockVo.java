/*
 * Gson-mapped block-list check result: callers compare isInBlack with IN_BLOCK or NOT_IN_BLOCK and
 * may show desc. Each accessor first traces through WormholeHelper when its own integer key is
 * enabled.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 查询是否在黑名单的vo
 */
public class CheckIsInBlockVo implements Serializable{
	private static final long serialVersionUID = 3835093491184004554L;

	/**
	 * 不在
	 */
	public static final int NOT_IN_BLOCK = 2;

	/**
	 * 在
	 */
	public static final int IN_BLOCK = 1;

	/**
	 * When the response lacks "isinblack" the field stays 0, which matches neither constant.
	 */
	@SerializedName("isinblack")
	private int isInBlack;

	private String desc;


	public String getDesc() {
		if(WormholeHelper.isEnabled(-2127205136)) WormholeHelper.trace("97007b3e1ad9f27a86a8e0da9badb2cd");
		return desc;
	}

	public int getIsInBlack() {
		if(WormholeHelper.isEnabled(-1483458291)) WormholeHelper.trace("018ad4b7c4e34b8ff6570e5110f50ccb");
		return isInBlack;
	}

	public void setDesc(String desc) {
		if(WormholeHelper.isEnabled(1470915163)) WormholeHelper.trace("d06421fb3e81cbc1d40e358350f26182");
		this.desc = desc;
	}

	public void setIsInBlack(int isInBlack) {
		if(WormholeHelper.isEnabled(1336362543)) WormholeHelper.trace("75d8ec1f0d35e14323192963f4cd7cef");
		this.isInBlack = isInBlack;
	}
}
