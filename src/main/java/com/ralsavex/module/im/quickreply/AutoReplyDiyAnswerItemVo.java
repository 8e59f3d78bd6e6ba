/*
 * Holds one answer option of a quick-reply question: a default answer, an optional custom answer,
 * the selected answer text of the question, and a flag for whether this option is the chosen one.
 * QuickReplySubjectAdapter writes the flag and the custom answer. getShowItemAnswer picks the text
 * shown in the custom-answer field, preferring the custom answer over the default.
 */
package com.ralsavex.module.im.quickreply;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

@Keep
public class AutoReplyDiyAnswerItemVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Set by the adapter to true only when this option's answer text equals the question's
	 * selected answer.
	 */
	private boolean selected;

	private String selectAnswer;

	private String defaultItemAnswer;

	/**
	 * Written when the custom-answer field loses focus; the adapter stores "" when the typed text
	 * equals the default answer.
	 */
	private String customItemAnswer;

	private String itemAnswer;

	public String getCustomItemAnswer() {
		return customItemAnswer;
	}

	public String getDefaultItemAnswer() {
		return defaultItemAnswer;
	}

	public String getItemAnswer() {
		return itemAnswer;
	}

	public String getSelectAnswer() {
		return selectAnswer;
	}

	public String getShowItemAnswer() {
		// When a Robust hot patch is installed for this method, its result is returned in place of
		// the body below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61868, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// A custom answer wins only when the string util does not report it as null or empty; a
		// cleared custom answer ("") therefore shows the default answer.
		if (!UtilRegistry.getStringUtil().isNullOrEmpty(customItemAnswer, true)) {
			return customItemAnswer;
		} else {
			return getDefaultItemAnswer();
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCustomItemAnswer(final String customItemAnswer) {
		this.customItemAnswer = customItemAnswer;
	}

	public void setDefaultItemAnswer(final String defaultItemAnswer) {
		this.defaultItemAnswer = defaultItemAnswer;
	}

	public void setItemAnswer(final String itemAnswer) {
		this.itemAnswer = itemAnswer;
	}

	public void setSelectAnswer(final String selectAnswer) {
		this.selectAnswer = selectAnswer;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}
}
