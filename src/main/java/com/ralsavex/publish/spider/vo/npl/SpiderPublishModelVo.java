/*
 * Model tab data for SpiderPublishModelView: the shared AbsCategoryVo settings plus the model
 * items.
 */
package com.ralsavex.publish.spider.vo.npl;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishModelItemVo;

import java.util.List;

@Keep
public class SpiderPublishModelVo extends AbsCategoryVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Read by SpiderPublishModelView.getDataItemList; it stays null until set.
	 */
	private List<SpiderPublishModelItemVo> modelList;


	public List<SpiderPublishModelItemVo> getModelList() {
		return modelList;
	}

	public void setModelList(List<SpiderPublishModelItemVo> modelList) {
		this.modelList = modelList;
	}
}
