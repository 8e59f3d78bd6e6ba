/*
 * Assembles a msg element from a list of tag objects, each of which produces one XML fragment. The
 * constructor takes the sender name from the send parameters and registers a userdata tag first.
 * addTag appends further tags, and build wraps their non-empty output, in insertion order, inside
 * a msg element whose n attribute is the escaped name. Tags are only read during build, so setter
 * calls made after addTag still appear in the output.
 */
package com.dortefen.bangbang.im.sdk.utils;

import com.dortefen.bangbang.im.sdk.core.chat.SendMsgParams;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class MessageXmlGenerator {

	/**
	 * generate returns one XML fragment, or null when the tag has nothing to emit; build skips
	 * null and empty results.
	 */
	public interface ITag {
		String generate();
	}

	/**
	 * 用户自定义标签
	 */
	private static class UserDataTag implements ITag {

		/**
		 * A null or empty map makes generate return null, so no userdata element is emitted.
		 */
		Map<String, String> map;

		public UserDataTag setMap(Map<String, String> map) {
			this.map = map;
			return this;
		}

		@Override
		public String generate() {
			String usetData = null;
			if (map != null && map.size() > 0) {
				StringBuilder sb = new StringBuilder();
				Set<Entry<String, String>> entrySet = map.entrySet();
				for (Entry<String, String> entry : entrySet) {
					// Each entry adds a leading space and an escaped key="value" pair, so {k=v}
					// produces <userdata  k="v" /> with two spaces after the tag name.
					sb.append(String.format(Locale.CHINESE, " %1$s=\"%2$s\"", escapeSymbols(entry.getKey()), escapeSymbols(entry.getValue())));
				}
				usetData = String.format(Locale.CHINESE, "<userdata %s />", sb.toString());
			}
			return usetData;
		}

	}

	/**
	 * 视频tag
	 */
	public static class TagVideo implements ITag {

		/**
		 * Never null after construction, because a null argument is replaced by a new MsgExtVideo.
		 */
		MsgExtVideo msgExtVideo;

		public TagVideo() {
			this(null);
		}

		public TagVideo(MsgExtVideo video) {
			if (video == null) {
				msgExtVideo = new MsgExtVideo();
			} else {
				msgExtVideo = video;
			}
		}

		/**
		 * The setters write into the wrapped object itself, so a MsgExtVideo passed to the
		 * constructor is changed too.
		 */
		public TagVideo setPicMd5(String picMd5) {
			msgExtVideo.setPicMd5(picMd5);
			return this;
		}

		public TagVideo setPicUrl(String picUrl) {
			msgExtVideo.setPicUrl(picUrl);
			return this;
		}

		public TagVideo setVideoMd5(String videoMd5) {
			msgExtVideo.setVideoMd5(videoMd5);
			return this;
		}

		public TagVideo setVideoUrl(String videoUrl) {
			msgExtVideo.setVideoUrl(videoUrl);
			return this;
		}

		public TagVideo setVideoSize(long videoSize) {
			msgExtVideo.setVideoSize(videoSize);
			return this;
		}

		public TagVideo setVideoLength(long videoLength) {
			msgExtVideo.setVideoLength(videoLength);
			return this;
		}

		@Override
		public String generate() {
			// Only the two URLs are escaped. The md5 values are inserted as is, and size and
			// length are formatted as decimal integers.
			return String.format(Locale.CHINESE,
					"<zzvideo picMd5=\"%1$s\" picUrl=\"%2$s\" videoMd5=\"%3$s\" videoUrl=\"%4$s\" videoSize=\"%5$d\" videoLength=\"%6$d\" />",
					msgExtVideo.getPicMd5(), escapeSymbols(msgExtVideo.getPicUrl()),
					msgExtVideo.getVideoMd5(), escapeSymbols(msgExtVideo.getVideoUrl()),
					msgExtVideo.getVideoSize(), msgExtVideo.getVideoLength());
		}

	}

	/**
	 * 普通文本tag
	 */
	public static class TagText implements ITag {

		String text;

		public TagText setText(String text) {
			this.text = text;

			return this;
		}

		@Override
		public String generate() {
			// A null text yields null, so build adds no text element; an empty string still yields
			// <text c=""/>.
			return (text == null ? null : String.format("<text c=\"%s\"/>", escapeSymbols(text)));
		}

	}

	/**
	 * Created lazily by addTag; it stays null when params was null and no tag has been added.
	 */
	private List<ITag> tagList;
	private String mBaseUserName;

	/**
	 * 根据消息体构造此对象
	 * 
	 * @param params
	 */
	public MessageXmlGenerator(SendMsgParams params) {
		super();
		// A null params leaves the sender name null and adds no userdata tag.
		if (params != null) {
			final String fromName = params.getFromName();
			mBaseUserName = fromName;
			addTag(new UserDataTag().setMap(params.getUserData()));
		}
	}

	/**
	 * 添加标签
	 * 
	 * @param tag
	 * @return
	 */
	public MessageXmlGenerator addTag(ITag tag) {
		// Null tags are ignored. The same generator is returned so calls can be chained.
		if (tag != null) {
			if (tagList == null) {
				tagList = new ArrayList<>();
			}
			tagList.add(tag);
		}
		return this;
	}

	public String build() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("<msg n=\"%s\">", escapeSymbols(mBaseUserName)));
		for (ITag iTag : tagList) {
			String generate = iTag.generate();
			// Null or empty fragments are dropped.
			if (StringUtils.isNotEmpty(generate)) {
				sb.append(generate);
			}
		}

		sb.append("</msg>");
		// The built XML is logged only when ZLog reports that level as enabled.
		if (ZLog.isLevelOutput(-10)) {
			ZLog.d("imSDKMessageXmlGenerated:\n" + sb.toString());
		}

		return sb.toString();
	}

	/**
	 * Same replacements and order as MessageXMLUtil.escapeSymbols, with ampersands first; only the
	 * logging differs.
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
			if (ZLog.isLevelOutput(-10)) {
				ZLog.d("escapeSymbols src: %1$s  dst: %2$s", src, dst);
			}
		}
		return dst;
	}

}
