/*
 * Builds a welcome message line and its background. getContent joins an optional level label image
 * and each LiveTextInfo spannable into one cached SpannableStringBuilder, with the label scaled to
 * the line height. getBackgroundColor gives a single background colour, and getBackgroundColors
 * gives the colours of backgrounds once isBackgroundColorsValid accepts them.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.dao.LabInfo;

import app.image.LabelRepository;
import com.ralsavex.util.common.AppUtils;
import app.common.live.room.view.text.span.NetImageSpan;

import java.util.List;

/**
 * 欢迎词消息
 */
@Keep
public class LiveGreetInfo {
	/**
	 * 等级卡号
	 */
	public String levelLabel;

	public String uid;
	public String background;
	public String[] backgrounds;
	public List<LiveTextInfo> content;
	private SpannableStringBuilder cContent;

	/**
	 * Built once on the first call; later calls return the cache and ignore a different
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
				// Placeholder characters that the image span covers.
				cContent.append("[label]");
				int end = cContent.length();
				NetImageSpan.Builder builder = new NetImageSpan.Builder(labInfo.getLabelUrl(), false);
				builder.shrinkToFit = false;
				builder.width = width;
				builder.height = lineHeight;
				cContent.setSpan(
						builder.setMargins(0, 0, LABEL_MARGIN).build(),
						start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// Null entries or entries with no spannable are skipped; unlike the danmu line there
			// is no nickname or spacer here.
			if (content != null && content.size() > 0) {
				for (LiveTextInfo textInfo : content) {
					if (textInfo != null && textInfo.getSpannable() != null) {
						cContent.append(textInfo.getSpannable());
					}
				}
			}
		}
		return cContent;

	}

	/**
	 * 4dp in pixels, read by getContent for the label margin; static initialisation finishes
	 * before any instance method runs.
	 */
	private static final int LABEL_MARGIN = AppUtils.getMathUtil().dp2px(4);

	public int getBackgroundColor() {
		// Not cached, so a null or malformed background returns 0 on every call.
		int bgColor = 0;
		try {
			bgColor = Color.parseColor(background);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bgColor;
	}

	/**
	 * Accepts only 2 or 3 colour strings; call it before getBackgroundColors, which reads
	 * backgrounds.length directly.
	 */
	public boolean isBackgroundColorsValid() {
		if (AppUtils.getArrayUtil().isEmpty(backgrounds)) {
			return false;
		}
		return backgrounds.length == 2 || backgrounds.length == 3;
	}

	public int[] getBackgroundColors() {
		int[] bgColors = new int[backgrounds.length];
		// One unparsable entry stops the loop, so ["#FF0000","bad","#00FF00"] gives red, 0, 0.
		try {
			for (int i = 0; i < backgrounds.length; i++) {
				bgColors[i] = Color.parseColor(backgrounds[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bgColors;
	}
}
