/*
 * Holds the arguments attached to one order button: contact details, prompt dialogs, a sheet,
 * payment info and send, refund and highlight types. Payment questions are delegated to the held
 * PayTypeVo, so getPayType and isMPay answer from payInfo rather than from a field of their own.
 * OrderDetailBtnVo wraps this object and reads highLightType directly to decide red highlighting.
 */
package com.dortefen.ralsavex.vo.order;

import com.ralsavex.baselib.module.order.AlertModify;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.baselib.module.order.PayTypeVo;

public class OrderBtnArg {
	/**
	 * Values for highLightType; OrderDetailBtnVo.needRedHight compares against the literal 1,
	 * which equals RED_HIGHT, so the two must stay in step.
	 */
	static final int NO_HIGHT = 0;
	static final int RED_HIGHT = 1;
	
	private String tel;
	private String uid;
	private String name;
	/**
	 * getPayType does not read this field; it answers from payInfo.
	 */
	private String payType;
	private String topNotice;
	private OrderDialogVo alertInfo;
	private OrderDialogVo alertInfo1;
	private SheetInfoVo sheetInfo;
	private String headPic;
	private String otherId;
	private PayTypeVo payInfo;
	/** The dialog offered before modifying the order (title, content, buttons); may be absent. */
	private AlertModify alertModify;
	/**
	 * Package-private with no setter; it stays NO_HIGHT unless code in this package or reflective
	 * binding assigns it.
	 */
	int highLightType = NO_HIGHT;
	/**
	 * Starts at 1, while refundType starts at 0.
	 */
	private int sendType = 1;
	private int refundType;
	/** The sub-operation the server names for this button; sent back with the confirm request. */
	private String subOperation;

	public String getSubOperation() {
		return subOperation;
	}
	
	public OrderDialogVo getAlertInfo()
	{
		return alertInfo;
	}
	
	public OrderDialogVo getAlertInfo1() {
		return alertInfo1;
	}
	
	public AlertModify getAlertModify() {
		return alertModify;
	}

	public int getHighLightType() {
		return highLightType;
	}

	public String getHeadPic() {
		return headPic;
	}
	public String getName() {
		return name;
	}

	public String getOtherId() {
		return otherId;
	}

	public PayTypeVo getPayInfo() {
		return payInfo;
	}

	/**
	 * Returns "" instead of null when no payment info is attached.
	 */
	public String getPayType() {
		return payInfo == null ? "" : payInfo.getPayType();
	}

	public int getRefundType() {
		return refundType;
	}

	public int getSendType()
	{
		return sendType;
	}
	public SheetInfoVo getSheetInfo()
	{
		return sheetInfo;
	}
	public String getTel() {
		return tel;
	}
	public String getTopNotice() {
		return topNotice;
	}
	public String getUid() {
		return uid;
	}
	/**
	 * False when no payment info is attached.
	 */
	public boolean isMPay() {
		return payInfo != null && payInfo.isMPay();
	}
	public void setAlertInfo(OrderDialogVo alertInfo)
	{
		this.alertInfo = alertInfo;
	}
	public void setAlertInfo1(OrderDialogVo alertInfo1) {
		this.alertInfo1 = alertInfo1;
	}
	
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}

	public void setPayInfo(PayTypeVo payInfo) {
		this.payInfo = payInfo;
	}

	public void setRefundType(int refundType) {
		this.refundType = refundType;
	}

	public void setSendType(int sendType)
	{
		this.sendType = sendType;
	}
	public void setSheetInfo(SheetInfoVo sheetInfo)
	{
		this.sheetInfo = sheetInfo;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setTopNotice(String topNotice) {
		this.topNotice = topNotice;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
}
