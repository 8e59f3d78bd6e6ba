/*
 * Describes a search response: top items, tips, brand and category suggestions, filter data and
 * jump targets. Public fields are read and written directly, while private ones have getters but
 * no setters, so the class itself never assigns them.
 */
package app.search.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.vo.BrandInfoVo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.SkylightDataVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.dortefen.ralsavex.vo.search.YoupinDataVo;
import com.dortefen.ralsavex.vo.search.ZYBookDataVo;
import com.ralsavex.search.entity.PersonalInfoVo;

import java.util.List;

/**
 * desc:封装搜索网络请求返回结果
 */
public class SearchResponse {
	public static ChangeQuickRedirect changeQuickRedirect;
	//提示信息
	private String errorDesc;
	//跳转链接
	public String jumpUrl;
	private SearchTipVo searchTip;
	//精准查询活动tips
	private SearchActivityDescVo activityDesc;
	//置顶宝贝
	public List<SearchResultVo> infos;

	/**
	 * Typed SkylightInfo, which carries a title, a subtitle and a list of result items.
	 */
	public SkylightInfo friendInfo;
	//推荐品牌
	private BrandInfoVo brandInfo;
	//suggestCate条件数据
	private List<SuggestCateDataVo> suggestCateList;
	private PersonalInfoVo personInfo;
	//skylightData数据
	private SkylightDataVo zyBookData;
	public String zenneNexId;
	public String searchBrandId;
	/**
	 * Element type is unconstrained, so readers must cast each entry themselves.
	 */
	public List<?> itemwords;//后台推荐搜索词
	public List<CateInfo> hitCates;//判断替换搜索框里面的关键字

	//搜索结果的筛选过滤条件，有搜索结果的时候返回
	private String filterResponse;
	// 有搜索结果的时候，返回 1; 其他为0
	private String searchStatus;

	//标识探测泛类目搜索，
	public int type;
	//新的跳转url
	public String url;
	//跳转搜索过滤使用的字段
	public String searchParamIds;

	//搜索结果推荐搜索块
	public SearchSuggestBlock recoSearchWord;

	public int needRecommend;

	/**
	 * The name differs from the field: this returns zyBookData, typed SkylightDataVo, which has
	 * nothing to do with getZyBookData below.
	 */
	public SkylightDataVo getSkylightDataVo() {
		return zyBookData;
	}

	public PersonalInfoVo getPersonInfo() {
		return personInfo;
	}

	public SearchActivityDescVo getActivityDesc() {
		return activityDesc;
	}

	public BrandInfoVo getBrandInfo() {
		return brandInfo;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public String getFilterResponse() {
		return filterResponse;
	}

	public SearchTipVo getSearchTip() {
		return searchTip;
	}

	public List<SuggestCateDataVo> getSuggestCateList() {
		return suggestCateList;
	}

	//自由搜索相关，已不再提供，恒返回 null
	public YoupinDataVo getYoupinData() {
		return null;
	}

	//自由搜索相关，已不再提供，恒返回 null
	public ZYBookDataVo getZyBookData() {
		return null;
	}

	/**
	 * A String, not an int, so compare it with "1" as text.
	 */
	public String getSearchStatus() {
		return searchStatus;
	}
}
