/*
 * Holds the list of privilege pop-up items for short video, and isNull tells callers whether that
 * list has anything to show.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 短视频特权弹窗和次数
 */
@Keep
public class ShortVideoPopWithRecordVo {
	private List<ShortVideoPopItemVo> popItems;


	public List<ShortVideoPopItemVo> getPopItems() {
		return popItems;
	}


	/**
	 * True whenever the registry's collection util reports popItems as empty.
	 */
	public boolean isNull() {
		return UtilRegistry.getCollectionUtil().isEmpty(popItems);
	}

	public void setPopItems(List<ShortVideoPopItemVo> popItems) {
		this.popItems = popItems;
	}

	@Override
	public String toString() {
		return "ShortVideoPopWithRecordVo{popItems=" + this.popItems + '}';
	}
}
