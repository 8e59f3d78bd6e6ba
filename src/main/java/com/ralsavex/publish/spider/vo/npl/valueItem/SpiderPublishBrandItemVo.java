package com.ralsavex.publish.spider.vo.npl.valueItem;

import androidx.annotation.Keep;

import app.publish.filter.option.FilterOption;

/**
 * <p>
 * 发布 Spider 填充项
 *
 */
@Keep
public class SpiderPublishBrandItemVo extends FilterOption {

	/**
	 * 品牌 id
	 */
	public String brandId;

	/**
	 * 品牌名称
	 */
	public String brandName;

	/**
	 * 获取 id
	 *
	 * @return id
	 */
	@Override
	public String getId() {
		// getId and getName expose brandId and brandName as the FilterOption id and name; both
		// stay null until assigned.
		return brandId;
	}

	/**
	 * 获取名称
	 *
	 * @return 名称
	 */
	@Override
	public String getName() {
		return brandName;
	}

	@Override
	public String toString() {
		return "{" + "brandId='" + brandId + '\'' + ", brandName='" + brandName + '\'' +
						'}';
	}
}
