/*
 * Holds one refund record as a plain bean: whether the actor is the buyer, a nickname, a
 * timestamp, and the refund service, reason, info and picture strings.
 */
package com.dortefen.ralsavex.vo;

public class RefundDetailsVo {
/**
 * 退款
 */
	public Integer isBuyer;
	/**
	 * The fields are public as well as exposed through accessors, so direct writes skip the
	 * setters; both paths touch the same storage.
	 */
	public String nickName;
	/**
	 * A boxed Long, so it stays null until set, where a primitive would default to zero.
	 */
	public Long timestamp;
	public String refoundService;
	public String refoundReason;
	public String refoundInfo;
	public String refoundPics;
	
	public Integer getIsBuyer() {
		return isBuyer;
	}
	public void setIsBuyer(Integer isBuyer) {
		this.isBuyer = isBuyer;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public Long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	public String getRefoundService() {
		return refoundService;
	}
	public void setRefoundService(String refoundService) {
		this.refoundService = refoundService;
	}
	public String getRefoundReason() {
		return refoundReason;
	}
	public void setRefoundReason(String refoundReason) {
		this.refoundReason = refoundReason;
	}
	public String getRefoundInfo() {
		return refoundInfo;
	}
	public void setRefoundInfo(String refoundInfo) {
		this.refoundInfo = refoundInfo;
	}
	public String getRefoundPics() {
		return refoundPics;
	}
	public void setRefoundPics(String refoundPics) {
		this.refoundPics = refoundPics;
	}
	
}
