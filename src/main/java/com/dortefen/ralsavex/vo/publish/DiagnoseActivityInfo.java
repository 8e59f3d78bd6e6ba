/*
 * Carries the data for a diagnosis or activity prompt. Each shown text or picture is built by
 * joining two alternative source fields, so whichever one is filled gets used.
 */
package com.dortefen.ralsavex.vo.publish;

public class DiagnoseActivityInfo {

	//开启诊断的状态码
	private int isDisplayDiagnose;
	//诊断标题
	private String diagnoseTitle;
	private String title;
	//诊断描述
	private String diagnoseDesc;
	private String content;
	//按钮名
	private String buttonDesc;
	private String diagnosePic;
	private String picUrl;

	//活动名称
	private String activityTitle;

	//活动跳转url
	private String activityUrl;

	/**
	 * 是否屏蔽诊断
	 */
	public boolean isDiagnoseHidden(){
		// Only 0 hides the diagnosis. An int field that is never set also stays 0, so a missing
		// status counts as hidden.
		return isDisplayDiagnose == 0;
	}

	public String getDiagnoseTitle() {
		// Null parts count as empty: diagnoseTitle null and title "A" gives "A", and both null
		// gives "".
		return (diagnoseTitle == null ? "" : diagnoseTitle) + (title == null ? "" : title);
	}

	public String getDiagnoseDesc() {
		return (diagnoseDesc == null ? "" : diagnoseDesc) + (content == null ? "" : content);
	}

	public String getButtonDesc() {
		return buttonDesc;
	}

	public String getPic() {
		return (diagnosePic == null ? "" : diagnosePic) + (picUrl == null ? "" : picUrl);
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

}
