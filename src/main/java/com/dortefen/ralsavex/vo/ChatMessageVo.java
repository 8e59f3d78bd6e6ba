/*
 * Turns a stored chat Message into a value ready for display. The constructor unpacks nullable
 * fields, encodes direction and kind into one message type, and picks image URLs and an md5 for
 * image messages. A message type is a side base (10 for received, 20 for sent) plus a kind (1
 * text, 2 image, 3 hello, 4 face), and isReceived tests that encoding. User fields are delegated
 * to an inner IUserBaseVo that is never null, and compareTo orders messages by time.
 */
package com.dortefen.ralsavex.vo;

import android.net.Uri;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

public class ChatMessageVo extends MessageBaseVo implements IUserBaseVo,
		Comparable<ChatMessageVo> {

	public static final int TYPE_SYSTEM_MESSAGE = 1;

	// 中间风险提示
	public static final int TYPE_MIDDLE_RISK_TIP = 2;

	/**
	 * Size passed to UIImageUtils.getImageUrl when the constructor derives the small image URL.
	 */
	public static final int IMAGE_SIZE_SMALL = 400;
	/**
	 * 基准套系
	 */
	public static final int TYPE_BASE_LEFT = 10;// 左边基准
	public static final int TYPE_BASE_RIGHT = 20;// 右边基准
	public static final int TYPE_BASE_PLAIN_TEXT = 1;// 文本基准
	public static final int TYPE_BASE_IMAGE = 2;// 图片基准
	public static final int TYPE_BASE_HELLO = 3;// 打招呼
	public static final int TYPE_BASE_FACE = 4;// 表情

	/**
	 * 左边的套系
	 */
	public static final int TYPE_LEFT_PLAIN_TEXT = TYPE_BASE_LEFT
			+ TYPE_BASE_PLAIN_TEXT;
	public static final int TYPE_LEFT_IMAGE = TYPE_BASE_LEFT
			+ TYPE_BASE_IMAGE;
	public static final int TYPE_LEFT_HELLO = TYPE_BASE_LEFT
			+ TYPE_BASE_HELLO;
	public static final int TYPE_LEFT_FACE = TYPE_BASE_LEFT
			+ TYPE_BASE_FACE;

	/**
	 * 右边的套系
	 */
	public static final int TYPE_RIGHT_PLAIN_TEXT = TYPE_BASE_RIGHT
			+ TYPE_BASE_PLAIN_TEXT;
	public static final int TYPE_RIGHT_IMAGE = TYPE_BASE_RIGHT + TYPE_BASE_IMAGE;
	public static final int TYPE_RIGHT_HELLO = TYPE_BASE_RIGHT + TYPE_BASE_HELLO;
	public static final int TYPE_RIGHT_FACE = TYPE_BASE_RIGHT + TYPE_BASE_FACE;

	/**
	 * Starts at 3, but the constructor overwrites it for a non-null Message with that message's
	 * status, or with 0 when the status is null.
	 */
	private int messageStatus = 3;

	private double loadingProgress = 0;

	private String imagePath;

	private IUserBaseVo userVo;

	private String noticeContent;// 通知内容，用于显示通知

	private String xmlContent;

	private long toUid;

	// 消息的MD5，不一定有
	private String md5;

	// 消息图片的URL，不一定有，指向大图
	private String imageUrlLarge;

	// 消息图片的URL，不一定有，指向小图
	private String imageUrlSmall;

	// 如果是图片，存储其宽高，失败为null，正常包含2个字段(宽高)
	private int[] imageSize = null;

	/**
	 * 从解析完成的Message中提取出ChatMessageVo
	 *
	 * @param message
	 */
	public ChatMessageVo(Message message) {
		userVo = new UserBaseVo();
		if (null != message) {
			// Each boxed field goes through valueOf, so a null becomes 0 or false instead of
			// failing on unboxing.
			boolean isReceivedMessage = valueOf(message.getIsrecrived());
			int messageType = valueOf(message.getType());
			int messageStatus = valueOf(message.getStatus());
			setMessageId(valueOf(message.getMsgid()));
			setToUid(valueOf(message.getTouid()));
			setMessageTime(valueOf(message.getTime()));
			setMessageContent(message.getText());
			setImagePath(message.getPath());
			// Has to run before the image check below, which reads the type it sets.
			parseMessageType(isReceivedMessage, messageType);

			if (TYPE_LEFT_IMAGE == getMessageType() || TYPE_RIGHT_IMAGE == getMessageType()) {
				// 图片消息
				if (message.onlyMd5()) {
					setMd5(message.getMd5());
				} else {
					// Without a picture URL only the picture md5 is kept, and both image URLs stay
					// null.
					if(StringUtils.isEmpty(message.getPicUrl())){
						setMd5(message.getPicMd5());
					} else{
						String largeImageUrl = ChatImageDownloadProxy.getDownloadUrl(message.getPicUrl());
						setImageUrlSmall(UIImageUtils.getImageUrl(largeImageUrl, IMAGE_SIZE_SMALL));
						setImageUrlLarge(largeImageUrl);
						// When the message has no picture md5, one is derived from the small URL
						// through getImageName.
						if (StringUtils.isEmpty(message.getPicMd5())) {
							setMd5(ChatImageDownloadProxy.getImageName(getImageUrlSmall()));
						} else {
							setMd5(message.getPicMd5());
						}
					}
				}

			} else {
				// 其他消息，直接使用消息的MD5
				setMd5(message.getMd5());
			}

			setMessageStatus(messageStatus);

			// Only sent messages keep reserve1 as notice text; received ones get null.
			setNoticeContent(isReceivedMessage ? null : message.getReserve1());

			setXmlContent(message.getContent());
			setFileUploadFlag(message.getReserve2());
		}
	}

	public ChatMessageVo() {
		userVo = new UserBaseVo();
	}

	/**
	 * Unlike the constructor, it ignores the message type and never derives an md5 from a URL.
	 */
	public static String getMd5FromMessage(Message message) {
		if (null == message) {
			return null;
		}
		return message.onlyMd5() ? message.getMd5() : message.getPicMd5();
	}

	/**
	 * Returns the raw picture URL, not the one rewritten by ChatImageDownloadProxy that the
	 * constructor stores.
	 */
	public static String getImageUrlFromMessage(Message message) {
		if (null == message || message.onlyMd5()) {
			return null;
		}
		return message.getPicUrl();
	}

	private ChatSpamBellVo mSpamBellVo;

	public ChatSpamBellVo getSpamBellVo() {
		return mSpamBellVo;
	}

	public void setSpamBellVo(ChatSpamBellVo mSpamBellVo) {
		this.mSpamBellVo = mSpamBellVo;
	}

	public String getImageUrlSmall() {
		return imageUrlSmall;
	}

	public void setImageUrlSmall(String imageUrlSmall) {
		this.imageUrlSmall = imageUrlSmall;
	}

	public String getImageUrlLarge() {
		return imageUrlLarge;
	}

	public void setImageUrlLarge(String imageUrlLarge) {
		this.imageUrlLarge = imageUrlLarge;
	}

	public int[] getImageSize() {
		return imageSize;
	}

	public void setImageSize(int[] imageSize) {
		// Only null or a two-element array is stored, by reference; any other length is ignored
		// and the earlier value stays.
		if (null == imageSize || 2 == imageSize.length) {
			this.imageSize = imageSize;
		}
	}

	public String getXmlContent() {
		return xmlContent;
	}

	public void setXmlContent(String xmlContent) {
		this.xmlContent = xmlContent;
	}

	public long getToUid() {
		return toUid;
	}

	public void setToUid(long toUid) {
		this.toUid = toUid;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public double getLoadingProgress() {
		return loadingProgress;
	}

	public void setLoadingProgress(double loadingProgress) {
		this.loadingProgress = loadingProgress;
	}

	/**
	 * 根据收件或发件原始类型进行转换
	 * 
	 * @param isRecive
	 *            是否收到的消息
	 * @param type
	 *            消息类型
	 */
	private void parseMessageType(boolean isRecive, int type) {
		int baseSeries;
		int subType;

		// A received message of type 2 gives 10 + 2 = 12, TYPE_LEFT_IMAGE; a sent message of an
		// unlisted type such as 5 gives 20 + 1 = 21, TYPE_RIGHT_PLAIN_TEXT.
		baseSeries = isRecive ? TYPE_BASE_LEFT : TYPE_BASE_RIGHT;
		switch (type) {
		case 2:
			subType = TYPE_BASE_IMAGE;
			break;
		case 8:
			subType = TYPE_BASE_HELLO;
			break;
		case 9:
			subType = TYPE_BASE_FACE;
			break;
		default:
			subType = TYPE_BASE_PLAIN_TEXT;
		}

		setMessageType(baseSeries + subType);
	}

	/**
	 * 一些常用转换
	 * 
	 * @return 转化失败的默认结果
	 */
	private long valueOf(Long value) {
		return null == value ? 0 : value;
	}

	private int valueOf(Integer value) {
		return null == value ? 0 : value;
	}

	private boolean valueOf(Boolean value) {
		return null == value ? false : value;
	}

	/**
	 * 是否是消息接收者的消息
	 * 
	 * @return
	 */
	public boolean isReceived() {
		// Checks getMessageType against 11 and the messageType field against 19. With both equal,
		// types 11 to 19 count as received, which covers all four left types; 10, 21 and the
		// values of TYPE_SYSTEM_MESSAGE and TYPE_MIDDLE_RISK_TIP do not.
		return TYPE_LEFT_PLAIN_TEXT <= getMessageType() && messageType <= TYPE_BASE_LEFT
				+ 9;
	}

	/**
	 * 设置消息状态
	 * 
	 * @param messageStatus
	 */
	public void setMessageStatus(int messageStatus) {
		this.messageStatus = messageStatus;
	}

	/**
	 * 获取消息状态
	 * 
	 * @return
	 */
	public int getMessageStatus() {
		return messageStatus;
	}

	public void setUserInfo(IUserBaseVo iUserBaseVo) {
		// Null is ignored, so userVo is never null and the delegating user getters and setters
		// below cannot fail on it.
		if (iUserBaseVo != null) {
			userVo = iUserBaseVo;
		}
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public IUserBaseVo getUserVo() {
		return userVo;
	}

	@Override
	public long getUserId() {
		return userVo.getUserId();
	}

	@Override
	public void setUserId(long userId) {
		userVo.setUserId(userId);
	}

	@Override
	public String getUserName() {
		return userVo.getUserName();
	}

	@Override
	public void setUserName(String userName) {
		userVo.setUserName(userName);
	}

	@Override
	public String getUserIconUrl() {
		return userVo.getUserIconUrl();
	}

	@Override
	public void setUserIconUrl(String userIconUrl) {
		userVo.setUserIconUrl(userIconUrl);
	}

	@Override
	public void setUserIdentity(int userIdentity) {
		userVo.setUserIdentity(userIdentity);
	}

	@Override
	public int getUserIdentity() {
		return userVo.getUserIdentity();
	}

	@Override
	public List<LabInfo> getUserLabels() {
		// Always null, whatever userVo holds.
		return null;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Uri getChatImageUri() {

		if (!StringUtils.isNullOrEmpty(imagePath)) {
			return Uri.parse("file://" + imagePath);
		}

		return null;

	}

	private String fileUploadFlag;

	public String getFileUploadFlag() {
		return fileUploadFlag;
	}

	public void setFileUploadFlag(String fileUploadFlag) {
		this.fileUploadFlag = fileUploadFlag;
	}

	@Override
	public int compareTo(ChatMessageVo another) {
		if (another != null) {
			// Orders by messageTime ascending and returns only the sign, so times 100 and 250 give
			// -1 without narrowing the long difference to int.
			long sub = this.messageTime - another.messageTime;
			if (sub > 0) {
				return 1;
			} else if (sub == 0) {
				return 0;
			} else {
				return -1;
			}
		}

		// A null argument counts as smaller, so it sorts before this message.
		return 1;
	}


}
