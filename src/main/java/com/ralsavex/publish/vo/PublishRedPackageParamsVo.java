/*
 * Carries the parameters for publishing or editing a red-package setup, bundled so one
 * Serializable object can be passed around whole. It holds item, group and order IDs, a page type
 * taken from the TYPE_ constants, an oType taken from the OTYPE_ constants, and several money and
 * count fields. Every amount and count is kept as a String and nothing here parses or checks it.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PublishRedPackageParamsVo implements Serializable {

	/**
	 * 新增发布
	 */
	public static final int TYPE_ADD_INFO = 1;
	/**
	 * 编辑商品
	 */
	public static final int TYPE_EDIT_INFO = 2;
	/**
	 * 编辑订单详情
	 */
	public static final int TYPE_EDIT_ORDER = 3;
	/**
	 * 商品类型，红包需求，1为商品
	 */
	public static final String OTYPE_INFO = "1";
	/**
	 * 商品类型，红包需求，2为订单
	 */
	public static final String OTYPE_ORDER = "2";
	/**
	 * Fixes the serialized form's version, so streams from another build still deserialize while
	 * this value stays unchanged.
	 */
	private static final long serialVersionUID = 67330533505032770L;
	/**
	 * 商品ID
	 */
	private String infoID;
	private String groupID;
	/**
	 * 页面类型，见TYPE_ADD_INFO、TYPE_EDIT_INFO、TYPE_EDIT_ORDER
	 */
	private int pageType;
	private String infoMoney;
	/**
	 * 大红包金额
	 */
	private String bigRedMoney;
	/**
	 * 小红包数量
	 */
	private String smallRedNum;
	/**
	 * 订单ID
	 */
	private String oID;
	/**
	 * 类型，见OTYPE_INFO、OTYPE_ORDER
	 */
	private String oType;
	private String oMoney;

	public String getInfoID() {
		return infoID;
	}

	public void setInfoID(String infoID) {
		this.infoID = infoID;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getInfoMoney() {
		return infoMoney;
	}

	public void setInfoMoney(String infoMoney) {
		this.infoMoney = infoMoney;
	}

	public String getBigRedMoney() {
		return bigRedMoney;
	}

	public void setBigRedMoney(String bigRedMoney) {
		this.bigRedMoney = bigRedMoney;
	}

	public String getSmallRedNum() {
		return smallRedNum;
	}

	public void setSmallRedNum(String smallRedNum) {
		this.smallRedNum = smallRedNum;
	}

	public String getoID() {
		return oID;
	}

	public void setoID(String oID) {
		this.oID = oID;
	}

	public String getoType() {
		return oType;
	}

	public void setoType(String oType) {
		this.oType = oType;
	}

	public String getoMoney() {
		return oMoney;
	}

	public void setoMoney(String oMoney) {
		this.oMoney = oMoney;
	}

	public int getPageType() {
		return pageType;
	}

	public void setPageType(int pageType) {
		this.pageType = pageType;
	}

	@Override
	public String toString() {
		// Prints all nine fields. String fields are in single quotes, pageType is unquoted, and a
		// null field appears as null, which helps with logging.
		return "PublishRedPackageParamsVo{" +
				"infoID='" + infoID + '\'' +
				", groupID='" + groupID + '\'' +
				", pageType=" + pageType +
				", infoMoney='" + infoMoney + '\'' +
				", bigRedMoney='" + bigRedMoney + '\'' +
				", smallRedNum='" + smallRedNum + '\'' +
				", oID='" + oID + '\'' +
				", oType='" + oType + '\'' +
				", oMoney='" + oMoney + '\'' +
				'}';
	}
}
