/*
 * Reads a chat message's XML body with a pull parser and turns it into fields on a Message. The
 * constructor keeps the protobuf content found on the entity, then points the entity at the
 * message. parse walks every start tag, gathering text, face and url pieces into one buffer and
 * recording image and voice md5s and extend attributes, then trims the text and decides a chat
 * type. The caller then uses that chat type to pick a send or save method; each one fills the
 * message and points the entity at it, and only the save methods write to the database.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.text.TextUtils;

import com.belnotec.protocol.Msg$CMsgPBContent;
import com.dortefen.bangbang.im.sdk.b.SdkConfig;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.util.StringUtil;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlMessageParser {
	public String extendId;
	public String extendTitle;
	public String extendUrl;
	public int audioTime = 0;
	public String path;
	public String reserve;
	public StringBuffer textBuffer = new StringBuffer();
	public String text;
	public String imageMd5;
	public String voiceMd5;
	public String helloText;
	public Message message;
	public boolean hasFlag = false;
	public NotifyEntity entity;
	public MessageXmlParse.ChatMessageType chatType = MessageXmlParse.ChatMessageType.TEXT_TYPE; //标识消息的类型
	private InputStream input;
	public Msg$CMsgPBContent pb;

	/**
	 * 构造函数
     */
	public XmlMessageParser(NotifyEntity entity, InputStream input, Message message){
		this.entity = entity;
		if(this.entity != null 
				&& this.entity.getObject() != null 
				&& (this.entity.getObject() instanceof Msg$CMsgPBContent)){
			// pb must be taken before the entity's object is overwritten below, since that object
			// is the only source of the protobuf here; decideChatType reads it to pick HELLO_TYPE
			// when its message type is 7.
			pb = (Msg$CMsgPBContent)this.entity.getObject();
		}
		this.input = input;//消息，字节流(xml)
		this.message = message;
		// From here on entity.getObject() returns the Message, not the protobuf content.
		this.entity.setObject(this.message);
	}

	/**
	 * 复制消息对象到新的消息对象并返回
     */
	private Message copyMessage(Message msg){
		// The copy takes msgid plus one, so id 100 yields 101; fields not copied, such as text,
		// md5, type and path, stay as a new Message leaves them.
		Message copyMsg = new Message();
		//消息id加1
		copyMsg.setMsgid(msg.getMsgid() + 1);
		//消息发出时间
		copyMsg.setTime(msg.getTime());
		//接收该消息的用户id
		copyMsg.setTouid(msg.getTouid());
		//发送该消息的用户id
		copyMsg.setFromuid(msg.getFromuid());
		//消息发送方的用户名
		copyMsg.setFromName(msg.getFromName());
		//消息来源类型
		copyMsg.setFrmosourcetype(msg.getFrmosourcetype());
		//消息的内容
		copyMsg.setContent(msg.getContent());
		//消息接收状态
		copyMsg.setIsrecrived(msg.getIsrecrived());
		return copyMsg;
	}

	/**
	 * 解析extend标签
     */
	private void parseExtend(XmlPullParser pullParser, String tagName){
		if("extend".equals(tagName)){
			extendId = pullParser.getAttributeValue(null, "id");
			extendTitle = pullParser.getAttributeValue(null, "title");
			extendUrl = pullParser.getAttributeValue(null, "url");
		}
	}

	/**
	 * 解析xml标签
     */
	private void parseTag(XmlPullParser pullParser, String tagName){
		if(tagName.equals("msg")){
			//n代表用户的名称，如果为空就返回“访客”两个字
			String fromName = pullParser.getAttributeValue("", "n");
			if(StringUtil.isNullOrEmpty(fromName)){
				fromName = "访客";
			}
			//消息发送方的用户名
			message.setFromName(fromName);
		}else if(tagName.equals("text")){
			//c代表内容
			String chatText = pullParser.getAttributeValue("", "c");
			if(!StringUtil.isNullOrEmpty(chatText)){
				//文字消息缓冲区
				textBuffer.append(chatText);
			}
		}else if(tagName.equals("url")){
			//网址解析
			String linkUrl = pullParser.getAttributeValue("", "href");
			//网址存入文字消息缓冲区
			textBuffer.append(linkUrl);
		}else if(tagName.equals("face")){
			//表情消息以n属性值的字符串表达，所以也存入文字消息缓冲区
			String faceName = pullParser.getAttributeValue("", "n");
			//查找本地表情库字典中该名可以对应的名称，
			String name = (String) SdkConfig.FACE_MAP.get(faceName);
			// A face name missing from FACE_MAP, or mapped to an empty value, gets the generic
			// label, so an unknown face becomes "[表情]".
			if(TextUtils.isEmpty(name)){
				name = "表情";
			}
			textBuffer.append("[").append(name).append("]");
		}else if(tagName.equals("capimg")){
			//图片md5
			imageMd5 = pullParser.getAttributeValue("", "s");
		}else if(tagName.equals("voice")){
			//语音md5
			voiceMd5 = pullParser.getAttributeValue("", "s");
			//语音持续时间
			audioTime = Integer.parseInt(pullParser.getAttributeValue("", "t"));
		}
	}

	/**
	 * 决断消息的类型
	 */
	private void decideChatType(){
		// Checks run in order and the first match wins; a type 7 protobuf overrides anything found
		// in the XML.
		if(pb != null && 7 == pb.getMsgType()){
			chatType = MessageXmlParse.ChatMessageType.HELLO_TYPE; //打招呼消息
		}else if(!StringUtil.isNullOrEmpty(text) 
				&& !StringUtil.isNullOrEmpty(imageMd5)
				&& StringUtil.isNullOrEmpty(voiceMd5)){ //文本和图片不为空，说明该消息为文图混排消息
			// For example, text "hi" with an image md5 and no voice md5 lands here, even if
			// reserve is also set.
			chatType = MessageXmlParse.ChatMessageType.TEXT_IMAGE_TYPE;
		}else if(!StringUtil.isNullOrEmpty(text) 
				&& !StringUtil.isNullOrEmpty(reserve)
				&& StringUtil.isNullOrEmpty(voiceMd5)
				&& StringUtil.isNullOrEmpty(imageMd5)){ //文本和预留信息不为空，说明该消息为铃铛消息
			chatType = MessageXmlParse.ChatMessageType.BELL_TYPE;
		}else if(!StringUtil.isNullOrEmpty(text) 
				&& StringUtil.isNullOrEmpty(imageMd5) 
				&& StringUtil.isNullOrEmpty(voiceMd5) 
				&& StringUtil.isNullOrEmpty(reserve)){ //只有文本不为空，说明该消息为文本消息
			chatType = MessageXmlParse.ChatMessageType.TEXT_TYPE;
		}else if((StringUtil.isNullOrEmpty(text) || text.equals("\n"))
				&& !StringUtil.isNullOrEmpty(imageMd5)){ //文本为空或换行，且图片不为空，说明该消息为图片消息
			chatType = MessageXmlParse.ChatMessageType.IMAGE_TYPE;
		}else {
			// Reached only when no earlier case matched; with empty text and only a voice md5 this
			// gives VOICE_TYPE, and if nothing is set the chat type keeps its current value.
			if(!StringUtil.isNullOrEmpty(voiceMd5)){ //语音md5不为空，说明该消息为语音消息
				chatType = MessageXmlParse.ChatMessageType.VOICE_TYPE;
			}else if(!StringUtil.isNullOrEmpty(reserve)){ //预留信息不为空就是铃铛消息
				chatType = MessageXmlParse.ChatMessageType.BELL_TYPE;
			}
		}
	}

	/**
	 * 解析消息
	 */
	public void parse(){
		//消息内容
		SdkLogger.debug("MessageXmlParse", message.getContent());
		try {
			//xml解析器实例化
			XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
			//设置编码
			pullParser.setInput(input, "utf-8");
			//获取事件类型
			int event = pullParser.getEventType();
			// Only START_TAG events are handled; text content and end tags are skipped, so message
			// text must come from attributes.
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
					//检测到开始标签
					case XmlPullParser.START_TAG:
						//获得标签名称
						String tagName = pullParser.getName();
						if (!StringUtil.isNullOrEmpty(tagName)) {
							//解析xml标签内容
							parseTag(pullParser, tagName);
							//对extend标签进行解析
							parseExtend(pullParser, tagName);
						}
						break;
				}
				//继续获取下一个元素并进入while循环
				event = pullParser.next();
			}
			//把消息buffer转换成字符串
			text = textBuffer.toString().trim();
			//解析消息类型
			decideChatType();
		} catch (Exception e) {
			// Any failure, including an unreadable stream, is logged and swallowed, so the caller
			// sees no exception and text stays null.
			e.printStackTrace();
			SdkLogger.error("MessageXmlParse", "parse xml exception");
		}
	}
	
	public void sendImage(boolean needCopy){
		if(needCopy){
			// With needCopy the parser switches to the copy, so later calls and the entity use the
			// copy while the original Message is left unchanged.
			this.message = copyMessage(message);
		}
		// Unlike saveImage, this only fills fields; it neither writes to the database nor checks
		// imageMd5.
		this.message.setText("[图片消息]");
		this.message.setMd5(this.imageMd5);
		this.message.setType(2);
		this.message.setStatus(2);
		this.entity.setObject(this.message);
	}
	
	public void saveText(boolean sendTo, boolean needUpdate){
		// Empty text makes this a no-op: nothing is set, stored or updated.
		if(!StringUtil.isNullOrEmpty(text)){
			this.message.setText(text);
			this.message.setType(1);
			this.message.setStatus(3);
			this.entity.setObject(this.message);
			MessageDaoMgr.getInstance().insertOrReplace(this.message);
			if(needUpdate){
				ConversationDaoMgr.getInstance().updateConversation(this.message, !sendTo);
			}
		}
	}
	
	public void sendVoice(){
		this.message.setText("[语音消息]");
		this.message.setMd5(voiceMd5);
		this.message.setAudiotime(audioTime);
		this.message.setType(3);
		this.message.setStatus(2);
		this.entity.setObject(this.message);
	}
	
	public void saveImage(boolean sendTo, boolean needUpdate){
		if(!StringUtil.isNullOrEmpty(imageMd5)){
			this.message.setText("[图片消息]");
			this.message.setMd5(this.imageMd5);
			this.message.setType(2);
			this.message.setStatus(3);
			this.entity.setObject(this.message);
			MessageDaoMgr.getInstance().insertOrReplace(this.message);
			if(needUpdate){
				ConversationDaoMgr.getInstance().updateConversation(this.message, !sendTo);
			}
		}
	}
	
	/**
	 * helloText and path are never assigned inside this class, so the message gets whatever the
	 * caller put in those public fields, or null.
	 */
	public void sendHello(){
		this.message.setType(7);
		this.message.setText(helloText);
		this.message.setPath(path);
		this.message.setReserve1(reserve);
		this.entity.setObject(this.message);
	}
	
	public void saveRichText(boolean sendTo, boolean needUpdate){
		// Same flow as saveText but with type 8; empty text again skips everything.
		if(!StringUtil.isNullOrEmpty(text)){
			this.message.setText(text);
			this.message.setType(8);
			this.message.setStatus(3);
			this.entity.setObject(this.message);
			MessageDaoMgr.getInstance().insertOrReplace(this.message);
			if(needUpdate){
				ConversationDaoMgr.getInstance().updateConversation(this.message, !sendTo);
			}
		}
	}
}
