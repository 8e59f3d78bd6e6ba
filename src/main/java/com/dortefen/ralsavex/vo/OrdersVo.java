/*
 * Holds one order as package-private fields and converts it into a list item through transform.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.List;

public class OrdersVo {

	/**
	 * Builds a new MySelledListItemVo, copying user and goods fields under new names: userNickName
	 * becomes the user name, infoDescription the goods title, and infoPics passes through
	 * ImageUtils.batchConvertImageUrlSpecifiedSize at Config.INFO_IMAGE_WH into an image URL list.
	 * Payment, address, freight and logistics fields are not carried over.
	 */
	public MySelledListItemVo transform() {
		MySelledListItemVo vo = new MySelledListItemVo();
		vo.setUserId(userId);
		vo.setUserName(userNickName);
		vo.setUserIconUrl(userPic);
		vo.setGoodsId(infoId);
		List<String> imgUrls = ImageUtils.batchConvertImageUrlSpecifiedSize(
				infoPics, Config.INFO_IMAGE_WH);
		vo.setGoodsImageUrlList(imgUrls);
		vo.setGoodsTitle(infoDescription);
		vo.setGoodsOriginalPrice(oriPrice);
		vo.setGoodsPrice(price);
		vo.setOrderId(orderId);
		vo.setOrderStatus(status);
		vo.setArbitrationStatus(ArbitrationStatue);
		return vo;
	}

	int status;
	int ArbitrationStatue;// 仲裁状态
	long orderId;
	long userId;
	String userNickName;
	int price;
	int oriPrice;
	long infoId;
	String infoPics;
	String infoDescription;
	long payId;
	String userPic;
	String address;
	String logisticsCompany;// 物流公司
	int freight; // 运费
	String logisticsNum;// 物流单号
	String lastLogisticsInfo;// 物流最新消息
	long payTime;
	long lastLogisticsTime;// 物流最新时间
}
