/*
 * Pairs a city name with a sort key, both kept as plain strings.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class CityModelVo {
	 public static ChangeQuickRedirect changeQuickRedirect;

	 private String CityName;
	 private String NameSort; 
	  
	   
	public String getCityName() {
		return CityName;
	}
	
	
	public String getNameSort() {
		return NameSort;
	}
	

	public void setCityName(String cityName) {
		CityName = cityName;
	}
	
	
	/**
	 * The sortLetters argument is stored in NameSort and comes back from getNameSort.
	 */
	public void setNameSort(String sortLetters) {
		NameSort = sortLetters;
	}
	
}
