/*
 * Carries the suggested-category response for the publish page. It holds optional category, model,
 * series and brand tab data, the parameter section, grid size as strings, a parameter layout code
 * and a default category. Any of the nested objects may be null, and callers check each one before
 * passing it to its view, for example categoryInfo to SpiderPublishCategoryView. The class only
 * holds data and does no checking itself.
 */
package com.ralsavex.publish.spider.vo.npl;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SpiderPublishSugCategoryResp {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Row and column counts are kept as strings, so callers must parse them and handle a null or
	 * non-numeric value.
	 */
	private String rowNum;
	private String columnNum;
	private String viewName;
	/**
	 * Each of these four tab objects may be absent independently of the others.
	 */
	private SpiderPublishCategoryVo categoryInfo;
	private SpiderPublishModelVo modelInfo;
	private SpiderPublishSeriesVo seriesInfo;
	private SpiderPublishBrandVo brandInfo;
	/*
	参数瀑布流样式 3
	参数瀑布流不换行平铺 2
	其他参数交互 1
	大分类tab瀑布流 0
	 */
	private int paramInteractiveWay;
	private SpiderPublishParamVo paramInfo;
	//默认选中的类目  最小的tab索引
	private  String  defaultCate;
	/**
	 * Opaque strings returned as stored, with no processing in this class.
	 */
	private String cvMetric;
	private String nlpMetric;

	public SpiderPublishBrandVo getBrandInfo() {
		return this.brandInfo;
	}

	public SpiderPublishCategoryVo getCategoryInfo() {
		return this.categoryInfo;
	}

	public String getColumnNum() {
		return this.columnNum;
	}

	public String getCvMetric() {
		return this.cvMetric;
	}

	public String getDefaultCate() {
		return defaultCate;
	}

	public SpiderPublishModelVo getModelInfo() {
		return this.modelInfo;
	}

	public String getNlpMetric() {
		return this.nlpMetric;
	}

	public SpiderPublishParamVo getParamInfo() {
		return this.paramInfo;
	}

	public int getParamInteractiveWay() {
		return this.paramInteractiveWay;
	}

	public String getRowNum() {
		return this.rowNum;
	}

	public SpiderPublishSeriesVo getSeriesInfo() {
		return this.seriesInfo;
	}

	public String getViewName() {
		return this.viewName;
	}

	public void setBrandInfo(SpiderPublishBrandVo brandInfo) {
		this.brandInfo = brandInfo;
	}

	public void setCategoryInfo(SpiderPublishCategoryVo categoryInfo) {
		this.categoryInfo = categoryInfo;
	}

	public void setColumnNum(String columnNum) {
		this.columnNum = columnNum;
	}

	public void setCvMetric(String cvMetric) {
		this.cvMetric = cvMetric;
	}

	public void setDefaultCate(String defaultCate) {
		this.defaultCate = defaultCate;
	}

	public void setModelInfo(SpiderPublishModelVo modelInfo) {
		this.modelInfo = modelInfo;
	}

	public void setNlpMetric(String nlpMetric) {
		this.nlpMetric = nlpMetric;
	}

	public void setParamInfo(SpiderPublishParamVo paramInfo) {
		this.paramInfo = paramInfo;
	}

	public void setParamInteractiveWay(int paramInteractiveWay) {
		this.paramInteractiveWay = paramInteractiveWay;
	}

	public void setRowNum(String rowNum) {
		this.rowNum = rowNum;
	}

	public void setSeriesInfo(SpiderPublishSeriesVo seriesInfo) {
		this.seriesInfo = seriesInfo;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
}
