/*
 * Turns stored chat Message records into view objects for the chat list, encoding each message's
 * side and kind as one integer type code. The static convert sends some stored types to
 * specialised types and falls back to the constructor for the rest. The constructor copies fields
 * with null-safe unboxing, derives the type code through parseMessageType, and resolves the image
 * md5 and URLs. Sender details are delegated to a replaceable IUserBaseVo, and compareTo orders
 * messages by messageTime. isReceived reads the side back from the type code, so it depends on
 * parseMessageType having run.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import android.net.Uri;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.vo.IUserBaseVo;
import com.ralsavex.module.im.vo.message.MessageBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.ChatSpamBellVo;

import java.util.List;

public class ChatMessageVo extends MessageBaseVo implements IUserBaseVo, Comparable<ChatMessageVo> {

	/**
	 * Size passed to ImageUtils.convertImageUrlSpecifiedSize when the small image URL is derived
	 * from the download URL.
	 */
	public static final int IMAGE_SIZE_SMALL = 400;
	// =========================================================================
	public static final int TYPE_BASE_LEFT = 10;
	/**
	 * Side offsets: a received message's type is 10 plus its base kind and a sent one's is 20 plus
	 * it, so the tens digit gives the side and the units digit the kind.
	 */
	public static final int TYPE_BASE_RIGHT = 20;

	/**
	 * Base kinds are added to a side offset, so they must stay below 10 or the sum would fall into
	 * the next side's range.
	 */
	public static final int TYPE_BASE_PLAIN_TEXT = 1;
	public static final int TYPE_BASE_IMAGE = 2;
	public static final int TYPE_BASE_HELLO = 3;
	public static final int TYPE_BASE_FACE = 4;
	public static final int TYPE_BASE_VIDEO = 5;

	public static final int TYPE_LEFT_PLAIN_TEXT = TYPE_BASE_LEFT + TYPE_BASE_PLAIN_TEXT;// 11
	public static final int TYPE_LEFT_IMAGE = TYPE_BASE_LEFT + TYPE_BASE_IMAGE;// 12
	public static final int TYPE_LEFT_HELLO = TYPE_BASE_LEFT + TYPE_BASE_HELLO;// 13
	public static final int TYPE_LEFT_FACE = TYPE_BASE_LEFT + TYPE_BASE_FACE;// 14
	public static final int TYPE_LEFT_VIDEO = TYPE_BASE_LEFT + TYPE_BASE_VIDEO;// 15

	public static final int TYPE_RIGHT_PLAIN_TEXT = TYPE_BASE_RIGHT + TYPE_BASE_PLAIN_TEXT;// 21
	public static final int TYPE_RIGHT_IMAGE = TYPE_BASE_RIGHT + TYPE_BASE_IMAGE;// 22
	public static final int TYPE_RIGHT_HELLO = TYPE_BASE_RIGHT + TYPE_BASE_HELLO;// 23
	public static final int TYPE_RIGHT_FACE = TYPE_BASE_RIGHT + TYPE_BASE_FACE;// 24
	public static final int TYPE_RIGHT_VIDEO = TYPE_BASE_RIGHT + TYPE_BASE_VIDEO;// 25
	
	/**
	 * Middle types reuse small numbers that overlap the base kinds (2 equals TYPE_BASE_IMAGE).
	 * ChatOrderMsgVo sets one directly rather than through parseMessageType, and isReceived
	 * reports false for every one of them.
	 */
	public static final int TYPE_MIDDLE_RISK_TIP = 2;
	public static final int TYPE_MIDDLE_ORDER = 3;
	public static final int TYPE_MIDDLE_LONG_PRESS_PROMPT = 4;
	public static final int TYPE_MIDDLE_DIAL_SELLER = 5;

	public static final int TYPE_SYSTEM_MESSAGE = 1;

	// =========================================================================

	private long toUid;

	private String xmlContent;

	private String imageUrlSmall;

	private String imageUrlLarge;

	private String imagePath;

	private String fileUploadFlag;

	private String md5;

	/**
	 * Default until the Message constructor or init copies the stored status; a null stored status
	 * becomes 0 there, not 3.
	 */
	private int messageStatus = 3;

	private String noticeContent;

	private double loadingProgress = 0;

	/**
	 * Either null or a two-element array, because setImageSize drops any other length.
	 */
	private int[] imageSize = null;

	/**
	 * Starts as an empty UserBaseVo so the delegating user getters and setters never hit null;
	 * setUserInfo replaces it only with a non-null user.
	 */
	private IUserBaseVo userVo = new UserBaseVo();

	private ChatSpamBellVo mSpamBellVo;

	public boolean getIsNewReceive() {
		return mIsNewReceive;
	}

	public void setIsNewReceive(boolean isNewReceive) {
		this.mIsNewReceive = isNewReceive;
	}
	
	private boolean mIsNewReceive = false;

	public ChatMessageVo() {
		super();
	}

	/**
	 * Null wrapper fields in the record become 0 or false through valueOf. A null message leaves
	 * every field at its default.
	 */
	public ChatMessageVo(Message message) {
		if (message != null) {
			boolean isReceived = valueOf(message.getIsrecrived());
			int originType = valueOf(message.getType());

			int messageStatus = valueOf(message.getStatus());

			setMessageId(valueOf(message.getMsgid()));
			setToUid(valueOf(message.getTouid()));
			setMessageTime(valueOf(message.getTime()));
			setMessageContent(message.getText());
			setImagePath(message.getPath());
			// Must run before the image check below, which reads the type code this sets.
			parseMessageType(isReceived, originType);
			if (TYPE_LEFT_IMAGE == getMessageType()
					|| TYPE_RIGHT_IMAGE == getMessageType()) {
				// With onlyMd5 the plain md5 is kept. Otherwise, with no picture URL the picture
				// md5 is used; with a URL both image URLs are set, and the md5 falls back to the
				// image name derived from the small URL when no picture md5 is stored.
				if (message.onlyMd5()) {
					setMd5(message.getMd5());
				} else {
					if (StringUtils.isEmpty(message.getPicUrl())) {
						setMd5(message.getPicMd5());
					} else {
						String url = ChatImageDownloadProxy.getDownloadUrl(message
								.getPicUrl());
						// The small URL is the download URL resized to IMAGE_SIZE_SMALL (400); the
						// large URL is the download URL unchanged.
						setImageUrlSmall(ImageUtils.convertImageUrlSpecifiedSize(url,
								IMAGE_SIZE_SMALL));
						setImageUrlLarge(url);
						if (StringUtils.isEmpty(message.getPicMd5())) {
							setMd5(ChatImageDownloadProxy.getImageName(getImageUrlSmall()));
						} else {
							setMd5(message.getPicMd5());
						}
					}
				}
			} else {
				setMd5(message.getMd5());
			}
			setMessageStatus(messageStatus);

			// Notice text is kept only for sent messages; received ones get null.
			setNoticeContent(isReceived ? null : message.getReserve1());
			setXmlContent(message.getContent());
			setFileUploadFlag(message.getReserve2());
			setReadStatus(ParseUtils.parseInt(message.getReserve3()));
		}
	}
	
	/**
	 * Stored types 10 to 13 map to specialised types. Any other type, a null type or a null
	 * message goes to the plain constructor, which for a null message yields an object with
	 * defaults only.
	 */
	public static ChatMessageVo convert(Message message){
		init:
		if(message != null && message.getType() != null){
			ChatMessageVo vo;
			switch (message.getType()) {
			case 10:
				vo = ChatOrderMsgVo.generate(message);
				break;
			case 11:
				vo = ChatLongPressPromptVo.generate(message);
				break;
			case 12:
				vo = new ChatDialMsgVo(message);
				break;
			case 13:
				vo = new ChatVideoMsgVo(message);
				break;
			default:
				// The labelled break leaves the whole if block, so unlisted types reach the
				// generic constructor below instead of returning an unassigned vo.
				break init;
			}
			return vo;
		}
		return new ChatMessageVo(message);
	}
	
	private int readStatus;
	/**
	 * @return the readStatus
	 */
	public int getReadStatus() {
		return readStatus;
	}

	/**
	 * @param readStatus the readStatus to set
	 */
	public void setReadStatus(int readStatus) {
		this.readStatus = readStatus;
	}

	/**
	 * Follows the constructor's md5 choice only in part: when onlyMd5 is false it returns the
	 * picture md5 directly, with no fallback to a name derived from the URL.
	 */
	public static String getMd5FromMessage(Message message) {
		if (message == null) {
			return null;
		} else if (message.onlyMd5()) {
			return message.getMd5();
		} else {
			return message.getPicMd5();
		}
	}

	/**
	 * Returns the raw picture URL, not the download URL that the constructor builds through
	 * ChatImageDownloadProxy.
	 */
	public static String getImageUrlFromMessage(Message message) {
		if (message == null) {
			return null;
		} else if (message.onlyMd5()) {
			return null;
		} else {
			return message.getPicUrl();
		}
	}

	public ChatSpamBellVo getSpamBellVo() {
		return mSpamBellVo;
	}

	public void setSpamBellVo(ChatSpamBellVo vo) {
		mSpamBellVo = vo;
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

	/**
	 * An array of any length other than 2 is ignored, leaving the previous value in place.
	 */
	public void setImageSize(int[] imageSize) {
		if (imageSize == null || 2 == imageSize.length)
			this.imageSize = imageSize;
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
	 * Example: received stored type 2 gives 10 + 2 = 12, TYPE_LEFT_IMAGE. A sent stored type 7 is
	 * not listed, so it becomes 20 + 1 = 21, plain text.
	 */
	void parseMessageType(boolean isReceived, int originType) {
		int baseType = isReceived ? TYPE_BASE_LEFT : TYPE_BASE_RIGHT;
		int messageType = TYPE_BASE_PLAIN_TEXT;
		switch (originType) {
		case 2:
			messageType = TYPE_BASE_IMAGE;
			break;
		case 8:
			messageType = TYPE_BASE_HELLO;
			break;
		case 9:
			messageType = TYPE_BASE_FACE;
			break;
		case 13:
			messageType = TYPE_BASE_VIDEO;
			break;
		default:
			break;
		}
		messageType += baseType;

		setMessageType(messageType);
	}

	/**
	 * Null-safe unboxing used by the constructor and init, so missing record fields read as 0 or
	 * false.
	 */
	protected long valueOf(Long value) {
		return null == value ? 0 : value;
	}

	protected int valueOf(Integer value) {
		return null == value ? 0 : value;
	}

	protected boolean valueOf(Boolean value) {
		return null == value ? false : value;
	}

	public boolean isReceived() {
		int defaultType = getMessageType();
		// True only for codes 11 through 19; every 2x code, middle type and system type gives
		// false.
		return TYPE_BASE_LEFT + TYPE_BASE_PLAIN_TEXT <= defaultType
				&& defaultType < TYPE_BASE_RIGHT;
	}

	public void setMessageStatus(int status) {
		this.messageStatus = status;
	}

	public int getMessageStatus() {
		return this.messageStatus;
	}

	public void setUserInfo(IUserBaseVo user) {
		if (user != null)
			userVo = user;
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
	public void setUserId(long uuid) {
		userVo.setUserId(uuid);
	}

	@Override
	public String getUserName() {
		return userVo.getUserName();
	}

	@Override
	public void setUserName(String name) {
		userVo.setUserName(name);
	}

	@Override
	public String getUserIconUrl() {
		return userVo.getUserIconUrl();
	}

	@Override
	public void setUserIconUrl(String iconUrl) {
		userVo.setUserIconUrl(iconUrl);
	}

	@Override
	public void setUserIdentity(int value) {
		userVo.setUserIdentity(value);
	}

	@Override
	public int getUserIdentity() {
		return userVo.getUserIdentity();
	}

	/**
	 * Returns null regardless of userVo.
	 */
	@Override
	public List<LabInfo> getUserLabels() {
		return null;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/**
	 * Prefixes the local path with the file scheme; gives null when no path is set.
	 */
	public Uri getChatImageUri() {
		Uri uri = null;
		if (!StringUtils.isNullOrEmpty(imagePath)) {
			uri = Uri.parse("file://" + imagePath);
		}
		return uri;
	}

	/**
	 * @return fileUploadFlag
	 */
	public String getFileUploadFlag() {
		return fileUploadFlag;
	}

	/**
	 * @param _fileUploadFlag fileUploadFlag
	 */
	public void setFileUploadFlag(String _fileUploadFlag) {
		fileUploadFlag = _fileUploadFlag;
	}

	/**
	 * Ascending by messageTime. The long difference is mapped to -1, 0 or 1 instead of being cast
	 * to int, which could truncate it. A null argument makes this compare as greater.
	 */
	@Override
	public int compareTo(ChatMessageVo another) {
		int result = 1;
		if (another != null) {
			long dValue = this.messageTime - another.messageTime;
			result = dValue > 0 ? 1 : (dValue < 0 ? -1 : 0);
		}
		return result;
	}

	/**
	 * Used by subclasses instead of the Message constructor. Unlike that constructor, it sets the
	 * sender id from fromuid and leaves text, image path, md5, image URLs and the upload flag
	 * unset. The message must not be null.
	 */
	void init(Message message) {
		setMessageId(valueOf(message.getMsgid()));
		setToUid(valueOf(message.getTouid()));
		setUserId(valueOf(message.getFromuid()));
		parseMessageType(valueOf(message.getIsrecrived()),
				valueOf(message.getType()));
		setMessageTime(valueOf(message.getTime()));
		setMessageStatus(valueOf(message.getStatus()));
		setXmlContent(message.getContent());
		setReadStatus(ParseUtils.parseInt(message.getReserve3()));
		setNoticeContent(valueOf(message.getIsrecrived()) ? null : message.getReserve1());
	}
}
