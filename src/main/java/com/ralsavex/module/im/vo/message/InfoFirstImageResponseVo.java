/*
 * Wraps a list of InfoFirstImageVo entries, each pairing a post id with an image address. The
 * getter returns the list as stored, which is null if it was never set.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class InfoFirstImageResponseVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 卡片地址集合
	 */
	public List<InfoFirstImageVo> list;

	/**
	 * 获取-卡片地址集合
	 *
	 * @return 卡片地址集合
	 */
	public List<InfoFirstImageVo> getList() {
		return list;
	}
}
