/*
 * Group header for a day in the footprints list: the day's label string and whether the whole
 * group is selected, both freely settable.
 */
package com.dortefen.ralsavex.vo.myself;

public class MyFootPrintsPageGroupInfo
{
	private String dayTime;
	private boolean isGroupSelected;
	
	public String getDayTime()
	{
		return dayTime;
	}
	public boolean isGroupSelected()
	{
		return isGroupSelected;
	}
	public void setDayTime(String dayTime)
	{
		this.dayTime = dayTime;
	}
	public void setGroupSelected(boolean isGroupSelected)
	{
		this.isGroupSelected = isGroupSelected;
	}
}
