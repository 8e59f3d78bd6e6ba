/*
 * Holds one day's visit time string together with a flag saying whether that day group is
 * selected; both fields are mutable and unvalidated.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * Description：上门时间天组
 */

public class DayTimeGroup {

	private boolean isGroupSelected;// 天组是否被选中
	private String dayTime;// 天组上门时间

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

	public boolean isGroupSelected() {
		return isGroupSelected;
	}

	public void setGroupSelected(boolean groupSelected) {
		isGroupSelected = groupSelected;
	}
}
