/*
 * Builds one danmu line for display from a sender, a level label, a background colour and a list
 * of text pieces. getContent joins a label image, the sender's nickname and each LiveTextInfo
 * spannable into one SpannableStringBuilder and caches it. getBackgroundColor parses the
 * background string and keeps the result once parsing succeeds. Both caches live on the instance,
 * so the first successful call decides the result for every later one.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.dao.LabInfo;

import app.image.LabelRepository;
import com.ralsavex.util.common.AppUtils;
import app.common.live.room.view.text.span.NetImageSpan;

import java.util.List;

/**
 * 弹幕
 */
@Keep
public class LiveDanmuInfo {

	private String url;
	/**
	 * 用户信息
	 */
	public LiveDanmuUserInfo user;
	/**
	 * 账号等级
	 */
	public String levelLabel;
	/**
	 * 背景色
	 */
	public String background;
	/**
	 * Cached parsed colour, where 0 means not parsed yet, so a failed parse, or a colour that
	 * parses to 0, is tried again on every call.
	 */
	private int bgColor;
	public List<LiveTextInfo> content;
	private SpannableStringBuilder cContent;
	private String busiId;



	public int getBackgroundColor() {
		if (bgColor == 0) {
			try {
				// Color.parseColor throws on null or malformed text; the catch leaves bgColor at 0
				// and returns it.
				bgColor = Color.parseColor(background);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bgColor;
	}

	public String getUrl() {
		return url;
	}

	public String getBusiId() {
		return busiId;
	}

	/**
	 * 4dp converted to pixels once, passed as the margin when the label span is built.
	 */
	private static final int LABEL_MARGIN = AppUtils.getMathUtil().dp2px(4);

	/**
	 * Two spaces placed between the nickname and the message text.
	 */
	private static final SpannableString BLANK_SPANNABLE = new SpannableString("  ");

	/**
	 * Built only on the first call; later calls return the cached text and ignore a different
	 * lineHeight.
	 */
	public Spannable getContent(int lineHeight) {
		if (cContent == null) {
			cContent = new SpannableStringBuilder();
			LabInfo labInfo = LabelRepository.getInstance().loadLabel(levelLabel, true);
			if (labInfo != null) {
				// 标签宽度按行高等比缩放
				int width = labInfo.getWidth() * lineHeight / labInfo.getHeight();
				int start = cContent.length();
				// The placeholder text only gives the span a range to cover; the image span set
				// over start to end is what is drawn.
				cContent.append("[label]");
				int end = cContent.length();
				NetImageSpan.Builder builder = new NetImageSpan.Builder(labInfo.getLabelUrl(), false);
				builder.shrinkToFit = false;
				builder.width = width;
				builder.height = lineHeight;
				// EXCLUSIVE_EXCLUSIVE keeps text appended later from being pulled into the label
				// span.
				cContent.setSpan(
						builder.setMargins(0, 0, LABEL_MARGIN)
								.build(),
						start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			Spannable nickNameSpan = null;
			if (user != null) {
				nickNameSpan = user.getNickNameSpan();
			}
			// With no user or no nickname, the line goes straight from the label to the message
			// text, with no spacer.
			if (nickNameSpan != null) {
				cContent.append(nickNameSpan).append(BLANK_SPANNABLE);
			}
			int length = AppUtils.getArrayUtil().getSize(content);
			// Pieces that are null or have no spannable are skipped, and the rest keep their
			// order.
			for (int i = 0; i < length; i++) {
				LiveTextInfo textInfo = content.get(i);
				if (textInfo != null && textInfo.getSpannable() != null) {
					cContent.append(textInfo.getSpannable());
				}
			}
		}
		return cContent;
	}

}
