/*
 * Keeps one shared SearchDefaultWordVo and hands out default search words from it, seeding it with
 * a single placeholder item from a string resource whenever its goods list is null or empty. After
 * either method runs its body, the goods list holds at least one item.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;

import java.util.ArrayList;

@Deprecated
public class SearchDefaults {
	public static SearchDefaultWordVo searchDefaults;

	/**
	 * 获取下一个默认搜索词
	 *
	 * @return 数据
	 */
	public static SearchDefaultWordItemVo nextDefaultWordItem() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28723, new Class[0], SearchDefaultWordItemVo.class);
		if (result.isSupported) {
			return (SearchDefaultWordItemVo) result.result;
		}

		// Lazily creates the shared object on first use.
		if (searchDefaults == null) {
			searchDefaults = new SearchDefaultWordVo();
		}

		if (searchDefaults.getGoods() == null || searchDefaults.getGoods().size() == 0) {
			ArrayList<SearchDefaultWordItemVo> temp = new ArrayList<>();
			SearchDefaultWordItemVo searchDefaultWordItemVo = new SearchDefaultWordItemVo();
			searchDefaultWordItemVo.setPlaceholder(AppHelper.getString4(R.string.acp));
			temp.add(searchDefaultWordItemVo);
			searchDefaults.setGoods(temp);
			// Returns the freshly seeded placeholder directly instead of calling nextGoods.
			return searchDefaultWordItemVo;
		} else {
			SearchDefaultWordItemVo word = searchDefaults.nextGoods();
			// When nextGoods yields null, falls back to the first item, which exists because the
			// list was checked non-empty above.
			if (word == null) {
				return searchDefaults.getGoods().get(0);
			}
			return word;
		}
	}


	public static SearchDefaultWordVo getDefaultWordVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28724, new Class[0], SearchDefaultWordVo.class);
		if (result.isSupported) {
			return (SearchDefaultWordVo) result.result;
		}

		// Same lazy creation and placeholder seeding as nextDefaultWordItem, but returns the whole
		// object without advancing to a next word.
		if (SearchDefaults.searchDefaults == null) {
			SearchDefaults.searchDefaults = new SearchDefaultWordVo();
		}
		if (SearchDefaults.searchDefaults.getGoods() == null || SearchDefaults.searchDefaults.getGoods().size() == 0) {
			ArrayList<SearchDefaultWordItemVo> temp = new ArrayList<>();
			SearchDefaultWordItemVo searchDefaultWordItemVo = new SearchDefaultWordItemVo();
			searchDefaultWordItemVo.setPlaceholder(AppHelper.getString4(R.string.acp));
			temp.add(searchDefaultWordItemVo);
			SearchDefaults.searchDefaults.setGoods(temp);
		}
		return SearchDefaults.searchDefaults;
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
