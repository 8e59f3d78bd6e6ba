/*
 * Builds the XML message bodies the chat SDK sends, and reads the sender nickname back out of one.
 * Every builder opens a msg element whose n attribute is the escaped sender name and adds the same
 * fixed font element. It then adds its own content elements; the text, face, image and audio
 * builders also add a userdata element from caller key/value pairs before msg is closed.
 * escapeSymbols makes text safe for attribute values, and parseMessageForFace splits plain text
 * into text runs and bracketed face names for createTextMessage. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.dortefen.bangbang.im.sdk.utils;

import com.dortefen.bangbang.im.sdk.config.SDKConfig;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgFaceParams;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.logger.Logger;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MessageXMLUtil {

	/**
	 * The private constructor blocks instantiation; all members are static.
	 */
	private MessageXMLUtil() {

	}

	/**
	 * Text runs and recognised face names from parseMessageForFace become text and face elements
	 * in input order. For "hi[smile]", where smile is a FACE_TEXT key, the output holds text
	 * c="hi" followed by face n="smile".
	 */
	public static String createTextMessage(String fromname, SendMsgParams params) {
		String messageText = params.getMessageText();
		// 是否包含了表情符
		List<String> textItems = parseMessageForFace(messageText);
		StringBuilder sb = new StringBuilder();

		sb.append("<msg n=\"").append(escapeSymbols(fromname)).append("\">");

		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");

		// parseMessageForFace returns an empty list only for null or empty text, so this branch
		// emits a single text element holding the escaped message as is.
		if (textItems == null || textItems.size() <= 0) {
			sb.append("<text c=\"").append(escapeSymbols(messageText)).append("\"/>");
		} else {
			for (String item : textItems) {
				// Recognised face names arrive without brackets, so they match FACE_TEXT keys.
				// Unknown bracket text keeps its brackets, fails this test and is sent as ordinary
				// text.
				if (SDKConfig.FACE_TEXT.containsKey(item)) {
					sb.append("<face n=\"").append(escapeSymbols(item)).append("\"/>");
				} else {
					sb.append("<text c=\"").append(escapeSymbols(item)).append("\"/>");
				}
			}
		}

		// 用户自定义数据
		Map<String, String> userDataMap = params.getUserData();
		// User data goes after the content elements and before the closing tag; a null or empty
		// map adds nothing.
		appendUserData(sb, userDataMap);

		sb.append("</msg>");

		if (Logger.DEBUG) {
			Logger.d("MessageXMLUtil", "createTextMessage " + sb.toString());
		}
		return sb.toString();
	}

	/**
	 * The caption text is added first, and here userdata comes before the zzface element rather
	 * than last.
	 */
	public static String createFaceMessage(SendMsgFaceParams params) {
		StringBuilder sb = new StringBuilder();
		sb.append("<msg n=\"").append(escapeSymbols(params.getFromName())).append("\">");
		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");
		sb.append("<text c=\"").append(escapeSymbols(params.getMessageText())).append("\"/>");

		// 用户自定义数据
		Map<String, String> userDataMap = params.getUserData();
		appendUserData(sb, userDataMap);

		// Positional placeholders fill gid, sid, name, width and height in that order. Only the
		// name is escaped; the others are inserted through their string form.
		sb.append(String.format("<zzface gid=\"%1$s\" sid=\"%2$s\" n=\"%3$s\" w=\"%4$s\" h=\"%5$s\" />", params.getGid(),
				params.getSid(), escapeSymbols(params.getName()), params.getWidth(), params.getHeight()));
		sb.append("</msg>");

		if (Logger.DEBUG) {
			Logger.d("MessageXMLUtil", "createFaceMessage " + sb.toString());
		}
		return sb.toString();
	}

	/**
	 * Scans character by character with two buffers: one for text outside brackets and one for a
	 * face candidate running from '[' up to the next ']'. Tracing "a[x]b[y", with x a face key,
	 * gives ["a", "x", "b", "[y"]: the closed, recognised face is stored bare and the unclosed
	 * tail keeps its bracket. A ']' with no open '[' is treated as text.
	 */
	private static List<String> parseMessageForFace(String message) {
		List<String> result = new ArrayList<String>();
		if (message == null || message.length() == 0) {
			return result;
		}

		char[] chars = message.toCharArray();
		boolean currentIsFace = false;
		StringBuilder textBuilder = new StringBuilder();
		StringBuilder faceBuilder = new StringBuilder();
		for (int i = 0; i < chars.length; i++) {
			char ch = chars[i];

			// A further '[' while one is already open is appended to the same candidate instead of
			// starting a new one, so "[a[b]" yields the candidate "a[b".
			if (ch == '[') {
				currentIsFace = true;
				faceBuilder.append(ch);
			} else if (ch == ']' && currentIsFace) {
				currentIsFace = false;
				// Pending text is flushed before the face is added, so the list keeps input order.
				if (textBuilder.length() > 0) {
					result.add(textBuilder.toString());
					textBuilder.setLength(0);
				}

				faceBuilder.append(ch);
				// The buffer holds at least the opening and closing brackets here, so removing the
				// first and last characters stays in range.
				if (faceBuilder.length() > 0) {
					faceBuilder.deleteCharAt(faceBuilder.length() - 1);
					faceBuilder.deleteCharAt(0);

					if (SDKConfig.FACE_TEXT.containsKey(faceBuilder.toString())) {
						// 表情
					} else {
						// Unknown names get their brackets back, so "[foo]" with no matching key
						// is returned as the literal "[foo]".
						faceBuilder.insert(0, '[').append(']');
					}
					result.add(faceBuilder.toString());
					faceBuilder.setLength(0);
				}
			} else {
				if (currentIsFace) {
					faceBuilder.append(ch);
				} else {
					textBuilder.append(ch);
				}
			}
		}

		// Trailing text is added before an unclosed face candidate. Once a '[' opens, every later
		// character goes to the face buffer, so this order matches the input.
		if (textBuilder.length() > 0) {
			result.add(textBuilder.toString());
			textBuilder.setLength(0);
		}

		if (faceBuilder.length() > 0) {
			result.add(faceBuilder.toString());
			faceBuilder.setLength(0);
		}

		return result;
	}

	/**
	 * The capimg element always carries w and h. s is added only when graphicsId is non-empty, and
	 * url only when it is non-empty, with the url escaped. A null param skips user data.
	 */
	public static String createImageMessage(String fromName, String graphicsId, String url, int imgwidth,
			int imgheoght, SendMsgParams param) {
		StringBuilder sb = new StringBuilder();
		sb.append("<msg n=\"").append(escapeSymbols(fromName)).append("\">");
		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");
		sb.append("<capimg");
		if (!StringUtils.isEmpty(graphicsId)) {
			sb.append(" s=\"").append(graphicsId).append("\"");
		}
		sb.append(" w=\"").append(String.valueOf(imgwidth)).append("\"").append(" h=\"").append(String.valueOf(imgheoght))
				.append("\"");
		if (!StringUtils.isEmpty(url)) {
			sb.append(" url=\"").append(escapeSymbols(url)).append("\"");
		}
		sb.append(" />");

		if (param != null) {
			// 用户自定义数据
			Map<String, String> userDataMap = param.getUserData();
			appendUserData(sb, userDataMap);
		}

		sb.append("</msg>");

		if (Logger.DEBUG) {
			Logger.d("MessageXMLUtil", "createImageMessage " + sb.toString());
		}
		return sb.toString();
	}

	/**
	 * 生成音频消息packet
	 * 
	 * @param fromName
	 * @param graphicsId
	 * @param time
	 * @return
	 */
	public static String createAudioMessage(String fromName, String graphicsId, long time, SendMsgParams param) {
		// Builds a voice element with s set to graphicsId and t set to the decimal form of time,
		// followed by user data when param is non-null.
		StringBuilder sb = new StringBuilder();
		sb.append("<msg n=\"").append(escapeSymbols(fromName)).append("\">");
		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");
		sb.append("<voice s=\"").append(graphicsId).append("\" t=\"").append(String.valueOf(time)).append("\"/>");

		if (param != null) {
			// 用户自定义数据
			Map<String, String> userDataMap = param.getUserData();
			appendUserData(sb, userDataMap);
		}
		sb.append("</msg>");
		if (Logger.DEBUG) {
			Logger.d("MessageXMLUtil", "createAudioMessage " + sb.toString());
		}
		return sb.toString();
	}

	/**
	 * 完成生成 足迹的魔卡消息
	 * 
	 * @param userName
	 *            当前用户名
	 * @param bellinfo
	 *            魔卡消息内容
	 * @param coststr
	 *            字符串数字，0到9之间有效，否则为-1
	 * @param ks
	 *            发送方所具有安全组
	 * @return
	 */
	public static String createHouseFootprintMessage(String userName, Map<String, String> bellinfo, String coststr,
			String ks) {
		StringBuilder sb = new StringBuilder();

		sb.append("<msg n=\"").append(escapeSymbols(userName)).append("\">");

		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");

		// The "c" value from bellinfo is written twice: as a visible text element and as the c
		// attribute of the content element below.
		sb.append("<text c=\"").append(escapeSymbols(bellinfo.get("c"))).append("\"/>");

		sb.append("<bell type=\"").append(escapeSymbols(bellinfo.get("type"))).append("\">");
		// Each content attribute is read from bellinfo, with k taken from ks and r fixed to "0".
		// The element is left open so that co and u can be appended.
		sb.append("<content id=\"").append(escapeSymbols(bellinfo.get("id"))).append("\" c=\"").append(escapeSymbols(bellinfo.get("c")))
				.append("\" n=\"").append(escapeSymbols(bellinfo.get("n"))).append("\" p=\"").append(escapeSymbols(bellinfo.get("p")))
				.append("\" a=\"").append(escapeSymbols(bellinfo.get("a"))).append("\" ht=\"").append(escapeSymbols(bellinfo.get("ht"))).append("\"")
				.append(" t=\"").append(escapeSymbols(bellinfo.get("t"))).append("\" l=\"").append(escapeSymbols(bellinfo.get("l"))).append("\" m=\"")
				.append(escapeSymbols(bellinfo.get("m"))).append("\" ").append("k=\"").append(escapeSymbols(ks)).append("\" r=\"0\"");

		// -1 is kept when coststr fails to parse, including null input, which Integer.parseInt
		// rejects with NumberFormatException.
		int consumetype = -1;

		try {
			consumetype = Integer.parseInt(coststr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only single-digit values pass through: "3" gives co="3", while "12", "-2" or "abc" give
		// co="-1".
		if (consumetype >= 0 && consumetype < 10) {
			sb.append(" co=\"").append(consumetype).append("\"");
		} else {
			sb.append(" co=\"-1\"");
		}

		// A non-empty "u" path has every "/big/" and "/small/" segment changed to "/tiny/" and is
		// prefixed with a fixed host. So "/a/big/p.jpg" becomes that host followed by
		// "/a/tiny/p.jpg". replaceAll takes a regex, but these patterns contain no special
		// characters.
		if (!StringUtils.isNullOrEmpty(bellinfo.get("u"))) {
			String originUrl = bellinfo.get("u");
			String tinyUrl = "http://img.cdn.example" + originUrl.replaceAll("/big/", "/tiny/").replaceAll("/small/", "/tiny/");
			sb.append(" u=\"").append(escapeSymbols(tinyUrl)).append("\"");
		}
		else {
			// An empty u attribute is still written, so the attribute is always present.
			sb.append(" u=\"").append("").append("\"");			
		}
		sb.append("/>");

		sb.append("</bell>");
		sb.append("</msg>");
		return sb.toString();
	}

	/**
	 * 完成生成 职位的魔卡消息
	 * 
	 * @param userName
	 *            当前用户名
	 * @param bellinfo
	 *            魔卡消息内容
	 * @param ks
	 *            发送方所具有安全组
	 * @return
	 */
	public static String createJobPostMessage(String userName, Map<String, String> bellinfo, String ks) {
		// Same frame as the footprint card, but the content element carries only j, d, l, m, k and
		// r, with no co or u attribute.
		StringBuilder sb = new StringBuilder();

		sb.append("<msg n=\"").append(escapeSymbols(userName)).append("\">");

		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");

		sb.append("<text c=\"").append(escapeSymbols(bellinfo.get("c"))).append("\"/>");

		sb.append("<bell type=\"").append(escapeSymbols(bellinfo.get("type"))).append("\">");
		sb.append("<content id=\"").append(escapeSymbols(bellinfo.get("id"))).append("\" c=\"").append(escapeSymbols(bellinfo.get("c")))
				.append("\" j=\"").append(escapeSymbols(bellinfo.get("j"))).append("\" d=\"").append(escapeSymbols(bellinfo.get("d")))
				.append("\" l=\"").append(escapeSymbols(bellinfo.get("l"))).append("\"").append(" m=\"").append(escapeSymbols(bellinfo.get("m")))
				.append("\" ").append("k=\"").append(escapeSymbols(ks)).append("\" r=\"0\"");

		sb.append("/>");

		sb.append("</bell>");
		sb.append("</msg>");

		return sb.toString();
	}

	/**
	 * 完成生成 车辆的魔卡消息
	 * 
	 * @param userName
	 *            当前用户名
	 * @param bellinfo
	 *            魔卡消息内容
	 * @param ks
	 *            发送方所具有安全组
	 * @return
	 */
	public static String createCarPostMessage(String userName, Map<String, String> bellinfo, String ks) {
		StringBuilder sb = new StringBuilder();

		sb.append("<msg n=\"").append(escapeSymbols(userName)).append("\">");

		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");

		sb.append("<text c=\"").append(escapeSymbols(bellinfo.get("c"))).append("\"/>");

		sb.append("<bell type=\"").append(escapeSymbols(bellinfo.get("type"))).append("\">");
		// The i attribute joins the ic, iy and im values with slashes, each escaped separately, so
		// "A", "B", "C" gives i="A/B/C".
		sb.append("<content id=\"").append(escapeSymbols(bellinfo.get("id"))).append("\" c=\"").append(escapeSymbols(bellinfo.get("c")))
				.append("\" p=\"").append(escapeSymbols(bellinfo.get("p"))).append("\" i=\"").append(escapeSymbols(bellinfo.get("ic"))).append("/")
				.append(escapeSymbols(bellinfo.get("iy"))).append("/").append(escapeSymbols(bellinfo.get("im"))).append("\" l=\"")
				.append(escapeSymbols(bellinfo.get("l"))).append("\"").append(" m=\"").append(escapeSymbols(bellinfo.get("m"))).append("\" ")
				.append("k=\"").append(escapeSymbols(ks)).append("\"").append(" r=\"0\"");

		// Same thumbnail rewrite as the footprint card: "/big/" and "/small/" become "/tiny/"
		// under the fixed host, or u is empty when absent.
		if (!StringUtils.isNullOrEmpty(bellinfo.get("u"))) {
			String originUrl = bellinfo.get("u");
			String tinyUrl = "http://img.cdn.example"
					+ originUrl.replaceAll("/big/", "/tiny/").replaceAll("/small/", "/tiny/");
			sb.append(" u=\"").append(escapeSymbols(tinyUrl)).append("\"");
		}
		else {
			sb.append(" u=\"").append("").append("\"");			
		}

		sb.append("/>");

		sb.append("</bell>");
		sb.append("</msg>");

		return sb.toString();
	}

	/**
	 * 完成生成 其他类型的魔卡消息
	 * 
	 * @param userName
	 *            当前用户名
	 * @param bellinfo
	 *            魔卡消息内容
	 * @param ks
	 *            发送方所具有安全组
	 * @return
	 */
	public static String createOtherPostMessage(String userName, Map<String, String> bellinfo, String ks) {
		// The smallest card variant: the content element holds only id, c, l, m, k, r and u.
		StringBuilder sb = new StringBuilder();

		sb.append("<msg n=\"").append(escapeSymbols(userName)).append("\">");

		sb.append("<font n=\"宋体\" s=\"12\" b=\"0\" i=\"0\" ul=\"0\" c=\"#000000\"/>");

		sb.append("<text c=\"").append(escapeSymbols(bellinfo.get("c"))).append("\"/>");

		sb.append("<bell type=\"").append(escapeSymbols(bellinfo.get("type"))).append("\">");
		sb.append("<content id=\"").append(escapeSymbols(bellinfo.get("id"))).append("\" c=\"").append(escapeSymbols(bellinfo.get("c")))
				.append("\" l=\"").append(escapeSymbols(bellinfo.get("l"))).append("\"").append(" m=\"").append(escapeSymbols(bellinfo.get("m")))
				.append("\" ").append("k=\"").append(escapeSymbols(ks)).append("\"").append(" r=\"0\"");

		if (!StringUtils.isNullOrEmpty(bellinfo.get("u"))) {
			String originUrl = bellinfo.get("u");
			String tinyUrl = "http://img.cdn.example"
					+ originUrl.replaceAll("/big/", "/tiny/").replaceAll("/small/", "/tiny/");
			sb.append(" u=\"").append(escapeSymbols(tinyUrl)).append("\"");
		}
		else {
			sb.append(" u=\"").append("").append("\"");			
		}
		sb.append("/>");
		sb.append("</bell>");
		sb.append("</msg>");
		return sb.toString();
	}

	/**
	 * 获取消息体中 msg节点所携带的昵称
	 * 
	 * @param str
	 * @return
	 */
	public static String getFromNameFromMessageContent(String str) {
		// Returns null for null or empty input, for any exception while parsing, and when the n
		// attribute is missing or empty.
		String result = null;
		if (str == null || str.isEmpty()) {
			return result;
		}
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			ByteArrayInputStream inputStream = new ByteArrayInputStream(str.getBytes());
			parser.setInput(inputStream, "utf-8");
			// Walks pull-parser events until the first start tag named msg, then reads its n
			// attribute from the empty namespace.
			int eventType = parser.getEventType();
			boolean done = false;
			String fromname = "";
			while (eventType != XmlPullParser.END_DOCUMENT && (!done)) {
				switch (eventType) {
				case XmlPullParser.START_TAG:

					if (parser.getName().equals("msg")) {
						fromname = parser.getAttributeValue("", "n");
						done = true;
					}

					break;
				default:
					break;
				}
				// 找到msg节点后不再继续解析
				if (!done) {
					eventType = parser.next();
				}
			}

			// getAttributeValue gives null when n is absent; both null and "" leave result null.
			if (!StringUtils.isNullOrEmpty(fromname)) {
				result = fromname;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Appends the user data as a userdata element, each key and value escaped. Nothing is appended
	 * when the map is null or empty.
	 */
	private static void appendUserData(StringBuilder sb, Map<String, String> userDataMap) {
		if (userDataMap != null && userDataMap.size() > 0) {
			sb.append("<userdata");
			Set<Entry<String, String>> entrySet = userDataMap.entrySet();
			for (Entry<String, String> entry : entrySet) {
				// Each entry becomes one attribute named by its key and followed by a space, in
				// the map's iteration order, so {a=1} produces <userdata a="1" />.
				sb.append(" ").append(escapeSymbols(entry.getKey())).append("=\"").append(escapeSymbols(entry.getValue())).append("\" ");
			}
			sb.append("/>");
		}
	}

	/**
	 * Null and empty input are returned unchanged. Ampersands are replaced first so the entities
	 * added by later steps are not escaped again: a<b&" becomes a&lt;b&amp;&quot;.
	 */
	public static String escapeSymbols(String src) {
		String dst = src;
		if (dst != null && dst.length() != 0) {
			dst = new String(src);
			dst = dst.replace("&", "&amp;");
			dst = dst.replace("<", "&lt;");
			dst = dst.replace(">", "&gt;");
			dst = dst.replace("'", "&apos;");
			dst = dst.replace("\"", "&quot;");
			// Logs the input and the escaped output only when Logger.DEBUG is set.
			if (Logger.DEBUG) {
				Logger.d("mpw", "escapeSymbols " + src + " " + dst);
			}
		}
		return dst;
	}
}
