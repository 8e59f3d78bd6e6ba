/*
 * Holds a titled list of recommended cities, each with an id, a name and a py string, all exposed
 * read-only.
 */
package com.dortefen.ralsavex.vo.dialog;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class RecommendCityVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String title;
	private List<CityVo> cityList;


	public List<CityVo> getCityList() {
		return cityList;
	}


	public String getTitle() {
		return title;
	}

	/**
	 * Non-static inner class, so every CityVo carries a hidden reference to an enclosing
	 * RecommendCityVo.
	 */
	public class CityVo {
		private String cityId;
		private String cityName;
		private String py;

		public String getCityId() {
			return cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public String getPy() {
			return py;
		}
	}

}
