/*
 * Carries a reported moment's id, content, picture and list of reasons, plus a result text that
 * starts as a fixed Chinese success message.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class ReportMomentVo {
	public String result = "举报成功";
	public String momentId;
	public String momentContent;
	public String momentPic;
	public List<ReportReason> reportType;

	public class ReportReason {
		public String reason;
	}
}
