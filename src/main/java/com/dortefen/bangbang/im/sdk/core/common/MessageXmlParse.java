/*
 * Parses a chat message's XML body with a pull parser, collecting text, image, voice, custom face
 * and video details into public fields, then sorts the message into a ChatMessageType. The
 * constructor binds a NotifyEntity, the XML stream and the Message row, and parseMsgXml must run
 * next, since the generate and save methods read what it fills in. Callers then pick a method by
 * mMsgType. The generate methods only fill in the Message, while the save methods also write it
 * through MessageDaoMgr and can refresh the conversation list. Each of them puts the current
 * Message back into the entity as its object.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.text.TextUtils;

import com.belnotec.protocol.Msg$CMsgPBContent;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.ChatImageUtils;
import com.dortefen.bangbang.im.sdk.utils.GsonUtils;
import com.dortefen.bangbang.im.sdk.utils.ParseUtils;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 消息XML解析工具类
 * 
 */

public class MessageXmlParse {
	public String mMessageText;
	public String mImageMD5;
	public String mVoiceMD5;
	public int mVoiceTime = 0;

	/**
	 * Text from text, url and face tags is appended here in document order; parseMsgXml trims it
	 * into mMessageText once the document ends.
	 */
	public StringBuffer mMessageTextSb = new StringBuffer();
	public boolean isSave;

	public NotifyEntity mEntity;
	private InputStream mInStream;
	public Message mMessageItem;

	public String mBellJsonString;
	public String mPostUrl, mPostId, mPostTitle;

	/**
	 * Holds the n, gid and sid attributes of a zzface tag; saveFaceMsgToDb later stores them as
	 * the text, path and md5 of the Message.
	 */
	private class ZZFaceInfo {
		String name;
		String gid;
		String sid;
	}

	public ZZFaceInfo mZZFaceInfo = null;
	public MsgExtVideo mExtVideo = null;

	public enum ChatMessageType {
		TEXT_TYPE, IMAGE_TYPE, TEXT_IMAGE_TYPE, VOICE_TYPE, BELL_TYPE, HELLO_TYPE, FACE_TYPE, VIDEO_TYPE
	}

	public boolean isBellStart = false;
	public String mBellPath;
	public String mBellText;

	/**
	 * Set by the constructor only when the entity's object is a Msg$CMsgPBContent; chatMsgType
	 * reads its message type to detect hello messages.
	 */
	public Msg$CMsgPBContent mMsgPBContent;

	/**
	 * Stays TEXT_TYPE if parsing throws, because chatMsgType is then never reached.
	 */
	public ChatMessageType mMsgType = ChatMessageType.TEXT_TYPE;

	public void parseMsgXml() {
		// mMessageItem must be non-null here, because its content is logged before parsing; the
		// parser itself reads mInStream, not this content.
		Logger.d("MessageXmlParse", mMessageItem.getContent());
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(mInStream, "utf-8");
			int eventType = parser.getEventType();
			// Only start tags are acted on, and each tag is handled by name alone without tracking
			// nesting, so a text tag counts wherever it sits.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String nodeName;
				switch (eventType) {
				case XmlPullParser.START_TAG:
					nodeName = parser.getName();
					if (!StringUtils.isNullOrEmpty(nodeName)) {
						parseCommLabel(parser, nodeName);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = parser.next();
			}
			// A message made only of a zzface tag leaves the buffer empty, so the face name
			// becomes the text; chatMsgType and saveFaceMsgToDb then see non-empty text.
			mMessageText = mMessageTextSb.toString().trim();
			if (StringUtils.isNullOrEmpty(mMessageText) && mZZFaceInfo != null) {
				mMessageText = mZZFaceInfo.name;
			}
			chatMsgType();
		} catch (Exception exce) {
			exce.printStackTrace();
			Logger.e("MessageXmlParse", "parse xml exception");
		}
	}

	/**
	 * Copies the id, title and url attributes of an extend tag into mPostId, mPostTitle and
	 * mPostUrl.
	 */
	private void parseExtendLabel(XmlPullParser parser, String nodeName) {
		if ("extend".equals(nodeName)) {
			mPostId = parser
					.getAttributeValue(null, "id");
			mPostTitle = parser.getAttributeValue(null,
					"title");
			mPostUrl = parser.getAttributeValue(null,
					"url");
		}
	}

	private void parseCommLabel(XmlPullParser parser, String nodeName) {
		// The n attribute of the msg tag is the sender name; when it is empty, a fixed placeholder
		// name is stored instead.
		if (nodeName.equals("msg")) {
			String fromName = parser.getAttributeValue(
					"",
					"n");
			if (StringUtils.isNullOrEmpty(fromName)) {
				fromName = "访客";
			}
			mMessageItem.setFromName(fromName);
		} else if (nodeName.equals("text")) {
			String text = parser.getAttributeValue("",
					"c");
			if (!StringUtils.isNullOrEmpty(text)) {
				mMessageTextSb.append(text);
			}
		} else if (nodeName.equals("url")) {
			mMessageTextSb.append(parser.getAttributeValue(
					"", "href"));
		} else if (nodeName.equals("face")) {
			// The face name is mapped to display text through SDKConfig.FACE_TEXT, and an unknown
			// name falls back to a fixed label; either way the text is bracketed, so a face whose
			// text is smile adds [smile].
			String faceName = parser.getAttributeValue("",
					"n");
			String faceText = SDKConfig.FACE_TEXT.get(faceName);
			if (TextUtils.isEmpty(faceText)) {
				faceText = "表情";
			}
			mMessageTextSb.append("[").append(faceText).append("]");
		} else if (nodeName.equals("capimg")) {
			String uri = parser.getAttributeValue("",
					"url");
			// The stored image value is the JSON built by ChatImageUtils from the s attribute and
			// the url, not a bare hash.
			mImageMD5 = ChatImageUtils
					.generateMd5Json(
							parser.getAttributeValue("",
									"s"),
							uri);
		} else if (nodeName.equals("voice")) {
			mVoiceMD5 = parser.getAttributeValue(
					"",
					"s");
			// A missing or non-numeric t attribute makes parseInt throw, which ends the whole
			// parse in the catch of parseMsgXml.
			mVoiceTime = Integer.parseInt(parser.getAttributeValue(
					"", "t"));
		} else if (nodeName.equals("zzface")) {
			mZZFaceInfo = new ZZFaceInfo();
			mZZFaceInfo.name = parser.getAttributeValue(
					"", "n");
			mZZFaceInfo.gid = parser.getAttributeValue(
					"", "gid");
			mZZFaceInfo.sid = parser.getAttributeValue(
					"", "sid");
			// Overwritten when parsing ends by the joined text, and restored to the face name only
			// if that text is empty.
			mMessageText = mZZFaceInfo.name;
		} else if (nodeName.equals("zzvideo")) {
			// The size and length attributes are read as longs through ParseUtils; the other four
			// attributes are stored as given.
			mExtVideo = new MsgExtVideo();
			mExtVideo.setPicMd5(parser.getAttributeValue("", "picMd5"));
			mExtVideo.setPicUrl(parser.getAttributeValue("", "picUrl"));
			mExtVideo.setVideoMd5(parser.getAttributeValue("", "videoMd5"));
			mExtVideo.setVideoUrl(parser.getAttributeValue("", "videoUrl"));
			mExtVideo.setVideoSize(ParseUtils.parseLong(parser.getAttributeValue("", "videoSize")));
			mExtVideo.setVideoLength(ParseUtils.parseLong(parser.getAttributeValue("", "videoLength")));
		}
	}

	/**
	 * 
	 * @param pInputStream
	 *            消息XML
	 * @param pNotifyEntity
	 *            解析后消息体
	 */
	public MessageXmlParse(NotifyEntity pNotifyEntity, InputStream pInputStream,
			Message pItem) {
		// The entity's incoming object is checked for protobuf content before it is replaced by
		// the Message below, so these two steps must stay in this order.
		mEntity = pNotifyEntity;

		if(mEntity!=null && mEntity.getObject()!=null && mEntity.getObject() instanceof Msg$CMsgPBContent){
			mMsgPBContent = (Msg$CMsgPBContent) mEntity.getObject();
		}
		
		mInStream = pInputStream;
		mMessageItem = pItem;
		mEntity.setObject(mMessageItem);
	}
	
	/**
	 * Builds a new Message from the listed fields, with msgid one above the source (for example
	 * 500 becomes 501), so it can be stored beside the original. Fields not copied here stay as a
	 * fresh Message has them.
	 */
	private Message copyMessage(Message from){
		Message message = new Message();
        message.setMsgid(from.getMsgid()+1L);
        message.setTime(from.getTime());
        message.setTouid(from.getTouid());
        message.setFromuid(from.getFromuid());
        message.setFromName(from.getFromName());
        message.setFrmosourcetype(from.getFrmosourcetype());
        message.setContent(from.getContent());
        message.setIsrecrived(from.getIsrecrived());
        message.setReserve3(from.getReserve3());
        return message;
	}

	/**
	 * 生成URl消息
	 */
	public void generateBellMsg() {
		// Bell messages use type code 7 and take their text, path and JSON from the public bell
		// fields, which the parsing in this class does not set.
		mMessageItem.setType(7);
		mMessageItem.setText(mBellText);
		mMessageItem.setPath(mBellPath);
		mMessageItem.setReserve1(mBellJsonString);
		mEntity.setObject(mMessageItem);
	}

	/**
	 * 生成语音消息
	 */
	public void genereteVoiceMsg() {
		// Voice messages get type 3 and status 2; unlike the save methods, nothing is written to
		// the database here.
		mMessageItem.setText("[语音消息]");
		mMessageItem.setMd5(mVoiceMD5);
		mMessageItem.setAudiotime(mVoiceTime);
		mMessageItem.setType(3);
		mMessageItem.setStatus(2);
		mEntity.setObject(mMessageItem);
	}

	/**
	 * 生成IMG消息
	 */
	public void generateImgMsg(boolean isFace) {
		// With isFace true the image goes into a separate Message copied from the current one, and
		// mMessageItem then points at the copy, so later calls on this parser act on it.
		if(isFace){
			mMessageItem = copyMessage(mMessageItem);
		}
		mMessageItem.setText("[图片消息]");
		mMessageItem.setMd5(mImageMD5);
		mMessageItem.setType(2);
		mMessageItem.setStatus(2);
		mEntity.setObject(mMessageItem);
	}

	/**
	 * 解析消息类型
	 */
	private void chatMsgType() {
		// Cases are tried in priority order. Hello comes first, then face, then text with an
		// image, then video, bell and plain text. For example, a text tag plus a capimg tag with
		// no voice gives TEXT_IMAGE_TYPE.
		if (mMsgPBContent != null && 7 == mMsgPBContent.getMsgType()) {
			mMsgType = ChatMessageType.HELLO_TYPE;
		} else if (mZZFaceInfo != null) {
			mMsgType = ChatMessageType.FACE_TYPE;
		} else if (!StringUtils.isNullOrEmpty(mMessageText)
				&& !StringUtils.isNullOrEmpty(mImageMD5)
				&& StringUtils.isNullOrEmpty(mVoiceMD5)) {
			mMsgType = ChatMessageType.TEXT_IMAGE_TYPE;
		} else if(mExtVideo != null) {
			mMsgType = ChatMessageType.VIDEO_TYPE;
		} else if (!StringUtils.isNullOrEmpty(mMessageText)
				&& !StringUtils.isNullOrEmpty(mBellJsonString)
				&& StringUtils.isNullOrEmpty(mVoiceMD5)
				&& StringUtils.isNullOrEmpty(mImageMD5)) {
			mMsgType = ChatMessageType.BELL_TYPE;
		} else if (!StringUtils.isNullOrEmpty(mMessageText)
				&& StringUtils.isNullOrEmpty(mImageMD5)
				&& StringUtils.isNullOrEmpty(mVoiceMD5)
				&& StringUtils.isNullOrEmpty(mBellJsonString)) {
			mMsgType = ChatMessageType.TEXT_TYPE;
		} else if (!StringUtils.isNullOrEmpty(mMessageText) && !mMessageText.equals("\n")
				|| StringUtils.isNullOrEmpty(mImageMD5)) {
			if (!StringUtils.isNullOrEmpty(mVoiceMD5)) {
				mMsgType = ChatMessageType.VOICE_TYPE;
			} else if (!StringUtils.isNullOrEmpty(mBellJsonString)) {
				mMsgType = ChatMessageType.BELL_TYPE;
			}
		} else {
			mMsgType = ChatMessageType.IMAGE_TYPE;
		}
	}

	/**
	 * 接收的你好消息入库
	 * 
	 * @param pIsComOrFriend
	 *            是否为个人好友
	 * @param pIsUpdateCovs
	 *            是否更新会话列表
	 */
	public void saveHelloMsgToDb(boolean pIsComOrFriend, boolean pIsUpdateCovs) {
		// Hello messages are stored with type 8 and status 3; nothing is stored when the text is
		// empty.
		if (!StringUtils.isNullOrEmpty(mMessageText)) {
			mMessageItem.setText(mMessageText);
			mMessageItem.setType(8);
			mMessageItem.setStatus(3);
			mEntity.setObject(mMessageItem);
			MessageDaoMgr.getInstance().insertOrReplace(
					mMessageItem);
			if (pIsUpdateCovs) {
				// The conversation update is passed the negation of pIsComOrFriend.
				ConversationDaoMgr.getInstance().updateConversation(
						mMessageItem, !pIsComOrFriend);
			}
		}
	}

	/**
	 * 接收的表情消息入库
	 * 
	 * @param pIsComOrFriend
	 *            是否为个人好友
	 * @param pIsUpdateCovs
	 *            是否更新会话列表
	 */
	public void saveFaceMsgToDb(boolean pIsComOrFriend, boolean pIsUpdateCovs) {
		// A face message needs both non-empty text and parsed face info; it is stored as type 9
		// with the name in brackets.
		if (!StringUtils.isNullOrEmpty(mMessageText) && mZZFaceInfo != null) {
			mMessageItem.setText("[" + mZZFaceInfo.name + "]");
			mMessageItem.setPath(mZZFaceInfo.gid);
			mMessageItem.setMd5(mZZFaceInfo.sid);
			mMessageItem.setType(9);
			mMessageItem.setStatus(3);
			mEntity.setObject(mMessageItem);
			MessageDaoMgr.getInstance().insertOrReplace(
					mMessageItem);
			if(pIsUpdateCovs){
				ConversationDaoMgr.getInstance().updateConversation(
						mMessageItem, !pIsComOrFriend);
			}
		}
	}
	
	/**
	 * 视频消息入库
	 * @param pIsComOrFriend
	 * @param pIsUpdateCovs
	 */
	public void saveVideoMsgToDb(boolean pIsComOrFriend, boolean pIsUpdateCovs){
		if(mExtVideo!=null){
			mMessageItem.setText("[视频消息]");
			// The md5 column carries the video details as Gson JSON rather than a hash.
			mMessageItem.setMd5(GsonUtils.toJson(mExtVideo));
			mMessageItem.setType(MessageType.MESSAGE_TYPE_VIDEO);
			mMessageItem.setStatus(3);
			mEntity.setObject(mMessageItem);
			MessageDaoMgr.getInstance().insertOrReplace(mMessageItem);
			if(pIsUpdateCovs){
				ConversationDaoMgr.getInstance().updateConversation(
						mMessageItem, !pIsComOrFriend);
			}
		}
	}

	/**
	 * 接收的文本消息入库
	 * 
	 * @param pIsComOrFriend
	 *            是否为个人好友
	 * @param pIsUpdateCovs
	 *            是否更新会话列表
	 */
	public void saveTextMsgToDb(boolean pIsComOrFriend, boolean pIsUpdateCovs) {
		// Plain text is stored as type 1 with status 3, using the trimmed joined text.
		if (!StringUtils.isNullOrEmpty(mMessageText)) {
			mMessageItem.setText(mMessageText);
			mMessageItem.setType(1);
			mMessageItem.setStatus(3);
			mEntity.setObject(mMessageItem);
			MessageDaoMgr.getInstance().insertOrReplace(
					mMessageItem);
			if (pIsUpdateCovs) {
				ConversationDaoMgr.getInstance().updateConversation(
						mMessageItem, !pIsComOrFriend);
			}
		}
	}

	/**
	 * 接收的图片消息入库
	 * 
	 * @param pIsComOrFriend
	 *            是否为个人好友
	 * @param pIsUpdateCovs
	 *            是否更新会话列表
	 */
	public void saveImageMsgToDb(boolean pIsComOrFriend, boolean pIsUpdateCovs) {
		// Image saving depends on mImageMD5 rather than text. It stores type 2 with status 3,
		// whereas generateImgMsg uses status 2 and writes nothing.
		if (!StringUtils.isNullOrEmpty(mImageMD5)) {
			mMessageItem.setText("[图片消息]");
			mMessageItem.setMd5(mImageMD5);
			mMessageItem.setType(2);
			mMessageItem.setStatus(3);
			mEntity.setObject(mMessageItem);
			MessageDaoMgr.getInstance().insertOrReplace(
					mMessageItem);
			if (pIsUpdateCovs) {
				ConversationDaoMgr.getInstance().updateConversation(
						mMessageItem, !pIsComOrFriend);
			}
		}
	}
}
