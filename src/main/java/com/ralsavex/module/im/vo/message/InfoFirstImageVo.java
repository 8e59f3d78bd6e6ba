/*
 * Pairs a post id, kept as a string, with an image address. Both fields are public and their
 * getters return them exactly as stored, with no conversion or checks.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 保存帖子ID与卡片原图地址映射的Vo
 */
@Keep
public class InfoFirstImageVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 帖子id
	 */
	public String infoId;
	/**
	 * 图片地址
	 */
	public String pic;

	/**
	 * 获取-帖子id
	 *
	 * @return 帖子ID
	 */
	public String getInfoId() {
		return infoId;
	}

	/**
	 * 获取-图片地址
	 *
	 * @return 图片地址
	 */
	public String getPic() {
		return pic;
	}

}
