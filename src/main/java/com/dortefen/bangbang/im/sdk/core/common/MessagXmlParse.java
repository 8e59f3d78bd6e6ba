/*
 * Parses a chat message's XML body with a pull parser and gathers text, links, face placeholders,
 * image and voice hashes, sticker data and extend attributes into public fields, then picks a
 * ChatMessageType. The constructor takes protocol content from the callback when it is a
 * Msg.CMsgPBContent and hands the message to the callback. The send and save methods fill type and
 * related fields on that shared Message and pass it to the callback. The save methods also store
 * it through MessageDaoMgr and may update the conversation. They read fields that only parseXml
 * fills, so before it runs they see the constructor defaults.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.text.TextUtils;

import com.belnotec.protocol.Msg;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.log.Logger;
import com.dortefen.bangbang.im.sdk.utils.ChatImageUtils;
import com.dortefen.bangbang.im.sdk.util.StringUtil;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class MessagXmlParse {

	public enum ChatMessageType {
		TEXT_TYPE, IMAGE_TYPE, TEXT_IMAGE_TYPE, VOICE_TYPE, BELL_TYPE, HELLO_TYPE, FACE_TYPE
	};

	public String content;
	public int audioTime = 0;
	/**
	 * Accumulates text from text, url and face tags in document order; parseXml trims it into
	 * content.
	 */
	public StringBuffer textBuffer;
	public MessageCallback callback;
	public String imageMd5;
	public String voiceMd5;
	public Message message;
    public String extendId;
    public String extendTitle;
    public String extendUrl;
    public String path;
    public String text;
    public String reserve;
	public FaceInfo face;
	public boolean ignoreFlag;
	public ChatMessageType messageType;
	private InputStream input;
	/**
	 * Non-null only when the callback supplied a Msg.CMsgPBContent; resolveType checks it first
	 * for HELLO_TYPE.
	 */
	public Msg.CMsgPBContent pbContent;
	

	public MessagXmlParse(MessageCallback callback, InputStream xmlIn, Message message) {

		textBuffer = new StringBuffer();
		face = null;
		ignoreFlag = false;
		messageType = ChatMessageType.TEXT_TYPE;
		this.callback = callback;
		
		if(this.callback != null && this.callback.getProtocolContent() != null){
			// Other protocol content types leave pbContent null, so such messages are never
			// classified as HELLO_TYPE.
			if(this.callback.getProtocolContent() instanceof Msg.CMsgPBContent){
				pbContent = (Msg.CMsgPBContent)this.callback.getProtocolContent();
			}
		}
		
		this.input = xmlIn;
		this.message = message;
		this.callback.setMessage(this.message);
	}

	public void parseXml() {
		Logger.debug("MessageXmlParse", message.getContent());
		XmlPullParserFactory fctory;
		try {
			fctory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = fctory.newPullParser();
			parser.setInput(input, "utf-8");
			int event = parser.getEventType(); // 获取事件类型
			// Only start tags are handled; text nodes are skipped, so message text comes solely
			// from attributes.
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					if (!StringUtil.isEmpty(tagName)){
						parseElement(parser, tagName);
						// Both run for every tag; parseElement and parseExtend match different
						// names, so at most one acts.
						parseExtend(parser, tagName);
					}
					break;
				}
				event = parser.next(); // 进入下一个元素并触发相应事件
			}
			// Assigned after the loop, so it replaces any value a zzface tag set during parsing.
			content = textBuffer.toString().trim();
			resolveType();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("MessageXmlParse", "parse xml exception");
		}
	}

	private void parseExtend(XmlPullParser parser, String tagName) {
		if("extend".equals(tagName)) {
			extendId = parser.getAttributeValue(null, "id");
			extendTitle = parser.getAttributeValue(null, "title");
			extendUrl = parser.getAttributeValue(null, "url");
		}
	}
	private void parseElement(XmlPullParser parser, String tagName) {
		if (tagName.equals("msg")) {
			String userName = parser.getAttributeValue("", "n");
			// A missing or empty sender name is replaced with a fixed default.
			if (StringUtil.isEmpty(userName)) {
				userName = "访客";
			}
			message.setFromName(userName);
		} else if (tagName.equals("text")) {
			String textC = parser.getAttributeValue("", "c");
			if (!StringUtil.isEmpty(textC)) {
				textBuffer.append(textC);
			}
		} else if (tagName.equals("url")) {
			textBuffer.append(parser.getAttributeValue("","href"));
		} else if (tagName.equals("face")) {
			// For a face code that maps to name N, the buffer gains "[N]".
			String name = SDKConfig.FACE_TEXT.get(parser.getAttributeValue("","n"));
			if (TextUtils.isEmpty(name)) {
				// Face codes missing from SDKConfig.FACE_TEXT are shown as a fixed placeholder in
				// brackets.
				name = "表情";
			}
			textBuffer.append("[").append(name).append("]");
		} else if (tagName.equals("capimg")) {
			String imageUrl = parser.getAttributeValue("", "url");
			String imageStr = parser.getAttributeValue("", "s");
			imageMd5 = ChatImageUtils.generateMd5Json(imageStr, imageUrl);
		} else if (tagName.equals("voice")) {
			voiceMd5 = parser.getAttributeValue("", "s");
			// Integer.parseInt throws on a missing or non-numeric t, which ends the whole parse in
			// the catch of parseXml.
			audioTime = Integer.parseInt(parser.getAttributeValue("", "t"));
		} else if(tagName.equals("zzface")){
			// Each zzface tag replaces the previous FaceInfo, so the last one wins.
			face = new FaceInfo();
			face.name = parser.getAttributeValue("", "n");
			face.groupId = parser.getAttributeValue("", "gid");
			face.stickerId = parser.getAttributeValue("", "sid");
			content = face.name;
		}
	}

	private Message copyMessage(Message message) {
		Message copy = new Message();
		// The copy gets an id one above the original's, e.g. 500 becomes 501; type, md5, path and
		// status are not copied.
		copy.setMsgid(message.getMsgid() + 1L);
		copy.setTime(message.getTime());
		copy.setTouid(message.getTouid());
		copy.setFromuid(message.getFromuid());
		copy.setFromName(message.getFromName());
		copy.setFrmosourcetype(message.getFrmosourcetype());
		copy.setContent(message.getContent());
		copy.setIsrecrived(message.getIsrecrived());
		copy.setReserve3(message.getReserve3());
		return copy;
	}
	
	public void sendFile(){
		// text, path and reserve come from the caller, as parseXml leaves them unset.
		message.setType(7);
		message.setText(text);
		message.setPath(path);
		message.setReserve1(reserve);
		callback.setMessage(message);
	}

	public void sendVoice() {
		message.setText("[语音消息]");
		message.setMd5(voiceMd5);
		message.setAudiotime(audioTime);
		message.setType(3);
		message.setStatus(2);
		callback.setMessage(message);
	}

	public void sendImage(boolean texOr) {
		if (texOr) {
			// With texOr true the image goes on a fresh copy and the message field now points to
			// it, leaving the earlier object as it was.
			message = copyMessage(message);
		}
		message.setText("[图片消息]");
		message.setMd5(imageMd5);
		message.setType(2);
		message.setStatus(2);
		callback.setMessage(message);
	}

	/**
	 * Checks run in order and the first match wins; if none does, messageType keeps its TEXT_TYPE
	 * default. Example: content "hi" with both imageMd5 and voiceMd5 set fails the three
	 * non-empty-content branches and the empty-content branch, reaching the last else and
	 * VOICE_TYPE. With only imageMd5 set it is TEXT_IMAGE_TYPE.
	 */
	private void resolveType() {
		if (pbContent != null && 7 == pbContent.getMsgType()) {
			messageType = ChatMessageType.HELLO_TYPE;
		} else if (face != null) {
			messageType = ChatMessageType.FACE_TYPE;
		} else if (!StringUtil.isEmpty(content) && !StringUtil.isEmpty(imageMd5) && StringUtil.isEmpty(voiceMd5)) {
			messageType = ChatMessageType.TEXT_IMAGE_TYPE;
		} else if (!StringUtil.isEmpty(content) && !StringUtil.isEmpty(reserve) && StringUtil.isEmpty(voiceMd5)
				&& StringUtil.isEmpty(imageMd5)) {
			messageType = ChatMessageType.BELL_TYPE;
		} else if (!StringUtil.isEmpty(content) && StringUtil.isEmpty(imageMd5)
				&& StringUtil.isEmpty(voiceMd5) && StringUtil.isEmpty(reserve)) {
			messageType = ChatMessageType.TEXT_TYPE;
		} else if (StringUtil.isEmpty(content) || content.equals("\n")) {
			if (!StringUtil.isEmpty(imageMd5)) {
				messageType = ChatMessageType.IMAGE_TYPE;
			} else if (!StringUtil.isEmpty(voiceMd5)) {
				messageType = ChatMessageType.VOICE_TYPE;
			} else if (!StringUtil.isEmpty(reserve)) {
				messageType = ChatMessageType.BELL_TYPE;
			}
		} else {
			if (!StringUtil.isEmpty(voiceMd5)) {
				messageType = ChatMessageType.VOICE_TYPE;
			} else if (!StringUtil.isEmpty(reserve)) {
				messageType = ChatMessageType.BELL_TYPE;
			}
		}
	}
	
	/**
	 * Differs from saveDefaultText only in the stored type, 8 instead of 1; nothing is saved when
	 * content is empty.
	 */
	public void saveTextMessage(boolean isSend, boolean onlyCareNewConversation) {
		if (!StringUtil.isEmpty(content)) {
			message.setText(content);
			message.setType(8);
			message.setStatus(3);
			callback.setMessage(message);
			MessageDaoMgr.getInstance().insertOrReplace(message);
			// The conversation is updated only when the flag is true, passing !isSend as the
			// second argument.
			if(onlyCareNewConversation){
				ConversationDaoMgr.getInstance().updateConversation(message, !isSend);
			}
		}
	}
	
	public void saveFaceMessage(boolean isSend, boolean onlyCareNewConversation) {
		if (!StringUtil.isEmpty(content) && face != null) {
			message.setText("[" + face.name + "]");
			message.setPath(face.groupId);
			message.setMd5(face.stickerId);
			message.setType(9);
			message.setStatus(3);
			callback.setMessage(message);
			MessageDaoMgr.getInstance().insertOrReplace(message);
			if(onlyCareNewConversation){
				ConversationDaoMgr.getInstance().updateConversation(message, !isSend);
			}
		}
	}
	
	public void saveDefaultText(boolean isSend, boolean onlyCareNewConversation) {
		if (!StringUtil.isEmpty(content)) {
			message.setText(content);
			message.setType(1);
			message.setStatus(3);
			callback.setMessage(message);
			MessageDaoMgr.getInstance().insertOrReplace(message);
			if(onlyCareNewConversation){
				ConversationDaoMgr.getInstance().updateConversation(message, !isSend);
			}
		}
	}
	
	public void saveImageMessage(boolean isSend, boolean onlyCareNewConversation) {
		if (!StringUtil.isEmpty(imageMd5)) {
			message.setText("[图片消息]");
			message.setMd5(imageMd5);
			message.setType(2);
			message.setStatus(3);
			callback.setMessage(message);
			MessageDaoMgr.getInstance().insertOrReplace(message);
			if(onlyCareNewConversation){
				ConversationDaoMgr.getInstance().updateConversation(message, !isSend);
			}
		}
	}

	/**
	 * Holds the n, gid and sid attributes of a zzface tag.
	 */
	private class FaceInfo {
		String groupId;
		String stickerId;
		String name;
	}
}
