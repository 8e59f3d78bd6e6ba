package com.ralsavex.publish.spider.vo.npl.valueItem;

import androidx.annotation.Keep;

import app.publish.filter.option.FilterOption;

/**
 * <p>
 * 发布 Spider 填充项
 *
 */
@Keep
public class SpiderPublishSeriesItemVo extends FilterOption {

	/**
	 * 系列 id
	 */
	public String seriesId;

	/**
	 * 系列名称
	 */
	public String seriesName;

	/**
	 * 获取 id
	 *
	 * @return id
	 */
	@Override
	public String getId() {
		// getId and getName expose seriesId and seriesName as the FilterOption id and name; both
		// stay null until assigned.
		return seriesId;
	}

	/**
	 * 获取名称
	 *
	 * @return 名称
	 */
	@Override
	public String getName() {
		return seriesName;
	}

	@Override
	public String toString() {
		return "{" + "seriesId='" + seriesId + '\'' + ", seriesName='" + seriesName + '\'' +
						'}';
	}
}
