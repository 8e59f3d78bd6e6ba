/*
 * Models a recommended-search block shown with list results: a type, title, footer, exposure flag
 * and SearchWordItem words. getSearchSuggestCateInfoList builds, on its first call, a cached list
 * of the filter params those words carry.
 */
package app.search.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchSuggestCateInfoItemVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果以列表显示时，搜索框界面推荐搜索词
 */

public class SearchSuggestBlock {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String type;//推介搜索板块类型 搜索前【前】 搜索后【后】
	/**
	 * Set only through setExposure and false until then.
	 */
	private boolean exposure;

	/**
	 * Lazily built cache; once set it is never rebuilt, so later changes to searchword are not
	 * reflected.
	 */
	private List<SearchSuggestCateInfoItemVo> _searchSuggestCateInfoList;

	public List<SearchWordItem> searchword;
	public String title;      //板块标题
	public String footer;      //【更多】文本

	public void setExposure(boolean exposure) {
		this.exposure = exposure;
	}

	public List<SearchSuggestCateInfoItemVo> getSearchSuggestCateInfoList() {
		// A supported Robust patch result is returned before the cache is touched.
		PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,33991,new Class[0], List.class);
		if (result.isSupported) {
			return (List<SearchSuggestCateInfoItemVo>)result.result;
		}
		if (_searchSuggestCateInfoList != null) {
			return _searchSuggestCateInfoList;
		}

		_searchSuggestCateInfoList = new ArrayList<>();
		// An empty or absent word list leaves an empty list, which stays cached, so the check is
		// not repeated.
		if (UtilExport.ARRAY.isEmpty(searchword)) {
			return _searchSuggestCateInfoList;
		}
		for (SearchWordItem searchWordItem : searchword) {
			// Words without a filter param are skipped; for example three words where only the
			// second has one give a one-element list.
			if (SearchWordItem.extractFilterParam(searchWordItem) != null) {
				_searchSuggestCateInfoList.add(SearchWordItem.extractFilterParam(searchWordItem));
			}
		}
		return _searchSuggestCateInfoList;
	}

	public String getType() {
		return type;
	}

	public boolean isExposure() {
		return exposure;
	}

	public static class SearchWordItem {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String word;
		public String sf;
		private SearchSuggestCateInfoItemVo filterParam;

		/**
		 * Static form of getFilterParam that reads the field of the given item directly.
		 */
		public static SearchSuggestCateInfoItemVo extractFilterParam(SearchWordItem item) {
			return item.filterParam;
		}

		public SearchSuggestCateInfoItemVo getFilterParam() {
			return filterParam;
		}
	}
}
