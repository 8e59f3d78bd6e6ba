package com.ralsavex.publish.spider.vo.npl.valueItem;

import androidx.annotation.Keep;

import app.publish.filter.option.FilterOption;

/**
 * <p>
 * 发布 Spider 填充项
 *
 */
@Keep
public class SpiderPublishModelItemVo extends FilterOption {

	/**
	 * 型号 id
	 */
	public String modelId;

	/**
	 * 型号名称
	 */
	public String modelName;

	/**
	 * 获取 id
	 *
	 * @return id
	 */
	@Override
	public String getId() {
		// getId and getName expose modelId and modelName as the FilterOption id and name; both
		// stay null until assigned.
		return modelId;
	}

	/**
	 * 获取名称
	 *
	 * @return 名称
	 */
	@Override
	public String getName() {
		return modelName;
	}

	@Override
	public String toString() {
		return "{" + "modelId='" + modelId + '\'' + ", modelName='" + modelName + '\'' +
						'}';
	}
}
