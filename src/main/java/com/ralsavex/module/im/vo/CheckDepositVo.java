/*
 * Models a deposit-check response: an optional alert window and the URL to open on success. The
 * alert has a title, body text and a list of buttons, and each button carries a title, a type and
 * a jump URL. The fields have no setters here, only getters.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class CheckDepositVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Keep
	public static class ButtonVo {
		public static ChangeQuickRedirect changeQuickRedirect;

		private String title;

		private String jumpUrl;

		private String type;

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}
	}

	@Keep
	public static class AlertWindowVo {
		public static ChangeQuickRedirect changeQuickRedirect;

		private String title;

		private String content;

		private List<ButtonVo> buttonList;

		public List<ButtonVo> getButtonList() {
			return buttonList;
		}

		public String getContent() {
			return content;
		}

		public String getTitle() {
			return title;
		}
	}

	private AlertWindowVo alertWindow;

	private String successJumpUrl;

	public AlertWindowVo getAlertWindow() {
		return alertWindow;
	}

	public String getSuccessJumpUrl() {
		return successJumpUrl;
	}
}
