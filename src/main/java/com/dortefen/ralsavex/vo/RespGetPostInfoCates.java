package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 描述
 * 获取发布信息的分类列表
 */
@Keep
public class RespGetPostInfoCates {
	/**
	 * 分类列表
	 */
	public List<String> cateIds;
}
