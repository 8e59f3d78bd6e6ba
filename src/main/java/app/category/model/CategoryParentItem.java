/*
 * Wraps a top-level category and its CateGroup rows as a parent node for an expandable list. The
 * list reads the rows through getChildItemList, and the node always starts collapsed.
 */
package app.category.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;
import com.dortefen.ralsavex.vo.publish.CategoryVo;

import java.util.List;

/**
 * 封装一级类目的parrent对象，三级类目的是childItem
 */
public class CategoryParentItem implements ParentListItem {
	private CategoryVo mCategoryVo;
	private List<CateGroup> childRows;

	public CategoryVo getCategoryVo() {
		return mCategoryVo;
	}

	@Override
	public List<?> getChildItemList() {
		return childRows;
	}

	@Override
	public boolean isInitiallyExpanded() {
		return false;
	}

	/**
	 * Returns the wrapped category's name, or an empty string when no category is set. A result
	 * from the Robust patch proxy takes precedence.
	 */
	public String getName() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,33936,new Class[0],String.class);
		if (result.isSupported) {
			return (String)result.result;
		}
		if (mCategoryVo != null) {
			return mCategoryVo.getCateName();
		}
		return "";
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
