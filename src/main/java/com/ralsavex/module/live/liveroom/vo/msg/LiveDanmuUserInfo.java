/*
 * Holds a danmu sender's uid, portrait and nickname text. getPortrait converts the raw portrait
 * through UIImageUtils once and caches it, and getNickNameSpan supplies the nickname spannable
 * that LiveDanmuInfo places in its line.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.Spannable;

import androidx.annotation.Keep;

import com.ralsavex.uilib.util.UIImageUtils;

@Keep
public class LiveDanmuUserInfo {
	private LiveTextInfo nickname;
	private String cPortrait;
	public String uid;
	public String portrait;

	public String getPortrait() {
		// If the conversion returns null, the cache stays empty and the conversion runs again on
		// the next call.
		if (cPortrait == null) {
			cPortrait = UIImageUtils.getPortraitUrl(portrait);
		}
		return cPortrait;
	}

	public LiveTextInfo getNickname() {
		return nickname;
	}

	public Spannable getNickNameSpan() {
		// Null when no nickname is set, which LiveDanmuInfo treats as no nickname and no spacer.
		return nickname == null ? null : nickname.getSpannable();
	}

	public void setNickname(LiveTextInfo nickname) {
		this.nickname = nickname;
	}
}
