/*
 * Describes one video effect that is either a sentence (captionVo) or a sticker (pasterVo), with
 * type choosing which part applies. getIcon reads the icon value and the cache flag from the part
 * that type selects, then turns them into a displayable URL.
 */
package com.ralsavex.shortvideo.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsavex.uilib.util.UIImageUtils;

/**
 * 视频特效
 */
@Keep
public class VideoEffectVo {
	//特效类型 句子
	public static final int EFFECT_BUBBLE = 1;
	//特效类型 贴纸
	public static final int EFFECT_PASTER = 2;


	/**
	 * {@link #EFFECT_BUBBLE},句子 {@link #EFFECT_PASTER}贴纸
	 */
	private int type;
	/**
	 * 句子
	 */
	private EffectCaptionVo captionVo;
	/**
	 * 贴纸
	 */
	private EffectPasterVo pasterVo;

	/**
	 * 句子
	 */
	public EffectCaptionVo getCaptionVo() {
		return captionVo;
	}

	/**
	 * 图片url 显示  , 本地 file://
	 */
	public String getIcon() {
		// Stays null when type is neither EFFECT_BUBBLE nor EFFECT_PASTER, so such an effect gets
		// no icon.
		String url = null;
		boolean formCache = false;

		if (getType() == EFFECT_BUBBLE) {
			formCache = captionVo.isFormCache();
			url = captionVo.getIcon();
		} else if (getType() == EFFECT_PASTER) {
			formCache = pasterVo.formCache;
			url = pasterVo.icon;
		}

		if (TextUtils.isEmpty(url)) {
			return null;
		}

		return formCache ? "file://" + url :
				UIImageUtils.getImageUrl(url, 0);

	}

	/**
	 * 贴纸
	 */
	public EffectPasterVo getPasterVo() {
		return pasterVo;
	}

	/**
	 * {@link #EFFECT_BUBBLE},句子 {@link #EFFECT_PASTER}贴纸
	 */
	public int getType() {
		return type;
	}

	public void setCaptionVo(EffectCaptionVo captionVo) {
		this.captionVo = captionVo;
	}

	public void setPasterVo(EffectPasterVo pasterVo) {
		this.pasterVo = pasterVo;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "VideoEffectVo" +
				"{" +
				"type=" + type +
				", captionVo=" + captionVo +
				", pasterVo=" + pasterVo +
				'}';
	}
}
