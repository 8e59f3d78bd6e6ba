/*
 * Holds one logistics entry for display: an item picture, a status and its detail text, a target
 * URL and an update time with its title. Every value is a plain string that is set and read back
 * unchanged.
 */
package com.dortefen.ralsavex.vo.myself;

public class MyselfLogisticsInfo
{
	private String infoPic;
	private String logisticsStatus;
	private String logisticsStatusDetail;
	private String targetURL;
	/**
	 * Both update-time values are kept as strings; nothing here parses or formats them, so callers
	 * must handle any time format themselves.
	 */
	private String updateTime;
	private String updateTimeTitle;
	
	public String getInfoPic()
	{
		return infoPic;
	}
	public String getLogisticsStatus()
	{
		return logisticsStatus;
	}
	public String getLogisticsStatusDetail()
	{
		return logisticsStatusDetail;
	}
	public String getTargetURL()
	{
		return targetURL;
	}
	public String getUpdateTime()
	{
		return updateTime;
	}
	public String getUpdateTimeTitle()
	{
		return updateTimeTitle;
	}
	public void setInfoPic(String infoPic)
	{
		this.infoPic = infoPic;
	}
	public void setLogisticsStatus(String logisticsStatus)
	{
		this.logisticsStatus = logisticsStatus;
	}
	public void setLogisticsStatusDetail(String logisticsStatusDetail)
	{
		this.logisticsStatusDetail = logisticsStatusDetail;
	}
	public void setTargetURL(String targetURL)
	{
		this.targetURL = targetURL;
	}
	public void setUpdateTime(String updateTime)
	{
		this.updateTime = updateTime;
	}
	public void setUpdateTimeTitle(String updateTimeTitle)
	{
		this.updateTimeTitle = updateTimeTitle;
	}
}
