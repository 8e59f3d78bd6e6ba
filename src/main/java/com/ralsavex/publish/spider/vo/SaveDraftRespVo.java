/*
 * Response of a draft save: the new draft's id plus optional texts and an image for a success
 * dialog.
 */
package com.ralsavex.publish.spider.vo;

import androidx.annotation.Keep;

@Keep
public class SaveDraftRespVo {
	public String draftId;
	/**
	 * Null when the response carries no success dialog content.
	 */
	public SuccessWinInfo successWinInfo;


	@Keep
	public static class SuccessWinInfo {
		public String buttonTitle;
		public String desc;
		public String img;
		public String title;
		public String titleIcon;
	}
}
