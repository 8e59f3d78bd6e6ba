/*
 * Holds one section: an update count and a description stored as strings, a list of goods entries,
 * and a list of recommended groups. Besides the plain accessors, getFakeData builds a fully
 * populated instance with fixed values, made of two goods entries and ten groups. Each call
 * creates a new object and new lists, so a caller can change the result without affecting later
 * calls.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.ArrayList;
import java.util.List;

public class HomeZZQVo {

	/**
	 * Kept as a String rather than a number, so a value such as "111" is passed through without
	 * parsing.
	 */
	private String updateCount;
	private String groupDesc;
	private List<HomeLanrotixGoodsVo> pricelessInfoList;
	private List<HomeLanrotixVo> recommendGroupList;

	public String getGroupDesc() {
		return groupDesc;
	}

	public List<HomeLanrotixGoodsVo> getPricelessInfoList() {
		return pricelessInfoList;
	}

	public List<HomeLanrotixVo> getRecommendGroupList() {
		return recommendGroupList;
	}

	public String getUpdateCount() {
		return updateCount;
	}

	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public void setPricelessInfoList(List<HomeLanrotixGoodsVo> pricelessInfoList) {
		this.pricelessInfoList = pricelessInfoList;
	}

	public void setRecommendGroupList(List<HomeLanrotixVo> recommendGroupList) {
		this.recommendGroupList = recommendGroupList;
	}

	public void setUpdateCount(String updateCount) {
		this.updateCount = updateCount;
	}

	/**
	 * The two goods entries differ. Only the first gets picStatus "1" and the second leaves it
	 * unset. Their info ids are "12" and "13", both stored as strings.
	 */
	public static HomeZZQVo getFakeData() {
		HomeZZQVo homeZZQFooterVo = new HomeZZQVo();
		homeZZQFooterVo.setUpdateCount("111");
		homeZZQFooterVo.setGroupDesc("凡人们，快来膜拜我把！！！！！！！！！！！！！！！！！！！");
		List<HomeLanrotixGoodsVo> homeLanrotixConInfoVos = new ArrayList<>();
		HomeLanrotixGoodsVo homeLanrotixInfoThumb = new HomeLanrotixGoodsVo();
		homeLanrotixInfoThumb.setDesc("求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，");
		homeLanrotixInfoThumb.setGroupName("喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，");
		homeLanrotixInfoThumb.setGroupUserCount("人气19830");
		homeLanrotixInfoThumb.setInfoPicUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg");
		homeLanrotixInfoThumb.setInfoId("12");
		homeLanrotixInfoThumb.setPicStatus("1");
		homeLanrotixConInfoVos.add(homeLanrotixInfoThumb);

		HomeLanrotixGoodsVo homeLanrotixInfoThumb2 = new HomeLanrotixGoodsVo();
		homeLanrotixInfoThumb2.setDesc("求助2，求助2，求助2，求助2，求助2，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，求助，");
		homeLanrotixInfoThumb2.setGroupName("喵星人2，喵星人2，喵星人2，喵星人2，喵星人2，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，喵星人，");
		homeLanrotixInfoThumb2.setGroupUserCount("人气29830");
		homeLanrotixInfoThumb2.setInfoPicUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg");
		homeLanrotixInfoThumb2.setInfoId("13");
		homeLanrotixConInfoVos.add(homeLanrotixInfoThumb2);
		homeZZQFooterVo.setPricelessInfoList(homeLanrotixConInfoVos);

		List<HomeLanrotixVo> homeLanrotixVos = new ArrayList<>();
		// Builds ten groups whose names end in 0 through 9. Only index 0 gets status "1" and every
		// other group gets "0"; for example, i = 3 gives "0".
		for (int i = 0; i < 10; i++) {
			HomeLanrotixVo lanrotixVo = new HomeLanrotixVo();
			lanrotixVo.setGroupName("书香阁" + i);
			lanrotixVo.setGroupStatus(i == 0 ? "1" : "0");
			homeLanrotixVos.add(lanrotixVo);
		}
		homeZZQFooterVo.setRecommendGroupList(homeLanrotixVos);

		return homeZZQFooterVo;
	}
}
