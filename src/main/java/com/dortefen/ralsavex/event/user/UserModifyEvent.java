package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

public class UserModifyEvent extends BaseEvent {

	/**
	 * responseCode, tag and userInfoIntegrity all default to 0, so an unset value cannot be told
	 * from 0.
	 */
	private int responseCode;

	/**
	 * Held by reference and null until setMap is called.
	 */
	private Map<String, String> map;

	/**
	 * The fields to update, sent as the request's form fields.
	 */
	public Map<String, String> extras;

	/**
	 * 0 once the update succeeded, -1 when it failed.
	 */
	public int pageIndex;

	/**
	 * The server's sub code; non-empty when the update was refused.
	 */
	public String subCode;
	
	public String getUpdateState() {
		return updateState;
	}

	public void setUpdateState(String updateState) {
		this.updateState = updateState;
	}

	private int tag;
	
	private String updateState;
    /**
     * 用户信息完整度
     */
    private int userInfoIntegrity;
	
	public int getUserInfoIntegrity() {
        return userInfoIntegrity;
    }

    public void setUserInfoIntegrity(int userInfoIntegrity) {
        this.userInfoIntegrity = userInfoIntegrity;
    }
    
    public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
	
	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}

}
