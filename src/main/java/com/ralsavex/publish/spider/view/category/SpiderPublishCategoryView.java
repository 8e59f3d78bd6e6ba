/*
 * Shows the category level of the publish picker by binding the category value object to the
 * shared abstract category view. The parent class holds the bound data in mCategoryVo. This
 * subclass supplies the item list taken from that data and turns off clearing a selection. The
 * list getter first asks the Robust PatchProxy, and a patch that handles the call replaces the
 * normal result.
 */
package com.ralsavex.publish.spider.view.category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.vo.npl.SpiderPublishCategoryVo;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishCategoryItemVo;

import java.util.List;

/**
 * 分类选择展示
 */
public class SpiderPublishCategoryView extends AbsSpiderPublishCategoryView<SpiderPublishCategoryVo, SpiderPublishCategoryItemVo> {

	/**
	 * Static hook passed to PatchProxy by the patch-checked method of this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public SpiderPublishCategoryView(@NonNull Context context) {
		super(context);
	}

	public SpiderPublishCategoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SpiderPublishCategoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public List<SpiderPublishCategoryItemVo> getDataItemList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82938, new Class[0], List.class);
		// When a patch claims this method, its result is returned and the local body is skipped.
		if (proxyResult.isSupported) {
			return (List<SpiderPublishCategoryItemVo>) proxyResult.result;
		}
		// Returns null, not an empty list, before any category data is bound; otherwise it returns
		// the object's own cateList, which may also be null.
		return mCategoryVo == null ? null : mCategoryVo.getCateList();
	}

	/**
	 * Fixed false with no patch check; the model and series views do not override this and keep
	 * the parent's behaviour.
	 */
	@Override
	public boolean isSupportClearSelect() {
		return false;
	}
}
