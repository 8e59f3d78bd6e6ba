package com.ralsavex.searchfilter.vo;

import java.util.List;

public interface ISearchFilterQuickMenuBtnVo {
	String getText();
	
	String getMenuName();
	
	boolean isSelected(String value);
	
	List<String> getSelectedName();
	
	String getState();
}
