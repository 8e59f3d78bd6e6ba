/*
 * Public-field holder for a titled, subtitled list of search result items.
 */
package app.search.model;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;

public class SkylightInfo {
	//标题
	public String skylightTitle;
	//副标题
	public String skylightSubTitle;
	//宝贝列表
	public List<SearchResultVo> itemInfos;
}
