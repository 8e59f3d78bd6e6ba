/*
 * Shows the series level of the publish picker by binding the series value object to the shared
 * abstract category view. The inherited mCategoryVo holds the bound data. This subclass turns that
 * data into its series items and leaves every other behaviour to the parent. Before the local
 * lookup runs, the list getter asks the Robust PatchProxy whether a patch takes over the call.
 */
package com.ralsavex.publish.spider.view.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishSeriesVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishSeriesItemVo;

import java.util.List;

/**
 * 系列展示
 */
public class SpiderPublishSeriesView extends AbsSpiderPublishCategoryView<SpiderPublishSeriesVo, SpiderPublishSeriesItemVo> {

	/**
	 * Static hook passed to PatchProxy by the patch-checked method of this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public SpiderPublishSeriesView(@NonNull Context context) {
		super(context);
	}

	public SpiderPublishSeriesView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SpiderPublishSeriesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public List<SpiderPublishSeriesItemVo> getDataItemList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82940, new Class[0], List.class);
		// If a patch supports this call, its result is returned and the local lookup never runs.
		if (proxyResult.isSupported) {
			return (List<SpiderPublishSeriesItemVo>) proxyResult.result;
		}
		// Returns null before series data is bound, else the object's seriesList as stored,
		// possibly null.
		return mCategoryVo == null ? null : mCategoryVo.getSeriesList();
	}

}
