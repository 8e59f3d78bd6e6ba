package app.search.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 列表信息,
 * 相关搜索、搜索过的、推介分类等列表需要用到此模型
 */

public class SearchListData<T> {
	public static ChangeQuickRedirect changeQuickRedirect;
	//列表数据
	private List<T> data;
	//搜索框placeholder内容
	private String hintText;    //泛词
	private String listId;      //保存相关推荐类别id
	private String wordname;    //保存相关推荐类别name

	/**
	 * Only getters (and setHintText) exist, so each value is null unless filled in by other means. getData returns
	 * the held list itself.
	 */
	public List<T> getData() {
		return data;
	}

	public String getHintText() {
		return hintText;
	}

	public void setHintText(String hintText) {
		this.hintText = hintText;
	}

	public String getListId() {
		return listId;
	}

	public String getWordname() {
		return wordname;
	}
}
