/*
 * Plain holder for a group made of a CarouselVo banner, a list of SubCatesCellVo cells, a title
 * and a jump URL string, exposed through getters and setters with no checks.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.util.List;

public class HomeSubCatesVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private CarouselVo banner;
	private List<SubCatesCellVo> cateList;
	private String jumpUrl;
	private String title;
	
	public CarouselVo getBanner() {
		return banner;
	}
	
	/**
	 * Returns the stored list reference, not a copy.
	 */
	public List<SubCatesCellVo> getCateList() {
		return cateList;
	}
	
	public String getJumpUrl() {
		return jumpUrl;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setBanner(CarouselVo banner) {
		this.banner = banner;
	}
	
	public void setCateList(List<SubCatesCellVo> cateList) {
		this.cateList = cateList;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
