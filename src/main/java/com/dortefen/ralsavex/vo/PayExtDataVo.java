/*
 * Carries the data a payment flow needs about an order: goods info, buyer contact details,
 * amounts, token, payment id and where the flow was entered from. payType takes the AUTH_PAY,
 * ORDER_PAY or AUCTION_PAY codes, and fromWhere takes the FROM_ constants. The class is
 * Serializable, so its fields and serialVersionUID define its serialized form. Apart from getters
 * and setters, only getFirstGoodsPicUrl computes anything: it turns infoPic into the first resized
 * image url.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;
import app.core.common.util.TextEmptyChecker;

import java.io.Serializable;
import java.util.List;

public class PayExtDataVo implements Serializable {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Keep this value when editing fields. A different UID makes Java serialization reject streams
	 * written with the old one.
	 */
	private static final long serialVersionUID = -7576954437811573678L;
	private String infoId;
	private String infoTitle;
	private String infoDesc;
	private String infoPic;
	private String cateId;
	private String orderId;
	/**
	 * Defaults to "0", the same value as ORDER_PAY.
	 */
	private String payType = "0";
	/**
	 * Also defaults to "0". No constant in this class names its values.
	 */
	private String orderCategory = "0";
	private String buyerName;
	private String buyerPhone;
	private String buyerAddress;
	private String totalMoney;
	/**
	 * Formatted counterpart of totalMoney. The two are set independently and neither is derived
	 * from the other here.
	 */
	private String totalMoney_f;
	private String token;
	private String payId;
	private String fromWhere;

	/**
	 * Codes stored in payType, kept as strings because payType is a String.
	 */
	public static final String AUTH_PAY = "1";
	public static final String ORDER_PAY = "0";
	public static final String AUCTION_PAY = "2";

	/**
	 * 订单确认详情的跳转来源
	 */
	public static final String FROM_ORDER_CONFIRM = "FROM_ORDER_CONFIRM";

	/**
	 * 订单详情
	 */
	public static final String FROM_ORDER_DETAIL = "FROM_ORDER_DETAIL";

	/**
	 * 我购买的
	 */
	public static final String FROM_MY_BUYED = "FROM_MY_BUYED";

	/**
	 * 普通商品详情页
	 */
	public static final String FROM_GOODS_DETAIL = "FROM_GOODS_DETAIL";

	/**
	 * 买家地址
	 */
	public String getBuyerAddress() {
		return buyerAddress;
	}

	/**
	 * 买家姓名
	 */
	public String getBuyerName() {
		return buyerName;
	}

	/**
	 * 买家电话
	 */
	public String getBuyerPhone() {
		return buyerPhone;
	}

	/**
	 * 发布cateid
	 */
	public String getCateId() {
		return cateId;
	}

	/**
	 * 第一张图片
	 */
	public String getFirstGoodsPicUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32819, new Class[0], String.class);
		if(result.isSupported) {
			return (String) result.result;
		}
		// When TextEmptyChecker reports infoPic as null or empty, the result is "" rather than
		// null.
		if (TextEmptyChecker.isNullOrEmptyString(infoPic)) {
			return "";
		} else {
			// UIImageUtils turns infoPic into a list of resized urls, with the status bar height
			// passed as the size argument. Only the first url is returned, and an empty list also
			// yields "".
			List<String> originalUrlList = UIImageUtils.getResizedUrls(infoPic, ScreenUtils.getStatusBarHeight());
			if (ListUtils.isEmpty(originalUrlList)) {
				return "";
			} else {
				return originalUrlList.get(0);
			}
		}
	}

	/**
	 * 跳转来源
	 */
	public String getFromWhere() {
		return fromWhere;
	}

	/**
	 * 描述
	 */
	public String getInfoDesc() {
		return infoDesc;
	}

	/**
	 * infoId
	 */
	public String getInfoId() {
		return infoId;
	}

	/**
	 * 信息图片
	 */
	public String getInfoPic() {
		return infoPic;
	}

	/**
	 * 标题
	 */
	public String getInfoTitle() {
		return infoTitle;
	}

	/**
	 * 订单类型
	 */
	public String getOrderCategory() {
		return orderCategory;
	}

	/**
	 * 订单id
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 支付id
	 */
	public String getPayId() {
		return payId;
	}

	/**
	 * 支付类型
	 */
	public String getPayType() {
		return payType;
	}

	/**
	 * 请求token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * 交易总款
	 */
	public String getTotalMoney() {
		return totalMoney;
	}

	/**
	 * 交易总款 格式化过的
	 */
	public String getTotalMoney_f() {
		return totalMoney_f;
	}

	/**
	 * 买家地址
	 */
	public void setBuyerAddress(String buyerAddress) {
		this.buyerAddress = buyerAddress;
	}

	/**
	 * 买家姓名
	 */
	public void setBuyerName(String buyerName) {
		this.buyerName = buyerName;
	}

	/**
	 * 买家电话
	 */
	public void setBuyerPhone(String buyerPhone) {
		this.buyerPhone = buyerPhone;
	}

	/**
	 * 发布cateid
	 */
	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	/**
	 * 跳转来源
	 */
	public void setFromWhere(String fromWhere) {
		this.fromWhere = fromWhere;
	}

	/**
	 * 描述
	 */
	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}

	/**
	 * infoId
	 */
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	/**
	 * 信息图片
	 */
	public void setInfoPic(String infoPic) {
		this.infoPic = infoPic;
	}

	/**
	 * 标题
	 */
	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	/**
	 * 订单类型
	 */
	public void setOrderCategory(String orderCategory) {
		this.orderCategory = orderCategory;
	}

	/**
	 * 订单id
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * 支付id
	 */
	public void setPayId(String payId) {
		this.payId = payId;
	}

	/**
	 * 支付类型
	 */
	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * 请求token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * 交易总款
	 */
	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	/**
	 * 交易总款 格式化过的
	 */
	public void setTotalMoney_f(String totalMoney_f) {
		this.totalMoney_f = totalMoney_f;
	}
}
