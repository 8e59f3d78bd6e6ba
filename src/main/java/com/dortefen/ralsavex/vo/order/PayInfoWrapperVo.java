/*
 * Groups the data a payment screen needs in one object: auto-claimed red packets, trade settings,
 * freight details, online payment settings, points settings, and a flag for returning from the
 * red-packet selection page. All members are plain accessors with no patch hooks, so each getter
 * returns exactly what the last setter stored, or null or false if nothing was set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class PayInfoWrapperVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 自动领取的红包列表
	 */
	private DefaultRedListVo defaultRedListVo;
	/**
	 * 交易配置参数信息
	 */
	private SaleInfoVo saleInfoVo;
	/**
	 * 交易过程中订单的邮费详情，数组元素类型为 {@link OrderFreightVo }
	 */
	private List<OrderFreightVo> freightInfoList;

	/**
	 * Single freight entry kept separately from freightInfoList; nothing in this class derives one
	 * from the other or keeps them consistent.
	 */
	private OrderFreightVo orderFreightVo;

	/**
	 * 支付相关的配置信息
	 */
	private OnlinePayConfigVo onlinePayInfoConfig;
	/**
	 * 和积分相关的配置信息信息对应的实体对象
	 */
	private PointInfoVo pointInfoVo;

	/**
	 * 是否是从套取领取红包页跳转回来的
	 */
	private boolean fromSelected = false;

	public DefaultRedListVo getDefaultRedListVo() {
		return defaultRedListVo;
	}

	public List<OrderFreightVo> getFreightInfoList() {
		return freightInfoList;
	}

	public OnlinePayConfigVo getOnlinePayInfoConfig() {
		return onlinePayInfoConfig;
	}

	public OrderFreightVo getOrderFreightVo() {
		return orderFreightVo;
	}

	public PointInfoVo getPointInfoVo() {
		return pointInfoVo;
	}

	public SaleInfoVo getSaleInfoVo() {
		return saleInfoVo;
	}

	/**
	 * Returns false until setFromSelected(true) is called, because the field starts as false.
	 */
	public boolean isFromSelected() {
		return fromSelected;
	}

	public void setDefaultRedListVo(DefaultRedListVo defaultRedListVo) {
		this.defaultRedListVo = defaultRedListVo;
	}

	public void setFreightInfoList(List<OrderFreightVo> freightInfoList) {
		this.freightInfoList = freightInfoList;
	}

	public void setFromSelected(boolean fromSelected) {
		this.fromSelected = fromSelected;
	}

	public void setOnlinePayInfoConfig(OnlinePayConfigVo onlinePayInfoConfig) {
		this.onlinePayInfoConfig = onlinePayInfoConfig;
	}

	public void setOrderFreightVo(OrderFreightVo orderFreightVo) {
		this.orderFreightVo = orderFreightVo;
	}

	public void setPointInfoVo(PointInfoVo pointInfoVo) {
		this.pointInfoVo = pointInfoVo;
	}

	public void setSaleInfoVo(SaleInfoVo saleInfoVo) {
		this.saleInfoVo = saleInfoVo;
	}
}
