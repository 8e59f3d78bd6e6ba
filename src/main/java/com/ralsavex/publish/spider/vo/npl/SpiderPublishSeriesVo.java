/*
 * Series tab data for SpiderPublishSeriesView: the shared AbsCategoryVo settings plus the series
 * items.
 */
package com.ralsavex.publish.spider.vo.npl;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishSeriesItemVo;

import java.util.List;

@Keep
public class SpiderPublishSeriesVo  extends AbsCategoryVo{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Read by SpiderPublishSeriesView.getDataItemList; it is null until set.
	 */
	private List<SpiderPublishSeriesItemVo> seriesList;

	public List<SpiderPublishSeriesItemVo> getSeriesList() {
		return seriesList;
	}

	public void setSeriesList(List<SpiderPublishSeriesItemVo> seriesList) {
		this.seriesList = seriesList;
	}
}
