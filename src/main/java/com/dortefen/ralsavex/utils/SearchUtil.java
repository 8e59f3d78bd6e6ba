/*
 * Hands out a random default search hint for goods, group chat or user searches from one shared
 * SearchDefaultWordVo held in a static field. setSearchDefaultWordVo replaces that shared value,
 * and each getter lazily creates an empty one when it is null. When the requested list is null or
 * empty, the getter builds a single item whose placeholder is a localized string, stores it as
 * that list and returns it. Later calls then return that same item until new words are set. trace
 * forwards a search log event, substituting "-" for an empty category id.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 搜索util
 * 
 */
public class SearchUtil {

	/**
	 * Shared by all three getters. A null value, including one passed to the setter, is replaced
	 * by an empty instance on the next get.
	 */
	private static SearchDefaultWordVo searchDefaultWordVo = null;

	/**
	 * 获取随机的搜索默认词（宝贝标签）
	 * @return
	 */
	public static SearchDefaultWordItemVo getRandomGoodsSearchDefaultWordItemVo(){
		SearchDefaultWordItemVo vo;
		if(searchDefaultWordVo==null){
			searchDefaultWordVo = new SearchDefaultWordVo();	
		}
		if (searchDefaultWordVo.getGoods()==null || searchDefaultWordVo.getGoods().size()==0) {
			List<SearchDefaultWordItemVo> goods = new ArrayList<SearchDefaultWordItemVo>();
			vo = new SearchDefaultWordItemVo();
			vo.setPlaceholder(AppUtils.getString(R.string.input_want_search_goods));
			goods.add(vo);
			searchDefaultWordVo.setGoods(goods);
		}else {
			// nextInt(size) yields an index from 0 to size minus 1. With three words each has an
			// equal chance, and with one word index 0 is always chosen.
			Random random = new Random();
			vo = searchDefaultWordVo.getGoods().get(random.nextInt(searchDefaultWordVo.getGoods().size()));
		}
		
		return vo;
	}
	/**
	 * 获取随机的搜索默认词：群聊
	 * @return
	 */
	public static SearchDefaultWordItemVo getRandomGroupSearchDefaultWordItemVo(){
		SearchDefaultWordItemVo vo;
		if(searchDefaultWordVo==null){
			searchDefaultWordVo = new SearchDefaultWordVo();	
		}
		if (searchDefaultWordVo.getGroup()==null || searchDefaultWordVo.getGroup().size()==0) {
			List<SearchDefaultWordItemVo> group = new ArrayList<SearchDefaultWordItemVo>();
			vo = new SearchDefaultWordItemVo();
			vo.setPlaceholder(AppUtils.getString(R.string.input_want_search_group));
			group.add(vo);
			searchDefaultWordVo.setGroup(group);
		}else {
			Random random = new Random();
			vo = searchDefaultWordVo.getGroup().get(random.nextInt(searchDefaultWordVo.getGroup().size()));
		}
		return vo;
	}
	/**
	 * 获取随机的搜索默认词：用户
	 * @return
	 */
	public static SearchDefaultWordItemVo getRandomUserSearchDefaultWordItemVo(){
		SearchDefaultWordItemVo vo;
		if(searchDefaultWordVo==null){
			searchDefaultWordVo = new SearchDefaultWordVo();	
		}
		if (searchDefaultWordVo.getUser()==null || searchDefaultWordVo.getUser().size()==0) {
			List<SearchDefaultWordItemVo> User = new ArrayList<SearchDefaultWordItemVo>();
			vo = new SearchDefaultWordItemVo();
			vo.setPlaceholder(AppUtils.getString(R.string.input_want_search_user));
			User.add(vo);
			searchDefaultWordVo.setUser(User);
		}else {
			Random random = new Random();
			vo = searchDefaultWordVo.getUser().get(random.nextInt(searchDefaultWordVo.getUser().size()));
		}
		
		return vo;
	}

	/**
	 * 更新默认搜索词
	 * @param searchDefaultWordVo
	 */
	public static void setSearchDefaultWordVo(SearchDefaultWordVo searchDefaultWordVo) {
		SearchUtil.searchDefaultWordVo = searchDefaultWordVo;
	}
	/**
	 * @param activity
	 * @param cateId
	 * @param logPageType
	 * @param action
	 * @param params
	 */
	public static void trace(final NativeSearchResultActivity activity,String cateId, String logPageType, String action, String... params) {
		// LegoUtils always receives a category id: null or empty becomes "-".
		if (TextUtils.isEmpty(cateId)) {
			cateId = "-";
		}
		LegoUtils.traceWithCateId(cateId,logPageType, action, params);
	}
}
