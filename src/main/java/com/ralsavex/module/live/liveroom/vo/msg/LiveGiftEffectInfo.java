/*
 * Describes a gift effect: the sender's uid, icon and nickname, the gift type and count, a text
 * and two gift images. The image getters pass the raw fields through UIImageUtils.getImageUrl,
 * getNum formats the count, and equals decides whether two effects come from the same sender with
 * the same gift.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsavex.uilib.util.UIImageUtils;

import app.common.live.room.view.effect.BaseEffectInfo;

/**
 * 礼物特效vo
 */
@Keep
public class LiveGiftEffectInfo extends BaseEffectInfo {

	/**
	 * 送礼物人的UID
	 */
	public String uid;

	/**
	 * 送礼物人的头像
	 */
	public String userIcon;

	/**
	 * 送礼物人的昵称
	 */
	public String nickName;

	/**
	 * 礼物类型
	 */
	public String giftType;

	/**
	 * 赠送的礼物数量
	 */
	public String num;

	/**
	 * 送礼物文案
	 */
	public String content;

	/**
	 * 左侧礼物图片
	 */
	public String leftPic;

	/**
	 * 中心礼物图片
	 */
	public String centerPic;

	/**
	 * Compares only giftType and uid, and TextUtils.equals treats two nulls as equal; taking this
	 * class as the parameter makes it an overload, so calls through an Object reference use the
	 * inherited equals.
	 */
	public boolean equals(LiveGiftEffectInfo giftEffectInfo) {
		if (giftEffectInfo == null) {
			return false;
		}
		return TextUtils.equals(giftEffectInfo.giftType, giftType) && TextUtils.equals(giftEffectInfo.uid, uid);
	}

	public String getCenterPic() {
		return UIImageUtils.getImageUrl(centerPic, 0);
	}

	public String getLeftPic() {
		return UIImageUtils.getImageUrl(leftPic, 0);
	}

	public String getNum() {
		// Prefixes the multiplication sign and a space, so num "5" shows as "× 5".
		return "× " + num;
	}

	public String getUserIcon() {
		return UIImageUtils.getImageUrl(userIcon, 0);
	}

}
