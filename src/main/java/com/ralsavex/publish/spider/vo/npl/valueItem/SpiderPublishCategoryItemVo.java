package com.ralsavex.publish.spider.vo.npl.valueItem;

import androidx.annotation.Keep;

import app.publish.filter.option.FilterOption;

/**
 * <p>
 * 发布 Spider 填充项
 *
 */
@Keep
public class SpiderPublishCategoryItemVo extends FilterOption {

	/**
	 * 品类 id
	 */
	public String cateId;

	/**
	 * 品类名称
	 */
	public String cateName;

	/**
	 * 品类模版 id
	 */
	public String cateTemplateId;

	/**
	 * 获取 id
	 *
	 * @return id
	 */
	@Override
	public String getId() {
		// The option id is cateId alone; cateTemplateId is not part of getId, getName or toString.
		return cateId;
	}

	/**
	 * 获取名称
	 *
	 * @return 名称
	 */
	@Override
	public String getName() {
		return cateName;
	}

	@Override
	public String toString() {
		return "{" + "cateId='" + cateId + '\'' + ", cateName='" + cateName + '\'' + '}';
	}
}
