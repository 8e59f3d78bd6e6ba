/*
 * Shows the model level of the publish picker by binding the model value object to the shared
 * abstract category view. The parent class keeps the bound data in mCategoryVo. This subclass only
 * maps that data to its model items. The list getter first tries the Robust PatchProxy, and a
 * patch that handles the call replaces the local lookup.
 */
package com.ralsavex.publish.spider.view.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishModelVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishModelItemVo;

import java.util.List;

/**
 * 型号展示
 */
public class SpiderPublishModelView extends AbsSpiderPublishCategoryView<SpiderPublishModelVo, SpiderPublishModelItemVo>{

	/**
	 * Static hook passed to PatchProxy by the patch-checked method of this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public SpiderPublishModelView(@NonNull Context context) {
		super(context);
	}

	public SpiderPublishModelView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SpiderPublishModelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public List<SpiderPublishModelItemVo> getDataItemList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82939, new Class[0], List.class);
		// A patched result, when supported, is cast and returned in place of the local body.
		if (proxyResult.isSupported) {
			return (List<SpiderPublishModelItemVo>) proxyResult.result;
		}
		// Yields null while no model data is bound, and otherwise returns the object's modelList,
		// which may itself be null.
		return mCategoryVo == null ? null : mCategoryVo.getModelList();
	}
}
