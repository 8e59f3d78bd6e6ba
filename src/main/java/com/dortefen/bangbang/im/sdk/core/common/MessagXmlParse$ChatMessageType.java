package com.dortefen.bangbang.im.sdk.core.common;

/**
 * Kinds that XmlMessageParser.decideChatType can assign; TEXT_TYPE is its default.
 */
public enum MessagXmlParse$ChatMessageType {
	TEXT_TYPE, //文本
	IMAGE_TYPE,//图片
	TEXT_IMAGE_TYPE, //文图混排
	VOICE_TYPE, //语音
	BELL_TYPE, //消息闪烁
	HELLO_TYPE; //打招呼
}
