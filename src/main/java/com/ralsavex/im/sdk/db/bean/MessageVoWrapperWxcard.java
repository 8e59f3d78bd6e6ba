package com.ralsavex.im.sdk.db.bean;

/**
 * 类说明:这个类主要用于微信名片类型消息的数据转换
 */
public class MessageVoWrapperWxcard {
	/**
	 * Holds no copy of the data: every getter and setter reads or writes the wrapped MessageVo
	 * directly.
	 */
	private MessageVo messageVo;

	/**
	 * Wraps only a non-null message whose type equals 10; a null message, a null type or any other
	 * type returns null, so callers must check the result.
	 */
	public static MessageVoWrapperWxcard getInstance(MessageVo messageVo) {
		if (messageVo != null) {
			if (messageVo.getType() != null) {
				if (10 == messageVo.getType()) {
					return new MessageVoWrapperWxcard(messageVo);
				}
			}
		}
		return null;
	}

	private MessageVoWrapperWxcard(MessageVo messageVo) {
		this.messageVo = messageVo;
	}

	/**
	 * 设置微信名片的名字
	 *
	 * @param cardName 名字
	 */
	public void setWxName(String cardName) {
		// The card name is stored in reserve1. Changing this slot breaks reading of messages
		// already stored.
		messageVo.setReserve1(cardName);
	}

	/**
	 * 获取微信名片的名字
	 *
	 * @return 名片的名字
	 */
	public String getWxName() {
		return messageVo.getReserve1();
	}

	/**
	 * 设置风险提醒的提示语
	 *
	 * @param riskTip 提示语
	 */
	public void setRiskTip(String riskTip) {
		messageVo.setReserve2(riskTip);
	}

	/**
	 * 获取风险提醒的提示语
	 *
	 * @return 提示语
	 */
	public String getRiskTip() {
		return messageVo.getReserve2();
	}

	/**
	 * 设置接收消息中的提示语
	 *
	 * @param tip 提示语
	 */
	public void setReceiveTip(String tip) {
		messageVo.setReserve3(tip);
	}

	/**
	 * 获取接收消息中的提示语
	 *
	 * @return 提示语
	 */
	public String getReceiveTip() {
		return messageVo.getReserve3();
	}

	/**
	 * 设置发送消息中的提示语
	 *
	 * @param tip 提示语
	 */
	public void setSendTip(String tip) {
		messageVo.setReserve4(tip);
	}

	/**
	 * 获取发送消息中的提示语
	 *
	 * @return 提示语
	 */
	public String getSendTip() {
		return messageVo.getReserve4();
	}

}
