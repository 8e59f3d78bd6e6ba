/*
 * Carries send details: an address plus pack amount, pack URL and pack count text, all kept as
 * plain strings and returned unchanged.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class SendInfoVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private AddressVo address;
	private String packAmount;
	private String packUrl;
    private String packcountInfo;

	public AddressVo getAddress() {
		return address;
	}

	public String getPackAmount() {
		return packAmount;
	}

	public String getPackUrl() {
		return packUrl;
	}

    public String getPackcountInfo() {
        return packcountInfo;
    }

	public void setAddress(AddressVo address) {
		this.address = address;
	}

	/**
	 * Stores into packAmount even though the method name is spelled setPackAmout, so callers must
	 * use that spelling.
	 */
	public void setPackAmout(String packAmount) {
		this.packAmount = packAmount;
	}

	public void setPackUrl(String packUrl) {
		this.packUrl = packUrl;
	}

    public void setPackcountInfo(String packcountInfo) {
        this.packcountInfo = packcountInfo;
    }
}
