/*
 * Handles incoming IM notifications by subcommand on a background AsyncTask. Chat notifications
 * are parsed from protobuf and dropped if their msgid is already stored. Their XML body then goes
 * through MessageXmlParse, and each message type is stored, acked and announced. Push
 * notifications of type 1 or 2 become SystemMsg records: the XML is parsed, rendered into HTML
 * from an asset template, and stored with the conversation updated. Image and voice messages are
 * stored only once their file exists locally, after up to three download attempts. The pull entry
 * points reuse the same parsing but pass different save flags and never ack or notify.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belnotec.imview.IMLogicManager;
import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgAckContent;
import com.belnotec.protocol.Msg$CMsgPBContent;
import com.belnotec.protocol.Msg$CPushMsgPBContent;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.IMDevice;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.SysMessageDaoMgr;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.util.DeviceInfo;
import com.dortefen.bangbang.im.sdk.utils.DateUtils;
import com.dortefen.bangbang.im.sdk.utils.FileUtils;
import com.dortefen.bangbang.im.sdk.util.StreamUtils;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Singleton with no per-message fields; all state travels in the NotifyEntity and Message objects
 * passed between methods.
 */
public final class MessageNotifyDispose {
	private static final String TAG = "IMSDKMessageNotifyDispose";

	public static final String SYSMSG_TYPE = "001";
	public static final String PERSON_TYPE = "001";

	private static MessageNotifyDispose instance;

	private MessageNotifyDispose() {
	};

	/**
	 * Double-checked locking: the class lock is taken only while instance is still null, so later
	 * calls return it without synchronizing.
	 */
	public static MessageNotifyDispose getInstance() {
		if (instance == null) {
			synchronized (MessageNotifyDispose.class) {
				if (instance == null) {
					instance = new MessageNotifyDispose();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns at once; the branch is chosen by subcmd alone, cmd is only logged and stored in the
	 * entity, and an unrecognised subcmd does nothing.
	 */
	public void dispose(final String cmd, final String subcmd, final ByteString data) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... arg0) {
				Logger.d(TAG, "MessageDispose cmd=" + cmd + " subcmd=" + subcmd);

				// The entity keeps subcmd so that sendMessageAck can later decide whether the ack
				// is a temporary one.
				NotifyEntity entity = new NotifyEntity(cmd, subcmd);

				// These three subcommands carry a CMsgPBContent chat message.
				if ("get_offline_msg".equals(subcmd)
						|| "notify".equals(subcmd)
						|| "tmp_notify".equals(subcmd)) {// 接收进行消息解析
					Msg$CMsgPBContent msgContent = null;
					// On a protobuf parse failure msgContent stays null, the error is only logged
					// and the notification is dropped.
					try {
						msgContent = Msg$CMsgPBContent.parseFrom(data);
					} catch (InvalidProtocolBufferException e) {
						Logger.d(TAG, "处理消息通知异常：", e);
					}
					if (msgContent != null) {
						entity.setObject(msgContent);
						//消息通知保存到数据库
						saveMessage(entity);
					}
				} else if ("ack_notify".equals(subcmd)
						|| "ack_tmp_notify".equals(subcmd)) {

				} else if ("push_notify".equals(subcmd)) {
					// push_notify carries a CPushMsgPBContent whose msgType selects the handler.
					Msg$CPushMsgPBContent pushMsgContent = null;
					try {
						pushMsgContent = Msg$CPushMsgPBContent.parseFrom(data);
					} catch (InvalidProtocolBufferException e) {
						Logger.d(TAG, "处理消息通知异常：", e);
					}
					if (pushMsgContent != null) {
						entity.setObject(pushMsgContent);
						// Type 1 is stored as a system message straight away. Type 2 is stored
						// only when a tid is found. Any other type is ignored.
						switch (pushMsgContent.getMsgType()) {
						
						case 1: // 系统消息
							entity.setType(String.valueOf(1));
							saveSystemMessage(entity);
							break;
						case 2: //系统消息个人消息
							entity.setType(String.valueOf(2));
							// For example, msgData starting with <msg tid="7" type="3"> makes
							// savePersonalMessage mark the entity with "7" and return true, and
							// handleSysPersonMsg then parses the whole XML; without a tid nothing
							// is stored or sent.
							if (savePersonalMessage(entity)) {
								NotifyEntity systemEntity = handleSysPersonMsg(entity);
								// handleSysPersonMsg returns null when parsing or storing throws,
								// and that return value is passed on here unchanged.
								MessageNotifyManager.sendPushNotify(systemEntity);
							}
							break;
						default:
							break;
						}
					}
				}

				return null;
			}

		};

		// Uses AsyncTask's default executor, so tasks from successive dispose calls queue behind
		// one another.
		task.execute();
	}

	/**
	 * 保存个人消息
	 */
	boolean savePersonalMessage(NotifyEntity entity) {

		// The cast relies on dispose having set a CPushMsgPBContent as the entity's object just
		// before this call.
		Msg$CPushMsgPBContent msgContent = (Msg$CPushMsgPBContent) entity
				.getObject();

		// 处理系统消息
		try {
			String msgData = msgContent.getMsgData();
			XmlPullParser parser = XmlPullParserFactory.newInstance()
					.newPullParser();
			// getBytes() uses the platform charset, which on Android is UTF-8, matching the
			// encoding handed to the parser.
			ByteArrayInputStream is = new ByteArrayInputStream(msgData
					.getBytes());
			parser.setInput(is, "utf-8");
			int eventType = parser.getEventType();
			// tid stays empty when no msg element is met, which makes the method return false.
			String tid = "";

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = parser.getName();
					if (nodeName.equals("msg")) {
						// getAttributeValue returns null when the tid attribute is absent.
						tid = parser.getAttributeValue("", "tid");
						// Forcing END_DOCUMENT stops the scan at the first msg tag; the check
						// below breaks out before parser.next() would overwrite it.
						eventType = XmlPullParser.END_DOCUMENT;
					}
					break;
				default:
					break;
				}
				if (eventType == XmlPullParser.END_DOCUMENT) {
					break;
				}
				eventType = parser.next();
			}
			// Only a non-empty tid marks the entity and lets dispose continue with
			// handleSysPersonMsg.
			if (!StringUtils.isNullOrEmpty(tid)) {
				entity.setOtherMarks(tid);
				return true;
			}
			return false;
		} catch (XmlPullParserException e) {
			Logger.e(TAG, "保存个人消息异常：", e);
		} catch (IOException e) {
			Logger.e(TAG, "保存个人消息异常：", e);
		}
		return false;
	}
	
	/**
	 * 处理个人系统消息
	 */
	NotifyEntity handleSysPersonMsg(NotifyEntity notifyEntity) {
		Msg$CPushMsgPBContent msgContent = (Msg$CPushMsgPBContent) notifyEntity
				.getObject();

		// 处理系统消息
		try {
			SystemMsg msgItem = new SystemMsg();
			msgItem.setMsgid(msgContent.getMsgid());
			// The server time is in seconds; multiplying by 1000L does the arithmetic in long, so
			// 2,000,000,000 s becomes 2,000,000,000,000 ms with no int overflow.
			msgItem.setTime(msgContent.getTime() * 1000L);
			msgItem.setContent(msgContent.getMsgData());
			// A newly received system message always starts as unread.
			msgItem.setUnread(1);

			String msgData = msgItem.getContent();
			if (Logger.DEBUG) {
				Logger.d("GetSystemMsg", msgData);
			}

			XmlPullParser parser = XmlPullParserFactory.newInstance()
					.newPullParser();
			ByteArrayInputStream is = new ByteArrayInputStream(msgData.getBytes());
			parser.setInput(is, "utf-8");
			int eventType = parser.getEventType();
			// Unlike savePersonalMessage this scans the whole document, so a repeated element
			// overwrites the value taken from an earlier one.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String nodeName = parser.getName();
					if (nodeName.equals("msg")) {
						msgItem.setTid(parser.getAttributeValue("", "tid"));
						// Integer.valueOf throws when type is missing or not numeric; the catch
						// below then returns null and nothing is stored.
						msgItem.setType(Integer.valueOf(parser.getAttributeValue("", "type")));
					} else if (nodeName.equals("title")) {
						// nextText reads the element's text: pic goes to reserve1, url to
						// reserve3, body to reserve2, and v goes to reserve4 only when a system
						// message parser is configured.
						msgItem.setTitle(parser.nextText());
					} else if (nodeName.equals("pic")) {
						msgItem.setReserve1(parser.nextText());
					} else if (nodeName.equals("url")) {
						msgItem.setReserve3(parser.nextText());
					} else if (nodeName.equals("body")) {
						msgItem.setReserve2(parser.nextText());
					} else if (nodeName.equals("v") && SDKConfig.getSystemMsgParser() != null) {
						msgItem.setReserve4(SDKConfig.getSystemMsgParser().parseGroupId(parser.nextText()));
					}
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
			// The HTML is rendered last because the template reads title, time and reserve1 to
			// reserve3, all of which are set above.
			msgItem.setHtmlmsg(handSysMsgConent(msgItem));
			notifyEntity.setObject(msgItem);
			notifyEntity.setOtherMarks(msgItem.getTid());
			// The record and conversation are written before this method returns, so they exist by
			// the time dispose sends the push notification.
			SysMessageDaoMgr.getInstance().insertOrReplace(msgItem);
			ConversationDaoMgr.getInstance().updateSysMsgInConversationDB(msgItem);
		} catch (Exception e) {
			// Any failure, including the asset template failing to load, yields null and skips
			// both database writes.
			Logger.e(TAG, "保存个人消息异常：", e);
			return null;
		}
		return notifyEntity;
	}
	
	/**
	 * Fills the bundled HTML asset template with the message fields; asset or read errors
	 * propagate to the caller's catch.
	 */
	private String handSysMsgConent(SystemMsg msg) throws Exception {
	    InputStream is = IMDevice.getAppContext().getAssets().open("bangbang.html");
	    String html = StreamUtils.readStreamToString(is);
	    
	    // The image width placeholder gets "width:00%" when there is no picture; for example
	    // reserve1 "a.jpg" switches it to "width:100%".
	    String sysMsgImgsrcWidh = "width:00%";
	    String sysMsgImsgsrc = msg.getReserve1();
	    if(!TextUtils.isEmpty(sysMsgImsgsrc)) {
	        sysMsgImgsrcWidh = "width:100%";
	    }
	    
	    String sysMsgDetailUrl = msg.getReserve3();
	    // Without a detail URL the detail-link label is removed from the template, so no dangling
	    // link text is shown.
	    if(StringUtils.isNullOrEmpty(sysMsgDetailUrl)) {
	        html = StringUtils.replace(html, "查看详情>>", "");
	    }
	    
	    // An empty body is normalised to "", and that value is also written back into the stored
	    // message.
	    if(TextUtils.isEmpty(msg.getReserve2())) {
	        msg.setReserve2("");
	    }
	    // Formats the millisecond time to minute precision.
	    String time = DateUtils.getFormatTime(msg.getTime(), "yyyy-MM-dd HH:mm");
	    // Each placeholder is paired with the value at the same index, so the two six-element
	    // arrays must stay in the same order.
	    html = StringUtils.replaceEach(html, new String[]{"[sysMsgTitle]", "[sysMsgTime]", "[sysMsgImgsrc]",
	            "[sysMsgImgsrcWidh]", "[sysMsgContent]", "[sysMsgDetailUrl]"}, new String[]{msg.getTitle(),
                time, msg.getReserve1(),
	        sysMsgImgsrcWidh, msg.getReserve2(), sysMsgDetailUrl});
	    Logger.d(TAG, "jon handSysMsgConent - new -" + html);
	    
	    return html;
	}

	/**
	 * 保存消息到数据库
	 */
	void saveMessage(NotifyEntity entity) {

		Msg$CMsgPBContent msgContent = (Msg$CMsgPBContent) entity.getObject();

		// 初始化消息
		Message item = new Message();
		item.setMsgid(msgContent.getMsgid());
		item.setFromuid(msgContent.getFromUid());
		item.setFrmosourcetype(msgContent.getFromSourceType());
		item.setTouid(msgContent.getToUid());
		// These fields are filled before the duplicate check; if the msgid already exists the
		// method ends here without storing, acking or notifying.
		item.setReserve3(String.valueOf(1));

		// 判断消息是否存在
		Message messageItem = MessageDaoMgr.getInstance().queryMessageById(
				msgContent.getMsgid());
		// 如果消息不存在，插入数据库
		if (messageItem == null) {

			// 如果有toName属性，设置toName属性
			if (!StringUtils.isNullOrEmpty(msgContent.getToName())) {
				item.setToName(msgContent.getToName());
			}

			// 如果是自己发送的消息，标记为非接收
			if (msgContent.getFromUid() == UserInfo.getInstance().getUid()) {
				// A message whose sender is the logged-in user is recorded as sent rather than
				// received.
				item.setIsrecrived(false);
			} else {
				item.setIsrecrived(true);
			}

			// 消息时间
			try {
				// time32 is in seconds; if reading it throws, the local clock is used instead.
				item.setTime(msgContent.getTime32() * 1000L);
			} catch (Exception e) {
				item.setTime(new Date().getTime());
			}

			String msgData = msgContent.getMsgData();
			// The raw XML is kept as content and then parsed a second time from the same string by
			// MessageXmlParse.
			item.setContent(msgData);

			// 处理推送消息
			handlePushChatMsg(entity, new ByteArrayInputStream(msgContent.getMsgData().getBytes()), item);
		}
	}

	/**
	 * 处理来自推送接入的聊天
	 */
	private void handlePushChatMsg(NotifyEntity entity, InputStream inputStream, Message item) {

		// disposePushMsg switches on mMsgType, so parseMsgXml has to run first.
		MessageXmlParse xmlParse = new MessageXmlParse(entity, inputStream, item);
		xmlParse.parseMsgXml();
		disposePushMsg(xmlParse);
	}

	private void disposePushMsg(MessageXmlParse xmlParse) {
		Logger.d(TAG, "MsgType:" + xmlParse.mMsgType + "   mMessageText=" + xmlParse.mMessageText);

		// In the push path every stored message is acked and announced. TEXT_IMAGE stores the text
		// part, then downloads the picture with ack and notify on, so a second ack and
		// notification follow once the file is ready. VOICE stores nothing here and leaves
		// storage, ack and notification to loadAudio. BELL_TYPE and unknown types fall through to
		// default.
		switch (xmlParse.mMsgType) {
		case HELLO_TYPE:
			xmlParse.saveHelloMsgToDb(false, true);
			// The ack is sent only after the message has been saved.
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendTextNotify(xmlParse.mEntity);
			break;
		case TEXT_TYPE:
			xmlParse.saveTextMsgToDb(false, true);
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendTextNotify(xmlParse.mEntity);
			break;
		case IMAGE_TYPE:
			xmlParse.saveImageMsgToDb(false, true);
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendImageNotify(xmlParse.mEntity);
			break;
		case FACE_TYPE:
			xmlParse.saveFaceMsgToDb(false, true);
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendImageNotify(xmlParse.mEntity);
			break;
		case TEXT_IMAGE_TYPE:
			xmlParse.saveTextMsgToDb(false, true);
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendTextNotify(xmlParse.mEntity);
			xmlParse.generateImgMsg(true);
			loadPicture(xmlParse.mEntity, true, true, true, false);
			break;
		case VOICE_TYPE:
			xmlParse.genereteVoiceMsg();
			loadAudio(xmlParse.mEntity, true, true, true, false);
			break;
		case VIDEO_TYPE:
			xmlParse.saveVideoMsgToDb(false, true);
			sendMessageAck(xmlParse.mEntity);
			MessageNotifyManager.sendTextNotify(xmlParse.mEntity);
			break;
		default:
			break;
		}
	}

	/**
	 * ack sends an ack, notifi sends an image notification, insert stores the message and updates
	 * its conversation, and isShow is passed negated to updateConversation.
	 */
	public void loadPicture(final NotifyEntity entity, final boolean ack,
			final boolean notifi, final boolean insert, final boolean isShow) {

		Logger.d(TAG, "开始下载图片");

		// The entity's object must already be a Message, as set by the parsing step.
		final Message message = (Message) entity.getObject();

		if (!DeviceInfo.isExternalStorageMounted()) {
			// Without external storage the message becomes a text message carrying a notice, and
			// it is stored, acked and announced as text instead.
			message.setText("没有SD卡，无法加载图片！");
			message.setType(1);
			if(notifi){
				MessageNotifyManager.sendTextNotify(entity);
			}

			if (insert) {
				MessageDaoMgr.getInstance().insertOrReplace(message);
				ConversationDaoMgr.getInstance().updateConversation(message,
						!isShow);
			}
			if (ack) {
				sendMessageAck(entity);
			}
		} else {
			final String imageDir = FileUtils.getChatImageDir();
			// The file name comes from the message's md5; for example md5 "ab12" gives
			// imageDir/ab12.jpg.
			final String filePath = imageDir
					+ File.separator + message.getMd5() + ".jpg";

			// Rejects an md5 that resolves outside the image directory; for example "../x" would
			// resolve to the parent's x.jpg. The message is then neither stored, acked nor
			// announced.
			if (!isInsideDir(imageDir, filePath)) {
				Logger.e(TAG, "图片路径无效：" + filePath);
				return;
			}

			// A file already on disk is reused synchronously without any download.
			if (new File(filePath).exists()) {
				Logger.d(TAG, "图片已经存在");
				saveLoadedMessage(entity, message, filePath, ack, insert, isShow);
				if (notifi) {
					MessageNotifyManager.sendImageNotify(entity);
				}
			} else {
				// Downloads on a background task and stops at the first success; if all three
				// attempts fail, nothing is stored, acked or announced.
				AsyncTask<Void, Void, Void> loadImg = new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {

						for (int i = 0; i < 3; i++) {
							Logger.d(TAG, "下载图片第" + (i + 1) + "次");
							if (doLoadPicture(message.getTouid(),
									message.getMd5(), filePath)) {
								Logger.d(TAG, "图片下载成功");
								try {
									Logger.d(TAG, "保存好友消息");
									saveLoadedMessage(entity, message, filePath, ack, insert, isShow);
									if(notifi){
										MessageNotifyManager
												.sendImageNotify(entity);
									}

								} catch (Exception e) {
									Logger.e(TAG,
											"message is exist msgid："
													+ message.getMsgid() + "\n"
													+ e.getMessage());
								}
								break;
							}
						}
						return null;
					}
				};

				loadImg.execute();
			}
		}
	}

	/**
	 * POSTs a form body to the download service. For example, touid 42 and md5 "ab" give
	 * "did=42&dtp=1&md5=ab". A 200 response is streamed to path in 1024-byte chunks.
	 */
	boolean doLoadPicture(long touid, String md5, String path) {

		FileOutputStream fileOutput = null;
		HttpURLConnection conn = null;
		InputStream input = null;

		try {
			// The target file and its parent directory are created before the request, which is
			// why every failure path deletes it.
			File file = new File(path);
			// 创建文件夹
			FileUtils.createNewFileAndParentDir(file);

			String addrString = "http://pic.chatservice.example/download";
			URL url = new URL(addrString);
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("POST");

			conn.setDoOutput(true);
			StringBuilder sb = new StringBuilder();
			sb.append("did").append("=").append(touid).append("&");
			sb.append("dtp").append("=").append(1).append("&");
			sb.append("md5").append("=").append(md5);
			byte[] sendParam = sb.toString().getBytes();
			// The body is written first; getResponseCode then completes the request and reads the
			// status.
			conn.getOutputStream().write(sendParam);

			// Only an exact 200 counts as success; any other status removes the empty file and
			// returns false.
			if (conn.getResponseCode() == 200) {
				input = conn.getInputStream();

				fileOutput = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int c;
				while ((c = input.read(buffer)) != -1) {
					fileOutput.write(buffer, 0, c);
				}
				fileOutput.flush();
			} else {
				new File(path).delete();
				return false;
			}
		} catch (Exception e) {
			Logger.e(TAG, "下载图片异常：", e);
			new File(path).delete();
			return false;
		} finally {
			// The finally block runs on every return path and closes the file, the response stream
			// and the connection.
			if (fileOutput != null) {
				try {
					fileOutput.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Reached only after a 200 response was fully copied to disk.
		return true;
	}

	/**
	 * Mirrors loadPicture for voice files (.amr in the audio directory); without storage it
	 * stores, then acks, then sends an audio notification.
	 */
	private void loadAudio(final NotifyEntity entity, final boolean ack,
			final boolean notifi, final boolean insert, final boolean isShow) {

		Logger.d(TAG, "开始下载音频");

		final Message message = (Message) entity.getObject();
		if (!DeviceInfo.isExternalStorageMounted()) {
			message.setText("没有SD卡，无法加载语音！");
			message.setType(1);
			if (insert) {
				MessageDaoMgr.getInstance().insertOrReplace(message);
				ConversationDaoMgr.getInstance().updateConversation(message,
						!isShow);
			}
			if (ack) {
				sendMessageAck(entity);
			}
			if (notifi) {
				MessageNotifyManager.sendAudioNotify(entity);
			}
		} else {
			// FileUtils.getDir(SDKConfig.DIR_AUDIO) supplies the audio directory path.
			final String audioDir = FileUtils.getDir(SDKConfig.DIR_AUDIO).getPath();
			final String filePath = audioDir
					+ File.separator + message.getMd5() + ".amr";

			// Uses the same directory containment check as pictures before any file access.
			if (!isInsideDir(audioDir, filePath)) {
				Logger.e(TAG, "音频路径无效：" + filePath);
				return;
			}

			if (new File(filePath).exists()) {
				Logger.d(TAG, "音频已经存在");
				saveLoadedMessage(entity, message, filePath, ack, insert, isShow);
				if (notifi) {
					MessageNotifyManager.sendAudioNotify(entity);
				}
			} else {

				AsyncTask<Void, Void, Void> loadaudio = new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... params) {
						// Three download attempts, stopping at the first success; after total
						// failure the voice message is not stored.
						for (int i = 0; i < 3; i++) {
							Logger.d(TAG, "下载音频第" + (i + 1) + "次");
							if (doLoadAudio(message.getTouid(),
									message.getMd5(), filePath)) {
								Logger.d(TAG, "音频下载成功");
								try {
									Logger.d(TAG, "保存好友消息");

									saveLoadedMessage(entity, message, filePath, ack, insert, isShow);
									if (notifi) {
										MessageNotifyManager
												.sendAudioNotify(entity);
									}

								} catch (Exception e) {
									Logger.e(TAG,
											"message is exist msgid："
													+ message.getMsgid() + "\n"
													+ e.getMessage());
								}
								break;
							}
						}
						return null;
					}
				};

				loadaudio.execute();
			}
		}
	}

	/**
	 * Points the message at its downloaded file, stores it and updates its conversation when insert
	 * is set, and acks it when ack is set. The caller sends the notification afterwards.
	 */
	private void saveLoadedMessage(NotifyEntity entity, Message message, String filePath,
			boolean ack, boolean insert, boolean isShow) {
		// The path is set before insertion, so the stored record already points at the local file.
		message.setPath(filePath);
		if (insert) {
			MessageDaoMgr.getInstance().insertOrReplace(message);
			ConversationDaoMgr.getInstance().updateConversation(message,
					!isShow);
		}
		// Acking comes after storage, so an acked message is already saved when insert is true.
		if (ack) {
			sendMessageAck(entity);
		}
	}

	/**
	 * Canonical paths resolve ".." and symbolic links before the prefix test. An IOException
	 * counts as outside.
	 */
	private static boolean isInsideDir(String dir, String path) {
		try {
			String base = new File(dir + File.separator).getCanonicalPath();
			// The trailing separator stops a sibling from matching; without it, base /a/img would
			// accept /a/img2/x.jpg.
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return new File(path).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Same as doLoadPicture apart from the address and an extra vtp=1 field; for example touid 42
	 * and md5 "ab" give "did=42&dtp=1&vtp=1&md5=ab".
	 */
	boolean doLoadAudio(long toUid, String md5, String filePath) {
		FileOutputStream fileOutput = null;
		HttpURLConnection conn = null;
		InputStream input = null;
		try {

			File file = new File(filePath);
			// 创建文件夹
			FileUtils.createNewFileAndParentDir(file);

			String addrString = "http://pic.chatservice.example/voicedownload";
			URL url = new URL(addrString);
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("POST");

			conn.setDoOutput(true);
			StringBuilder sb = new StringBuilder();
			sb.append("did").append("=").append(toUid).append("&");
			sb.append("dtp").append("=").append(1).append("&");
			sb.append("vtp").append("=").append(1).append("&");
			sb.append("md5").append("=").append(md5);
			byte[] senParams = sb.toString().getBytes();
			conn.getOutputStream().write(senParams);

			if (conn.getResponseCode() == 200) {
				input = conn.getInputStream();

				fileOutput = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int c;
				while ((c = input.read(buffer)) != -1) {
					fileOutput.write(buffer, 0, c);
				}
				fileOutput.flush();
				// The finally block closes this stream again; closing an already closed
				// FileOutputStream has no effect.
				fileOutput.close();
			} else {
				new File(filePath).delete();
				return false;
			}
		} catch (Exception e) {
			Logger.e(TAG, "下载音频异常：", e);
			new File(filePath).delete();
			return false;
		} finally {
			if (fileOutput != null) {
				try {
					fileOutput.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		return true;
	}

	/**
	 * Does nothing when the entity holds no Message; the cast fails for any other object type.
	 */
	void sendMessageAck(NotifyEntity entity) {

		// The ack reverses direction: it goes from the message's receiver back to its sender's uid
		// and source type.
		Message message = (Message) entity.getObject();

		if (message != null) {
			// ack消息
			Msg$CMsgAckContent ackMsg = Msg$CMsgAckContent.newBuilder()
					.setAckMsgid(message.getMsgid())
					.setFromUid(message.getTouid())
					.setToUid(message.getFromuid())
					.setToSourceType(message.getFrmosourcetype()).build();

			// Only the tmp_notify subcommand sends a temporary ack; notify and get_offline_msg
			// send a normal one.
			boolean isTmp = entity.getSubcmd().equals("tmp_notify");
			IMLogicManager.getInstance().messageLogic
					.sendMessageAck(ackMsg, isTmp);
		}
	}

	// ////////////////////// 保存系统消息到数据库///////////////////////////

	void saveSystemMessage(NotifyEntity entity) {
		// Handles type-1 push messages with a DOM parser.
		Logger.d(TAG, "保存系统消息");
		Msg$CPushMsgPBContent msgContent = (Msg$CPushMsgPBContent) entity
				.getObject();

		// 处理系统消息
		try {
			SystemMsg msgItem = new SystemMsg();
			msgItem.setMsgid(msgContent.getMsgid());
			msgItem.setTime(msgContent.getTime() * 1000L);
			msgItem.setContent(msgContent.getMsgData());
			msgItem.setUnread(1);

			String msgData = msgItem.getContent();

			Logger.d(TAG, "jon sysMsg: " + msgData);

			// Turning off DOCTYPE declarations blocks external entities; a parser without this
			// feature keeps its defaults and parsing continues.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			try {
				// 禁止 DOCTYPE，防止外部实体注入
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException ignored) {
				// 解析器不支持该特性
			}
			DocumentBuilder db = factory.newDocumentBuilder();
			ByteArrayInputStream is = new ByteArrayInputStream(msgData.getBytes());
			Document document = db.parse(is);
			// Takes the first msg element; with none, item(0) is null and the resulting exception
			// is caught below, so nothing is stored.
			Element msgEle = (Element) document.getElementsByTagName("msg").item(0);
			NodeList nodeList = msgEle.getChildNodes();

			msgItem.setTid(msgEle.getAttribute("tid"));
			// DOM returns "" for a missing attribute, so a missing or non-numeric type throws here
			// and the message is dropped.
			msgItem.setType(Integer.valueOf(msgEle.getAttribute("type")));
			// Only direct children of msg are read; title keeps its whitespace while pic, body,
			// url and v are trimmed.
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node childNode = nodeList.item(i);
				if (childNode.getNodeType() == Node.ELEMENT_NODE) {
					if (childNode.getNodeName().equals("title")) {
						msgItem.setTitle(childNode.getTextContent());
					} else if (childNode.getNodeName().equals("pic")) {
						msgItem.setReserve1(childNode.getTextContent().trim());
					} else if (childNode.getNodeName().equals("body")) {
						msgItem.setReserve2(childNode.getTextContent().trim());
					} else if (childNode.getNodeName().equals("url")) {
						msgItem.setReserve3(childNode.getTextContent().trim());
					} else if (childNode.getNodeName().equals("v") && SDKConfig.getSystemMsgParser() != null) {
						msgItem.setReserve4(SDKConfig.getSystemMsgParser().parseGroupId(childNode.getTextContent().trim()));
					}
				}
			}
			
			msgItem.setHtmlmsg(handSysMsgConent(msgItem));
			entity.setOtherMarks(msgItem.getTid());
			entity.setObject(msgItem);

			// Here the notification goes out before the database writes, the reverse of the type-2
			// path.
			MessageNotifyManager.sendPushNotify(entity);
			// 更新系统消息记录
			SysMessageDaoMgr.getInstance().insertOrReplace(msgItem);
			ConversationDaoMgr.getInstance().updateSysMsgInConversationDB(msgItem);
		} catch (Exception e) {
			// Any parse, template or storage failure is only logged.
			Logger.e(TAG, "储存系统消息异常：", e);
		}

	}

	/* 解析聊天xml */
	public void parseChatMsg(NotifyEntity entity, InputStream inputStream,
			Message item) {

		// Pull entry point: it parses the XML and stores the result with no ack and no
		// notification.
		MessageXmlParse xmlParse = new MessageXmlParse(entity, inputStream,
				item);
		xmlParse.parseMsgXml();
		savePullMsg(xmlParse);

	}

	/**
	 * Calls every save with the flags (true, false). Picture and voice downloads store the message
	 * but never ack or notify. BELL_TYPE is handled only in the pull paths, by building the bell
	 * message and inserting mMessageItem directly.
	 */
	private void savePullMsg(MessageXmlParse xmlParse) {
		Logger.d("jon", "disposePullChatMsg" + xmlParse.mMsgType);

		if (xmlParse != null) {
			switch (xmlParse.mMsgType) {
			case HELLO_TYPE:
				xmlParse.saveHelloMsgToDb(true, false);
				break;
			case TEXT_TYPE:
				xmlParse.saveTextMsgToDb(true, false);
				break;
			case IMAGE_TYPE:
				xmlParse.saveImageMsgToDb(true, false);
				break;
			case FACE_TYPE:
				xmlParse.saveFaceMsgToDb(true, false);
				break;
			case TEXT_IMAGE_TYPE:
				xmlParse.saveTextMsgToDb(true, false);
				xmlParse.generateImgMsg(true);
				loadPicture(xmlParse.mEntity, false, false, true, true);
				break;
			case VOICE_TYPE:
				xmlParse.genereteVoiceMsg();
				loadAudio(xmlParse.mEntity, false, false, true, true);
				break;
			case VIDEO_TYPE:
				xmlParse.saveVideoMsgToDb(true, false);
				break;
			case BELL_TYPE:
				xmlParse.generateBellMsg();
				MessageDaoMgr.getInstance().insertOrReplace(xmlParse.mMessageItem);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Copies the caller's fromName into a separate Message before parsing and restores it
	 * afterwards when it is non-empty, so the name supplied by the caller survives parsing.
	 */
	public void handPullChatUserMsg(NotifyEntity entity,
			InputStream inputStream, Message item) {

		// 简单处理，需要对传递过来的item进行必要的复制处理
		Message oldTempMessageItem = item;
		Message fakeTempMessageItem = new Message(
				oldTempMessageItem.getMsgid());
		fakeTempMessageItem.setFromName(oldTempMessageItem.getFromName());

		MessageXmlParse xmlParse = new MessageXmlParse(entity, inputStream,
				item);
		xmlParse.parseMsgXml();
		if (!StringUtils.isNullOrEmpty(fakeTempMessageItem.getFromName())
				&& xmlParse != null && xmlParse.mMessageItem != null) {
			xmlParse.mMessageItem.setFromName(fakeTempMessageItem.getFromName());
		}
		// The entity must hold the parsed Message, because loadPicture and loadAudio cast its
		// object to Message.
		xmlParse.mEntity.setObject(xmlParse.mMessageItem);
		disposePullChatUser(xmlParse);
	}

	/**
	 * Same dispatch as savePullMsg but with the flags (true, true) on each save; it still never
	 * acks or sends notifications.
	 */
	private void disposePullChatUser(MessageXmlParse xmlParse) {
		if (xmlParse != null) {
			switch (xmlParse.mMsgType) {
			case HELLO_TYPE:
				xmlParse.saveHelloMsgToDb(true, true);
				break;
			case TEXT_TYPE:
				xmlParse.saveTextMsgToDb(true, true);
				break;
			case IMAGE_TYPE:
				xmlParse.saveImageMsgToDb(true, true);
				break;
			case FACE_TYPE:
				xmlParse.saveFaceMsgToDb(true, true);
				break;
			case TEXT_IMAGE_TYPE:
				xmlParse.saveTextMsgToDb(true, true);
				xmlParse.generateImgMsg(true);
				loadPicture(xmlParse.mEntity, false, false, true, true);
				break;
			case VOICE_TYPE:
				xmlParse.genereteVoiceMsg();
				loadAudio(xmlParse.mEntity, false, false, true, true);
				break;
			case VIDEO_TYPE:
				xmlParse.saveVideoMsgToDb(true, true);
				break;
			case BELL_TYPE:
				xmlParse.generateBellMsg();
				MessageDaoMgr.getInstance().insertOrReplace(xmlParse.mMessageItem);
				break;
			default:
				break;
			}
		}
	}
}
