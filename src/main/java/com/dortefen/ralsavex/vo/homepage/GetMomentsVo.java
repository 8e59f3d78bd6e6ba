/*
 * Response holder for a moments feed: a list of MomentInfosVo groups plus a timestamp string, both
 * stored and returned as given. The class-level @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.dortefen.ralsavex.vo.homepage;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class GetMomentsVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 瞬间列表
	 */
	private List<MomentInfosVo> moments;
	/**
	 * 时间戳
	 */
	private String timestamp;

	public List<MomentInfosVo> getMoments() {
		return moments;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setMoments(List<MomentInfosVo> moments) {
		this.moments = moments;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
