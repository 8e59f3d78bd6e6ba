/*
 * Holds the delivery and payment details of an order: delivery fee and mode, order and payment
 * numbers, pay mode, a red-package amount and flag, and a time in milliseconds. getTestCase builds
 * a filled sample instance; the remaining members are plain accessors.
 */
package com.dortefen.ralsavex.vo;

public class ExpressInfoVo{
	private boolean hasRedPackage;
	private double mDistributeMoney;
	private String mDistributionMode;
	private String mOrderNumber;
	private String mPayMode;
	private String mPayNumber;
	private long mRedPackageMoney;
	private long mTime;

	/**
	 * Builds a sample from fixed values, with the time taken from System.currentTimeMillis() at
	 * the call. hasRedPackage is not set, so it stays false while the red-package amount is 25.
	 */
	public static ExpressInfoVo getTestCase(){
		ExpressInfoVo ev=new ExpressInfoVo();
		ev.setmDistributeMoney(10);
		ev.setmDistributionMode("快递");
		ev.setmOrderNumber("3450089762");
		ev.setmPayMode("微信支付");
		ev.setmRedPackageMoney(25);
		ev.setmPayNumber("i35988632455556433333");
		ev.setmTime(System.currentTimeMillis());
		return ev;
	}

	public double getmDistributeMoney() {
		return mDistributeMoney;
	}
	public String getmDistributionMode() {
		return mDistributionMode;
	}
	public String getmOrderNumber() {
		return mOrderNumber;
	}
	public String getmPayMode() {
		return mPayMode;
	}
	public String getmPayNumber() {
		return mPayNumber;
	}
	public long getmRedPackageMoney() {
		return mRedPackageMoney;
	}
	public long getmTime() {
		return mTime;
	}
	/**
	 * This flag is independent of mRedPackageMoney; nothing here derives one from the other.
	 */
	public boolean hasRedPackage() {
		return hasRedPackage;
	}
	public void sethasRedPackage(boolean hasRedPackage) {
		this.hasRedPackage = hasRedPackage;
	}
	public void setmDistributeMoney(double mDistributeMoney) {
		this.mDistributeMoney = mDistributeMoney;
	}
	public void setmDistributionMode(String mDistributionMode) {
		this.mDistributionMode = mDistributionMode;
	}
	public void setmOrderNumber(String mOrderNumber) {
		this.mOrderNumber = mOrderNumber;
	}
	public void setmPayMode(String mPayMode) {
		this.mPayMode = mPayMode;
	}
	public void setmPayNumber(String mPayNumber) {
		this.mPayNumber = mPayNumber;
	}
	public void setmRedPackageMoney(long mRedPackageMoney) {
		this.mRedPackageMoney = mRedPackageMoney;
	}
	public void setmTime(long mTime) {
		this.mTime = mTime;
	}
}
