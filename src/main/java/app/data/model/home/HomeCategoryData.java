/*
 * Home category payload: a list of HomeCategoryVo items plus an update flag and a category version
 * key, both kept as strings.
 */
package app.data.model.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.home.HomeCategoryVo;

import java.util.List;

public class HomeCategoryData {

	public static ChangeQuickRedirect changeQuickRedirect;

	private List<HomeCategoryVo> cate;

	/**
	 * 是否有更新
	 */
	private String isupdate;
	/**
	 * 分类版本号
	 */
	private String rekeyV2;

	public List<HomeCategoryVo> getCate() {
		return cate;
	}

	public String getIsupdate() {
		return isupdate;
	}

	/**
	 * The getter name drops the V2 suffix but returns the rekeyV2 field.
	 */
	public String getRekey() {
		return rekeyV2;
	}
}
