/*
 * Shared order record used by the order button and chat holders, carrying ids, amounts, status and
 * per-order flags. Most members are plain accessors, but a few derive values: getPrice turns the
 * int price into text, the *ByInt methods parse the string freight and refund amounts with 0 as
 * fallback, and isHasPack merges a flag with the pack count. Some accessor names differ from their
 * fields (refund, isBuyer, the arb flags), so search by accessor when renaming.
 */
package com.dortefen.ralsavex.vo.order;

/**订单基类
 * 
 *
 */
public class BaseOrderDealerVo
{
	private String orderId;
	private String achieveMoney;
	private String buyerId;
	private String sellerId;
	private long infoId;
	/**
	 * Amounts use mixed types: orderMoney is a long, price an int, and the other money values are
	 * strings.
	 */
	private long orderMoney;
	private String actualPayMoney;
	/**
	 * Stored as an int; getPrice gives its decimal text, for example 1500 gives "1500" and an
	 * unset price gives "0".
	 */
	private int price;
	private String cateId;
	private String infoPics;
	/**
	 * A bare int code; no meaning is assigned to its values in this class.
	 */
	private int status;
	private String payId;
	/**
	 * Kept as text; getFreightByInt is the numeric view.
	 */
	private String freight;
	/**
	 * 是否已评价
	 */
	private boolean hasEveluation;
	/**
	 * 退款金额
	 */
	private String refund;
	private boolean containReturnFunc;
	/**
	 * Exposed as isBuyer and setBuyer.
	 */
	private boolean isBuyer;
	/**
	 * 物流公司
	 */
	private String logisticsCompany;
	private int packAmount;
	/**
	 * 是否已发货
	 */
	private boolean hasSend;
	/**
	 * 是否有过打包
	 */
	private boolean hasPack;
	
	/**
	 * 订单类别
	 */
	private String orderCategory;

	/**
	 * The three arbitration flags are exposed as isArbiBySeller, isArbiByBuyer, isArbiByAll and
	 * their matching setters.
	 */
	private boolean arbBySeller;
	private boolean arbByBuyer;
	private boolean arbByAll;
	public String getAchieveMoney()
	{
		return achieveMoney;
	}
	public boolean isHasSend()
	{
		return hasSend;
	}
	public void setHasSend(boolean hasSend)
	{
		this.hasSend = hasSend;
	}
	public String getBuyerId()
	{
		return buyerId;
	}
	public String getSellerId()
	{
		return sellerId;
	}

	public long getInfoId()
	{
		return infoId;
	}
	public String getInfoPics()
	{
		return infoPics;
	}
	public String getOrderId()
	{
		return orderId;
	}
	public String getPayId()
	{
		return payId;
	}
	public int getStatus()
	{
		return status;
	}
	public void setAchieveMoney(String achieveMoney)
	{
		this.achieveMoney = achieveMoney;
	}
	public void setBuyerId(String buyerId)
	{
		this.buyerId = buyerId;
	}
	public void setSellerId(String sellerId)
	{
		this.sellerId = sellerId;
	}
	
	public void setInfoId(long infoId)
	{
		this.infoId = infoId;
	}
	public void setInfoPics(String infoPics)
	{
		this.infoPics = infoPics;
	}
	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
	public void setPayId(String payId)
	{
		this.payId = payId;
	}
	public void setStatus(int status)
	{
		this.status = status;
	}
	public String getRefundMoney()
	{
		return refund;
	}
	public void setRefundMoney(String refundMoney)
	{
		this.refund = refundMoney;
	}
	public String getFreight()
	{
		return freight;
	}
	/**
	 * Read through hasEveluation(), not an is-prefixed getter.
	 */
	public boolean hasEveluation()
	{
		return hasEveluation;
	}
	public void setFreight(String freight)
	{
		this.freight = freight;
	}
	public void setHasEveluation(boolean hasEveluation)
	{
		this.hasEveluation = hasEveluation;
	}
	
	public String getPrice()
	{
		return String.valueOf(price);
	}
	public int getPriceByInt()
	{
		return price;
	}
	/**
	 * Parses freight as a whole number: "12" gives 12, while null, "", "12.5" or "¥12" throw
	 * inside parseInt and fall back to 0, so 0 cannot tell free shipping from unreadable text.
	 */
	public int getFreightByInt()
	{
		int frei = 0;
		try { 
			frei = Integer.parseInt(freight);
		} catch(Exception e) {
			frei = 0;
		}
		return frei;
	}
	public void setPrice(int price)
	{
		this.price = price;
	}
	public boolean isContainReturnFunc()
	{
		return containReturnFunc;
	}
	public void setContainReturnFunc(boolean containReturnFunc)
	{
		this.containReturnFunc = containReturnFunc;
	}
	public String getLogisticsCompany()
	{
		return logisticsCompany;
	}
	public void setLogisticsCompany(String logisticsCompany)
	{
		this.logisticsCompany = logisticsCompany;
	}
	/**
	 * Same parsing as getFreightByInt: "30" gives 30; null or non-integer refund text gives 0.
	 */
	public int getRefundMoneyByInt()
	{
		int refundMoney = 0;
		try {
			refundMoney = Integer.parseInt(refund);
		}catch(Exception e) {
			refundMoney = 0;
		}
		return refundMoney;
	}
	public boolean isBuyer()
	{
		return isBuyer;
	}
	public void setBuyer(boolean isBuyer)
	{
		this.isBuyer = isBuyer;
	}
	public long getOrderMoney()
	{
		return orderMoney;
	}
	public void setOrderMoney(long orderMoney)
	{
		this.orderMoney = orderMoney;
	}
	
	public int getPackAmount()
	{
		return packAmount;
	}
	public void setPackAmount(int packAmount)
	{
		this.packAmount = packAmount;
	}
	/**
	 * True when the flag is set or any packs are counted; for example hasPack = false with
	 * packAmount = 2 still gives true, so setHasPack(false) alone cannot clear it while packAmount
	 * is positive.
	 */
	public boolean isHasPack()
	{
		return hasPack || packAmount > 0;
	}
	public void setHasPack(boolean hasPack)
	{
		this.hasPack = hasPack;
	}
	public String getOrderCategory()
	{
		return orderCategory;
	}
	public void setOrderCategory(String orderCategory)
	{
		this.orderCategory = orderCategory;
	}
	
	public boolean isArbiBySeller()
	{
		return arbBySeller;
	}
	public boolean isArbiByBuyer()
	{
		return arbByBuyer;
	}
	public boolean isArbiByAll()
	{
		return arbByAll;
	}
	public void setArbiBySeller(boolean arbBySeller)
	{
		this.arbBySeller = arbBySeller;
	}
	public void setArbiByBuyer(boolean arbByBuyer)
	{
		this.arbByBuyer = arbByBuyer;
	}
	public void setArbiByAll(boolean arbByAll)
	{
		this.arbByAll = arbByAll;
	}
	public String getCateId()
	{
		return cateId;
	}
	public void setCateId(String cateId)
	{
		this.cateId = cateId;
	}
	public String getActualPayMoney() {
		return actualPayMoney;
	}
	public void setActualPayMoney(String actualPayMoney) {
		this.actualPayMoney = actualPayMoney;
	}

	// Values copied from the order detail and refund info for the dealers: the *_f amounts as the
	// server formats them, the delivery address id and the tracking metric.
	private String actualPayMoney_f;
	private String refundMoney_f;
	private String achieveMoney_f;
	private String addressId;
	private String metric;

	public String getActualPayMoney_f() {
		return actualPayMoney_f;
	}
	public void setActualPayMoney_f(String actualPayMoney_f) {
		this.actualPayMoney_f = actualPayMoney_f;
	}
	public String getRefundMoney_f() {
		return refundMoney_f;
	}
	public void setRefundMoney_f(String refundMoney_f) {
		this.refundMoney_f = refundMoney_f;
	}
	public String getAchieveMoney_f() {
		return achieveMoney_f;
	}
	public void setAchieveMoney_f(String achieveMoney_f) {
		this.achieveMoney_f = achieveMoney_f;
	}
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	public String getMetric() {
		return metric;
	}
	public void setMetric(String metric) {
		this.metric = metric;
	}
}
